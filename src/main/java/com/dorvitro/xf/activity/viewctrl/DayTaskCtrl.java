/*
 * Drives a screen that exchanges a gold balance for red packets and phone credit, all bound to one
 * data-bound layout. The constructor runs init once, which registers lifecycle-bound LiveDataBus
 * observers, turns on pull-to-refresh and sets up two grid lists with their tap handlers.
 * getGoldchange fills both lists and the balance from three separate requests. It runs on
 * pull-to-refresh, when a dialog reports a change, or when called from outside; construction alone
 * does not call it. The balance from the last successful refresh is kept in num and handed to the
 * exchange dialog.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.Observer;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.DayTaskActivity;
import com.dorvitro.xf.activity.ForRecordActivity;
import com.dorvitro.xf.activity.GoldWebActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityDayTaskBinding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.mvvm.dialog.PacketDetailDialog;
import com.dorvitro.xf.mvvm.dialog.TelephoneDialog;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.GoldchangeModel;
import com.dorvitro.xf.viewModel.SignBean;
import com.dorvitro.xf.viewModel.TelephoneModel;
import com.dorvitro.xf.widgets.GridDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DayTaskCtrl {

    private DayTaskActivity context;
    private ActivityDayTaskBinding mBinding;
    private List<SignBean> mDatas = new ArrayList<SignBean>();
    private CommonRVAdapter<GoldchangeModel.DataBean> mTaskAdapter;
    private CommonRVAdapter<TelephoneModel.DataBean> mFootAdapter;
    /**
     * Backing list shared with mTaskAdapter; getGoldchange clears and refills this same instance
     * rather than replacing it.
     */
    private List<GoldchangeModel.DataBean> mTaskData = new ArrayList<>();
    private List<TelephoneModel.DataBean> mFootData = new ArrayList<>();
    private View view;
    /**
     * Gold balance as text, "0" until the first successful getGoldchange; the INDEX_DIALOG
     * observer updates the label but not this field.
     */
    public ObservableField<String> num = new ObservableField<>("0");

    /**
     * init runs here, so context is used as the lifecycle owner for the bus observers before any
     * data exists.
     */
    public DayTaskCtrl(ActivityDayTaskBinding mBinding, DayTaskActivity context) {
        this.mBinding = mBinding;
        this.context = context;
        init();
    }

    private void init() {
        // Observing with the activity as owner ties this observer to the activity's lifecycle, so
        // it stops receiving events once the activity is destroyed.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value triggers a refetch, and only the gold label is refreshed, not
                // num or either list.
                if (aBoolean) {
                    //鸭币
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // A reply is applied only when status is 200 and data is non-null;
                            // anything else leaves the label showing its old value.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                mBinding.goldNum.setText(response.body().getData());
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
        //兑换话费
        LiveDataBus.get().with("ExchangeTelephone", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ForRecordActivity.callMe(context);
            }
        });
        // Only pull-to-refresh is active; the spinner is closed after 100 ms whether or not the
        // three requests have answered.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            getGoldchange();
            refreshlayout.finishRefresh(100);
        });
        //任务
        mTaskAdapter = new CommonRVAdapter<GoldchangeModel.DataBean>(R.layout.gold_rec_item, mTaskData) {
            @Override
            public void setData(BaseViewHolder helper, GoldchangeModel.DataBean data) {
                helper.setText(R.id.money, data.getRedMoney());
                TextView tv = helper.getView(R.id.use);
                if (StringUtil.isNotNull(data.getEmployStatus())) {
                    if (data.getEmployStatus().equals("-1")) {
                        tv.setText(data.getGoldChangeNum() + "鸭币兑换");
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                    } else if (data.getEmployStatus().equals("0")) {
                        tv.setText("去使用");
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                    } else if (data.getEmployStatus().equals("1")) {
                        tv.setText("已使用");
                        tv.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                    } else if (data.getEmployStatus().equals("2")) {
                        tv.setText(data.getGoldChangeNum() + "鸭币兑换");
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                    }
                }
            }
        };
        // Only the packet list is null-checked; footRec below is used directly.
        if (mBinding.goldRec != null) {
            mBinding.goldRec.setLayoutManager(new GridLayoutManager(context, 2));
            GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(2, 2, Color.parseColor("#f5f5f5"));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            mBinding.goldRec.addItemDecoration(itemDecoration);
            mBinding.goldRec.setAdapter(mTaskAdapter);
        }
        // Tap handling mirrors the labels: an exchange dialog for "-1" or "2", a web page for "0",
        // and nothing for "1".
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(context, "yabi_hongbao");
                // Created on every tap, before the fast-click check; its refreshData reruns
                // getGoldchange so all three sections reload after an exchange.
                PacketDetailDialog dialog = new PacketDetailDialog(context, new DataCallBack() {
                    @Override
                    public void refreshData() {
                        getGoldchange();
                    }
                });
                GoldchangeModel.DataBean databean = (GoldchangeModel.DataBean) adapter.getData().get(position);
                // Taps are dropped while Util.isFastClick() reports true, which keeps repeated
                // taps from opening several dialogs or pages.
                if (!Util.isFastClick()) {
                    if (StringUtil.isNotNull(databean.getEmployStatus())) {
                        if (databean.getEmployStatus().equals("-1") || databean.getEmployStatus().equals("2")) {
                            //点击兑换
                            dialog.setMoney(databean.getRedMoney());
                            // Type 1 is set together with the packet's table id, its gold cost and
                            // the current num balance, so the dialog sees the balance from the
                            // last refresh.
                            dialog.setType(1);
                            dialog.setId(databean.getTableId());
                            dialog.setGoldNum(databean.getGoldChangeNum());
                            dialog.setMyNum(num.get());
                            dialog.show();
                        } else if (databean.getEmployStatus().equals("0")) {
                            //去使用
                            GoldWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/serviceRegulations" + Util.parameter() + "&money=" + databean.getRedMoney() + "&time=" + databean.getCreateTimeDate() + "-" + databean.getInvalidTimeDate(), "");
                        }
                    }
                }
            }
        });
        // Maps the int status of each phone-credit item: 0 shows a red "去使用", 1 and 3 a grey
        // "已使用", 2 a grey "已失效", and 4 the gold cost (30 gives "30鸭币"). Any other status leaves
        // the label as the recycled view had it.
        mFootAdapter = new CommonRVAdapter<TelephoneModel.DataBean>(R.layout.gold_rec_foot_item, mFootData) {
            @Override
            public void setData(BaseViewHolder holder, TelephoneModel.DataBean data) {
                // Converted to text so setText takes the CharSequence overload; a bare int would
                // be read as a string resource id.
                holder.setText(R.id.telephone, String.valueOf(data.getTelephoneMoney()));
                TextView tv = holder.getView(R.id.use);
                TextView telephone = holder.getView(R.id.telephone);
                switch (data.getStatus()) {
                    case 0:
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                        tv.setText("去使用");
                        break;
                    case 1:
                    case 3:
                        tv.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                        tv.setText("已使用");
                        break;
                    case 2:
                        tv.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                        tv.setText("已失效");
                        break;
                    case 4:
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                        tv.setText(data.getGoldNum() + "鸭币");
                        break;
                    default:
                        break;
                }
            }
        };
        mBinding.footRec.setLayoutManager(new GridLayoutManager(context, 2));
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(2, 2, Color.parseColor("#f5f5f5"));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
        mBinding.footRec.addItemDecoration(itemDecoration);
        mBinding.footRec.setAdapter(mFootAdapter);
        // Same destination as the ExchangeTelephone bus event.
        mBinding.toRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForRecordActivity.callMe(context);
            }
        });
        mFootAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 4 opens the exchange dialog with the item's table id and its money as a
                // string, and status 0 opens the record screen. Other statuses ignore the tap.
                if (!Util.isFastClick()) {
                    List<TelephoneModel.DataBean> data = adapter.getData();
                    switch (data.get(position).getStatus()) {
                        case 4:
                            //兑换
                            TelephoneDialog telephoneDialog = new TelephoneDialog(context, new DataCallBack() {
                                @Override
                                public void refreshData() {
                                    getGoldchange();
                                }
                            });
                            telephoneDialog.setId(data.get(position).getTableId());
                            telephoneDialog.setMoney(data.get(position).getTelephoneMoney() + "");
                            telephoneDialog.show();
                            break;
                        case 0:
                            //使用
                            ForRecordActivity.callMe(context);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Without a network, only a toast is shown and no request is sent. Otherwise three requests go
     * out at once and may answer in any order. Each callback updates only its own section, so a
     * failure in one leaves the other two as they were.
     */
    public void getGoldchange() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedRewardList().enqueue(new RequestCallBack<GoldchangeModel>() {
                @Override
                public void onSuccess(Call<GoldchangeModel> call, Response<GoldchangeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Clearing before adding keeps repeated refreshes from stacking duplicate
                        // packets.
                        mTaskData.clear();
                        mTaskData.addAll(response.body().getData());
                        // Passes the same list instance the adapter already holds, so setNewData
                        // here serves to redraw the list.
                        mTaskAdapter.setNewData(mTaskData);
                    }
                }

                @Override
                public void onFailure(Call<GoldchangeModel> call, Throwable throwable) {
                    // Failures are only logged; the list keeps its previous contents.
                    Log.d("goldchange", throwable.toString());
                }
            });
            //鸭币
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mBinding.goldNum.setText(response.body().getData());
                        // This is the only place num changes, so the balance passed to
                        // PacketDetailDialog comes from the last full refresh.
                        num.set(response.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    Log.d("goldNum", throwable.toString());
                }
            });
            //获取话费列表
            RetrofitUtils.getService().getTelephone().enqueue(new RequestCallBack<TelephoneModel>() {
                @Override
                public void onSuccess(Call<TelephoneModel> call, Response<TelephoneModel> response) {
                    // Status 200 with data fills the phone list and shows its section, and status
                    // 201 hides it. Any other status leaves the section's visibility unchanged.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mFootData.clear();
                        mFootData.addAll(response.body().getData());
                        mFootAdapter.setNewData(mFootData);
                        mBinding.huaFei.setVisibility(View.VISIBLE);
                    }
                    if (response.body().getStatus() == 201) {
                        mBinding.huaFei.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<TelephoneModel> call, Throwable throwable) {
                    Log.d("goldchange", throwable.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Ignored on fast repeat taps; otherwise it logs an analytics event and opens DayTaskActivity
     * again with argument 1.
     */
    public void toDayTask(View v) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "yabi_zhuanyabi");
            DayTaskActivity.callMe(context, 1);
        }
    }

    /**
     * Opens the packet screen, again gated by the fast-click check but with no analytics event.
     */
    public void toMyPacket(View view) {
        if (!Util.isFastClick()) {
            MyPacketActivity.callMe(context);
        }
    }
}
