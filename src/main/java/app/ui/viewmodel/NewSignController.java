/*
 * Drives a daily check-in screen. It wires a pull-to-refresh layout, a seven-cell grid of sign-in
 * days and a task list to asynchronous server calls made through RetrofitUtils, and redraws them
 * from the responses. The constructor runs initViews, which sets up the screen's handlers: two
 * LiveDataBus observers, the sign button, task click routing and a red packet dialog whose
 * callback refreshes gold, sign status and tasks. Each success handler acts only on status 200
 * with non-null data, and failures end without any user-visible effect. signList and taskList
 * belong to this object and are handed to their adapters, so they are cleared and refilled in
 * place before setNewData.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.DayTaskActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.NewSignActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.adapter.MultiTypeRVAdapter;
import com.dorvitro.xf.databinding.ActivityNewSignBinding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.remote.TaskListModel;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.NewSignModel;
import com.dorvitro.xf.viewModel.NewSignStatusModel;
import com.dorvitro.xf.viewModel.SignBean;
import com.dorvitro.xf.viewModel.TodaySignBean;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;

import app.lib.ui.widget.dialog.TaskFinishDialog;
import app.lib.ui.widget.dialog.RedPacketSignDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no logic of its own outside the activity's lifecycle: it is built with the activity, its
 * generated binding and a type code, and everything it touches goes through those three. The
 * static accessors at the bottom give the anonymous callbacks and outside callers access to its
 * private state.
 */
public class NewSignController {

    /**
     * Created once in initViews; sign() fills in the gold amount and description and shows it
     * after a successful check-in.
     */
    private RedPacketSignDialog redPacketDialog;
    /**
     * Drives the seven-column grid; it is built over signList, which refreshSignStatus rewrites in
     * place.
     */
    private MultiTypeRVAdapter<SignBean> signAdapter;
    /**
     * Always holds either nothing or exactly seven entries, days 1 to 7, after refreshSignStatus
     * succeeds.
     */
    private List<SignBean> signList = new ArrayList<>();
    /**
     * Passed through unchanged to NewSignActivity and DayTaskActivity launches; value 1 also
     * disables the sign-record click.
     */
    private int type;
    /**
     * Consecutive days signed as reported by the server; it decides which grid cells are marked
     * signed and appears in the button text.
     */
    private int signDays = 0;
    /**
     * Starts at "0" and is set only by the INDEX_DIALOG observer; refreshGoldNum and
     * refreshTaskData update the TextView but not this field.
     */
    public ObservableField<String> goldNum = new ObservableField<>("0");
    private CommonRVAdapter<TaskListModel.DataBean> taskAdapter;
    private List<TaskListModel.DataBean> taskList = new ArrayList<>();
    /**
     * Appended to by each successful poster URL request in refreshTaskData and never cleared here,
     * so repeated refreshes add one entry each.
     */
    private List<String> inviteUrls = new ArrayList<>();
    private ActivityNewSignBinding binding;

    private NewSignActivity activity;

    /**
     * initViews runs last so that binding, activity and type are already assigned when the
     * observers and adapters are built.
     */
    public NewSignController(NewSignActivity activity, ActivityNewSignBinding binding, int type) {
        this.binding = binding;
        this.activity = activity;
        this.type = type;
        initViews();
    }

