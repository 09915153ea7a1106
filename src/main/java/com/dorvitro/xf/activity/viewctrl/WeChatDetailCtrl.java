/*
 * Shows a paged list of withdrawal records in a pull-to-refresh RecyclerView, requesting 20
 * records per page from selectWithdrawalList. The constructor wires the views and sends the first
 * request. Pull-down clears the rows and reloads page 1, and pull-up asks for the next page. The
 * adapter holds the same dataList object, so each successful response is appended to that list and
 * notifyDataSetChanged redraws it. Requests that fail or are skipped call rollbackPage so page
 * keeps pointing at the last page loaded, and loadFailed is exposed as an observable flag.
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
import com.dorvitro.xf.databinding.ActivityWeChatDetailBinding;
import com.dorvitro.xf.databinding.WechatDetailRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.viewModel.WithdrawList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WeChatDetailCtrl {

    public ActivityWeChatDetailBinding binding;
    private Context context;
    private BindAdapter adapter;
    /**
     * Shared by reference with the adapter through setItems, so adding to or clearing this list
     * changes what the adapter shows.
     */
    private List<WithdrawList.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * One-based, and rollbackPage never lowers it below 1.
     */
    private int page = 1;//起始页
    /**
     * Set false after a good response and true when the status or data check fails; network errors
     * and the offline path leave it unchanged.
     */
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();

    public WeChatDetailCtrl(ActivityWeChatDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
        // Called after initView so the adapter and listeners exist before any result arrives.
        loadData();
    }

    private void initView() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));   //下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));  //上拉加载

        adapter = new BindAdapter(context);
        adapter.setItems(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Clears and redraws first so old rows vanish at once; the reloaded page then fills the
        // emptied list.
        dataList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
        // Ends the spinner after 500 ms whatever the request does; onSuccess also ends it when
        // data arrives.
        refreshlayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The page goes up here and back down if the request then fails, so the next pull-up asks
        // for the same page again.
        page++;
        loadData();
        refreshlayout.finishLoadMore(500);
    }


    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            // Every request sends the current page, the fixed size 20 and the value 2.
            Call<WithdrawList> call = RetrofitUtils.getService().selectWithdrawalList(page, 20, 2);
            call.enqueue(new RequestCallBack<WithdrawList>() {

                @Override
                public void onFailure(Call<WithdrawList> call, Throwable t) {
                    super.onFailure(call, t);
                    rollbackPage();
                    String msg = t.toString();
                }

                @Override
                public void onSuccess(Call<WithdrawList> call, Response<WithdrawList> response) {
                    // Both checks must pass; otherwise the page is rolled back and refresh is
                    // re-enabled so the user can pull again.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // An empty dataList hides the list and shows layout1.
                        dataList.addAll(response.body().getData().getList());
                        // Visibility follows the whole list, not this page, so an empty later page
                        // keeps the list shown while earlier rows remain.
                        if (dataList.size() > 0) {
                            binding.layout1.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout1.setVisibility(View.VISIBLE);
                            binding.layout.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        loadFailed.set(false);
                    } else {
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
            // Offline, the bump from onLoadMore is undone: a page raised from 2 to 3 falls back to
            // 2, so the next pull-up asks for 3 again.
            rollbackPage();
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Keeps page at 1 or more, so a failed refresh at page 1 leaves it at 1.
     */
    private void rollbackPage() {
        if (page > 1) {
            page--;
        }
    }


    /**
     * Plain RecyclerView adapter over withdrawal records that reads whatever list setItems last
     * gave it.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.WechatDetailViewHolder> {

        private Context context;
        public List<WithdrawList.DataBean.ListBean> items;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public BindAdapter(Context context) {
            // Starts with an empty list so getItemCount works before setItems is called.
            items = new ArrayList<>();
            this.context = context;
        }

        @NonNull
        @Override
        public WechatDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WechatDetailRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wechat_detail_rec, parent, false);
            return new WechatDetailViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final WechatDetailViewHolder holder, final int position) {
            // bind hands the whole record to the layout's data variable, and the text views are
            // then set directly with the formatted time and amount.
            holder.bind(items.get(position));
            holder.binding.timeText.setText(NumFormat.longToString(items.get(position).getProcessingTime()));
            holder.binding.moneyText.setText(NumFormat.getNum(items.get(position).getAmount()));
            holder.binding.moneyText.setText(NumFormat.getNum(items.get(position).getAmount()));
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<WithdrawList.DataBean.ListBean> items) {
            // Keeps the caller's list itself, not a copy, which is why the controller's addAll and
            // clear show up after notifyDataSetChanged.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class WechatDetailViewHolder extends RecyclerView.ViewHolder {

            public WechatDetailRecBinding binding;

            public WechatDetailViewHolder(WechatDetailRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(WithdrawList.DataBean.ListBean b) {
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
