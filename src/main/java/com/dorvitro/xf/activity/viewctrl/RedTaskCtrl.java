/*
 * Drives a task-and-reward screen through an ActivityRedTaskBinding: the constructor wires two
 * RecyclerViews, a pull-to-refresh header and an animated invite banner, then calls refreshData.
 * refreshData sends five independent Retrofit requests. Their callbacks refill the novice and task
 * lists in place, store the invite poster used for sharing, show the cash and gold balances and
 * post the unread-message count. BindAdapter and BindAdapter2 share those lists with the
 * controller by reference and dispatch each button press on the item's sort code. checkViewPush
 * and checkPendingTasks read flags saved in SharedInfo, claim the matching reward, show a
 * TaskFinishDialog and refresh. Sharing goes through the WeChat SDK.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.EarningsActivity;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityRedTaskBinding;
import com.dorvitro.xf.databinding.RedTaskRec2Binding;
import com.dorvitro.xf.databinding.RedTaskRecBinding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.dialog.FirstRedTaskDialog;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppMarketUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.HandlerTime;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.CopyLinkModel;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.MoneyListModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NoReadMessageModel;
import com.dorvitro.xf.viewModel.TaskRedPacketModel;
import com.dorvitro.xf.viewModel.TypeAllModel1;
import com.dorvitro.xf.viewModel.TypeAllModel2;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;

import app.dialog.GoodsPopupDialog;
import app.dialog.GoldExchangeDialog;
import app.dialog.NotificationPushDialog;
import app.dialog.RedPacketDialog;
import app.lib.ui.widget.dialog.TaskFinishDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

// 新手任务
public class RedTaskCtrl {
    /**
     * Used to inflate views, read resources, log analytics events and start screens. It is also
     * the Glide request context for the poster bitmap.
     */
    private Context context;
    /**
     * Host screen, passed to dialogs and to BindAdapter. requestNewRedPacket's delayed task casts
     * it to BaseActivity without an instanceof check, so that path requires a BaseActivity.
     */
    private Activity activity;
    /**
     * Built in initViews over four text views. refreshData calls setTime on it with the novice
     * response's loseTime whenever that value is non-zero.
     */
    private HandlerTime handlerTime;
    private ActivityRedTaskBinding binding;
    /**
     * The same list object is handed to adapter2 through setItems. The task callback in
     * refreshData must clear and addAll on this instance rather than assign a new list, or the
     * adapter would keep showing the old one.
     */
    private List<TypeAllModel2.DataBean.ListBean> taskList = new ArrayList<>();
    /**
     * Shared by reference with adapter and with every FirstRedTaskDialog built here, so the novice
     * callback keeps this one instance and refills it.
     */
    private List<TypeAllModel1.DataBean.ListBean> noviceList = new ArrayList<>();
    private BindAdapter adapter;
    private BindAdapter2 adapter2;
    /**
     * Shared with adapter2 through setUrls. The poster callback appends to it, and the adapter's
     * share buttons read index 0.
     */
    private List<String> shareUrlList = new ArrayList<>();
    /**
     * Held so showSharePopup can detect an open window and avoid stacking a second one. The share
     * handlers dismiss it after each action.
     */
    private PopupWindow popupWindow;
    /**
     * Holds "num/sum" from the novice response, for example "2/5". It is passed to
     * FirstRedTaskDialog as its progress text.
     */
    public ObservableField<String> noviceProgress = new ObservableField<>();
    /**
     * Set from isPopout on each successful novice response. When no search text is set, it decides
     * whether refreshData opens a FirstRedTaskDialog.
     */
    public ObservableField<Boolean> popoutEnabled = new ObservableField<>();
    /**
     * Passed to FirstRedTaskDialog through String.valueOf, so a null value reaches the dialog as
     * the text "null".
     */
    public ObservableField<Double> popoutMoney = new ObservableField<>();
    /**
     * Replaced each time a novice response opens the dialog. refreshData cancels and dismisses the
     * previous instance first, and requestNewRedPacket dismisses it before showing rewardDialog.
     */
    public FirstRedTaskDialog firstTaskDialog;
    public ObservableField<Boolean> onOff = new ObservableField<>();
    public ObservableField<String> taskProgress = new ObservableField<>();
    /**
     * requestNewRedPacket shows this dialog and dismisses it from a delayed task. It has to be
     * assigned to this public field before that method runs.
     */
    public RedPacketDialog rewardDialog;
    public GoodsPopupDialog popupDialog;
    private String unusedText;
    public String unusedText2;
    private List<CommoDetail.DataBeanX.DataBean> commoDetails = new ArrayList<>();
    /**
     * When this holds text, refreshData hands popup handling to requestPopupSearch instead of
     * opening the novice dialog itself.
     */
    public String searchContent;
    private long lastClickTime = 0;

    /**
     * These three fields start as empty strings and a null bitmap. Only the poster callback in
     * refreshData fills them.
     */
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> shareDescription = new ObservableField<>("");
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();

    /**
     * Fields are assigned before initViews, because initViews reads binding, context and activity.
     * refreshData comes last, so both adapters exist before any callback calls
     * notifyDataSetChanged on them.
     */
    public RedTaskCtrl(ActivityRedTaskBinding binding, Context context,Activity activity){
        this.binding = binding;
        this.context = context;
        this.activity = activity;

        initViews();

        // 刷新数据
        refreshData();
    }

    private void initViews() {
        // 吧时间付给handlerTime
        handlerTime = new HandlerTime(binding.textDao, binding.textDao1, binding.textDao2, binding.textDao3);
        // 上拉加载是否使用
        binding.refreshLayout.setEnableLoadMore(false);
        // In SmartRefreshLayout this lets the header be pulled to twice its own height.
        binding.refreshLayout.setHeaderMaxDragRate(2);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // A pull only triggers onRefresh. Load-more is turned off just above.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // BindAdapter gets the Activity because its click handlers build RedPacketDialogs and
        // start screens from it. BindAdapter2 only needs a Context.
        adapter = new BindAdapter(activity, binding);
        adapter2 = new BindAdapter2(context, binding);

        // 准备数据
        LinearLayoutManager lifeRecManager = new LinearLayoutManager(context);
        lifeRecManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(lifeRecManager);
        // This passes the list reference and does not copy it. Later refills of noviceList reach
        // the adapter once notifyDataSetChanged is called.
        adapter.setItems(noviceList);
        binding.lifeRec.setAdapter(adapter);

        LinearLayoutManager taskRecManager = new LinearLayoutManager(context);
        lifeRecManager.setOrientation(RecyclerView.VERTICAL);
        binding.taskRec.setNestedScrollingEnabled(false);
        binding.taskRec.setLayoutManager(taskRecManager);
        adapter2.setItems(taskList);
        adapter2.setUrls(shareUrlList);
        // These three values are read once, while the observable fields still hold their initial
        // values. Later set() calls on the fields do not reach adapter2 through these calls, so the
        // poster callback passes the new values on itself.
        adapter2.setShareTitle(shareTitle.get());
        adapter2.setShareBitmap(shareBitmap.get());
        adapter2.setShareContent(shareDescription.get());
        binding.taskRec.setAdapter(adapter2);

        // Typeface.createFromAsset throws if the font asset is missing, so the asset path must
        // match the packaged file exactly.
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        binding.invitedTv.setTypeface(mTypeface);

        // Opens the invite H5 page with the stored Authorization value appended as tCode plus the
        // app version. Case 5 and case 11 in BindAdapter2 build the same URL.
        binding.rllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "invite_money");
                String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                WebActivity.start(context,ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode="
                        + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(),"");
            }
        });

        // The cast only works if task_share_gif is an animation-list drawable. Starting it here
        // makes the banner animate as soon as the views are set up.
        binding.rllImage.setImageResource(R.drawable.task_share_gif);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.rllImage.getDrawable();
        animationDrawable.start();
    }

    /**
     * These static accessors return the live fields, not copies. The anonymous callbacks in
     * refreshData use them to reach the controller's state.
     */
    public static List getNoviceList(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.noviceList;
    }

    public static HandlerTime getHandlerTime(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.handlerTime;
    }

    public static ActivityRedTaskBinding getBinding(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.binding;
    }

    public static BindAdapter getAdapter(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.adapter;
    }

    public static Context getContext(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.context;
    }

    /**
     * This returns the raw list that adapter2 also holds, so clear and addAll on the result change
     * what the task RecyclerView shows.
     */
    public static List getTaskList(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.taskList;
    }

    public static BindAdapter2 getAdapter2(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.adapter2;
    }

    public static Activity getActivity(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.activity;
    }

    /**
     * Returns the URL list shared with adapter2. Anything appended here becomes visible to its
     * share buttons without calling setUrls again.
     */
    public static List getShareUrlList(RedTaskCtrl redTaskCtrl){
        return redTaskCtrl.shareUrlList;
    }

    /**
     * finishRefresh(100) closes the header after 100 ms, whether or not the requests have
     * answered. The data arrives later through the refreshData callbacks.
     */
    private void onRefresh(RefreshLayout refreshLayout){
        refreshData();
        refreshLayout.finishRefresh(100);
    }

    // 微信分享

    public static void shareWebPage(String url, final String title, final String description,
                                    final Bitmap bitmap, String Type) {
        // Without the WeChat client the method only shows a toast and sends nothing.
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        // The URL, title, description and thumbnail go into a WXWebpageObject wrapped in a
        // WXMediaMessage, the shape the SDK's SendMessageToWX request takes for link shares.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This uses the transaction tag "webpage". BindAdapter2.shareWebPage uses "taskwebpage",
        // which is also the SharedInfo key that checkPendingTasks reads.
        req.transaction = "webpage";
        req.message = msg;
        // "friends" selects the chat-session scene and "circle" the timeline scene. Any other
        // value leaves req.scene at the request's default, and a null Type throws before sending.
        if (Type.equals("friends")){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if (Type.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.getWxApi().sendReq(req);

    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 120
     * dp at density 2.75 gives 330 + 0.5 = 330.5, which becomes 330; at density 1.5 it gives 180.
     */
    public static int dpToPx(Context context, float dp) {//dp之间的转换
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    // 显示微信好友群聊对话框
    private void showSharePopup() {
        // A second tap while the window is open returns here, so only one popup instance exists at
        // a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return; // 如果弹窗已经显示，则不需要再次显示
        }

        // Inflating with a null root ignores the layout's root size attributes. The width and
        // height come from the PopupWindow constructor below.
        View popupView = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = popupView.findViewById(R.id.share_friends);
        ImageView shareCircle = popupView.findViewById(R.id.share_circle);
        ImageView shareGroup = popupView.findViewById(R.id.share_group);
        LinearLayout share_cancel = popupView.findViewById(R.id.share_cancel);

        // The width is the full screen width in pixels. The height is a fixed 120 dp converted by
        // dpToPx, not a fraction of the screen.
        DisplayMetrics dm = popupView.getResources().getDisplayMetrics();
        int popupWindowWidth = dm.widthPixels; // 窗口宽度
        int popupWindowHeight = dm.heightPixels / 4; // 屏幕高度的1/4

        // 调整PopupWindow的宽度和高度
        popupWindow = new PopupWindow(popupView, popupWindowWidth, dpToPx(context, 120)); // 120dp对应的像素值
        // Focusable plus outside-touchable, together with a background drawable, lets a tap
        // outside the window or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000); // 设置半透明背景
        popupWindow.setBackgroundDrawable(dw);
        // Gravity.BOTTOM with zero offsets places the full-width window against the bottom edge of
        // the screen.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName();

        // 设置按钮点击事件
        shareFriends.setOnClickListener(v -> shareToFriends(v));
        // Each button closes the window after acting. The cancel area only dismisses it.
        shareGroup.setOnClickListener(v -> shareToGroup(v));
        shareCircle.setOnClickListener(v -> shareToCircle(v));
        share_cancel.setOnClickListener(view -> dismissSharePopup(view));
    }

    /**
     * Uses fixed Chinese title and description text and a bundled thumbnail instead of the poster
     * data. If no poster URL has arrived yet, it only closes the window.
     */
    private void shareToFriends(View view) {
        String shareTitle = "发现一个省钱神器：全网购物送补贴，还能领隐藏券！";
        String description = "购物前先用橘子查优惠，领券后再拿补贴，比直接购买省最高90%！ ";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        if (shareUrlList.isEmpty()) {
            popupWindow.dismiss();
            return;
        }
        shareWebPage(shareUrlList.get(0), shareTitle, description, thumb, "friends");
        popupWindow.dismiss();
    }

    /**
     * The body matches shareToFriends, including the "friends" scene, so the group option also
     * sends to a chat session.
     */
    private void shareToGroup(View view) {
        String shareTitle = "发现一个省钱神器：全网购物送补贴，还能领隐藏券！";
        String description = "购物前先用橘子查优惠，领券后再拿补贴，比直接购买省最高90%！ ";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        if (shareUrlList.isEmpty()) {
            popupWindow.dismiss();
            return;
        }
        shareWebPage(shareUrlList.get(0), shareTitle, description, thumb, "friends");
        popupWindow.dismiss();
    }

    /**
     * Same steps as shareToFriends, but "circle" sends to the timeline scene.
     */
    private void shareToCircle(View view) {
        String shareTitle = "发现一个省钱神器：全网购物送补贴，还能领隐藏券！";
        String description = "购物前先用橘子查优惠，领券后再拿补贴，比直接购买省最高90%！ ";
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        if (shareUrlList.isEmpty()) {
            popupWindow.dismiss();
            return;
        }
        shareWebPage(shareUrlList.get(0), shareTitle, description, thumb, "circle");
        popupWindow.dismiss();
    }
    private void dismissSharePopup(View view) {
        popupWindow.dismiss();
    }

    // 提现
    public void onWithdrawClick(View view) {
        // The user record is read before the fast-click check. Either branch opens a screen only
        // when Util.isFastClick() returns false.
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (!Util.isFastClick()) {
            // A stored Alipay phone number leads to the withdrawal screen. Otherwise the
            // phone-binding screen opens with an empty number and 0, while BindAdapter case 3
            // passes the stored number and 1.
            if (userInfo != null && userInfo.getData() != null
                    && StringUtil.isNotNull(userInfo.getData().getAlipayPhoneNumber())) {
                MobclickAgent.onEvent(context, "WeChat_withdrawal");
                WEChatWirthdrawActivity.start(context);
            } else {
                BindingPhoneActivity.start(context, "", 0);
            }
        }
    }

    // 兑换金额弹窗
    public void onDialogClick(View view) {
        // The exchange dialog's callback calls refreshData, so the cash and gold balances shown
        // here update after an exchange.
        if (!Util.isFastClick()) {
            new GoldExchangeDialog(context, new DataCallBack() {
                @Override
                public void onDataReady() {
                    refreshData();
                }
            }).show();
        }
    }

    // 现金收益
    public void onEarningsClick(View view) {
        if (!Util.isFastClick()) {
            // 0 is passed from the cash entry and 1 from the gold entry in onGoldEarningsClick.
            EarningsActivity.start(context,0);
        }
    }

    // 金币收益
    public void onGoldEarningsClick(View view){
        if (!Util.isFastClick()) {
            EarningsActivity.start(context,1);
        }
    }

    // 领取金币
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.TaskViewHolder> {
        /**
         * Starts as an empty list so getItemCount works before setItems. After setItems it is the
         * controller's noviceList.
         */
        private List<TypeAllModel1.DataBean.ListBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private ActivityRedTaskBinding binding;
        private Activity activity;

        public BindAdapter(Activity activity, ActivityRedTaskBinding binding) {
            this.activity = activity;
            this.binding = binding;
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches item views itself.
            RedTaskRecBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.red_task_rec, parent, false);
            return new TaskViewHolder(itemBinding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final TaskViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The item is bound as a layout variable, and the visible texts are then also set
            // directly. The click listener below keeps the bind-time position and looks the item
            // up in items when it is clicked.
            holder.bind(items.get(position));
            holder.binding.title.setText(items.get(position).getTaskName());
            // The reward amount is concatenated through its string form between "+" and "元".
            holder.binding.money.setText("+" + items.get(position).getTaskRewardMoney() + "元");
            holder.binding.content.setText(items.get(position).getTaskDesc());
            holder.binding.btn.setText(items.get(position).getButtonName());
            // isClick swaps both the background and the enabled state, so a disabled button never
            // reaches the click handler.
            if (items.get(position).isClick()) {
                holder.binding.btn.setBackgroundResource(R.mipmap.icon_rec_btn);
                holder.binding.btn.setEnabled(true);
            } else {
                holder.binding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.binding.btn.setEnabled(false);
            }

            // Icon codes map 1 to img1, 2 to img3 and 3 to img2. Any other value sets nothing, so
            // a recycled view keeps whatever background it already had.
            if (items.get(position).getTaskIcon() == 1) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img1);
            } else if (items.get(position).getTaskIcon() == 2) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img3);
            } else if (items.get(position).getTaskIcon() == 3) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img2);
            }


            holder.binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sort codes 1 to 3 are handled here. Any other code does nothing on click.
                    if (!Util.isFastClick()) {
                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        switch (items.get(position).getSort()) {
                            // 用户首次登陆任务
                            case 1:
                                // When no network is detected, the click silently does nothing.
                                if (NetUtil.detectAvailable(activity)) {
                                    RetrofitUtils.getService().getTaskNewRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                                        @Override
                                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                            // A dialog appears only for status 200 with data.
                                            // onFailure is empty, so network errors give the user
                                            // no feedback.
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    // Case 1 passes 5 and case 2 passes 6 as the
                                                    // dialog's second argument, along with the packet
                                                    // amount and the onoff flag from the response.
                                                    RedPacketDialog redPacketDialog = new RedPacketDialog(activity, 5, response.body().getData().getPacketMoney(), response.body().getData().isOnoff());
                                                    redPacketDialog.show();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                                        }
                                    });
                                }
                                break;
                            // 用户首次领取金币任务
                            case 2:
                                // The analytics event is logged before the network check, so it is
                                // counted even when no request is sent.
                                MobclickAgent.onEvent(activity, "first_award");
                                if (NetUtil.detectAvailable(activity)) {
                                    RetrofitUtils.getService().getTaskRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                                        @Override
                                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    RedPacketDialog redPacketDialog1 = new RedPacketDialog(activity, 6, response.body().getData().getPacketMoney(), response.body().getData().isOnoff());
                                                    redPacketDialog1.show();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                                        }
                                    });
                                }
                                break;
                            // 绑定手机号
                            case 3:
                                // Opens phone binding prefilled with the stored Alipay number.
                                // Nothing happens when the user record has no data.
                                if (userInfo.getData() != null) {
                                    BindingPhoneActivity.start(activity, userInfo.getData().getAlipayPhoneNumber(), 1);
                                }
                                break;
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Stores the reference and does not notify. The caller calls notifyDataSetChanged after
         * changing the list.
         */
        public void setItems(List<TypeAllModel1.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(BindAdapter.ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public class TaskViewHolder extends RecyclerView.ViewHolder {
            public RedTaskRecBinding binding;

            public TaskViewHolder(RedTaskRecBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

            public void bind(TypeAllModel1.DataBean.ListBean item) {
                // 3 为布局中条目数据变量的 BR 编号
                binding.setVariable(3, item);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * Requests page pageNum with a page size of 20 for searchContent. Only status 200 with
         * popType "b" or "c" shows a RedPacketDialog, with 5 and the given redMoney text.
         */
        public void requestPopupSearch(int pageNum, String searchContent, String status, String redMoney) {
            RetrofitUtils.getService().getPopupSearch(pageNum,
                    20L, searchContent).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                            if (response.body().getStatus() == 200) {
                                if (!response.body().getData().getPopType().equals("a")) {
                                    RedPacketDialog redPacketDialog1 = new RedPacketDialog(activity, 5, redMoney);
                                    redPacketDialog1.show();
                                }
                            } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }
                                activity.finish();
                            } else if (response.body().getStatus() == 281) {
                                Util.goJD(activity, response.body().getMsg());
                                activity.finish();
                            }
                        }
                    }
                }

            });
        }
    }

    // 领取免费活动
    public static class BindAdapter2 extends RecyclerView.Adapter<BindAdapter2.TaskViewHolder2> {
        /**
         * After setItems this is the controller's taskList, refilled in place by refreshData.
         */
        private List<TypeAllModel2.DataBean.ListBean> items = new ArrayList<>();
        /**
         * Shared with the controller's shareUrlList. The share handlers read urls.get(0) after
         * checking that the list is not empty.
         */
        private List<String> urls = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private ActivityRedTaskBinding binding;
        private Context context;
        /**
         * This popup is separate from the controller's own popupWindow. The adapter's
         * showSharePopup guard checks only this one.
         */
        private PopupWindow popupWindow;
        /**
         * The bitmap, title and content are plain copies set through the setters. The poster
         * callback in refreshData calls the setters again whenever the values change.
         */
        private Bitmap shareBitmap;
        private String shareTitle;
        private String shareContent;

        public BindAdapter2(Context context, ActivityRedTaskBinding binding) {
            this.context = context;
            this.binding = binding;
        }

        @NonNull
        @Override
        public TaskViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching, as RecyclerView requires. red_task_rec2 is the task-row
            // layout.
            RedTaskRec2Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.red_task_rec2, parent, false);
            return new TaskViewHolder2(itemBinding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final TaskViewHolder2 holder, @SuppressLint("RecyclerView") final int position) {
            // Binds the item as a layout variable, then sets the visible texts and the button
            // state directly.
            holder.bind(items.get(position));
            holder.binding.title.setText(items.get(position).getTaskName());
            holder.binding.content.setText(items.get(position).getTaskDesc());
            holder.binding.btn.setText(items.get(position).getButtonName());
            if (items.get(position).isClick()) {
                holder.binding.btn.setBackgroundResource(R.mipmap.icon_rec_btn);
                holder.binding.btn.setEnabled(true);
            } else {
                holder.binding.btn.setBackgroundResource(R.mipmap.icon_rec_unenable_btn);
                holder.binding.btn.setEnabled(false);
            }

            // The reward text depends on the icon code. Icon 1 shows money plus "元", icon 2 shows
            // getTaskRewardNum with no unit, and icon 3 shows money plus "元拿商品", all formatted by
            // NumFormat.getNum.
            if (items.get(position).getTaskIcon() == 1) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img1);
                holder.binding.money.setText("+" + NumFormat.getNum(items.get(position).getTaskRewardMoney()) + "元");
            } else if (items.get(position).getTaskIcon() == 2) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img3);
                holder.binding.money.setText("+" + NumFormat.getNum(items.get(position).getTaskRewardNum()));
            } else if (items.get(position).getTaskIcon() == 3) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_task_img2);
                holder.binding.money.setText("+" + NumFormat.getNum(items.get(position).getTaskRewardMoney()) + "元拿商品");
            }

            holder.binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sort codes 4 to 11 map to actions. 5 and 11 open the same invite page, and
                    // unknown codes do nothing.
                    if (!Util.isFastClick()) {
                        switch (items.get(position).getSort()) {
                            case 4:
                                FreeActivity.start(context);
                                break;
                            // 邀请赚钱
                            case 5:
                                MobclickAgent.onEvent(context, "invite_money");
                                String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                WebActivity.start(context,ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode="
                                        + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(),"");
                                break;
                            // 邀请赚钱（其他）
                            case 11:
                                MobclickAgent.onEvent(context, "invite_money");
                                String token2 = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                WebActivity.start(context,ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode="
                                        + token2 + "&type = 1&platform=android&app_Version=" + Util.getVersion(),"");
                                break;
                            // 首次消费
                            case 6:
                                MobclickAgent.onEvent(context, "first_buy");
                                // Switches Main2Activity to tab index 1 through a static call,
                                // without starting a new screen.
                                Main2Activity.selectTab(1);
                                break;
                            // 分享
                            case 7:
                                // Goes through the static helper to reach this adapter's private
                                // showSharePopup from inside the anonymous listener.
                                showSharePopupFor(BindAdapter2.this);
                                break;
                            // 签到
                            case 8:
                                for (int i = 0; i < getList4(BindAdapter2.this).size(); i++) {
                                    if (((TypeAllModel2.DataBean.ListBean) getList4(BindAdapter2.this).get(i)).getTableId() == 8) {
                                        ((TypeAllModel2.DataBean.ListBean) getList4(BindAdapter2.this).get(i)).getTaskStatus();
                                    }
                                }
                                // Starts SignPerDayActivity with an explicit Intent from the
                                // adapter's context.
                                Intent intent4 = new Intent(getContext(BindAdapter2.this), SignPerDayActivity.class);
                                getContext(BindAdapter2.this).startActivity(intent4);
                               break;
                            // 去评分
                            case 9:
                                AppMarketUtils.gotoMarket(getContext(BindAdapter2.this));//去应用商店评分
                                // Saving "praise" as "1" right after opening the store makes a
                                // later checkPendingTasks call getToShop to claim the rating
                                // reward.
                                SharedInfo.getInstance().saveValue("praise", "1");
                                break;
                            // 消息通知弹窗
                            case 10:
                                // The dialog's callback reaches the controller through
                                // binding.getViewCtrl(), so the layout's viewCtrl variable must
                                // hold a RedTaskCtrl. It then claims pending rewards and reloads.
                                new NotificationPushDialog(getContext(BindAdapter2.this), new DataCallBack() {
                                    @Override
                                    public void onDataReady() {
                                        getBinding(BindAdapter2.this).getViewCtrl().checkPendingTasks();
                                        getBinding(BindAdapter2.this).getViewCtrl().refreshData();
                                    }
                                }).show();
                                break;

                        }
                    }
                }
            });
        }
        public static void showSharePopupFor(BindAdapter2 adapter) {
            adapter.showSharePopup();
        }

        /**
         * Returns the live item list as a raw List, so callers cast each element back to the list
         * bean type.
         */
        public static List getList4(BindAdapter2 adapter){
            return adapter.items;
        }

        public static Context getContext(BindAdapter2 adapter){
            return adapter.context;
        }

        public static ActivityRedTaskBinding getBinding(BindAdapter2 adapter){
            return adapter.binding;
        }

        /**
         * Same rounding as RedTaskCtrl.dpToPx: dp times density plus 0.5, truncated to int.
         */
        public static int dpToPx(Context context, float dp) {//dp之间的转换
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        }

        /**
         * Mirrors the controller's showSharePopup: one bottom-anchored, full-width window 120 dp
         * tall, whose buttons share the poster URL instead of fixed text.
         */
        private void showSharePopup() {
            if (popupWindow != null && popupWindow.isShowing()) {
                return; // 如果弹窗已经显示，则不需要再次显示
            }

            View popupView = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
            ImageView shareFriends = popupView.findViewById(R.id.share_friends);
            ImageView shareCircle = popupView.findViewById(R.id.share_circle);
            ImageView shareGroup = popupView.findViewById(R.id.share_group);
            LinearLayout share_cancel = popupView.findViewById(R.id.share_cancel);

            DisplayMetrics dm = popupView.getResources().getDisplayMetrics();
            int popupWindowWidth = dm.widthPixels; // 窗口宽度
            int popupWindowHeight = dm.heightPixels / 4; // 屏幕高度的1/4

            // 调整PopupWindow的宽度和高度
            popupWindow = new PopupWindow(popupView, popupWindowWidth, dpToPx(context, 120)); // 120dp对应的像素值
            // Focusable and outside-touchable with a background drawable, so tapping outside or
            // pressing back closes the window.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x80000000); // 设置半透明背景
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (userInfo != null && userInfo.getData() != null) {
                userInfo.getData().getUserName();
            }

            // 设置按钮点击事件
            shareFriends.setOnClickListener(v -> shareToFriends(v));
            shareGroup.setOnClickListener(v -> shareToGroup(v));
            shareCircle.setOnClickListener(v -> shareToCircle(v));
            share_cancel.setOnClickListener(view -> dismissSharePopup(view));
        }

        /**
         * Shares the poster title, description and bitmap copied in from refreshData. The bitmap
         * stays null until the Glide load in the poster callback completes.
         */
        private void shareToFriends(View view) {
            // 分享到好友
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            if (urls.isEmpty()) {
                popupWindow.dismiss();
                return;
            }
            shareWebPage(urls.get(0), shareTitle, shareContent, shareBitmap, "friends");
            popupWindow.dismiss();
        }

        /**
         * The group option uses the "friends" scene, so it sends to a chat session just like
         * shareToFriends.
         */
        private void shareToGroup(View view) {
            // 分享到群聊
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            if (urls.isEmpty()) {
                popupWindow.dismiss();
                return;
            }
            shareWebPage(urls.get(0), shareTitle, shareContent, shareBitmap, "friends");
            popupWindow.dismiss();
        }

        /**
         * Same as shareToFriends, except "circle" selects the timeline scene.
         */
        private void shareToCircle(View view) {
            // 分享到朋友圈
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
            if (urls.isEmpty()) {
                popupWindow.dismiss();
                return;
            }
            shareWebPage(urls.get(0), shareTitle, shareContent, shareBitmap, "circle");
            popupWindow.dismiss();
        }
        private void dismissSharePopup(View view) {
            popupWindow.dismiss();
        }

        public static void shareWebPage(String url, final String title, final String description,
                                        final Bitmap bitmap, String Type) {
            // Without the WeChat client, the method shows a toast and returns before building any
            // message.
            if (!MyApplication.getWxApi().isWXAppInstalled()) {
                ToastUtil.toast("您还未安装微信客户端");
                return;
            }

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            msg.setThumbImage(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // "taskwebpage" is the same string checkPendingTasks reads as a SharedInfo key, where
            // a stored "0" triggers the getToWx reward claim.
            req.transaction = "taskwebpage";
            req.message = msg;
            // "friends" maps to the session scene and "circle" to the timeline scene. Other values
            // leave the request's default scene.
            if (Type.equals("friends")){
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }else if (Type.equals("circle")) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            MyApplication.getWxApi().sendReq(req);

        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Keeps the reference without notifying. refreshData calls notifyDataSetChanged after
         * refilling the list.
         */
        public void setItems(List<TypeAllModel2.DataBean.ListBean> items) {
            this.items = items;
        }

        public void setItemClickListener(BindAdapter2.ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * Because the reference is shared, URLs appended later by the poster callback are visible
         * here without another setUrls call.
         */
        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        /**
         * A plain field, so a later shareBitmap.set on the controller does not reach it. The Glide
         * callback calls this setter directly.
         */
        public void setShareBitmap(Bitmap bitmap) {
            this.shareBitmap = bitmap;
        }

        public void setShareTitle(String title) {
            this.shareTitle = title;
        }

        public void setShareContent(String content) {
            this.shareContent = content;
        }

        public class TaskViewHolder2 extends RecyclerView.ViewHolder {
            public RedTaskRec2Binding binding;

            public TaskViewHolder2(RedTaskRec2Binding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

            public void bind(TypeAllModel2.DataBean.ListBean item) {
                // 3 为布局中条目数据变量的 BR 编号
                binding.setVariable(3, item);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
   }

    // 检测看视频任务
    public void checkViewPush() {
        // Only the stored value "1" starts a claim. The flag is removed only after a status-200
        // response with data, so a failed claim runs again on the next call.
        String viewPush = (String) SharedInfo.getInstance().getValue("ViewPush", "");
        if (StringUtil.isNotNull(viewPush)) {   //非空
            if (viewPush.equals("1")) {   //看视频任务完成
                // 领取金币
                RetrofitUtils.getService().getViewPush().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // After the dialog shows the gold amount and display time, the
                                // flag is cleared and refreshData reloads the lists and balances.
                                TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                                taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                                taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                taskFinishDialog.show();
                                SharedInfo.getInstance().remove("ViewPush");
                                refreshData();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                    }
                });
            }
        }
    }
    // 检测任务是否完成
    public void checkPendingTasks() {
        // 分享和评分任务完成后自动领取金币
        String weChatPush = (String) SharedInfo.getInstance().getValue("taskwebpage", "");
        // A stored "0" under "taskwebpage" claims the share reward through getToWx. The flag is
        // removed only when the response has status 200 and data.
        if (StringUtil.isNotNull(weChatPush)) {
            if (weChatPush.equals("0")) {
                // 领取金币
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                SharedInfo.getInstance().remove("taskwebpage");
                                TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                                taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                                taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                taskFinishDialog.show();
                                refreshData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                    }
                });
            }
        }

        // The "praise" flag is set to "1" by BindAdapter2 case 9 when the store opens. It is
        // removed only after getToShop answers with status 200 and data.
        String goShop = (String) SharedInfo.getInstance().getValue("praise", "");
        if (StringUtil.isNotNull(goShop)) {
            if (goShop.equals("1")) {
                // 领取金币
                RetrofitUtils.getService().getToShop().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                                taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                                taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                taskFinishDialog.show();
                                SharedInfo.getInstance().remove("praise");
                                refreshData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                    }
                });
            }
        }
    }


    /**
     * The five requests run independently and their callbacks may arrive in any order. Each one
     * updates only its own part of the screen, so no step waits on another.
     */
    public void refreshData() {
        // The novice list request. Status 200 with data refills noviceList and the first section,
        // and any other result hides layout1.
        RetrofitUtils.getService().getTypeAll1(1).enqueue(new RequestCallBack<TypeAllModel1>() {
            @Override
            public void onSuccess(Call<TypeAllModel1> call, Response<TypeAllModel1> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Clearing in place keeps the one list instance shared with adapter and with
                    // any FirstRedTaskDialog.
                    getNoviceList(RedTaskCtrl.this).clear();
                    // A non-zero loseTime starts the HandlerTime countdown and shows timeLayout.
                    // Zero hides it.
                    if (response.body().getData().getLoseTime() != 0) {
                        getHandlerTime(RedTaskCtrl.this).setTime(response.body().getData().getLoseTime());
                        getBinding(RedTaskCtrl.this).timeLayout.setVisibility(View.VISIBLE);
                    } else {
                        getBinding(RedTaskCtrl.this).timeLayout.setVisibility(View.GONE);
                    }

                    // Builds the progress text from two counts, for example noviceNum 2 and
                    // noviceSum 5 give "2/5".
                    noviceProgress.set(response.body().getData().getNoviceNum() + "/"
                            + response.body().getData().getNoviceSum());
                    Spannable spannable = new SpannableString(noviceProgress.get());
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D37")),
                            0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    getBinding(RedTaskCtrl.this).layout1Text.setText(response.body().getData().getNoviceCaption());
                    popoutMoney.set(response.body().getData().getPopoutMoney());
                    popoutEnabled.set(response.body().getData().isPopout());
                    onOff.set(response.body().getData().isOnoff());

                    getNoviceList(RedTaskCtrl.this).addAll(response.body().getData().getList());
                    getAdapter(RedTaskCtrl.this).notifyDataSetChanged();
                    // Closes the host's popup dialog and any earlier novice dialog before deciding
                    // whether to open a new one. Without this, each refresh could stack another
                    // dialog.
                    if (activity instanceof BaseActivity) {
                        if (((BaseActivity) activity).getPopupDialog() != null) {
                            ((BaseActivity) activity).getPopupDialog().dismiss();
                        }
                    }
                    if (firstTaskDialog != null) {
                        // cancel runs before dismiss, so any cancel listener on the old dialog
                        // also fires.
                        firstTaskDialog.cancel(); // 关闭弹框
                        firstTaskDialog.dismiss(); // 关闭弹框
                    }
                    // With search text set, the dialog decision moves to requestPopupSearch, which
                    // passes isPopout as its isNewBuild flag.
                    if (!TextUtils.isEmpty(searchContent)) {
                        requestPopupSearch(0, searchContent, "1", response.body().getData().isPopout());
                    } else {
                        // 任务红包
                        if (popoutEnabled.get()) {
                            // The dialog's callback calls refreshData and checkPendingTasks. That
                            // next refresh dismisses this dialog before deciding on a new one.
                            firstTaskDialog = new FirstRedTaskDialog(activity, getNoviceList(RedTaskCtrl.this), noviceProgress.get(), onOff.get(), String.valueOf(popoutMoney.get()), new DataCallBack() {
                                @Override
                                public void onDataReady() {
                                    refreshData();
                                    checkPendingTasks();
                                }
                            });
                            firstTaskDialog.show();
                        }
                    }

                    // layout1 is shown only when the response lists at least one novice task.
                    if (response.body().getData().getList().size() > 0) {
                        getBinding(RedTaskCtrl.this).layout1.setVisibility(View.VISIBLE);
                    } else {
                        getBinding(RedTaskCtrl.this).layout1.setVisibility(View.GONE);
                    }
                } else {
                    getBinding(RedTaskCtrl.this).layout1.setVisibility(View.GONE);
                }
                // This check runs whatever the branch above did. For 505 or 301 it clears the
                // stored login data and shows a toast, and it starts weChatLogin(110) only when
                // Util.loginState() returns 1.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<TypeAllModel1> call, Throwable t) {
            }
        });

        // The daily task list request follows the same pattern as the novice request: it refills
        // taskList in place and toggles layout2.
        RetrofitUtils.getService().getTypeAll2(2).enqueue(new RequestCallBack<TypeAllModel2>() {
            @Override
            public void onSuccess(Call<TypeAllModel2> call, Response<TypeAllModel2> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    getTaskList(RedTaskCtrl.this).clear();

                    // For taskNum 3 and taskSum 8 the text is "3/8". The span below covers index 0
                    // to 1, so only the first character takes the color.
                    taskProgress.set(response.body().getData().getTaskNum()
                            + "/" + response.body().getData().getTaskSum());
                    Spannable spannable1 = new SpannableString(taskProgress.get());
                    spannable1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D37")),
                            0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Sets the colored Spannable, not the plain taskProgress string, so the span
                    // shows.
                    getBinding(RedTaskCtrl.this).layout2Text2.setText(spannable1);

                    // 任务标题
                    getBinding(RedTaskCtrl.this).layout2Text.setText(response.body().getData().getTaskCaption());
                    // addAll followed by notifyDataSetChanged redraws every row.
                    getTaskList(RedTaskCtrl.this).addAll(response.body().getData().getList());
                    getAdapter2(RedTaskCtrl.this).notifyDataSetChanged();
                    if (response.body().getData().getList().size() > 0) {
                        getBinding(RedTaskCtrl.this).layout2.setVisibility(View.VISIBLE);
                    } else {
                        getBinding(RedTaskCtrl.this).layout2.setVisibility(View.GONE);
                    }
                } else {
                    getBinding(RedTaskCtrl.this).layout2.setVisibility(View.GONE);
                }

                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<TypeAllModel2> call, Throwable t) {
            }
        });

        // Fetches the invite poster: its URL, title, description and picture. BindAdapter2's share
        // buttons read these.
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Each successful poster response appends one URL and never clears the
                        // list, so every share action reads index 0, the first URL fetched for
                        // this controller. Until one poster response has arrived, the task-list
                        // share buttons only close the window.
                        getShareUrlList(RedTaskCtrl.this).add(response.body().getData().getUrl());
                        // The observable fields are updated first, then copied into adapter2,
                        // because the adapter keeps plain fields that do not follow the
                        // observables.
                        shareTitle.set(response.body().getData().getTitle());
                        shareDescription.set(response.body().getData().getDescription());
                        getAdapter2(RedTaskCtrl.this).setShareTitle(shareTitle.get());
                        getAdapter2(RedTaskCtrl.this).setShareContent(shareDescription.get());
                        // Loads the picture as a Bitmap. SimpleTarget's no-argument form requests
                        // the original size, and the result is stored in both shareBitmap and
                        // adapter2 when it arrives.
                        Glide.with(getContext(RedTaskCtrl.this))
                                .asBitmap()
                                .load(response.body().getData().getPictureUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // 将资源保存为成员变量
                                        shareBitmap.set(resource);
                                        getAdapter2(RedTaskCtrl.this).setShareBitmap(resource);
                                    }
                                });
                        // Runs right after the Glide request starts, so rows are redrawn before
                        // the bitmap has arrived.
                        getAdapter2(RedTaskCtrl.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });

        // 现金和金币余额
        RetrofitUtils.getService().getMoneyList().enqueue(new RequestCallBack<MoneyListModel>() {
            @Override
            public void onSuccess(Call<MoneyListModel> call, Response<MoneyListModel> response) {
                // The cash balance goes to invitedTv, which uses the custom font set in initViews.
                // The gold balance goes to taskTv after the "金币" prefix.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        getBinding(RedTaskCtrl.this).invitedTv.setText(NumFormat.getNum(response.body().getData().getCashBalance()));
                        getBinding(RedTaskCtrl.this).taskTv.setText("金币" + NumFormat.getNum(response.body().getData().getGoldBalance()));
                    }
                }
            }

            @Override
            public void onFailure(Call<MoneyListModel> call, Throwable t) {

            }
        });

        // 获取通知消息
        RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                // Hands the failure to RequestCallBack's own onFailure handling.
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                // postValue on the LiveDataBus channel "RECEIVER_MESSAGE" delivers the unread
                // count on the main thread to any observer of that key.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).postValue(response.body().getData().getNoReadNumber());
                    }
                }
            }
        });

    }

    public void requestNewRedPacket() {
        // Asks for the new-user red packet and drives the reward dialog shown from this
        // controller.
        RetrofitUtils.getService().getNewRedMoneyPacket().enqueue(new RequestCallBack<CopyLinkModel>() {
            @Override
            public void onSuccess(Call<CopyLinkModel> call, Response<CopyLinkModel> response) {
                // The clipboard content is saved under "clipboard" on every successful response,
                // before the status is checked.
                SharedInfo.getInstance().saveValue("clipboard", AppUtils.getCliAppContent());
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // 关闭前两个弹窗
                        if (firstTaskDialog != null) {
                            firstTaskDialog.dismiss();
                        }

                        if( activity instanceof BaseActivity){
                            BaseActivity baseActivity = (BaseActivity) activity;
                            if(baseActivity.getPopupDialog()!=null){
                                baseActivity.getPopupDialog().dismiss();
                            }
                        }
                        AppUtils.getCliAppContent();
                        rewardDialog.show();
                        // 延迟displayTime毫秒后关闭弹窗

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 关闭弹窗
                                BaseActivity baseActivity = (BaseActivity) activity;
                                baseActivity.checkClipboard();
                                rewardDialog.dismiss();
                                refreshData();
                            }
                        }, response.body().getData().getDisplayTime());



                    }
                }
            }
        });
    }

    /**
     * Requests page pageNum with a page size of 20 for keyword. isNewBuild comes from the novice
     * response's isPopout when refreshData calls this.
     */
    public void requestPopupSearch(int pageNum, String keyword, String searchType, boolean isNewBuild) {
        RetrofitUtils.getService().getPopupSearch(pageNum, 20L, keyword).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                if (response.body().getStatus() == 200) {
                    // For popType "b" or "c" with isNewBuild true, a new FirstRedTaskDialog opens.
                    // refreshData has already dismissed the previous one before calling here.
                    if (response.body().getData().getPopType().equals("b")||response.body().getData().getPopType().equals("c")) {
                        if (!response.body().getData().getPopType().equals("a") && isNewBuild) {
                            // Unlike the dialog opened in refreshData, this one's callback is
                            // empty, so finishing it does not refresh the page or claim pending
                            // rewards.
                            firstTaskDialog = new FirstRedTaskDialog(activity, getNoviceList(RedTaskCtrl.this),
                                    noviceProgress.get(), onOff.get(), String.valueOf(popoutMoney.get()),  new DataCallBack() {
                                @Override
                                public void onDataReady() {

                                }
                            });
                            firstTaskDialog.show();
                        }
                    }
                } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                    activity.finish();
                } else if (response.body().getStatus() == 281) {
                    Util.goJD(activity, response.body().getMsg());
                    activity.finish();
                }
            }
        });

    }
    /**
     * Opens the rules page with Util.parameter() appended. Unlike the other click handlers here,
     * it has no fast-click guard.
     */
    public void onRuleClick(View view) {
        //规则说明
        WebActivity.start(context,ApiConfig.HTML_URL1 + "ruleDescription/index.html" + Util.parameter(),"");
    }

}
