/*
 * Shows the user's withdrawal records in a pull-to-refresh RecyclerView beneath a total amount
 * held in sum, requesting batches of 20 from findwithdrawalsRecord. page is not a page number: it
 * moves in steps of 20 from 0 (0, 20, 40). Pull-down resets it to 0 and pull-up raises it by 20,
 * while rollbackPage steps it back by 20 after a request that fails or is skipped. The adapter
 * shares dataList, so successful responses are appended there and redrawn. The back handler opens
 * WithdrawDetailActivity and then closes the current screen.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.ActivityWithdrawBinding;
import com.dorvitro.xf.databinding.WirhdrawRecItemBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.RecordModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WirhdrawCtrl {

    public ActivityWithdrawBinding binding;
    private Context context;
    private BindAdapter adapter;
    /**
     * Shared by reference with the adapter through setItems; adding or clearing here changes the
     * rows shown.
     */
    private List<RecordModel.DataBean> dataList = new ArrayList<>();

    /**
     * Raised by 20 per pull-up and never lowered below 0 by rollbackPage.
     */
    private int page = 0;//起始页
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);
    /**
     * Bound to the amount passed to the constructor and set once in initView.
     */
    public ObservableField<String> sum = new ObservableField<>();
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    private String money;

    public WirhdrawCtrl(ActivityWithdrawBinding binding, Context context, String money) {
        this.binding = binding;
        this.context = context;
        // money is only shown through the sum field; this constructor does not start a load, so
        // the caller must call loadData().
        this.money = money;
        initView();
    }

    private void initView() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));   //下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));  //上拉加载
        // money is assigned in the constructor before initView runs, so sum receives the passed
        // value here.
        sum.set(money);
        adapter = new BindAdapter(context);
        adapter.setItems(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.lifeRecycler.setAdapter(adapter);

    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Clears and redraws first so old rows vanish before the first batch is fetched again.
        dataList.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        loadData();
        refreshlayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The step matches the batch size 20: after two pull-ups page is 40, and the request sends
        // 40 and 20.
        page += 20;
        loadData();
        refreshlayout.finishLoadMore(500);
    }

    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            Call<RecordModel> call = RetrofitUtils.getService().findwithdrawalsRecord(page, 20);
            call.enqueue(new RequestCallBack<RecordModel>() {

                @Override
                public void onFailure(Call<RecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    rollbackPage();
                    String msg = t.toString();
                }

                @Override
                public void onSuccess(Call<RecordModel> call, Response<RecordModel> response) {
                    // Appends without checking the batch size, so an empty batch leaves the list
                    // unchanged and no end-of-list state is set.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        dataList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        loadFailed.set(false);
                    } else {
                        // A failed status or missing data rolls back the step and re-enables
                        // pull-down for another try.
                        loadFailed.set(true);
                        rollbackPage();
                        binding.refreshLayout.setEnableRefresh(true);
                    }
                    /**
                     * 505 301  token失效  需要重新授权
                     */
                    int status = response.body().getStatus();
                    // Checked after either branch: it clears the stored session keys, shows a
                    // re-login toast, and starts login again only when Util.loginState() returns
                    // 1.
                    if (status == 505 || status == 301) {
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
            });
        } else {
            // Offline, the pull-up's step is undone, so 40 falls back to 20.
            rollbackPage();
            ToastUtil.toast("请检查网络连接！");
        }
    }

    private void rollbackPage() {
        // Floors at 0: a failure at 0 leaves it at 0, and 40 becomes 20.
        if (page >= 20) {
            page -= 20;
        }
    }

    public void onBackClick(View view) {
        // Guarded against rapid repeat taps; the detail screen is started first, then the activity
        // that hosts the view is finished.
        if (!Util.isFastClick()) {
            WithdrawDetailActivity.start(context);
            Util.getActivity(view).finish();
        }
    }

    /**
     * RecyclerView adapter over withdrawal records that reads whatever list setItems last gave it.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.WithdrawViewHolder> {

        private Context context;
        public List<RecordModel.DataBean> items;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public BindAdapter(Context context) {
            items = new ArrayList<>();
            this.context = context;
        }

        @NonNull
        @Override
        public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WirhdrawRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wirhdraw_rec_item, parent, false);
            return new WithdrawViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final WithdrawViewHolder holder, final int position) {
            // bind sets the layout's data variable, then time, amount with the 元 suffix, status
            // label and remark are written directly.
            holder.bind(items.get(position));
            holder.binding.timeText.setText(NumFormat.longToString(items.get(position).getApplicantTime()));
            holder.binding.moneyText.setText(NumFormat.getNum(items.get(position).getAmount()) + "元");
            // Status values 1, 2 and 3 map to the unprocessed, processed and rejected labels; any
            // other value sets no label.
            if (items.get(position).getApplicantStatus() == 1) {
                holder.binding.statusText.setText("未处理");
            } else if (items.get(position).getApplicantStatus() == 2) {
                holder.binding.statusText.setText("已处理");
            } else if (items.get(position).getApplicantStatus() == 3) {
                holder.binding.statusText.setText("已拒绝");
            }
            // The empty-string branch matters because holders are recycled; without it a row with
            // no refusal reason could keep an earlier row's text.
            if (items.get(position).getRefuseReason() != null) {
                holder.binding.remarkText.setText("提现失败:" + items.get(position).getRefuseReason());
            } else {
                holder.binding.remarkText.setText("");
            }
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<RecordModel.DataBean> items) {
            // Keeps the caller's list itself, not a copy, so the controller's changes appear after
            // notifyDataSetChanged.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class WithdrawViewHolder extends RecyclerView.ViewHolder {

            public WirhdrawRecItemBinding binding;

            public WithdrawViewHolder(WirhdrawRecItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(RecordModel.DataBean b) {
                //3 为布局中数据变量的绑定 id
                binding.setVariable(3, b);
            }
        }

        /**
         * Callback receiving the clicked view and its adapter position.
         */
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClick(View view, int position);
        }

    }
}
