/*
 * Drives the daily task screen of SignDayTaskActivity: init wires pull-to-refresh, a RecyclerView
 * adapter over mTaskData, an item click handler that dispatches on each task's tableId, and the
 * sign-in reward dialog. getTask reloads the task list, and runs again after pull-to-refresh, a
 * successful sign-in, refres_data, addToGroupExchange and the dialog's refreshData callback. Every
 * request is an async Retrofit call, and most success callbacks act only on status 200 with
 * non-null data. Item clicks read the stored UserInfo entity at click time, so they see whatever
 * profile was last saved.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.SignDayTaskActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBinding;
import com.dorvitro.xf.dialog.CommAuthorizaDialog;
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
import com.dorvitro.xf.viewModel.TodaySignBean;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SignDayTaskCtrl {
    private ActivitySignDayTaskBinding binding;
    private SignDayTaskActivity context;
    /**
     * The same list instance is handed to the adapter and refilled in place by getTask.
     */
    private List<TaskListModel.DataBean> mTaskData=new ArrayList<>();
    private CommonRVAdapter<TaskListModel.DataBean> mTaskAdapter;
    private PopupWindow popupWindow;
    /**
     * Only ever appended to here: each successful poster reply in getTask adds one more URL.
     */
    private List<String> link = new ArrayList<>();
    /**
     * Shown before the authorization request in the tableId 17 branch and dismissed by the bus
     * observer.
     */
    private CommAuthorizaDialog authorizaDialog;
    public SignDayTaskCtrl(ActivitySignDayTaskBinding binding, SignDayTaskActivity context) {
        this.binding=binding;
        this.context=context;
        init();
    }

    private void init() {
        // Created first because both the bus observer and the click handler use it.
        authorizaDialog=new CommAuthorizaDialog(context);
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class)
                .observe(context, new Observer<Boolean>(){
                    @Override
                    public void onChanged(@Nullable Boolean b) {
                        // Only a true posting closes the dialog; false leaves it open.
                        if (b)
                            authorizaDialog.dismiss();
                    }
                });
        // Only pull-to-refresh is enabled; the list is never paged.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getTask();
            // Ends the refresh indicator after 100 ms without waiting for getTask's reply.
            refreshLayout.finishRefresh(100);

        });
        mTaskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec,mTaskData) {
            @Override
            public void setData(BaseViewHolder holder, TaskListModel.DataBean data) {
                holder.setText(R.id.content,data.getTaskDesc());
                holder.setText(R.id.title,data.getTaskName());
                ImageView icon = (ImageView) holder.getView(R.id.icon);
                TextView toBuy = (TextView) holder.getView(R.id.toBuy);
                Glide.with(mContext).load(data.getTaskPicture()).into(icon);
                holder.setText(R.id.toBuy,data.getButtonName());
                // BaseViewHolder.setGone takes visibility, so a reward of 0 removes img and money,
                // while e.g. 5 shows both with "+5" and the unit.
                if (data.getTaskRewardNum()==0){
                    holder.setGone(R.id.img,false);
                    holder.setGone(R.id.money,false);
                }else {
                    holder.setGone(R.id.img,true);
                    holder.setGone(R.id.money,true);
                }
                // Set in both branches, so a row with reward 0 still carries "+0" text while
                // hidden.
                holder.setText(R.id.money,"+"+data.getTaskRewardNum()+"鸭币");
                // Only a tableId 8 row with taskStatus 5 gets copy_shape_task_gary and line_black;
                // every other row gets copy_shape_task and colorRed. Both properties are set in
                // each branch because rows are recycled.
                if (data.getTableId()==8){
                    if (data.getTaskStatus()==5){
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.line_black));
                    }else {
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    }
                }else {
                    toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                    toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            }
        };
        if (binding.taskRec!=null){
            DividerItemDecoration decoration=new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            // The list and adapter are attached only when the binding has a taskRec view.
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(mTaskAdapter);
        }
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean and entity are read before the fast-click check, so a dropped tap still
                // does these reads.
                TaskListModel.DataBean bean = (TaskListModel.DataBean) adapter.getData().get(position);
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (Util.isFastClick()){
                    return;
                }
                // Each case handles one tableId; ids with no case do nothing.
                switch (bean.getTableId()){
                    case 22://省钱小任务
                       // Opened for a result with request code 13; case 12 below uses 12, and the
                       // activity receives the result.
                       WebActivity.callMeForResult(context, ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务", 13);
                        break;
                    case 12:
                        //加入微信群
                        Web2Activity.callMeForResult(context, ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
                        break;
                    case 17://授权淘宝
                                        // A value of 1 shows the dialog and passes the getAuth
                                        // reply and the user id to Util.setAuthorization; any
                                        // other value requests module 8 and passes its URL to
                                        // Util.setAuthorizationBuy.
                                        if (entity.getData().getUserTaobaoAuthorization()==1){
                                            authorizaDialog.show();
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    Util.setAuthorization(context,response.body().getData(),entity.getData().getUserId(),"",authorizaDialog,null);
                                                }
                                            });
                                        }else {
                                            RetrofitUtils.getService().getModule(8)
                                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                                        @Override
                                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                            if (response.body().getStatus()==200&&response.body().getData()!=null){
                                                                Util.setAuthorizationBuy(context,response.body().getData().getUrl());
                                                            }
                                                        }
                                                    });
                                        }
                        break;
                    // Requests module 5 and opens its getNoEvokeUrl page in WebActivity.
                    case 16:
                        //美团外卖
                        RetrofitUtils.getService().getModule(5)
                                .enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus()==200&&response.body().getData()!=null){
                                            WebActivity.callMe(context,response.body().getData().getNoEvokeUrl(),"meituan");
                                        }
                                    }
                                });
                        break;
                    case 1:
                        //去淘宝逛一逛
                        if (Util.checkApkExist(context, "com.taobao.taobao")) {
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                            // setFlags replaces any flags the launch intent already carried with
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            ToastUtil.toast("请安装手机淘宝");
                        }
                        break;
                    // Cases 2, 6 and 7 all call Main2Activity.setCheck(1) and then close this
                    // screen; 6 and 7 also log a MobclickAgent event.
                    case 2:
                        //购买商品
                        Main2Activity.setCheck(1);
                        context.finish();
                        break;
                    case 3:
                        //绑定手机
                        MobclickAgent.onEvent(context,"renwu_bangdingshouji");
                        // With no profile data stored in the entity, the tap does nothing beyond
                        // the event.
                        if (entity.getData()!=null){
                            BindingPhoneActivity.callMe(context,entity.getData().getAlipayPhoneNumber(),1);
                        }
                        break;
                    case 4:
                        //领取福利购
                        FreeActivity.callMe(context);
                        break;
                    case 5:
                        //邀请好友
                        MobclickAgent.onEvent(context,"renwu_yaoqinghaoyou");
                        // The stored "Authorization" value, empty by default, goes unencoded into
                        // the tCode query parameter.
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        break;
                    case 6:
                        //每日收购
                        MobclickAgent.onEvent(context,"renwu_meirishougou");
                        Main2Activity.setCheck(1);
                        context.finish();
                        break;
                    case 7:
                        //分享商品
                        MobclickAgent.onEvent(context,"renwu_fenxiangshangpin");
                        Main2Activity.setCheck(1);
                        context.finish();
                        break;
                    case 8:
                        //每日签到
                        MobclickAgent.onEvent(context,"renwu_qiandao");
                        sign();
                        break;
                    case 13:
                        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/questionnaire1" + Util.parameter(), "");
                        break;
                }

            }
        });
        // The sign-in reward dialog; closing it reloads the task list.
        dialog = new SignPacketDialog3(context, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void refreshData() {
                getTask();
            }
        });

    }
    /**
     * Sends two independent requests whose replies can arrive in either order: the task list and
     * the invitation poster URL.
     */
    public void getTask(){
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null){
                    // Cleared and refilled only on a good reply, so a failed request leaves the
                    // old rows on screen.
                    mTaskData.clear();
                    mTaskData.addAll(response.body().getData());
                    mTaskAdapter.setNewData(mTaskData);
                }
            }

            @Override
            public void onFailure(Call<TaskListModel> call, Throwable t) {
                super.onFailure(call, t);
                // Failures are only logged under the "task" tag.
                Log.d("task",t.toString());
            }
        });

        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    link.add(response.body().getData().getUrl());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {
            }
        });
    }

    /**
     * Rounds half up for positive values: density 2.0 and 10 dp give 10 * 2 + 0.5 = 20.5,
     * truncated to 20; density 1.5 and 3 dp give 4.5 + 0.5 = 5.0, so 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Acts only when "taskwebpage" is stored as "0". On a good reply it shows the reward, removes
     * the key so the reward is not shown again, and reloads the tasks; on failure the key stays,
     * so the next call retries.
     */
    public void refres_data() {
        String MainActivity= (String) SharedInfo.getInstance().getValue("taskwebpage","");
        if (StringUtil.isNotNull(MainActivity)){
            if (MainActivity.equals("0")){
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus()==200&&response.body().getData()!=null){
                            SignPacketDialog dialog=new SignPacketDialog(context,R.layout.sign_task_finish);
                            dialog.setMoney(response.body().getData().getGoldNum());
                            dialog.setDisplayTime(response.body().getData().getDisplayTime());
                            dialog.show();
                            SharedInfo.getInstance().remove("taskwebpage");
                            getTask();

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
     * Same reward flow as refres_data without the stored-key check: on a good reply it shows the
     * gold amount and display time, then reloads the tasks.
     */
    public void addToGroupExchange(){
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog=new SignPacketDialog(context,R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    getTask();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {
            }
        });
    }

    /**
     * Checks connectivity first and only toasts when offline. On a good reply it logs the event,
     * fills the dialog's title and content, and reloads the tasks even when the dialog is not
     * shown.
     */
    private void sign() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        MobclickAgent.onEvent(context, "yabi_qiandao");
                        if (dialog != null) {
                            dialog.setTitle(response.body().getData().getGoldNum());
                            dialog.setContent(response.body().getData().getDesc());
                            // The reply can arrive after the activity is gone, so the dialog is
                            // shown only while it is alive.
                            if (!Util.isDestroy(context)) {
                                dialog.show();
                            }
                        }
                        getTask();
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
     * Assigned at the end of init; sign() checks it for null before use.
     */
    private SignPacketDialog3 dialog;
}
