/*
 * Runs a daily check-in screen: it shows a seven-day reward grid, a task list, the balances and a
 * reminder toggle, and submits today's check-in when the screen opens. onCreate builds both
 * adapters, wires the listeners, then fires loadSignToday and submitSign, which run
 * asynchronously. After a successful check-in or reward claim, the code shows a dialog and calls
 * loadSignToday again, which rebuilds signList and replaces taskList from the response so the grid
 * and tasks are redrawn. Tasks start from a tap, looked up by tableId. Pages opened for a result
 * report back through onActivityResult, where the request code picks the reward endpoint, and
 * onResume claims the tableId 15 task once setAuthorizationBuy has run.
 */
package com.dorvitro.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.EarningsActivity;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.adapter.MultiTypeRVAdapter;
import com.dorvitro.xf.databinding.ActivitySignPerDayBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CommonModel;
import com.dorvitro.xf.viewModel.SignBean;
import com.dorvitro.xf.viewModel.SignTodayBean;
import com.dorvitro.xf.viewModel.TodaySignBean;

import app.lib.ui.widget.dialog.TaskFinishDialog;
import app.lib.ui.widget.dialog.SignWeekRewardDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description 签到
 */
public class SignPerDayActivity extends BaseActivity {

    /**
     * Grid adapter with two view types: 1 for ordinary days and 2 for the seventh-day chest. It is
     * backed by signList, which loadSignToday clears and refills with exactly seven entries.
     */
    private MultiTypeRVAdapter<SignBean> signAdapter;
    private List<SignBean> signList = new ArrayList<>();
    /**
     * This reference is replaced, not refilled, by loadSignToday, so the item click listener and
     * findTaskStatus read the latest server list through this field rather than a captured copy.
     */
    private List<SignTodayBean.DataBean.TaskListBean> taskList = new ArrayList<>();
    private ActivitySignPerDayBinding binding;
    /**
     * The consecutive-day count from the last loadSignToday response; it decides which grid cells
     * show as signed.
     */
    private int signDay = 0;
    private CommonRVAdapter<SignTodayBean.DataBean.TaskListBean> taskAdapter;
    /**
     * Created in initAdapters and set to null in onDestroy; submitSign checks for null so a late
     * response after destruction shows nothing.
     */
    public TaskFinishDialog redPacketDialog;//签到红包弹窗
    public SignWeekRewardDialog weekRewardDialog;//一周签到完成弹窗
    private String jumpUrl;

    /**
     * Opened with request code 12, so a result of 200 in onActivityResult leads to
     * claimGroupReward.
     */
    private void openFeedbackGroup() {
        String url = "http://wx.checkin-host.example/app/pages/newH5/#/AddWeChatGroup";
        WebActivity.startForResult(this, url, "加入用户反馈群", 12);
    }

