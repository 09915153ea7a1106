/*
 * Runs the daily-task screen. It fills a pull-to-refresh list of tasks from the server, styles
 * each row by its reward and status, and routes each tap by the task's table id to an app screen,
 * a web page, another app or a server request. Each successful sign-in or reward request ends by
 * calling refreshTasks, which reloads the shared taskList that the adapter was built on. The
 * constructor runs init once to set up the list, the click routing, both dialogs and the
 * authorization observer. The public methods below can then be called at any later time.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.SignDayTaskActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBinding;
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
import com.dorvitro.xf.viewModel.TodaySignBean;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;
import app.lib.ui.widget.dialog.TaskFinishDialog;
import app.lib.ui.widget.dialog.RedPacketSignDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SignDayTaskController {

    /**
     * Supplies the refreshLayout and recyclerView that init wires up.
     */
    private ActivitySignDayTaskBinding binding;
    /**
     * Built on taskList itself, so refreshTasks refills that list in place rather than replacing
     * it.
     */
    private CommonRVAdapter<TaskListModel.DataBean> adapter;
    private List<TaskListModel.DataBean> taskList = new ArrayList<>();;
    /**
     * Shown before the authorization request of task 17 and dismissed when the INDEX_AUTHORIZATION
     * bus posts true. It is also passed to Util.setAuthorization.
     */
    private CommAuthDialog loadingDialog;
    private SignDayTaskActivity activity;
    /**
     * Each successful poster request in refreshTasks appends one URL here.
     */
    private List<String> posterUrls = new ArrayList<>();
    /**
     * Created once in init and reused for every sign-in, with its gold amount and text reset
     * before each show.
     */
    private RedPacketSignDialog signDialog;
    private PopupWindow popupWindow;

    /**
     * Both references are stored before init runs, because init reads them to build the list and
     * the dialogs.
     */
    public SignDayTaskController(ActivitySignDayTaskBinding binding, SignDayTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
        init();
    }

    /**
     * Rounds to the nearest pixel for positive values. For example, 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, which becomes 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    private void init() {
        // Only pull-down refresh is used; the whole list comes back in one response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Binds one task row. The row's text, icon and button label all come from the task item.
        adapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec,taskList) {
            @Override
            public void convertItem(BaseViewHolder helper,  TaskListModel.DataBean item) {
                helper.setText(R.id.content, item.getTaskDesc());
                helper.setText(R.id.title, item.getTaskName());
                ImageView swatch = helper.getView(R.id.icon);
                TextView apply = helper.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(swatch);
                helper.setText(R.id.toBuy, item.getButtonName());
                // BaseQuickAdapter's setGone hides the view when passed false, so a task worth 0
                // coins shows no coin icon or amount.
                if (item.getTaskRewardNum() == 0) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.money, false);
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                }
                // The amount text is set even when hidden, so a recycled row never keeps another
                // task's number.
                helper.setText(R.id.money, "+" + item.getTaskRewardNum() + "鸭币");
                // Only the table-id 8 task (sign-in, see the click switch) is greyed out, and only
                // when its status is 5. Every other row gets the red button style.
                if (item.getTableId() ==8) {
                    if (item.getTaskStatus() == 5) {
                        apply.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        apply.setTextColor(mContext.getResources().getColor(R.color.line_black));
                    }  else {
                        apply.setBackgroundResource(R.drawable.copy_shape_task);
                        apply.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    }
                }else {
                    apply.setBackgroundResource(R.drawable.copy_shape_task);
                    apply.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            }
        };
        if (binding.recyclerView != null) {
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(activity,
                    DividerItemDecoration.VERTICAL);
            Drawable drawable = activity.getResources().getDrawable(R.drawable.recycleview_divider);
            mDividerItemDecoration.setDrawable(drawable);
            // A vertical LinearLayoutManager gives a plain single-column list.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setAdapter(adapter);
        }
        // 点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Reads the tapped task from the adapter's own data, which is the same taskList
                // that refreshTasks refills.
                TaskListModel.DataBean item = (TaskListModel.DataBean) baseAdapter.getData().get(position);
                // Read on every tap from SharedInfo. Its data is needed by cases 3 and 17 and may
                // be null.
                UserInfo benefitItemInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Taps are ignored when Util.isFastClick() reports true. A table id with no case
                // below also does nothing.
                if (!Util.isFastClick()) {
                    switch (item.getTableId()) {
                        case 1:
                                // Requires both that the package exists and that it has a launch
                                // intent. Otherwise it shows a toast asking the user to install
                                // the app.
                                if (Util.checkApkExist(activity, "com.taobao.taobao") && activity.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                                    Intent LaunchIntent = activity.getPackageManager()
                                            .getLaunchIntentForPackage("com.taobao.taobao");
                                    // NEW_TASK starts the other app in its own task instead of on
                                    // top of this screen.
                                    LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(LaunchIntent);
                                } else {
                                    ToastUtil.toast("请安装手机淘宝");

                            }
                            break;
                        case 16:
                            // Fetches module 5 and opens its noEvokeUrl in WebActivity, but only
                            // for status 200 with data present.
                            RetrofitUtils.getService().getModule(5).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        WebActivity.start(activity, response.body().getData().getNoEvokeUrl(), "meituan");
                                    }
                                }
                            });
                            break;
                        case 13:
                            // Util.parameter() appends the shared query string to the page URL.
                            String url = ApiConfig.HTML_URL1 + "newH5/#/questionnaire1" + Util.parameter();
                            WebActivity.start(activity, url, "");
                            break;
                        case 2:
                            // Cases 2, 6 and 7 all switch the main screen to tab 1 and close this
                            // screen.
                            Main2Activity.selectTab(1);
                            activity.finish();
                            break;
                        case 3:
                            MobclickAgent.onEvent(activity, "renwu_bangdingshouji");
                            // Without stored user data the tap only sends the analytics event.
                            if (benefitItemInfo.getData() != null) {
                                BindingPhoneActivity.start(activity,
                                        benefitItemInfo.getData().getAlipayPhoneNumber(),1);
                            }
                            break;
                        case 4:
                            FreeActivity.start(activity);
                            break;
                        case 8:
                            MobclickAgent.onEvent(activity, "renwu_qiandao");
                            requestSign();
                            break;
                        case 5:
                            MobclickAgent.onEvent(activity, "renwu_yaoqinghaoyou");
                            // The stored Authorization value is passed as the tCode query
                            // parameter, with an empty string when none is saved.
                            String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(activity, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&"
                                    + "app_Version=" + Util.getVersion(), "");
                            break;
                        case 6:
                            MobclickAgent.onEvent(activity, "renwu_meirishougou");
                            Main2Activity.selectTab(1);
                            activity.finish();
                            break;
                        case 7:
                            MobclickAgent.onEvent(activity, "renwu_fenxiangshangpin");
                            Main2Activity.selectTab(1);
                            activity.finish();
                            break;
                        case 12:
                            // The result returns to the activity's onActivityResult with request
                            // code 12.
                            Web2Activity.startForResult(activity, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
                            break;
                        case 17:
                            // Like task 3, needs the stored user data; without it the tap does
                            // nothing.
                            if (benefitItemInfo.getData() == null) {
                                break;
                            }
                            // A flag of 1 shows the loading dialog and fetches an auth code for
                            // Util.setAuthorization. Any other value fetches the module 8 URL for
                            // Util.setAuthorizationBuy instead.
                            if (benefitItemInfo.getData().getUserTaobaoAuthorization() == 1) {
                                    // loadingDialog is assigned later in init, but a tap can only
                                    // arrive after init has returned, so it is set by then.
                                    loadingDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization(activity,response.body().getData(), benefitItemInfo.getData().getUserId(), "", loadingDialog, null);
                                        }
                                    });
                            } else {
                                RetrofitUtils.getService().getModule(8).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.setAuthorizationBuy(activity,response.body().getData().getUrl());
                                        }
                                    }
                                });
                            }
                            break;
                        case 22:
                            // The result returns to the activity with request code 13.
                            WebActivity.startForResult(activity,ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务",13);
                            break;
                    }
                }
            }
        });
        loadingDialog = new CommAuthDialog(activity);
        // The sign-in reward dialog; closing it reloads the task list.
        signDialog = new RedPacketSignDialog(activity, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void onDataReady() {
                refreshTasks();
            }
        });
        // The observer is tied to the activity's lifecycle, so it stops when the activity is
        // destroyed. A false value leaves the loading dialog showing.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isConfirm) {
                if (isConfirm) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * finishRefresh(100) closes the pull indicator 100 ms later, whether or not the requests
     * started by refreshTasks have returned.
     */
    private void onRefresh(RefreshLayout refresh) {
        refreshTasks();
        refresh.finishRefresh(100);
    }

    /**
     * Checks the network first and shows a toast when none is available, so no request is made
     * offline.
     */
    private void requestSign() {
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    // Only status 200 with data counts as a sign-in. Other statuses and failures
                    // change nothing on screen.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        MobclickAgent.onEvent(activity, "yabi_qiandao");
                        if (signDialog != null) {
                            // The gold amount and description are set before show, so the dialog
                            // shows this response's values.
                            signDialog.setGoldNum(response.body().getData().getGoldNum());
                            signDialog.setDesc(response.body().getData().getDesc());
                            // The dialog is not shown on a destroyed activity, but the task list
                            // is still reloaded.
                            if (!Util.isDestroy(activity)) {
                                signDialog.show();
                            }
                        }
                        refreshTasks();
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
     * Claims the group-exchange reward. On status 200 with data, it shows a new finish dialog with
     * the gold amount and display time, then reloads the task list.
     */
    public void requestGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    TaskFinishDialog taskFinishDialog = new TaskFinishDialog(activity, R.layout.sign_task_finish);
                    taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                    // This path uses setDisplayTime, while claimWebTaskReward uses
                    // setTaskDisplayTime for its display time.
                    taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                    taskFinishDialog.show();
                    refreshTasks();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends two independent requests whose callbacks can arrive in either order: the task list and
     * the invitation poster URL.
     */
    public void refreshTasks() {
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onFailure(Call<TaskListModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Clears the list before adding, so duplicate rows do not pile up across
                    // refreshes. A non-200 response leaves the previous rows in place.
                    taskList.clear();
                    taskList.addAll(response.body().getData());
                    // Passing the same taskList makes the adapter redraw from the refilled data.
                    adapter.setNewData(taskList);
                }
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    posterUrls.add(response.body().getData().getUrl());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    /**
     * Claims a web-page task reward only when the stored "taskwebpage" value is exactly "0". A
     * missing or empty value, or any other value, sends nothing.
     */
    public void claimWebTaskReward() {
        String taskwebpageSta = (String) SharedInfo.getInstance().getValue("taskwebpage", "");
        if (StringUtil.isNotNull(taskwebpageSta) && taskwebpageSta.equals("0")) {
            RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                @Override
                public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        TaskFinishDialog taskFinishDialog = new TaskFinishDialog(activity, R.layout.sign_task_finish);
                        taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                        taskFinishDialog.setTaskDisplayTime(response.body().getData().getDisplayTime());
                        taskFinishDialog.show();
                        // Removing the key after a successful claim means a second call sends no
                        // request until the value is stored again.
                        SharedInfo.getInstance().remove("taskwebpage");
                        // Reloads the list so the claimed task shows its new status.
                        refreshTasks();
                    }
                }

                @Override
                public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                }
            });
        }
    }
}
