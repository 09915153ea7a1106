/*
 * Drives a message list screen for one news type: it pages messages from a remote service into a
 * RecyclerView, marks every message read before reloading, and routes item taps to other screens.
 * The constructor sets up the refresh layout and list, then requests the first page and schedules
 * a mark-all-read call that reloads again. Pull-to-refresh resets pageOffset to 0 and goes through
 * markAllAndReload, while load-more advances pageOffset by 20 and calls loadMessages directly. The
 * messages list is shared by reference with BindAdapter, so items added in loadMessages appear
 * once notifyDataSetChanged runs.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.GoldDetailActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.activity.NewWirthdDetailrwActivity;
import com.dorvitro.xf.activity.SubsidyDetailActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityNewsActionBinding;
import com.dorvitro.xf.databinding.NewsRecItemBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.AllMessageToReadModel;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.MessageModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.UpdateDownloadDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.Call;
import retrofit2.Response;

public class NewsActionCtrl {

    private Context context;
    /**
     * The same list instance is handed to the adapter in initViews; assigning a new list to this
     * field instead of changing it in place would leave the adapter showing the old one.
     */
    public List<MessageModel.DataBean> messages = new ArrayList<>();
    /**
     * Start index of the next page request, moving in steps of 20 to match the page size passed to
     * getMessageList, e.g. 0, then 20, then 40.
     */
    public int   pageOffset = 0;
    public ObservableField<Boolean> showLoading = new ObservableField(true);
    private ActivityNewsActionBinding binding;
    private BindAdapter               adapter; // RecyclerView Adapter

    /**
     * Passed to getMessageList as a filter and to the adapter, which uses the values 1 and 2 to
     * pick the pair of unread and read icons.
     */
    private int         newsType;
    /**
     * Withdrawable amount from getBalance as text; it stays "0.0" until a successful balance reply
     * sets it.
     */
    public  ObservableField<String> balance = new ObservableField<>("0.0");

    public NewsActionCtrl(ActivityNewsActionBinding binding, Context context, int newsType) {
        this.binding = binding;
        this.context = context;
        this.newsType = newsType;
        initViews();
        // The first page is requested right away; markAllAndReload then fires after 500 ms and, on
        // success, requests the page at pageOffset again, which at offset 0 clears and refills
        // messages.
        loadMessages();
        markAllAndReload();

    }

    private void initViews() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before markAllAndReload so that the reload following a successful
                // mark-all-read clears the list instead of appending to it.
                pageOffset = 0;
                markAllAndReload();
                // The spinner is closed after 300 ms whatever the request does; loadMessages also
                // finishes it when its reply arrives.
                refreshlayout.finishRefresh(300);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so loadMessages asks for the next 20 items; its
                // onFailure steps the offset back by 20.
                pageOffset = pageOffset + 20;
                loadMessages();
                refreshlayout.finishLoadMore(300);
            }
        });

        // The adapter receives newsType for icon choice and then the messages list itself, not a
        // copy.
        adapter = new BindAdapter(context, newsType);
        adapter.setItems(messages);
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(firstLayoutManager);
        firstLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Util.isFastClick filters repeated taps; the route comes from the item's
                // newsType, and only types 10001 to 10004 go on to look at jumpType.
                if (!Util.isFastClick()) {
                    if (messages != null && messages.size() > 0) {
                        if (messages.get(position).getNewsType() == 5) {
                            NewWirthdDetailrwActivity.start(context);
                        } else if (messages.get(position).getNewsType() == 502) {
                            AliPayActivity.start(context, 2);
                        } else if (messages.get(position).getNewsType() == 2) {//粉丝页面
                            // The stored Authorization value, or an empty string when none is
                            // saved, is appended as the tCode query parameter, together with the
                            // platform and the app version from Util.getVersion.
                            String token = (String) SharedInfo.getInstance()
                                    .getValue("Authorization", "");
                            WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (messages.get(position).getNewsType() == 603 || messages.get(position).getNewsType() == 706) {
                            SubsidyDetailActivity.start(context);
                        } else if (messages.get(position).getNewsType() == 701 || messages.get(position).getNewsType() == 703 ||
                                messages.get(position).getNewsType() == 704 || messages.get(position).getNewsType() == 705 ||
                                messages.get(position).getNewsType() == 707 || messages.get(position).getNewsType() == 708 ||
                                messages.get(position).getNewsType() == 601 || messages.get(position).getNewsType() == 602 ||
                                messages.get(position).getNewsType() == 606) {
                            MyOrderActivity.launchActivity(context);
                        } else if (messages.get(position).getNewsType() == 201 || messages.get(position).getNewsType() == 801 ||messages.get(position).getNewsType() == 202){
                            GoldDetailActivity.start(context);
                        } else if (messages.get(position).getNewsType() == 10001||messages.get(position).getNewsType() == 10002||
                                messages.get(position).getNewsType() == 10003||messages.get(position).getNewsType() == 10004) {
                            // For these types jumpType is a string code: 4002, 4007 and 4008 act
                            // only when jumpLink is non-null, 4009, 4010 and 4005 open a screen
                            // directly, and any other code does nothing.
                            if (StringUtil.isNotNull(messages.get(position).getJumpType())) {
                                if (messages.get(position).getJumpType().equals("4002")) {
                                    if (StringUtil.isNotNull(messages.get(position).getJumpLink())) {
                                        // linkType 1 goes through Util.setAuthorizationBuy, which
                                        // needs context to be an Activity because of the cast; any
                                        // other link type opens the link in WebActivity.
                                        if (messages.get(position).getLinkType() == 1) {
                                            //链接
                                            Util.setAuthorizationBuy((Activity) context, messages.get(position).getJumpLink());
                                        } else {
                                            //链接
                                            WebActivity.start(context, messages.get(position).getJumpLink(), "");
                                        }

                                    }
                                } else if (messages.get(position).getJumpType().equals("4007")) {
                                    if (StringUtil.isNotNull(messages.get(position).getJumpLink())) {
                                        Util.toTBDetail(null, context, messages.get(position).getJumpLink(), 4007, 23);

                                    }
                                } else if (messages.get(position).getJumpType().equals("4008")) {
                                    //升级
                                    if (StringUtil.isNotNull(messages.get(position).getJumpLink())) {
                                        // The update dialog is shown only while Util.isDestroy
                                        // reports the context as not destroyed.
                                        if (!Util.isDestroy(context)) {
                                            UpdateDownloadDialog updateDownloadDialog = new UpdateDownloadDialog(context, messages.get(position).getJumpLink());
                                            updateDownloadDialog.show();
                                        }
                                    }

                                } else if (messages.get(position).getJumpType().equals("4009")) {
                                    MyHistoryActivity.start(context);

                                } else if (messages.get(position).getJumpType().equals("4010")) {
                                    MyPacketActivity.start(context);

                                } else if (messages.get(position).getJumpType().equals("4005")) {
                                    FreeActivity.start(context);

                                }
                            }

                        }
                    }
                }
            }

        });
    }

    /**
     * Asks the server to mark all messages read and, only when the reply status is 200, reloads
     * the page at the current pageOffset; a failure leaves the list as it was.
     */
    public void markAllAndReload() {
        // A Handler built with no Looper argument posts to the calling thread's Looper, so this
        // must be called from a thread that has one, such as the main thread; the 500 ms delay
        // holds back the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService().getAllMessageToRead("").enqueue(new RequestCallBack<AllMessageToReadModel>() {
                    @Override
                    public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {

                        if (response.body().getStatus() == 200) {
                            loadMessages();
                        }
                    }
                });
            }
        }, 500);
    }

    /**
     * Requests one page of 20 messages for newsType starting at pageOffset and, alongside it, the
     * user's balance; with no network it only shows a toast and sends neither request.
     */
    public void loadMessages() {
        if (NetUtil.detectAvailable(context)) {

            //登录信息
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

            //获取小铃铛信息
            RetrofitUtils.getService().getMessageList(pageOffset, 20, newsType).
                    enqueue(new RequestCallBack<MessageModel>() {
                        @Override
                        public void onFailure(Call<MessageModel> call, Throwable t) {
                            super.onFailure(call, t);
                            // Undoes the step made by load-more so the next attempt asks for the
                            // same page, e.g. a failed request at 40 leaves pageOffset at 20,
                            // while a failed first page stays at 0.
                            if (pageOffset >= 20) {
                                pageOffset = pageOffset - 20;
                            }

                        }

                        @Override
                        public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                            if (response.body().getStatus() == 200) {
                                if ((response.body().getData() != null)) {
                                    // Offset 0 means a fresh load, so earlier items are dropped;
                                    // any other offset appends, e.g. at offset 20 the reply lands
                                    // after the first 20 items.
                                    if (pageOffset == 0) {
                                        messages.clear();
                                    }
                                    messages.addAll(response.body().getData());
                                    // The empty view follows the size of the whole list, so it
                                    // shows only when no messages are listed.
                                    if (messages.size() > 0) {
                                        binding.layout3.setVisibility(View.GONE);//空视图显示隐藏
                                    } else {
                                        binding.layout3.setVisibility(View.VISIBLE);//空视图显示隐藏
                                    }
                                    // Both spinners are finished on every branch of a reply
                                    // because this one method serves both refresh and load-more.
                                    adapter.notifyDataSetChanged();
                                    binding.refreshLayout.finishRefresh();
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.refreshLayout.finishRefresh();
                                    binding.refreshLayout.finishLoadMore();
                                }
                            } else {
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            }
                            // Checked after the list handling: status 505 or 301 removes every
                            // stored login key, and Util.weChatLogin(110) is called only when
                            // Util.loginState() returns 1.
                            if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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
                            }
                        }
                    });

            // This reads the user id from the stored UserInfo entity, and is skipped when no
            // logged-in user is saved.
            if (userInfo != null) {
            // Uses the userId inside the stored entity's data; a reply with status 200 and data
            // fills balance from getWithdrawable3, and any other reply shows the server message as
            // a toast.
            RetrofitUtils.getService().getBalance(userInfo.getData().getUserId())
                    .enqueue(new RequestCallBack<BalanceModel>() {
                        @Override
                        public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {

                                balance.set(String.valueOf(response.body().getData().getWithdrawable3()));

                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        // A failed balance request is ignored, so balance keeps its last value.
                        @Override
                        public void onFailure(Call<BalanceModel> call, Throwable t) {

                        }
                    });
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Adapter over MessageModel.DataBean items in a list it shares with its caller; each row binds
     * its item, sets the action label and arrow, and for news types 1 and 2 sets an unread or read
     * icon.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.NewsItemViewHolder> {

        private Context                 context;
        private List<MessageModel.DataBean> items = new ArrayList<>();
        private       int                 newsType;


        private ItemClickListener itemClickListener;

        /**
         * Must be set before any row is tapped, since every row's click calls it directly.
         */
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public BindAdapter(Context context,int integer) {
            this.context = context;
            this.newsType = integer;
        }

        /**
         * Stores the reference, so later changes to the caller's list show up once the caller
         * notifies the adapter.
         */
        public void setItems(List<MessageModel.DataBean> items) {
            this.items = items;
        }

        @Override
        public NewsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.news_rec_item, parent, false);
            return new NewsItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final NewsItemViewHolder holder, final int position) {
            holder.bind(items.get(position));
            // The listener keeps the position from bind time and passes the row's root view with
            // it to itemClickListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            RequestOptions.circleCropTransform();

           // Only news types 1 and 2 change the icon: an unread row plays a GIF once and, 2
           // seconds later, gets a read-state background on the same image view, while a read row
           // gets that background at once; other hasRead values and other types leave the icon as
           // inflated.
           if (newsType == 1){
               if (items.get(position).getHasRead() == 0) {

                   //未读
                   try {
                       GifDrawable gifFromResource = new GifDrawable(context.getResources(), R.mipmap.icon_news_shouru);
                       gifFromResource.setLoopCount(1);
                       holder.binding.img.setImageDrawable(gifFromResource);
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           holder.binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
                       }
                   }, 2000);
               } else if (items.get(position).getHasRead() == 1) {
                   //已读
                   holder.binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);

               }


           }else if (newsType == 2){
               if (items.get(position).getHasRead() == 0) {

                   //未读
                   try {
                       GifDrawable gifFromResource = new GifDrawable(context.getResources(), R.mipmap.icon_news_action_g);
                       gifFromResource.setLoopCount(1);
                       holder.binding.img.setImageDrawable(gifFromResource);
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           holder.binding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
                       }
                   }, 2000);
               } else if (items.get(position).getHasRead() == 1) {
                   //已读
                   holder.binding.img.setBackgroundResource(R.mipmap.icon_news_action_read);

               }
           }

              // The action label is picked by a chain of separate checks, so a later match
              // replaces an earlier one, e.g. jumpType 4009 replaces a label already set from
              // newsType 201.
              holder.binding.newsTime.setText(items.get(position).getDateRemark());
               holder.binding.newsTitle.setText(items.get(position).getNewsTitle());
               holder.binding.newsContent.setText(items.get(position).getNewsContent());

                if (items.get(position).getNewsType() == 502){
                    holder.binding.newInform.setText("点击修改");
                }
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 603||items.get(position).getNewsType() == 706){
                holder.binding.newInform.setText("查看明细");
            }
            if (items.get(position).getNewsType() == 2){
                holder.binding.newInform.setText("我的粉丝");
            }
            if (items.get(position).getNewsType() == 701 || items.get(position).getNewsType() == 703 ||
                    items.get(position).getNewsType() == 704 || items.get(position).getNewsType() == 705 ||
                    items.get(position).getNewsType() == 707 || items.get(position).getNewsType() == 708 ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 ||
                    items.get(position).getNewsType() == 606 ){
                holder.binding.newInform.setText("查看订单");
            }

            if (items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801){
                holder.binding.newInform.setText("查看鸭币");
            }
          // Only rows with a non-null jumpType get a jump-type label and a first visibility
          // setting here.
          if (StringUtil.isNotNull(items.get(position).getJumpType())) {
                if (items.get(position).getJumpType().equals("4009")) {
                    holder.binding.newInform.setText("查看收藏");
                }
                if (items.get(position).getJumpType().equals("4010")) {
                    holder.binding.newInform.setText("查看红包");
                }
                if (items.get(position).getJumpType().equals("4005")) {
                    holder.binding.newInform.setText("查看免单");
                }
                if (items.get(position).getJumpType().equals("4009") || items.get(position).getJumpType().equals("4010") ||
                        items.get(position).getJumpType().equals("40105")) {
                    holder.binding.newInform.setVisibility(View.VISIBLE);
                    holder.binding.newImg.setVisibility(View.VISIBLE);

                } else {
                    holder.binding.newInform.setVisibility(View.GONE);
                    holder.binding.newImg.setVisibility(View.GONE);
                }

            }
          //链接查看
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 502 ||
                    StringUtil.isNotNull(items.get(position).getJumpLink()) || items.get(position).getNewsType() == 201 ||
                    items.get(position).getNewsType() == 801 || items.get(position).getNewsType() == 202 ||
                    items.get(position).getNewsType() == 701 || items.get(position).getNewsType() == 703 ||
                    items.get(position).getNewsType() == 704 || items.get(position).getNewsType() == 705  || items.get(position).getNewsType() == 706 ||
                    items.get(position).getNewsType() == 707 || items.get(position).getNewsType() == 708  || items.get(position).getNewsType() == 606  ||
                    items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602  || items.get(position).getNewsType() == 603 ||
                    items.get(position).getNewsType() == 2) {
                // This last check always runs and sets both the label and the arrow, so it decides
                // their final visibility: shown for the listed news types or whenever jumpLink is
                // non-null, hidden otherwise.
                holder.binding.newInform.setVisibility(View.VISIBLE);
                holder.binding.newImg.setVisibility(View.VISIBLE);
            } else {
                holder.binding.newInform.setVisibility(View.GONE);
                holder.binding.newImg.setVisibility(View.GONE);
            }

        }


        @Override
        public int getItemCount() {
            return items.size();
        }


        public class NewsItemViewHolder extends RecyclerView.ViewHolder {

            /**
             * Public so that onBindViewHolder can reach the row's views directly.
             */
            public NewsRecItemBinding binding;

            public NewsItemViewHolder(NewsRecItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(MessageModel.DataBean item) {
                // hands the message to the item layout's binding variable
                binding.setVariable(3, item);
            }
        }

        /**
         * Reports the tapped row's view and adapter position; NewsActionCtrl uses that position to
         * index into its messages list.
         */
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }


}
