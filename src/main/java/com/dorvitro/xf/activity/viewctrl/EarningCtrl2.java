/*
 * Runs a paged gold-income list: a RecyclerView inside a pull-to-refresh layout, filled 20 rows
 * per request. Refresh empties the list and resets page to 1 before requesting. Load-more
 * increments page first, and loadData or its failure callback undoes that increment. Every 200
 * response appends its rows to the items list the adapter shares. A response with status 505 or
 * 301 removes the stored login keys and may start a new login through Util.weChatLogin.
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
import com.dorvitro.xf.databinding.EarningFragment2Binding;
import com.dorvitro.xf.databinding.EarningRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.IncomeDetailsModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EarningCtrl2 {
    /**
     * Shared with the adapter. Only the refresh listener empties it, and every 200 response
     * appends to it.
     */
    private List<IncomeDetailsModel.DataBean> items = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1. It never drops below 1 because both decrements
     * check page > 1.
     */
    private int page = 1;

    private Context context;
    private BindAdapter adapter;
    private EarningFragment2Binding binding;

    public EarningCtrl2(EarningFragment2Binding binding, Context context) {
        this.binding = binding;
        this.context = context;

        initViews();
        loadData();
    }

    private void initViews() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before the request finishes, and the adapter is notified
                // at once so it does not keep a stale item count.
                items.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
                // Ends the spinner after 100 ms, whatever the request later does.
                refreshlayout.finishRefresh(100);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented up front and restored when the request fails or no
                // network is detected. A non-200 load still advances the next request.
                page++;
                loadData();
                refreshlayout.finishLoadMore(100);
            }
        });
        adapter = new BindAdapter(context);
        adapter.setItems(items);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }

    /**
     * Reads page directly, with no captured copy, so a failure rolls back whatever page holds when
     * the callback runs.
     */
    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getGoldIncomeDetails(page, 20).enqueue(new RequestCallBack<IncomeDetailsModel>() {
                @Override
                public void onFailure(Call<IncomeDetailsModel> call, Throwable t) {
                    t.toString();
                    // For example, after load-more sets page to 3, a failure returns it to 2, so
                    // the next load-more asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                }

                @Override
                public void onSuccess(Call<IncomeDetailsModel> call, Response<IncomeDetailsModel> response) {
                    // Only status 200 touches the list. 201 stops both spinners, and other codes
                    // leave them to the listeners' delayed finish calls.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // Appends without clearing. Refresh has already emptied the list, so
                            // page 1 starts from zero rows.
                            items.addAll(response.body().getData());
                        } else {
                            // A 200 with no data shows the server message and leaves the list
                            // unchanged.
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Visibility reflects all loaded items, so an empty later page keeps the
                        // already loaded items shown.
                        if (items.size() > 0) {
                            binding.layout3.setVisibility(View.GONE);
                        } else {
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                        // Rebinds every row, because appended rows can land anywhere after a
                        // clear.
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Independent of the branches above, so it runs for 505 or 301. It drops the
                    // stored user objects and keys, Authorization included, then asks the user to
                    // log in again.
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
        } else if (page > 1) {
            page--;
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
            // The item goes to the binding first, and the text views are then set by hand from the
            // same item.
            holder.bind(items.get(position));

            holder.binding.recText.setText(items.get(position).getTaskName());
            // recText1 shows the cash amount when it passes isNotNull. Otherwise it is emptied, as
            // the layout leaves it, so a recycled row does not keep the text it showed before.
            if (StringUtil.isNotNull(items.get(position).getExchangeCashAmount())) {
                holder.binding.recText1.setText(items.get(position).getExchangeCashAmount() + "元");
            } else {
                holder.binding.recText1.setText("");
            }
            // Shows getTaskRewardNum as returned, without the 元 suffix that the cash amount gets.
            holder.binding.recMoney.setText(items.get(position).getTaskRewardNum());
            holder.binding.recTime.setText(NumFormat.longToString(items.get(position).getCreateTime()));
        }

        @NonNull
        @Override
        public EarningRecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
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

        public void setItemClickListener(BindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<IncomeDetailsModel.DataBean> items) {
            // Stores the caller's list reference. Changes to that list appear only after a notify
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
