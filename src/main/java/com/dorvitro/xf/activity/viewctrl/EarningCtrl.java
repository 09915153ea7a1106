/*
 * Runs a paged income list: a RecyclerView inside a pull-to-refresh layout, filled 20 rows per
 * request. The constructor wires the refresh and load-more listeners, then fetches page 1. Each
 * listener adjusts the shared page counter and calls loadData, whose callback appends the response
 * rows to the items list. The adapter holds that same list object, so notifyDataSetChanged is
 * enough to show changes. A response with status 505 or 301 removes the stored login keys and may
 * start a new login through Util.weChatLogin.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.EarningFragmentBinding;
import com.dorvitro.xf.databinding.EarningRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.IncomeDetailsModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EarningCtrl {
    /**
     * Same list object the adapter reads through setItems. Rows build up across pages until a
     * page-1 response clears them.
     */
    private List<IncomeDetailsModel.DataBean> items = new ArrayList<>();
    /**
     * 1-based page of the latest request. Refresh resets it and load-more advances it.
     */
    private int page = 1;

    private Context context;
    private BindAdapter adapter;
    private EarningFragmentBinding binding;
    private String tag;

    /**
     * The binding must provide refreshLayout, lifeRec and layout3. The first load starts before
     * the constructor returns.
     */
    public EarningCtrl(EarningFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

        initViews();
        loadData();
    }

    private void initViews() {

        // Lets the layout fire onLoadMore by itself when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared when the page-1 response arrives, so the current rows stay
                // shown until then.
                page = 1;
                loadData();
                // Stops the spinner after a 100 ms delay without waiting for the response.
                // onSuccess calls finishRefresh again when a 200 or 201 arrives.
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances only when a request can be sent, and a failed request rolls
                // it back.
                if (NetUtil.detectAvailable(context)) {
                    page++;
                    loadData();
                }
                refreshlayout.finishLoadMore(100);
            }
        });
        adapter = new BindAdapter(context);
        // Passes the list by reference, so the controller never needs to call setItems again.
        adapter.setItems(items);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            // Captures the page this request is for, because page can change before the callback
            // runs. For example, if a refresh sets page to 1 while a page-3 request is pending,
            // then page != requestedPage and a page-3 failure rolls nothing back.
            final int requestedPage = page;
            RetrofitUtils.getService().getIncomeDetails(page, 20).enqueue(new RequestCallBack<IncomeDetailsModel>() {

                @Override
                public void onFailure(Call<IncomeDetailsModel> call, Throwable t) {
                    // Failures are dropped. A failed later page rolls the page counter back and the
                    // list keeps its current contents.
                    if (requestedPage > 1 && page == requestedPage) {
                        page--;
                    }
                    t.toString();
                }

                @Override
                public void onSuccess(Call<IncomeDetailsModel> call, Response<IncomeDetailsModel> response) {
                    // Only status 200 changes the list. 201 just stops both spinners, and other
                    // codes leave the spinners to the listeners' delayed finish calls.
                    if (response.body().getStatus() == 200) {
                        // Page 1 starts a fresh list and later pages append to it. For example,
                        // page 1 with 20 rows followed by page 2 with 20 rows gives 40 rows.
                        if (requestedPage == 1) {
                            items.clear();
                        }
                        if (response.body().getData() != null) {
                            items.addAll(response.body().getData());
                        } else {
                            // A 200 with no data shows the server message and keeps the list as it
                            // was.
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // The empty-state view follows the whole list, not this page only.
                        if (!items.isEmpty()) {
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        // Rebinds everything, because the list may have been cleared and appended
                        // to in one step.
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Checked apart from the branches above, so it runs for 505 or 301 whatever
                    // else happened. It drops the stored user objects and keys, Authorization
                    // included, before asking the user to log in again.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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
        }
    }

    /**
     * Binds each IncomeDetailsModel.DataBean to an earning_rec row built with data binding. The
     * row count is the size of the list last passed to setItems.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.EarningRecViewHolder> {
        public List<IncomeDetailsModel.DataBean> items = new ArrayList<>();
        private Context context;
        private String tag;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull final EarningRecViewHolder holder, final int position) {
            // The item is handed to the binding, and the three text views are then also set by
            // hand from the same item.
            holder.bind(items.get(position));

            holder.binding.recText.setText(items.get(position).getTaskName());
            // The reward gets a 元 suffix, so a reward of 1.5 shows as 1.5元.
            holder.binding.recMoney.setText(items.get(position).getTaskRewardMoney() + "元");
            holder.binding.recTime.setText(NumFormat.longToString(items.get(position).getCreateTime()));
        }

        @NonNull
        @Override
        public EarningRecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself.
            EarningRecBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.earning_rec,
                    parent,
                    false
            );

            return new EarningRecViewHolder(binding);
        }

        //点击事件接口
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClick(View view, int position);
        }

        public void setItemClickListener(EarningCtrl.BindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<IncomeDetailsModel.DataBean> items) {
            // Keeps the caller's reference. Later changes to that list show only after a notify
            // call.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class EarningRecViewHolder extends RecyclerView.ViewHolder {
            public EarningRecBinding binding;

            public EarningRecViewHolder(EarningRecBinding binding) {
                // The binding root becomes the holder's itemView.
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(IncomeDetailsModel.DataBean item) {
                binding.setVariable(3, item);
            }
        }
    }
}
