/*
 * Drives the daily-task screen: it wires two two-column grids, one of red-packet exchange items
 * and one of phone-credit items, to lists the presenter owns, and fills them and the gold balance
 * from three network calls in loadData. Taps on grid items open an exchange dialog, a web page or
 * the record screen depending on each item's status, and each dialog calls loadData again through
 * its callback so the lists and balance are reloaded afterwards. Two LiveDataBus channels,
 * observed with the activity as lifecycle owner, let other screens trigger a gold-text reload or
 * open the record screen. The constructor only wires views and listeners; data arrives when
 * loadData runs from a pull-to-refresh, a dialog callback or an outside call.
 */
package app.ui.viewmodel;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.DayTaskActivity;
import com.dorvitro.xf.activity.ForRecordActivity;
import com.dorvitro.xf.activity.GoldWebActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityDayTaskBinding;
import com.dorvitro.xf.dialog.DataCallBack;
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

import app.lib.ui.widget.dialog.PacketDetailDialog;
import app.lib.ui.widget.dialog.ExchangeTelephoneDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DayTaskPresenter {
    private ActivityDayTaskBinding binding;
    private DayTaskActivity activity;
    private List<SignBean> signList = new ArrayList<>();
    /**
     * Backing list of goldAdapter; loadData clears and refills this same instance, so the adapter
     * and the click handler always read the same list.
     */
    private List<GoldchangeModel.DataBean> redPacketList = new ArrayList<>();
    private List<TelephoneModel.DataBean> telephoneList = new ArrayList<>();
    private CommonRVAdapter<GoldchangeModel.DataBean> goldAdapter;
    private CommonRVAdapter<TelephoneModel.DataBean> telephoneAdapter;
    /**
     * Latest gold balance text as the server returned it, starting at "0"; the red-packet dialog
     * reads it as the owned amount, and only loadData writes it.
     */
    public ObservableField<String> goldNum = new ObservableField<>("0");
    private View goldNumView;
    /**
     * All adapters, decorations and listeners are set up here, so the grids are ready before any
     * loadData call fills them.
     */
    public DayTaskPresenter(ActivityDayTaskBinding binding, DayTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
        initView();
    }

    private void initView() {
        // A true value reloads only the on-screen gold text; unlike loadData it leaves goldNum as
        // it was, and a false value does nothing.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean){
                    Call<CodeModel> gold  = RetrofitUtils.getService().getGoldNum();
                    gold.enqueue(new RequestCallBack<CodeModel>(){
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Only status 200 with non-null data changes the text; any other
                            // status keeps the previous value.
                            if(response.body().getStatus()==200){
                                if(response.body().getData()!=null){
                                    binding.goldNum.setText(response.body().getData());
                                }
                            }
                        }
                    });
                }
            }
        });
        // Any value posted here, true or false, opens the record screen.
        LiveDataBus.get().with("ExchangeTelephone", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ForRecordActivity.start(getActivity(DayTaskPresenter.this));
            }
        });
        // Load-more stays off because loadData always replaces whole lists rather than fetching
        // pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        // The employ status string picks the button: "-1" or "2" show the gold price in red, "0" a
        // red use label, "1" a grey used label; any other value, or one StringUtil.isNotNull
        // rejects, leaves the button as it was bound.
        goldAdapter = new CommonRVAdapter<GoldchangeModel.DataBean>(R.layout.gold_rec_item,redPacketList) {
            @Override
            public void convertItem(BaseViewHolder helper, GoldchangeModel.DataBean item) {
                helper.setText(R.id.money, item.getRedMoney());
                TextView text = helper.getView(R.id.use);
                if(StringUtil.isNotNull(item.getEmployStatus())){
                    if(item.getEmployStatus().equals("-1")||item.getEmployStatus().equals("2")){
                        text.setText(item.getGoldChangeNum()+"鸭币兑换");
                        text.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                    }
                    else if(item.getEmployStatus().equals("0")){
                        text.setText("去使用");
                        text.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                    }
                    else if(item.getEmployStatus().equals("1")){
                        text.setText("已使用");
                        text.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                    }
                }
            }
        };
        // Red packets sit two per row, separated by a grid decoration in #f5f5f5.
        if(binding.goldRec!=null){
            binding.goldRec.setLayoutManager(new GridLayoutManager(activity, 2));
            GridDividerItemDecoration itemDecoration=new GridDividerItemDecoration(2,2, Color.parseColor("#f5f5f5"));
            DividerItemDecoration divider=new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            divider.setDrawable(activity.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.goldRec.addItemDecoration(itemDecoration);
            binding.goldRec.setAdapter(goldAdapter);
        }
        // A dialog is built on every tap, before the fast-click check, but shown only for the
        // exchangeable statuses "-1" and "2"; its onDataReady callback reloads all three sources.
        goldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getActivity(DayTaskPresenter.this), "yabi_hongbao");
                PacketDetailDialog dialog = new PacketDetailDialog(getActivity(DayTaskPresenter.this), new DataCallBack() {
                    @Override
                    public void onDataReady() {
                        loadData();
                    }
                });
                GoldchangeModel.DataBean dataBean = (GoldchangeModel.DataBean) adapter.getData().get(position);
                if(!Util.isFastClick()) {
                    if (StringUtil.isNotNull(dataBean.getEmployStatus())) {
                        if (dataBean.getEmployStatus().equals("-1") || dataBean.getEmployStatus().equals("2")) {
                            dialog.setAmount(dataBean.getRedMoney());
                            dialog.setExchangeVisible(1);
                            dialog.setExchangeId(dataBean.getTableId());
                            dialog.setRequiredNum(dataBean.getGoldChangeNum());
                            // The owned amount comes from goldNum, which only loadData keeps in
                            // step with the server.
                            dialog.setOwnedNum(goldNum.get());
                            dialog.show();
                        }
                        else if (dataBean.getEmployStatus().equals("0")) {
                            // Status "0" opens the usage-rules page; money and time are appended
                            // with "&" after whatever Util.parameter() returns, and time is the
                            // create and invalid dates joined by a dash, e.g. dates A and B give
                            // "&time=A-B".
                            String url = ApiConfig.HTML_URL1 + "newH5/#/serviceRegulations" +
                                    Util.parameter() + "&money=" + dataBean.getRedMoney() +
                                    "&time=" + dataBean.getCreateTimeDate() + "-" + dataBean.getInvalidTimeDate();
                            GoldWebActivity.start(getActivity(DayTaskPresenter.this), url, "");
                        }
                    }
                }

            }
        });
        // Integer status codes drive the button: 0 red use label, 1 and 3 grey used label, 2 grey
        // expired label, 4 red gold price; any other code leaves the button as bound.
        telephoneAdapter = new CommonRVAdapter<TelephoneModel.DataBean>(R.layout.gold_rec_foot_item,telephoneList) {
            @Override
            public void convertItem(BaseViewHolder helper, TelephoneModel.DataBean item) {
                helper.setText(R.id.telephone, String.valueOf(item.getTelephoneMoney()));
                TextView text = helper.getView(R.id.use);
                TextView hint = helper.getView(R.id.telephone);
                switch (item.getStatus()){
                    case 0:
                        text.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                        text.setText("去使用");
                        break;
                    case 1:
                    case 3:
                        text.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                        text.setText("已使用");
                        break;
                    case 2:
                        text.setTextColor(mContext.getResources().getColor(R.color.line_black));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_gary));
                        text.setText("已失效");
                        break;
                    case 4:
                        text.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        text.setBackground(mContext.getResources().getDrawable(R.drawable.copy_shape_red));
                        text.setText(item.getGoldNum()+"鸭币");
                        break;
                }
            }
        };
        // Phone-credit items use the same two-column layout and grid decoration as the red
        // packets.
        binding.footRec.setLayoutManager(new GridLayoutManager(activity, 2));
        GridDividerItemDecoration itemDecoration=new GridDividerItemDecoration(2,2, Color.parseColor("#f5f5f5"));
        DividerItemDecoration divider=new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(activity.getResources().getDrawable(R.drawable.recycleview_divider));
        binding.footRec.addItemDecoration(itemDecoration);
        binding.footRec.setAdapter(telephoneAdapter);
        binding.toRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForRecordActivity.start(getActivity(DayTaskPresenter.this));
            }
        });
        // Only statuses 0 and 4 act: 0 opens the record screen, 4 opens the phone-credit exchange
        // dialog; 1, 2 and 3 fall through with no effect.
        telephoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!Util.isFastClick()){
                    List list = adapter.getData();
                    switch (((TelephoneModel.DataBean) list.get(position)).getStatus()){
                        case 0:
                            ForRecordActivity.start(getActivity(DayTaskPresenter.this));
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            ExchangeTelephoneDialog telephoneDialog = new ExchangeTelephoneDialog(getActivity(DayTaskPresenter.this),new DataCallBack() {
                                @Override
                                public void onDataReady() {
                                    loadData();
                                }
                            });
                            telephoneDialog.setExchangeId(((TelephoneModel.DataBean) list.get(position)).getTableId());
                            // The numeric credit amount is turned into text by concatenation with
                            // an empty string before it goes to the dialog.
                            telephoneDialog.setAmount(""+((TelephoneModel.DataBean) list.get(position)).getTelephoneMoney());
                            telephoneDialog.show();
                            break;
                    }
                }
            }
        });
    }

    /**
     * The spinner closes after 100 ms whether or not the requests have returned; results update
     * the lists whenever they arrive.
     */
    private void onRefresh(RefreshLayout layout) {
        loadData();
        layout.finishRefresh(100);
    }

    /**
     * Fires three independent requests, for red packets, gold balance and phone credits, with no
     * order between their callbacks; each success replaces only its own list or text, and offline
     * it only shows a toast.
     */
    public void loadData(){
        if(NetUtil.detectAvailable(activity)){
            Call<GoldchangeModel> redPacketCall = RetrofitUtils.getService().getRedRewardList();
            redPacketCall.enqueue(new RequestCallBack<GoldchangeModel>(){
                @Override
                public void onFailure(Call<GoldchangeModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<GoldchangeModel> call, Response<GoldchangeModel> response) {
                    if(response.body().getStatus()==200){
                        if(response.body().getData()!=null){
                            // Clearing and refilling the shared list, then passing that same list
                            // to setNewData, keeps goldAdapter bound to redPacketList; a non-200
                            // status or null data keeps the old items.
                            getRedPacketList(DayTaskPresenter.this).clear();
                            getRedPacketList(DayTaskPresenter.this).addAll(response.body().getData());
                            getGoldAdapter(DayTaskPresenter.this).setNewData(getRedPacketList(DayTaskPresenter.this));
                        }
                    }
                }
            });

            Call<CodeModel> gold  = RetrofitUtils.getService().getGoldNum();
            gold.enqueue(new RequestCallBack<CodeModel>(){
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if(response.body().getStatus()==200){
                        if(response.body().getData()!=null){
                            binding.goldNum.setText(response.body().getData());
                            // Both the visible text and goldNum are set, so any red-packet dialog
                            // opened afterwards sees this balance.
                            goldNum.set(response.body().getData());
                        }
                    }
                }
            });
            Call<TelephoneModel> telephone  = RetrofitUtils.getService().getTelephone();
            telephone.enqueue(new RequestCallBack<TelephoneModel>(){
                @Override
                public void onFailure(Call<TelephoneModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<TelephoneModel> call, Response<TelephoneModel> response) {
                    // Status 200 with data shows the phone-credit section, 201 hides it, and any
                    // other status leaves its visibility unchanged.
                    if(response.body().getStatus()==200){
                        if(response.body().getData()!=null){
                            getTelephoneList(DayTaskPresenter.this).clear();
                            getTelephoneList(DayTaskPresenter.this).addAll(response.body().getData());
                            getTelephoneAdapter(DayTaskPresenter.this).setNewData(getTelephoneList(DayTaskPresenter.this));
                            binding.huaFei.setVisibility(View.VISIBLE);
                        }
                    }
                    if(response.body().getStatus()==201){
                        binding.huaFei.setVisibility(View.GONE);
                    }
                }
            });
        }
        else{
            ToastUtil.toast("请检查网络连接！");
        }

    }

    /**
     * Bound from the layout; behind the fast-click guard it logs an analytics event and starts
     * DayTaskActivity with type 1.
     */
    public void onTransferClick(View view){
        if(!Util.isFastClick()) {
            MobclickAgent.onEvent(activity, "yabi_zhuanyabi");
            DayTaskActivity.startWithType(activity, 1);
        }
    }
    public void onMyPacketClick(View view){
        if(!Util.isFastClick()) {
            MyPacketActivity.start(activity);
        }
    }

    /**
     * Static accessors taking the presenter, used by the anonymous callbacks above; the list and
     * adapter ones return raw types, so callers cast elements themselves.
     */
    public static ActivityDayTaskBinding getBinding(DayTaskPresenter presenter) {return presenter.binding;}
    public static DayTaskActivity getActivity(DayTaskPresenter presenter) {return presenter.activity;}
    public static List getRedPacketList(DayTaskPresenter presenter) {return presenter.redPacketList;}
    public static CommonRVAdapter getGoldAdapter(DayTaskPresenter presenter){return presenter.goldAdapter;}
    public static List getTelephoneList(DayTaskPresenter presenter) {return presenter.telephoneList;}
    public static CommonRVAdapter getTelephoneAdapter(DayTaskPresenter presenter){return presenter.telephoneAdapter;}
}
