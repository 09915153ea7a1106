/*
 * Runs the daily sign-in screen: a seven-cell reward grid, a task list and a gold balance, all
 * filled by Retrofit callbacks that write into shared lists and the data binding. The constructor
 * calls init once, which registers two LiveDataBus observers, pull-to-refresh, the reward dialog,
 * both adapters and the click handlers. The activity then calls getdata, getTask and getGold to
 * load data. Signing in goes through sign, which shows the reward dialog and calls getdata again;
 * the dialog's callback reloads gold, status and tasks. Two static helpers share a web page
 * through the WeChat Open SDK and convert dp to pixels.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.dorvitro.xf.mvvm.dialog.SignPacketDialog;
import com.dorvitro.xf.mvvm.dialog.SignPacketDialog3;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewSignCtrl {
    /**
     * The activity serves three roles: LifecycleOwner for the bus observers, Context for dialogs
     * and resources, and the starting point for every screen this class opens.
     */
    private NewSignActivity context;
    /**
     * Backing list of the sign grid; getdata clears it and adds exactly seven beans after each
     * successful status response.
     */
    private List<SignBean> mDatas = new ArrayList<>();
    /**
     * Built once in init and reused; sign only sets its title and content before each show.
     */
    private SignPacketDialog3 dialog;
    private ActivityNewSignBinding mBinding;
    private MultiTypeRVAdapter<SignBean> mAdapter;
    private CommonRVAdapter<TaskListModel.DataBean> mTaskAdapter;
    /**
     * Signed-day count from the latest status response; getdata uses it to mark grid cells as
     * signed and to label the submit button.
     */
    private int mSignDays = 0;
    /**
     * Given by the constructor; toGoldFrag reopens this screen only when it is not 1, and
     * toRedPacket passes it on unchanged.
     */
    private int type;
    /**
     * Gold count as observable text, starting at "0"; only the INDEX_DIALOG observer updates it,
     * getGold and getTask do not.
     */
    public ObservableField<String> num = new ObservableField<>("0");
    /**
     * Backing list of the task adapter; getTask replaces its whole content on each successful
     * response.
     */
    private List<TaskListModel.DataBean> mTaskData = new ArrayList<>();
    /**
     * Each successful poster request in getTask appends one URL here; nothing in this class clears
     * the list.
     */
    private List<String> link = new ArrayList<>();

    /**
     * Everything is wired at once through init, so the binding must already be inflated and the
     * activity must be a live LifecycleOwner when this runs.
     */
    public NewSignCtrl(NewSignActivity context, ActivityNewSignBinding mBinding, int type) {
        this.context = context;
        this.mBinding = mBinding;
        this.type = type;
        init();
    }

    private void init() {
        // When true arrives on this channel, fetches the gold count and writes it to both the text
        // view and num; false does nothing.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show) {
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    mBinding.goldNum.setText(response.body().getData());
                                    num.set(response.body().getData());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable throwable) {
                            super.onFailure(call, throwable);
                            Log.d("goldNum", throwable.toString());
                        }
                    });
                }
            }
        });

        // When true arrives here, reloads the balance and the task list; getTask also requests the
        // gold count on its own.
        LiveDataBus.get().with("REDTASK_TIME", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show) {
                    getGold();
                    getTask();
                }
            }
        });

        // Only pull-to-refresh is enabled. finishRefresh(100) stops the spinner after 100 ms and
        // does not wait for the requests to finish.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getTask();
            getdata();
            getTask();
            refreshLayout.finishRefresh(100);
        });

        // refreshData reloads gold, sign status and tasks, so the grid and balance change to show
        // the reward just granted.
        dialog = new SignPacketDialog3(context, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void refreshData() {
                getGold();
                getdata();
                getTask();
            }
        });

        // The view type comes from the SignBean constructor argument in getdata: 1 for days one to
        // six, 2 for day seven.
        mAdapter = new MultiTypeRVAdapter<SignBean>(mDatas) {
            @Override
            public void addMultiType() {
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);

            }

            @Override
            public void setData(BaseViewHolder holder, SignBean t) {
                ImageView view = holder.getView(R.id.item_img);
                switch (holder.getItemViewType()) {
                    case 1:
                        // In this adapter, setGone(id, false) hides the view. So the connector
                        // view is hidden on the first cell and shown on the other cells.
                        if (holder.getLayoutPosition() == 0) {
                            holder.setGone(R.id.view, false);
                        } else {
                            holder.setGone(R.id.view, true);
                        }
                        // Ordinary days use status 1 for signed and 0 for not yet. Each branch
                        // leaves the switch with break, so the count text below still runs.
                        if (t.getStatu() == 1) {
                            view.setImageResource(R.mipmap.icon_signed);
                            holder.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.colorRed));
                            holder.setText(R.id.item_day, "已签");
                            break;
                        } else {
                            holder.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            view.setImageResource(R.mipmap.icon_unsign);
                            holder.setText(R.id.item_day, t.getDay());
                            break;
                        }
                    case 2:
                        // The day-seven cell has its own codes: 3 means signed, 2 means not yet.
                        // getdata sets these two values.
                        if (t.getStatu() == 3) {
                            holder.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_4A1100));
                            view.setImageResource(R.mipmap.icon_signed);
                            holder.setText(R.id.item_day, "已签");
                        } else {
                            holder.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            view.setImageResource(R.mipmap.icon_unsign);
                            holder.setText(R.id.item_day, t.getDay());
                        }
                        break;
                }
                // Runs for both view types. The count gets a leading plus, so a count of 10 shows
                // as "+10".
                holder.setText(R.id.item_gold_num, "+" + t.getCount());
            }
        };
        if (mBinding.reccycleView != null) {
            // Seven columns, so the seven beans from getdata fill exactly one row.
            mBinding.reccycleView.setLayoutManager(new GridLayoutManager(context, 7));
            mBinding.reccycleView.setAdapter(mAdapter);
        }

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }
        });


        mTaskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, mTaskData) {
            @Override
            public void setData(BaseViewHolder holder, TaskListModel.DataBean item) {
                holder.setText(R.id.content, item.getTaskDesc());
                holder.setText(R.id.title, item.getTaskName());
                ImageView view = holder.getView(R.id.icon);
                TextView view1 = holder.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(view);
                holder.setText(R.id.toBuy, item.getButtonName());
                // A task that pays 0 has its reward icon and amount hidden. The amount text is
                // still set below, so a later rebind with a reward shows correct text.
                if (item.getTaskRewardNum() == 0) {
                    holder.setGone(R.id.img, false);
                    holder.setGone(R.id.money, false);
                } else {
                    holder.setGone(R.id.img, true);
                    holder.setGone(R.id.money, true);
                }
                holder.setText(R.id.money, "+" + item.getTaskRewardNum() + "鸭币");
                // Only table id 8 turns its button grey when task status is 5. Every other task,
                // and id 8 with any other status, keeps the red style.
                if (item.getTableId() == 8) {
                    if (item.getTaskStatus() == 5) {
                        view1.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        view1.setTextColor(mContext.getResources().getColor(R.color.line_black));
                    } else {
                        view1.setBackgroundResource(R.drawable.copy_shape_task);
                        view1.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    }
                } else {
                    view1.setBackgroundResource(R.drawable.copy_shape_task);
                    view1.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            }
        };
        if (mBinding.taskRec != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            mBinding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            mBinding.taskRec.setAdapter(mTaskAdapter);
        }
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data and loads the cached UserInfo, both before
                // the fast-click guard.
                TaskListModel.DataBean t = (TaskListModel.DataBean) adapter.getData().get(position);
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Util.isFastClick debounces clicks; a click it flags as too quick does nothing at
                // all.
                if (!Util.isFastClick()) {
                    // Routes by table id. Ids not listed here fall through the switch with no
                    // effect.
                    switch (t.getTableId()) {
                        case 1:
                            // Launches the external app by its package name if installed;
                            // otherwise only a toast is shown.
                            boolean taobao = Util.checkApkExist(context, "com.taobao.taobao");
                            if (taobao) {
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                ToastUtil.toast("请安装手机淘宝");
                            }
                            break;
                        case 2:
                            Main2Activity.callMe(context);
                            break;
                        case 3:
                            MobclickAgent.onEvent(context, "renwu_bangdingshouji");
                            // Phone binding opens only when the cached user info has data. It
                            // receives the stored phone number and mode 1.
                            if (entity.getData() != null)
                                BindingPhoneActivity.callMe(context, entity.getData().getAlipayPhoneNumber(), 1);
                            break;
                        case 4:
                            FreeActivity.callMe(context);
                            break;
                        case 5:
                            MobclickAgent.onEvent(context, "renwu_yaoqinghaoyou");
                            // The invitation page URL carries the stored Authorization value, a
                            // platform marker and the app version from Util.getVersion.
                            String code = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + code + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                            break;
                        case 6:
                            MobclickAgent.onEvent(context, "renwu_meirishougou");
                            Main2Activity.callMe(context);
                            break;
                        case 7:
                            MobclickAgent.onEvent(context, "renwu_fenxiangshangpin");
                            Main2Activity.callMe(context);
                            break;
                        case 22:
                            // Ids 22 and 12 both open a web page for a result with request code
                            // 12, which differs from the 0 that toRules uses.
                            WebActivity.callMeForResult(context, ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务", 12);
                            break;
                        case 12:
                            Web2Activity.callMeForResult(context, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
                            break;
                        case 16:
                            // Ids 16 and 17 depend on the server-supplied jump link. 16 opens it
                            // in WebActivity with Util.parameter appended; 17 hands it to
                            // Util.setAuthorizationBuy.
                            WebActivity.callMe(context, t.getJumpLink() + Util.parameter(), "");
                            break;
                        case 17:
                            Util.setAuthorizationBuy(context, t.getJumpLink());
                            break;
                        case 8:
                            MobclickAgent.onEvent(context, "renwu_qiandao");
                            Main2Activity.callMe(context, 2);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Needs a network: it fetches the sign status, then rebuilds the grid, both header texts and
     * the submit button. With no network it only shows a toast. onFailure is empty, so a failed
     * call keeps the current grid.
     */
    public void getdata() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getNewSignStatus().enqueue(new RequestCallBack<NewSignStatusModel>() {
                @Override
                public void onSuccess(Call<NewSignStatusModel> call, Response<NewSignStatusModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The list is cleared only after a 200 response with data, so any
                            // other response leaves the current seven beans in place.
                            mDatas.clear();
                            NewSignStatusModel model = response.body();
                            //设置签到天数
                            mSignDays = model.getData().getSignDays();

                            NewSignStatusModel.DataBean.SySignSetupBean sySignSetup = model.getData().getSySignSetup();
                            // The server description is split on the day character. The text
                            // before the first one goes to goldText, the text after it goes to
                            // goldText1.
                            String s = response.body().getData().getDesc();
                            String[] s1 = s.split("天");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF1D37"));

                            if (StringUtil.isNotNull(s1[0])) {
                                String s2 = s1[0] + "天";
                                int index = s2.indexOf("到");
                                SpannableString spannableString = new SpannableString(s2);
                                // The split removed the day character, so it is added back. Then
                                // only the one character just before it is colored: s1[0]="xx7"
                                // gives s2="xx7天", length 4, span [2,3), which colors "7".
                                spannableString.setSpan(colorSpan, s2.length() - 2, s2.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                mBinding.goldText.setText(spannableString);
                            }
                            // The second header runs only if the split found the day character and
                            // the text after it is longer than 4 characters.
                            if (s1.length > 1) {
                                if (StringUtil.isNotNull(s1[1])) {
                                    String s2 = s1[1];
                                    if (s1[1].length() > 4) {
                                        int index = s2.indexOf("到");
                                        SpannableString spannableString = new SpannableString(s2);
                                        // Coloring starts right after the first "到" and stops two
                                        // characters before the end; min keeps start at or below
                                        // end. Example: "ab到cdef", length 7, index 2, span [3,5)
                                        // colors "cd". With no "到", index is -1 and coloring
                                        // starts at 0.
                                        spannableString.setSpan(colorSpan, Math.min(index + 1, s2.length() - 2), s2.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        mBinding.goldText1.setText(spannableString);
                                    }
                                }
                            }


                            // Always builds exactly seven beans, for days 1 through 7, from one
                            // response.
                            for (int i = 1; i <= 7; i++) {
                                SignBean bean;
                                // Day seven counts as signed only when mSignDays is exactly 7.
                                // Days one to six count as signed whenever their index is at most
                                // mSignDays. With mSignDays = 3: days 1–3 get status 1, days 4–6
                                // get 0, day 7 gets 2.
                                if (i == 7) {
                                    bean = new SignBean(2);
                                    if (i == mSignDays) {
                                        bean.setStatu(3);
                                    } else {
                                        bean.setStatu(2);
                                    }
                                } else {
                                    bean = new SignBean(1);
                                    if (i <= mSignDays) {
                                        bean.setStatu(1);
                                    } else {
                                        bean.setStatu(0);
                                    }
                                }
                                // Each day's reward comes from the matching per-day field of the
                                // sign setup in the response.
                                switch (i) {
                                    case 1:
                                        bean.setCount(sySignSetup.getOneDayGoldNum());
                                        break;
                                    case 2:
                                        bean.setCount(sySignSetup.getTwoDayGoldNum());
                                        break;
                                    case 3:
                                        bean.setCount(sySignSetup.getThreeDayGoldNum());
                                        break;
                                    case 4:
                                        bean.setCount(sySignSetup.getFourDayGoldNum());
                                        break;
                                    case 5:
                                        bean.setCount(sySignSetup.getFiveDayGoldNum());
                                        break;
                                    case 6:
                                        bean.setCount(sySignSetup.getSixDayGoldNum());
                                        break;
                                    case 7:
                                        bean.setCount(sySignSetup.getSevenDayGoldNum());
                                        break;
                                }
                                bean.setDay("第" + i + "天");
                                mDatas.add(bean);
                            }
                            // mDatas is the same list the adapter was built with, so setNewData
                            // receives the list that was just refilled.
                            mAdapter.setNewData(mDatas);

                            // isSign 0 shows the active button style. 1 shows the signed style
                            // with the day count. Any other value leaves the button as it was.
                            if (response.body().getData().getIsSign() == 0) {
                                mBinding.submit.setText("立即签到");
                                mBinding.submit.setBackground(context.getResources().getDrawable(R.drawable.jian_bian_shape4));
                                mBinding.submit.setTextColor(context.getResources().getColor(R.color.white));
                            } else if (response.body().getData().getIsSign() == 1) {
                                mBinding.submit.setText("已签到" + mSignDays + "天");
                                mBinding.submit.setBackground(context.getResources().getDrawable(R.drawable.copy_shape2));
                                mBinding.submit.setTextColor(context.getResources().getColor(R.color.colorRed));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignStatusModel> call, Throwable throwable) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Posts the sign-in. On a 200 response with data, it logs an analytics event, shows the reward
     * dialog and reloads the status. Failures are ignored without a message.
     */
    private void sign() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            MobclickAgent.onEvent(context, "yabi_qiandao");
                            if (dialog != null) {
                                // A dialog must not be shown over a destroyed activity, because
                                // Android refuses the window token. So the dialog shows only while
                                // Util.isDestroy reports the activity alive.
                                if (!Util.isDestroy(context)) {
                                    dialog.setTitle(response.body().getData().getGoldNum());
                                    dialog.setContent(response.body().getData().getDesc());
                                    dialog.show();
                                }
                            }
                            // Runs whether or not the dialog was shown, so the button and grid
                            // switch to the signed state either way.
                            getdata();
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignModel> call, Throwable throwable) {
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Needs a network. It updates only the balance text view, not num.
     */
    public void getGold() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            mBinding.goldNum.setText(response.body().getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    Log.d("goldNum", throwable.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Sends three separate requests and does no network check: task list, gold count, and
     * invitation poster URL. Their callbacks may finish in any order.
     */
    public void getTask() {
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // The task rows are replaced only on a 200 response with data; any other
                        // result leaves the current rows.
                        mTaskData.clear();
                        mTaskData.addAll(response.body().getData());
                        mTaskAdapter.setNewData(mTaskData);
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskListModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                Log.d("task", throwable.toString());
            }
        });
        RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        mBinding.goldNum.setText(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                Log.d("goldNum", throwable.toString());
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Appends to link each time, so every call to getTask can grow the list by
                        // one URL.
                        link.add(response.body().getData().getUrl());
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable throwable) {

            }
        });
    }

    /**
     * Click handler that takes a View. After the debounce it reopens this screen with the same
     * type, unless type is 1.
     */
    public void toGoldFrag(View view) {
        if (!Util.isFastClick()) {
            if (type != 1) {
                NewSignActivity.callMe(context, type);
            }
        }
    }

    /**
     * After the debounce, opens DayTaskActivity with the current type.
     */
    public void toRedPacket(View view) {
        if (!Util.isFastClick()) {
            DayTaskActivity.callMe(context, type);
            if (type == 2) {
            }
        }
    }

    /**
     * Opens the rules page for a result with request code 0, with Util.parameter appended to the
     * URL.
     */
    public void toRules(View view) {
        if (!Util.isFastClick()) {
            WebActivity.callMeForResult(context, ApiConfig.HTML_URL1 + "duckCurrencyRules/index.html" + Util.parameter(), "", 0);
        }
    }

    /**
     * Static, so it needs no controller. It uses the app-wide API from MyApplication; if the
     * WeChat client is missing, it shows a toast and returns before building any message.
     */
    public static void shareWeb(String url, String title, String desc, Bitmap logo, String shareType) {
        IWXAPI api = MyApplication.getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // The given bitmap becomes the message thumbnail, shown next to the title and description.
        msg.setThumbImage(logo);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is fixed to "taskwebpage", the same literal refres_data uses as its
        // SharedInfo key.
        req.transaction = "taskwebpage";
        req.message = msg;
        // "friends" sends to a chat session and "circle" sends to the timeline. Any other value
        // leaves scene unset. A null shareType throws on equals before the send.
        if (shareType.equals("friends")) {
            //分享到朋友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareType.equals("circle")) {
            //分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Converts dp to pixels with the display density; adding 0.5 before the int cast rounds half
     * up for positive values. Example: density 2.75 and 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void refres_data() {
        // Reads the "taskwebpage" flag with a default of "1". Only the exact value "0" starts the
        // reward request.
        String taskwebpage = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(taskwebpage)) {
            if (taskwebpage.equals("0")) {
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // The flag is removed before the dialog appears. Later calls then
                                // read the default "1" and skip the request, so the reward is
                                // claimed once.
                                SharedInfo.getInstance().remove("taskwebpage");
                                // A local SignPacketDialog with the task-finish layout shows the
                                // gold amount and display time; afterwards the tasks reload.
                                SignPacketDialog dialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                                dialog.setMoney(response.body().getData().getGoldNum());
                                dialog.setDisplayTime(response.body().getData().getDisplayTime());
                                dialog.show();
                                getTask();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable throwable) {

                    }
                });
            }
        }
    }

    /**
     * Uses the same pattern as refres_data with no flag check. Every call asks for the
     * group-exchange reward, and a 200 response with data shows the finish dialog and reloads the
     * tasks.
     */
    public void addToGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        SignPacketDialog dialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                        dialog.setMoney(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        getTask();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable throwable) {

            }
        });
    }

}