    //领取加群奖励
    private void claimGroupReward() {
        // On status 200 with data, the reward dialog shows the returned gold amount, and
        // loadSignToday refreshes balances and task states. Other statuses and failures are
        // ignored silently.
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        TaskFinishDialog dialog = new TaskFinishDialog(getHostContext(), R.layout.sign_task_finish);
                        dialog.setAmount(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        loadSignToday();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    //领取修改资料奖励
    private void claimEditReward() {
        // Same flow as claimGroupReward but against editExchange; onActivityResult reaches it for
        // request code 13.
        RetrofitUtils.getService().editExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        TaskFinishDialog dialog = new TaskFinishDialog(getHostContext(), R.layout.sign_task_finish);
                        dialog.setAmount(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        loadSignToday();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * A linear search that returns the status of the first task whose tableId matches. It returns
     * 5 when the list is empty or nothing matches, and 5 is the value the task row treats as
     * finished. For example, with no tasks loaded, onResume sees 5 and makes no claim.
     */
    private int findTaskStatus(int tableId) {
        if (taskList.size() <= 0) {
            return 5;
        }
        int taskStatus = 5;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getTableId() == tableId) {
                taskStatus = taskList.get(i).getTaskStatus();
                break;
            }
        }

        return taskStatus;
    }

    //获取任务列表
    private void loadSignToday() {
        // Without a network the request is skipped and only a toast is shown, so the grid keeps
        // whatever it last held.
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().signToday().enqueue(new RequestCallBack<SignTodayBean>() {
                @Override
                public void onSuccess(Call<SignTodayBean> call, Response<SignTodayBean> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // Clearing first keeps signList at seven entries across repeated
                            // refreshes, since the loop below appends.
                            signList.clear();
                            SignTodayBean bean = response.body();
                            taskList = bean.getData().getTaskList();
                            // The task adapter gets the same list object stored in taskList, so
                            // click positions map to the entries read in onItemClick.
                            taskAdapter.setNewData(taskList);
                            jumpUrl = bean.getData().getJumpUrl();

                            binding.withdrawMoney.setText(bean.getData().getCashBalanceAmount());
                            binding.coinNum.setText(String.format("金币%d", bean.getData().getGoldBalanceAmount()));
                            //1为开启提醒
                            int signPush = bean.getData().getSignPush();
                            // This call only sets the checkbox state and text. setChecked does not
                            // fire the OnClickListener, so the refresh does not post the remind
                            // switch back to the server.
                            updateRemindToggle(signPush);

                            // Holds the per-day gold amounts read by the switch below, one getter
                            // per day index.
                            SignTodayBean.DataBean.SySignSetupBean bean1 = bean.getData().getSySignSetup();
                            signDay = bean.getData().getSignDay();
                            binding.signNote.setText(String.format("已连续签到%d天，连续签到7天开宝箱！", signDay));
                            // Builds day cells 1 to 7. With signDay 3, days 1 to 3 get status 1,
                            // days 4 to 6 get status 0, and day 7 gets status 2. With signDay 7,
                            // days 1 to 6 are signed and day 7 gets status 3, the opened chest.
                            // The chest uses == while ordinary days use <=, so the chest opens
                            // only on exactly day 7.
                            for (int i = 1; i <= 7; i++) {
                                SignBean bean2;
                                //前六个是普通天，第七个是开宝箱天
                                if (i == 7) {
                                    bean2 = new SignBean(2);
                                    if (i == signDay) {
                                        bean2.setStatu(3);//已签到宝箱
                                    } else {
                                        bean2.setStatu(2);//未签到宝箱
                                    }
                                } else {
                                    bean2 = new SignBean(1);
                                    if (i <= signDay) {
                                        bean2.setStatu(1);//已签到
                                    } else {
                                        bean2.setStatu(0);//未签到
                                    }
                                }
                                switch (i) {
                                    case 1:
                                        bean2.setCount(bean1.getOneDayGoldNum());
                                        break;
                                    case 2:
                                        bean2.setCount(bean1.getTwoDayGoldNum());
                                        break;
                                    case 3:
                                        bean2.setCount(bean1.getThreeDayGoldNum());
                                        break;
                                    case 4:
                                        bean2.setCount(bean1.getFourDayGoldNum());
                                        break;
                                    case 5:
                                        bean2.setCount(bean1.getFiveDayGoldNum());
                                        break;
                                    case 6:
                                        bean2.setCount(bean1.getSixDayGoldNum());
                                        break;
                                    case 7:
                                        bean2.setCount(bean1.getSevenDayGoldNum());
                                        break;
                                }
                                bean2.setDay("第" + i + "天");
                                signList.add(bean2);
                            }
                            // Hands the refilled signList back to the grid adapter after all seven
                            // cells are built.
                            signAdapter.setNewData(signList);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SignTodayBean> call, Throwable t) {
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    private void setListener() {
        // The click has already toggled the box, so isChecked is the new state. Turning it on
        // needs notification permission. Without permission, the code opens settings and unchecks
        // the box again, and nothing is posted.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkBox.isChecked()) {
                    //已勾选
                    if (AppUtils.isNotificationPermissionOpen(getApplicationContext())) {
                        binding.checkBox.setText("开启提醒");
                        postRemindSwitch("1");
                    } else {
                        AppUtils.openPermissionSetting(getApplicationContext());
                        ToastUtil.toast("请打开通知相关权限");
                        binding.checkBox.setChecked(false);
                    }
                } else {
                    //未勾选
                    binding.checkBox.setText("关闭提醒");
                    postRemindSwitch("0");
                }
            }
        });
        //攒钱规则
        binding.rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(getHostContext(), "http://wx.checkin-host.example/app/pages/signIn/index.html", "");
            }
        });