    private void initViews() {
        // The observer is bound to the activity's lifecycle, so it stops receiving events once the
        // activity is destroyed; only a true value triggers the gold request.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Unlike refreshGoldNum, this path also updates the goldNum
                            // ObservableField as well as the TextView.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                binding.goldNum.setText(response.body().getData());
                                goldNum.set(response.body().getData());
                            }
                        }
                    });
                }
            }
        });
        // A true value refreshes gold and the task list but not the sign grid.
        LiveDataBus.get().with("REDTASK_TIME", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    refreshGoldNum();
                    refreshTaskData();
                }
            }
        });
        // Pull-down refresh only; the screen has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        // The DataCallBack reloads gold, sign status and tasks so the screen reflects the reward
        // shown in the dialog.
        redPacketDialog = new RedPacketSignDialog(activity, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void onDataReady() {
                refreshGoldNum();
                refreshSignStatus();
                refreshTaskData();
            }
        });

        signAdapter = new MultiTypeRVAdapter<SignBean>(signList) {
            @Override
            public void onInitialize() {
                // View type 1 is the ordinary day cell and type 2 the seventh-day cell;
                // refreshSignStatus creates days 1–6 with SignBean(1) and day 7 with SignBean(2).
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void convertItem(BaseViewHolder item, SignBean signBean) {
                ImageView imageView = item.getView(R.id.item_img);
                int manner = item.getItemViewType();
                switch (manner) {
                    case 1:
                        // setGone's boolean is visibility: R.id.view is removed for the cell at
                        // position 0 and shown for every later cell.
                        if (item.getLayoutPosition() == 0) {
                            item.setGone(R.id.view, false);
                        } else {
                            item.setGone(R.id.view, true);
                        }
                        // Ordinary cells treat status 1 as signed and anything else as not yet
                        // signed.
                        if (signBean.getStatu() == 1) {
                            imageView.setImageResource(R.mipmap.icon_signed);
                            item.setTextColor(R.id.item_gold_num, getActivity(NewSignController.this).getResources().getColor(R.color.colorRed));
                            item.setText(R.id.item_day, "已签");
                        } else {
                            item.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            item.setText(R.id.item_day, signBean.getDay());
                        }
                        break;
                    case 2:
                        // The seventh-day cell uses its own codes: only status 3 counts as signed,
                        // while refreshSignStatus gives it 2 otherwise.
                        if (signBean.getStatu() == 3) {
                            item.setTextColor(R.id.item_gold_num, getActivity(NewSignController.this).getResources().getColor(R.color.text_4A1100));
                            imageView.setImageResource(R.mipmap.icon_signed);
                            item.setText(R.id.item_day, "已签");
                        } else {
                            item.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            item.setText(R.id.item_day, signBean.getDay());
                        }
                        break;
                }
                // Set after the switch so every cell shows its reward, whatever its type or
                // status.
                item.setText(R.id.item_gold_num, "+" + signBean.getCount());
            }

        };
        if (binding.reccycleView != null) {
            // Seven columns place the whole week on one row.
            binding.reccycleView.setLayoutManager(new GridLayoutManager(activity, 7));
            binding.reccycleView.setAdapter(signAdapter);
        }
        binding.submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sign();
            }
        });
        // Each task row shows its icon, name, description and button label straight from the
        // server bean.
        taskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, taskList) {
            @Override
            public void convertItem(BaseViewHolder item, TaskListModel.DataBean dataBean) {
                item.setText(R.id.content, dataBean.getTaskDesc());
                item.setText(R.id.title, dataBean.getTaskName());
                ImageView imageView = item.getView(R.id.icon);
                TextView toBuy = item.getView(R.id.toBuy);
                Glide.with(mContext).load(dataBean.getTaskPicture()).into(imageView);
                item.setText(R.id.toBuy, dataBean.getButtonName());
                // A zero reward hides both the reward icon and amount; the amount text is still
                // set below but stays invisible.
                if (dataBean.getTaskRewardNum() == 0) {
                    item.setGone(R.id.img, false);
                    item.setGone(R.id.money, false);
                } else {
                    item.setGone(R.id.img, true);
                    item.setGone(R.id.money, true);
                }
                item.setText(R.id.money, "+" + dataBean.getTaskRewardNum() + "鸭币");
                // Only tableId 8 has a grey finished state, chosen when its taskStatus is 5; every
                // other task keeps the red button.
                switch (dataBean.getTableId()) {
                    case 8:
                        if (dataBean.getTaskStatus() == 5) {
                            toBuy.setBackgroundResource(R.drawable.copy_shape_task_gary);
                            toBuy.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        } else {
                            toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                            toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        }
                        break;
                    default:
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        break;
                }
            }
        };
        // The null check covers a binding layout in which this view is absent, in which case the
        // task list is simply not shown.
        if (binding.taskRec != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(activity.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.setLayoutManager(new LinearLayoutManager(activity));
            binding.taskRec.setAdapter(taskAdapter);
        }
        taskAdapter.setOnItemClickListener(new
                                                   BaseQuickAdapter.OnItemClickListener() {

                                                       @Override
                                                       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                           // The bean is read from the adapter's own data at
                                                           // the clicked position, which is the taskList
                                                           // instance refreshTaskData fills.
                                                           TaskListModel.DataBean bean = (TaskListModel.DataBean) adapter.getData().get(position);
                                                           UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                           // Clicks that come too quickly after the previous
                                                           // one are ignored entirely, so no route runs twice.
                                                           if (!Util.isFastClick()) {
                                                               // tableId picks the destination; values not listed
                                                               // here do nothing. Several cases also log a
                                                               // MobclickAgent event before navigating.
                                                               switch (bean.getTableId()) {
                                                                   case 1:
                                                                       // The launch intent is null for an absent package or
                                                                       // one without a launcher activity.
                                                                       if (Util.checkApkExist(getActivity(NewSignController.this), "com.taobao.taobao") && getActivity(NewSignController.this).getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                                                                           Intent intent = getActivity(NewSignController.this).getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                                                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                           getActivity(NewSignController.this).startActivity(intent);
                                                                       } else {
                                                                           ToastUtil.toast("请安装手机淘宝");
                                                                       }
                                                                       break;
                                                                   case 2:
                                                                       Main2Activity.start(getActivity(NewSignController.this));
                                                                       break;
                                                                   case 3:
                                                                       MobclickAgent.onEvent(getActivity(NewSignController.this), "renwu_bangdingshouji");
                                                                       // The phone-binding screen opens only when the
                                                                       // cached user info has data; otherwise the click
                                                                       // does nothing beyond the event.
                                                                       if (userInfo.getData() != null) {
                                                                           BindingPhoneActivity.start(getActivity(NewSignController.this), userInfo.getData().getAlipayPhoneNumber(), 1);
                                                                       }
                                                                       break;
                                                                   case 6:
                                                                       MobclickAgent.onEvent(getActivity(NewSignController.this), "renwu_meirishougou");
                                                                       Main2Activity.start(getActivity(NewSignController.this));
                                                                       break;
                                                                   case 4:
                                                                       FreeActivity.start(getActivity(NewSignController.this));
                                                                       break;
                                                                   case 5:
                                                                       MobclickAgent.onEvent(getActivity(NewSignController.this), "renwu_yaoqinghaoyou");
                                                                       // The stored Authorization value defaults to an
                                                                       // empty string and is placed in the page URL as the
                                                                       // tCode query parameter.
                                                                       String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                                                       WebActivity.start(getActivity(NewSignController.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                                                                       break;
                                                                   case 7:
                                                                       MobclickAgent.onEvent(getActivity(NewSignController.this), "renwu_fenxiangshangpin");
                                                                       Main2Activity.start(getActivity(NewSignController.this));
                                                                       break;
                                                                   case 8:
                                                                       MobclickAgent.onEvent(getActivity(NewSignController.this), "renwu_qiandao");
                                                                       Main2Activity.startWithType(getActivity(NewSignController.this), 2);
                                                                       break;
                                                                   case 12:
                                                                       Web2Activity.startWithType(getActivity(NewSignController.this), ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
                                                                       break;
                                                                   case 16:
                                                                       // tableId 16 opens whatever link the server
                                                                       // supplied, with Util.parameter() appended.
                                                                       WebActivity.start(getActivity(NewSignController.this), bean.getJumpLink() + Util.parameter(), "");
                                                                       break;
                                                                   case 17:
                                                                       // tableId 17 hands the server-supplied link to
                                                                       // Util.setAuthorizationBuy instead of opening a page
                                                                       // here.
                                                                       Util.setAuthorizationBuy(getActivity(NewSignController.this), bean.getJumpLink());
                                                                       break;
                                                                   case 22:
                                                                       WebActivity.startWithType(getActivity(NewSignController.this), ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务", 12);
                                                                       break;
                                                               }
                                                           }

                                                       }
                                                   });
    }


    /**
     * Each call is asynchronous and independent; finishRefresh(100) closes the spinner after a 100
     * ms delay without waiting for any of the responses.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        refreshTaskData();
        refreshSignStatus();
        refreshTaskData();
        refreshlayout.finishRefresh(100);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shares a web page through the WeChat SDK's SendMessageToWX request, returning early with a
     * toast when the client is not installed.
     */
    public static void shareWebpageToWx(String link, String title, String content, Bitmap bitmap, String scene) {
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the same string as the SharedInfo key that checkWxShareReward
        // reads.
        req.transaction = "taskwebpage";
        req.message = msg;
        // "friends" sends to a chat and "circle" to the timeline; any other value leaves req.scene
        // unset before sending.
        if (scene.equals("friends")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (scene.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.getWxApi().sendReq(req);
    }

    /**
     * Without a detected network only the toast is shown and no request is made.
     */
    private void sign() {
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        MobclickAgent.onEvent(getActivity(NewSignController.this), "yabi_qiandao");
                        // The dialog is shown only while the activity is alive, since showing a
                        // dialog on a destroyed activity would fail.
                        if (getRedPacketDialog(NewSignController.this) != null) {
                            if (!Util.isDestroy(getActivity(NewSignController.this))) {
                                getRedPacketDialog(NewSignController.this).setGoldNum(response.body().getData().getGoldNum());
                                getRedPacketDialog(NewSignController.this).setDesc(response.body().getData().getDesc());
                                getRedPacketDialog(NewSignController.this).show();
                            }
                        }
                        // Redraws the grid and button right away; gold and tasks are refreshed
                        // later through the dialog's DataCallBack.
                        refreshSignStatus();
                    }
                }

                @Override
                public void onFailure(Call<NewSignModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Public entry for outside callers; on success it shows a task-finished dialog with the reward
     * and display time, then reloads tasks and gold.
     */
    public void completeGroupTask() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    TaskFinishDialog taskFinishDialog = new TaskFinishDialog(getActivity(NewSignController.this), R.layout.sign_task_finish);
                    taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                    taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                    taskFinishDialog.show();
                    refreshTaskData();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * Updates only the gold TextView; unlike the INDEX_DIALOG observer it leaves the goldNum field
     * unchanged.
     */
    public void refreshGoldNum() {
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.goldNum.setText(response.body().getData());
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Sends three requests at once, for tasks, gold and the invite poster URL, with no network
     * check and no ordering between their replies.
     */
    public void refreshTaskData() {
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onFailure(Call<TaskListModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // The list is cleared and refilled in place, then passed back to the adapter
                    // that already holds it, so the rows match the latest response.
                    getTaskList(NewSignController.this).clear();
                    getTaskList(NewSignController.this).addAll(response.body().getData());
                    getTaskAdapter(NewSignController.this).setNewData(getTaskList(NewSignController.this));
                }
            }
        });
        RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.goldNum.setText(response.body().getData());
                }
            }
        });
        RetrofitUtils.getService()
                .getInvitationPosterUrl()
                .enqueue(new RequestCallBack<InviteBills>() {
                    @Override
                    public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // Each success appends one URL; earlier entries stay.
                            inviteUrls.add(response.body().getData().getUrl());
                        }
                    }

                    @Override
                    public void onFailure(Call<InviteBills> call, Throwable t) {

                    }
                });
    }


    /**
     * Rebuilds the whole week from scratch on every successful reply and restyles the sign button.
     */
    public void refreshSignStatus() {
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getNewSignStatus().enqueue(new RequestCallBack<NewSignStatusModel>() {
                @Override
                public void onSuccess(Call<NewSignStatusModel> call, Response<NewSignStatusModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Cleared before rebuilding, so the adapter never holds two weeks at once.
                        getSignList(NewSignController.this).clear();
                        NewSignStatusModel signBean = response.body();
                        signDays = signBean.getData().getSignDays();
                        NewSignStatusModel.DataBean.SySignSetupBean setupBean = signBean.getData().getSySignSetup();
                        // Splitting desc on 天 drops trailing empty pieces; a desc without that
                        // character yields a single piece and only the first label is set.
                        String[] desc = response.body().getData().getDesc().split("天");
                        int fontColor =  Color.parseColor("#FF1D37");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(fontColor);
                        // An empty desc[0], as when desc starts with 天, leaves goldText untouched.
                        if (StringUtil.isNotNull(desc[0])) {
                            String sign = desc[0] + "天";
                            sign.indexOf("到");
                            SpannableString msp = new SpannableString(sign);
                            // 天 is appended back, so the span covers only the one character just
                            // before it: for desc[0] "ab5", sign is "ab5天" of length 4 and the
                            // span [2,3) colours "5"; with "ab12" only "2" is coloured.
                            msp.setSpan(foregroundColorSpan, sign.length() -2, sign.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.goldText.setText(msp);
                        }
                        if (desc.length > 1) {
                            if (StringUtil.isNotNull(desc[1])) {
                                String sign = desc[1];
                                //如果长度大于4
                                if (desc[1].length() > 4) {
                                    int dao = sign.indexOf("到");
                                    SpannableString msp = new SpannableString(sign);
                                    // The span runs from just after 到 to two characters before the
                                    // end: for "xx到50yy" (length 7, dao 2) it is [3,5), colouring
                                    // "50". Without 到, dao is -1 and the span starts at 0.
                                    msp.setSpan(foregroundColorSpan, Math.min(dao + 1, sign.length() - 2), sign.length() -2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    binding.goldText1.setText(msp);
                                }
                            }
                        }
                        // Worked example with signDays 3: days 1–3 get status 1, days 4–6 status
                        // 0, and day 7 status 2; day 7 gets status 3 only when signDays is exactly
                        // 7.
                        for (int i = 1; i <= 7; i++) {
                            SignBean dayBean;
                            if (i == 7) {
                                dayBean = new SignBean(2);
                                if (i == signDays) {
                                    dayBean.setStatu(3);
                                } else {
                                    dayBean.setStatu(2);
                                }
                            } else {
                                dayBean = new SignBean(1);
                                if (i <= signDays) {
                                    dayBean.setStatu(1);
                                } else {
                                    dayBean.setStatu(0);
                                }
                            }
                            // Each day's reward comes from the matching field of the server's sign
                            // setup, so the grid shows the server's amounts rather than fixed
                            // ones.
                            switch (i) {
                                case 1:
                                    dayBean.setCount(setupBean.getOneDayGoldNum());
                                    break;
                                case 2:
                                    dayBean.setCount(setupBean.getTwoDayGoldNum());
                                    break;
                                case 3:
                                    dayBean.setCount(setupBean.getThreeDayGoldNum());
                                    break;
                                case 4:
                                    dayBean.setCount(setupBean.getFourDayGoldNum());
                                    break;
                                case 5:
                                    dayBean.setCount(setupBean.getFiveDayGoldNum());
                                    break;
                                case 6:
                                    dayBean.setCount(setupBean.getSixDayGoldNum());
                                    break;
                                case 7:
                                    dayBean.setCount(setupBean.getSevenDayGoldNum());
                                    break;
                            }
                            // The day label is shown only on unsigned cells; signed cells replace
                            // it with the signed text in convertItem.
                            dayBean.setDay("第" + i + "天");
                            getSignList(NewSignController.this).add(dayBean);
                        }
                        // setNewData is handed the same list instance the adapter was built with; the
                        // clear and the seven adds happen before this call, so the adapter sees
                        // the complete new week.
                        getSignAdapter(NewSignController.this).setNewData(getSignList(NewSignController.this));


                        // isSign 0 shows the active check-in button and 1 the signed state with
                        // the day count; any other value leaves the button as it was.
                        if (response.body().getData().getIsSign() == 0) {
                            binding.submit.setText("立即签到");
                            binding.submit.setBackground(getActivity(NewSignController.this).getResources().getDrawable(R.drawable.jian_bian_shape4));
                            binding.submit.setTextColor(getActivity(NewSignController.this).getResources().getColor(R.color.white));
                        } else if (response.body().getData().getIsSign() == 1) {
                            binding.submit.setText("已签到" + signDays + "天");
                            binding.submit.setBackground(getActivity(NewSignController.this).getResources().getDrawable(R.drawable.copy_shape2));
                            binding.submit.setTextColor(getActivity(NewSignController.this).getResources().getColor(R.color.colorRed));
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignStatusModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    //判断分享状态回调处理
    public void checkWxShareReward() {
        // The default "1" means the reward is requested only when a value of exactly "0" has been
        // stored under this key.
        String reward = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(reward)) {
            if (reward.equals("0")) {
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // The key is removed only after a successful reward, so a failed
                            // request leaves it in place and a later call tries again.
                            SharedInfo.getInstance().remove("taskwebpage");
                            TaskFinishDialog taskFinishDialog = new TaskFinishDialog(getActivity(NewSignController.this), R.layout.sign_task_finish);
                            taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                            taskFinishDialog.setShareDisplayTime(response.body().getData().getDisplayTime());
                            taskFinishDialog.show();
                            // Reloads tasks and gold so the shared task's new state appears.
                            refreshTaskData();
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                    }
                });
            }
        }
    }

    public static ActivityNewSignBinding getBinding(NewSignController newSignController) {
        return newSignController.binding;
    }

    public static NewSignActivity getActivity(NewSignController newSignController) {
        return newSignController.activity;
    }

    /**
     * Lets outside code trigger the same check-in path as the submit button, including its network
     * check.
     */
    public static void signNow(NewSignController newSignController) {
        newSignController.sign();
    }

    /**
     * Returns the live list the grid adapter is bound to, not a copy, so changes through it show
     * up on the next adapter refresh.
     */
    public static List getSignList(NewSignController newSignController) {
        return newSignController.signList;
    }

    public static int getSignDays(NewSignController newSignController) {
        return newSignController.signDays;
    }

    /**
     * Assigns and returns the new value; the grid is not redrawn until refreshSignStatus runs
     * again.
     */
    public static int setSignDays(NewSignController newSignController, int signDays) {
        return newSignController.signDays = signDays;
    }

    public static MultiTypeRVAdapter getSignAdapter(NewSignController newSignController) {
        return newSignController.signAdapter;
    }

    public static RedPacketSignDialog getRedPacketDialog(NewSignController newSignController) {
        return newSignController.redPacketDialog;
    }

    /**
     * Returns the live list bound to the task adapter, as filled by refreshTaskData.
     */
    public static List getTaskList(NewSignController newSignController) {
        return newSignController.taskList;
    }

    public static CommonRVAdapter getTaskAdapter(NewSignController newSignController) {
        return newSignController.taskAdapter;
    }

    public static List getInviteUrls(NewSignController newSignController) {
        return newSignController.inviteUrls;
    }

    /**
     * The View argument is unused; when type is 1 nothing opens, so this screen does not relaunch
     * itself for that type.
     */
    public void onSignRecordClick(View view) {
        if (!Util.isFastClick()) {
            if (type != 1) {
                NewSignActivity.start(activity, type);
            }
        }
    }

    /**
     * Opens the daily task screen with the same type this controller was built with.
     */
    public void onDayTaskClick(View view) {
        if (!Util.isFastClick()) {
            DayTaskActivity.startWithType(activity, type);
        }
    }

    /**
     * Opens the rules page with the shared query parameters from Util.parameter() and an empty
     * title.
     */
    public void onRulesClick(View view) {
        if (!Util.isFastClick()) {
            WebActivity.startWithType(activity, ApiConfig.HTML_URL1 + "duckCurrencyRules/index.html" + Util.parameter(), "", 0);
        }

    }
}
