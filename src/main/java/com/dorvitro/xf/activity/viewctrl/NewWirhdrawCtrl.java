/*
 * Drives a screen that lists withdrawal records page by page in a RecyclerView, with
 * pull-to-refresh and load-more. The constructor wires the refresh layout and the adapter, then
 * requests the first page. Each request asks for 20 records starting at the shared offset and
 * appends them to the records list, which the adapter holds by reference, so notifyDataSetChanged
 * is enough to redraw. Refresh clears the list and resets the offset to 0, load-more advances it
 * by 20, and a failed request steps it back. A response with status 505 or 301 clears the stored
 * login data and may restart WeChat login.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityNewWirthdDetailrwBinding;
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

public class NewWirhdrawCtrl {

    private NewWirhdrawCtrl.BindAdapter adapter;
    private Context context;
    public ActivityNewWirthdDetailrwBinding binding;

    /**
     * Shared with the adapter as its item list; cleared on refresh and appended to by each
     * successful response.
     */
    private List<RecordModel.DataBean> records = new ArrayList<>();

    /**
     * Index of the first record of the next request; it stays a non-negative multiple of 20, since
     * it only moves in steps of 20 or resets to 0.
     */
    private int offset = 0;
    /**
     * Set true when a response lacks status 200 or data, and false after a good page; as an
     * observable field, bound views can react to it.
     */
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);
    public ObservableField<String> statusText = new ObservableField<>();

    public NewWirhdrawCtrl(ActivityNewWirthdDetailrwBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // initView must run first, because the request callback uses the adapter it creates.
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //设置下拉刷新上拉加载
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter = new BindAdapter(context);
        // The adapter gets the records list itself, so appends and clears made here show up in it.
        adapter.setItems(records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.lifeRec.setAdapter(adapter);
    }


    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the reload keeps the adapter from showing stale rows, and
        // offset 0 fetches the first page again.
        records.clear();
        adapter.notifyDataSetChanged();
        offset = 0;
        loadData();
        // Ends the refresh animation after 500 ms whether or not the request has returned; the
        // success callback also finishes it.
        refreshLayout.finishRefresh(500);
    }

    /**
     * Each load-more step advances the paging offset by the fixed page size of 20, matching the
     * limit passed to the request; a page whose request fails is rolled back in onFailure, so the
     * next load-more asks for it again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        offset += 20;
        loadData();
        refreshLayout.finishLoadMore(500);
    }


    /**
     * 请求数据
     */
    public void loadData() {
        // Without a network connection no request is sent, and only a toast is shown.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().findwithdrawalsRecord(offset,20).enqueue(new RequestCallBack<RecordModel>() {
                @Override
                public void onSuccess(Call<RecordModel> call, Response<RecordModel> response) {
                    // Only status 200 with non-null data appends; for example, offset 20 adds
                    // records 20 to 39 behind the first 20.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        records.addAll(response.body().getData());

                        // The empty-state view follows the size of the whole list, so it shows
                        // only when no records are listed.
                        if (records.size()>0){
                            binding.layout1.setVisibility(View.GONE);
                        }else {
                            binding.layout1.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        // Both finish calls run, because the same callback serves refresh and
                        // load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        loadFailed.set(false);

                    }else {
                        loadFailed.set(true);
                        // Refresh is switched on again so the user can pull to retry.
                        binding.refreshLayout.setEnableRefresh(true);
                    }
                    // Runs after the branch above, so a 505 or 301 also sets loadFailed; it clears
                    // the stored WeChat and user info, the Authorization token and related keys
                    // before asking the user to log in again.
                    if (response.body().getStatus()==505||response.body().getStatus()==301){

                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // WeChat login restarts only when loginState returns 1.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }

                }
                @Override
                public void onFailure(Call<RecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // Trace: a load-more moves offset from 20 to 40; if that request fails, it
                    // drops back to 20, and the next load-more asks for 40 again. The guard keeps
                    // the first page at 0.
                    if (offset >= 20) {
                        offset = offset - 20;
                    }
                    ToastUtil.toast(t.toString());
                    t.toString();
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Renders each withdrawal record with the wirhdraw_rec_item layout; its items are whatever
     * list setItems last supplied.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingViewHolder> {

        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;
        public List<RecordModel.DataBean> items = new ArrayList<>();

        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }


        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        @Override
        public void onBindViewHolder(final BindingViewHolder holder, final int position) {
            // The item is first bound as a data-binding variable; the setText calls after it fill
            // in the time, amount, status and remark.
            holder.bind(items.get(position));
            holder.binding.timeText.setText(NumFormat.longToString(items.get(position).getApplicantTime()));
            holder.binding.moneyText.setText(NumFormat.getNum(items.get(position).getAmount()));

            //申请状态（1：申请中、2：已到账、3：申请失败）
            if (items.get(position).getApplicantStatus()==1){
                holder.binding.statusText.setText("提现中");
            }else if (items.get(position).getApplicantStatus()==2){
                holder.binding.statusText.setText("已到账");
            }else if (items.get(position).getApplicantStatus()==3){
                holder.binding.statusText.setText("提现失败");
            }
            // The remark is cleared when there is no reason, because a recycled holder may still
            // show the previous record's text.
            if (items.get(position).getRefuseReason()!=null){
                holder.binding.remarkText.setText("提现失败:"+items.get(position).getRefuseReason());
            }else {
                holder.binding.remarkText.setText("");
            }

        }


        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the view itself.
            WirhdrawRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wirhdraw_rec_item, parent, false);
            return new BindingViewHolder(binding);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<RecordModel.DataBean> items) {
            // Keeps a reference to the caller's list rather than a copy, so the caller's changes
            // appear after a notify call.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size, so it is 0 right after a refresh clears the records.
            return items.size();
        }

        public class BindingViewHolder extends RecyclerView.ViewHolder {
            public WirhdrawRecItemBinding binding;

            public BindingViewHolder(WirhdrawRecItemBinding wirhdrawRecItemBinding) {
                // The holder's item view is the root of the inflated binding, which is kept so
                // that rows can be filled in later.
                super(wirhdrawRecItemBinding.getRoot());
                binding = wirhdrawRecItemBinding;
            }

            public void bind(RecordModel.DataBean item) {
                // 3 is the generated data-binding variable id for the item
                binding.setVariable(3, item);

            }

        }

        public interface ItemClickListener {
            void onItemClick(View v, int position);
        }


        public interface AttentionClickListener {
            void onAttentionClick(View v, int position);
        }
    }


}