        binding.moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both balance areas open EarningsActivity: 0 from the cash area and 1 from the
                // coin area. The call is skipped when Util.isFastClick returns true.
                if (!Util.isFastClick()) {
                    EarningsActivity.start(getHostContext(), 0);
                }

            }
        });

        binding.coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick()) {
                    EarningsActivity.start(getHostContext(), 1);
                }

            }
        });
    }

    /**
     * @description 初始化适配器
     */
    private void initAdapters() {
        // The dialogs are built here, before any request is sent, so submitSign's callback finds
        // them ready.
        redPacketDialog = new TaskFinishDialog(getHostContext(), R.layout.sign_red_packet);
        weekRewardDialog = new SignWeekRewardDialog(getHostContext(), R.layout.sign_red_packet2);

        signAdapter = new MultiTypeRVAdapter<SignBean>(signList) {
            @Override
            public void onInitialize() {
                // The type keys match the SignBean constructor argument used in loadSignToday: 1
                // for ordinary days and 2 for day seven.
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void convertItem(BaseViewHolder helper, SignBean item) {
                ImageView imgItem = helper.getView(R.id.item_img);
                TextView drawableLeft = helper.getView(R.id.gold_text);

                // Only ordinary days with status 1 get the signed icon and dark text. On the chest
                // cell, gold_text shows the amount only once status is 3 and is blanked otherwise,
                // because views are recycled.
                switch (helper.getItemViewType()) {
                    case 1:
                        if (item.getStatu() == 1) {
                            //已签到
                            imgItem.setImageResource(R.mipmap.icon_signed);
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                        } else {
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.white));
                            imgItem.setImageResource(R.mipmap.icon_unsign);
                        }
                        break;
                    case 2:
                        if (item.getStatu() == 3) {
                            //开宝箱
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imgItem.setImageResource(R.mipmap.icon_sign_sun2);
                            drawableLeft.setText("+" + item.getCount());
                        } else {
                            helper.setTextColor(R.id.item_gold_num, getResources().getColor(R.color.text_4A1100));
                            imgItem.setImageResource(R.mipmap.icon_sign_sun);
                            drawableLeft.setText("");
                        }
                        break;
                }
                // Set after the switch for both view types, so every cell shows its amount and day
                // label whatever its status.
                helper.setText(R.id.item_gold_num, "+" + item.getCount());
                helper.setText(R.id.item_day, item.getDay());
            }
        };
        // The grid uses seven columns, so the seven cells fill one row.
        if (binding.recycleView != null) {
            binding.recycleView.setLayoutManager(new GridLayoutManager(this, 7));
            binding.recycleView.setAdapter(signAdapter);
        }

        taskAdapter = new CommonRVAdapter<SignTodayBean.DataBean.TaskListBean>(R.layout.item_sign_task, taskList) {
            @Override
            public void convertItem(BaseViewHolder helper, SignTodayBean.DataBean.TaskListBean item) {
                helper.setText(R.id.task_title, item.getTaskName()).setText(R.id.task_content, item.getTaskDesc());
                // Status 5 shows the after-label on the success background. Any other status shows
                // the before-label as an actionable button.
                if (item.getTaskStatus() == 5) {
                    helper.setText(R.id.task_coin, item.getTaskButtonAfterName());
                    helper.setBackgroundRes(R.id.task_coin, R.drawable.sign_task_success_bg);
                    helper.setTextColor(R.id.task_coin, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.task_coin, R.drawable.sign_get_money_bg);
                    helper.setText(R.id.task_coin, item.getTaskButtonBeforeName());
                    helper.setTextColor(R.id.task_coin, getResources().getColor(R.color.text_2222));
                }

                ImageView taskIcon = helper.getView(R.id.task_icon);
                //4是加入用户群,5修改资料，6视频任务，7天猫淘金币
                String iconId = item.getTaskIcon();
                // Icon keys "4" to "7" each set an icon. Any other value leaves the recycled
                // ImageView with its previous image.
                switch (iconId) {
                    case "4":
                        taskIcon.setImageResource(R.mipmap.icon_sign_enter_group);
                        break;
                    case "5":
                        taskIcon.setImageResource(R.mipmap.icon_sign_edit);
                        break;
                    case "6":
                        taskIcon.setImageResource(R.mipmap.icon_sign_video);
                        break;
                    case "7":
                        taskIcon.setImageResource(R.mipmap.icon_sign_tmall);
                        break;
                }

            }
        };

        if (binding.taskRecycleView != null) {
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            divider.setDrawable(getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRecycleView.addItemDecoration(divider);
            binding.taskRecycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.taskRecycleView.setAdapter(taskAdapter);
        }
        // Only tableIds 12, 14 and 15 start an action on tap; other tasks do nothing. Each action
        // is skipped when Util.isFastClick returns true.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int tableId = taskList.get(position).getTableId();
                switch (tableId) {
                    case 12:
                        if (!Util.isFastClick()) {
                            openFeedbackGroup();
                        }
                        break;
                    case 14:
                        if (!Util.isFastClick()) {
                            openSaveMoneyTutorial();
                        }
                        break;
                    case 15:
                        if (!Util.isFastClick()) {
                            setAuthorizationBuy();
                        }
                        break;
                }
            }
        });
    }


    /**
     * A value of 1 means reminders are on; any other value shows the off state.
     */
    private void updateRemindToggle(int signPush) {
        if (signPush == 1) {
            //开启状态
            binding.checkBox.setChecked(true);
            binding.checkBox.setText("开启提醒");
        } else {
            //关闭状态
            binding.checkBox.setChecked(false);
            binding.checkBox.setText("关闭提醒");
        }
    }

    /**
     * Sent once per onCreate. A returned signDays of 7 shows the week dialog with redPacketImages;
     * any other count shows the red packet dialog. Either way, loadSignToday then redraws the grid
     * with the new day count.
     */
    private void submitSign() {
        if (NetUtil.detectAvailable(this)) {
            RetrofitUtils.getService().sign().enqueue(new RequestCallBack<TodaySignBean>() {
                @Override
                public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            //开宝箱天数
                            if (response.body().getData().getSignDays() == 7) {
                                if (weekRewardDialog != null) {
                                    weekRewardDialog.setImages(redPacketImages);
                                    weekRewardDialog.setAmount(response.body().getData().getExchangeMoney());
                                    weekRewardDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                    // signDays is passed to the dialog as text, so it is turned
                                    // into a String by concatenation.
                                    weekRewardDialog.setSignDays(response.body().getData().getSignDays() + "");
                                    weekRewardDialog.show();
                                }
                            } else {
                                if (redPacketDialog != null) {
                                    redPacketDialog.setAmount(response.body().getData().getExchangeMoney());
                                    redPacketDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                    redPacketDialog.setSignDays(response.body().getData().getSignDays() + "");
                                    redPacketDialog.show();
                                }
                            }
                            loadSignToday();
                        }
                    }
                }

                @Override
                public void onFailure(Call<TodaySignBean> call, Throwable t) {
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * The argument is "1" to switch reminders on and "0" to switch them off. The server message is
     * shown only on status 200.
     */
    private void postRemindSwitch(String id) {
        RetrofitUtils.getService().signOnOffRemind(id).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.body().getStatus() == 200) {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {

            }
        });
    }


    /**
     * Becomes true once setAuthorizationBuy runs and is read by onResume to decide whether to
     * claim the tableId 15 reward when the user returns.
     */
    private boolean authorized = false;

    private void setAuthorizationBuy() {
        // The flag is set after this call starts, so the next onResume, such as the return from
        // whatever Util.setAuthorizationBuy opens, tries the claim.
        Util.setAuthorizationBuy(this, jumpUrl);
        authorized = true;
    }

    //攒钱教学
    private void openSaveMoneyTutorial() {
        // Opened with request code 14, which onActivityResult maps to claimWatchVideoReward, not
        // to a tutorial-specific reward.
        String url = ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter();
        WebActivity.startForResult(this, url, "", 14);
    }

    //领取看视频奖励
    private void claimWatchVideoReward() {
        // Same flow as the other claims but against watchVideoExchange, followed by a refresh of
        // the task list.
        RetrofitUtils.getService().watchVideoExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        TaskFinishDialog dialog = new TaskFinishDialog(getHostContext(), R.layout.sign_task_finish);
                        dialog.setAmount(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        loadSignToday();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

    /**
     * These public methods take a View and have no listener set in this class, the usual form for
     * an android:onClick handler declared in the layout.
     */
    public void back(View view) {
        finish();
    }

    public void intoWithdraw(View view) {
        WEChatWirthdrawActivity.start(this);
    }

    /**
     * Nine drawable ids passed to the week dialog through setImages in submitSign. As a field
     * initializer it is filled before onCreate runs.
     */
    private int[] redPacketImages = {R.mipmap.sign_red1, R.mipmap.sign_red2,
            R.mipmap.sign_red3, R.mipmap.sign_red4, R.mipmap.sign_red5, R.mipmap.sign_red6
            , R.mipmap.sign_red7, R.mipmap.sign_red8, R.mipmap.sign_red9};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is a custom result code expected from the web pages, not Activity.RESULT_OK; any
        // other result claims nothing. The request code then selects the claim: 12 for the group
        // reward, 13 for the edit reward, 14 for the video reward.
        if (resultCode == 200) {
            switch (requestCode) {
                case 12:
                    if (!Util.isFastClick()) {
                        claimGroupReward();
                    }
                    break;
                case 13:
                    if (!Util.isFastClick()) {
                        claimEditReward();
                    }
                    break;
                case 14:
                    if (!Util.isFastClick()) {
                        claimWatchVideoReward();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setWhiteStatusBarColor(this);
        // The binding must exist before initAdapters, which reads binding.recycleView and
        // binding.taskRecycleView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_per_day);
        // The adapters must be created before loadSignToday, whose callback calls setNewData on
        // both.
        initAdapters();
        setListener();
        loadSignToday();
        submitSign();
    }

    @Override
    public void onDestroy() {
        // The dialogs are dismissed before the window goes away, so they are not left attached to a
        // destroyed activity.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }
        if (weekRewardDialog != null) {
            weekRewardDialog.dismiss();
            weekRewardDialog = null;
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // 15 is the tableId whose tap calls setAuthorizationBuy.
        int tableId = 15;
        if (authorized) {
            // The reward is claimed only if that task is not already at status 5. If taskList is
            // empty or lacks the task, findTaskStatus returns 5 and no request is sent. authorized
            // is not reset here, so later resumes check the status again.
            if (findTaskStatus(tableId) != 5) {
                RetrofitUtils.getService().toTmallExchange().enqueue(new RequestCallBack<TodaySignBean>() {
                    @Override
                    public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // This dialog gets no display time, unlike the other claim
                                // dialogs, and a fresh one is created per success. It is not
                                // stored, so onDestroy does not dismiss it.
                                TaskFinishDialog dialog = new TaskFinishDialog(getHostContext(), R.layout.sign_task_finish);
                                dialog.setAmount(response.body().getData().getGoldNum());
                                dialog.show();
                                loadSignToday();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TodaySignBean> call, Throwable t) {

                    }
                });
            }
        }
    }
}
