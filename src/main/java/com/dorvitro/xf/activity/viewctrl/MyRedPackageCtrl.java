/*
 * MyRedPackageCtrl shows a red packet list in a RecyclerView with refresh and load-more turned
 * off. The constructor only sets up views, so the list stays empty until loadRedPackages is
 * called. That method clears the shared list and refills it in place from the server reply.
 * Tapping a row whose hbType is "1" and hbStatus is "3" calls getRedMoney for that row, then
 * reloads the whole list whatever the result. BindAdapter shows each packet's amount, a countdown
 * to its expiry on daojishiTv, and views or a RedPacketDialog chosen by hbType and hbStatus.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBinding;
import com.dorvitro.xf.databinding.RedPackageItemBinding;
import com.dorvitro.xf.remote.ListEntity;
import com.dorvitro.xf.remote.RedPackageEntity;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CountDownTimers;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;

import app.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyRedPackageCtrl {
    private BindAdapter adapter;
    /**
     * Shared by reference with the adapter through setItems; loadRedPackages mutates it in place
     * so the adapter sees the changes.
     */
    private List<ListEntity> list = new ArrayList<>();
    /**
     * Starts true and is set to false only when a successful reply holds at least one item;
     * nothing in this class sets it back to true.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(true);
    private Context context;
    private ActivityMyRedPackageBinding binding;

    public MyRedPackageCtrl(ActivityMyRedPackageBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initViews();
    }

    private void initViews() {
        // All gestures are disabled and the listeners below are empty, so the layout only wraps
        // the list; the finishRefresh and finishLoadMore calls in the callbacks have no gesture to
        // close.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        adapter = new BindAdapter(context);
        adapter.setItems(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(adapter);
        // Only a row with hbType "1" and hbStatus "3" sends a request; taps on any other row do
        // nothing here.
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (list.get(position).getHbType().equals("1") && list.get(position).getHbStatus().equals("3")) {
                    RetrofitUtils.getService().getRedMoney(list.get(position).getTableId(), list.get(position).getHbType())
                            .enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // Both branches show the server message and reload the list,
                                    // so the tapped row is redrawn with its new status whether or
                                    // not the request succeeded.
                                    if (response.body().getStatus() == 200) {
                                        ToastUtil.toast(response.body().getMsg());
                                        loadRedPackages();
                                    } else {
                                        loadRedPackages();
                                        ToastUtil.toast(response.body().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    // On a transport failure only a toast is shown; the list keeps
                                    // its current rows.
                                    super.onFailure(call, t);
                                    ToastUtil.toast(t.toString());
                                }
                            });
                }
            }
        });

    }

    public void loadRedPackages() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedPackage()
                    .enqueue(new RequestCallBack<RedPackageEntity>() {
                        @Override
                        public void onSuccess(Call<RedPackageEntity> call, Response<RedPackageEntity> response) {
                            // The list is cleared before the status check, so an error reply
                            // leaves it empty on screen, and the error branch notifies the
                            // adapter of that.
                            list.clear();
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                list.addAll(response.body().getData().getList());
                                // An empty successful reply leaves showEmpty at its previous value
                                // while the list on screen becomes empty.
                                if (list.size() > 0)
                                    showEmpty.set(false);
                                adapter.notifyDataSetChanged();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                adapter.notifyDataSetChanged();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<RedPackageEntity> call, Throwable t) {
                            // On failure the list is not cleared, so the previous rows stay
                            // visible.
                            super.onFailure(call, t);

                            ToastUtil.toast(t.toString());
                        }
                    });
        } else
            ToastUtil.toast("请检查网络连接！");
    }

    /**
     * 绑定适配器
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.RedPackageViewHolder> {
        private Context context;
        private ItemClickListener itemClickListener;
        private List<ListEntity> items = new ArrayList<>();
        /**
         * Holds the timer from the most recently bound row only; each holder keeps its own timer
         * in `timer`.
         */
        public CountDownTimers countDownTimer;

        public BindAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RedPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RedPackageItemBinding commodityHomeRecItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.red_package_item, parent, false);
            return new RedPackageViewHolder(commodityHomeRecItemBinding);
        }

        @Override
        public void onBindViewHolder(final BindAdapter.RedPackageViewHolder holder, final int position) {
            // The listener captures the position at bind time and calls itemClickListener, which
            // initViews sets before any data is loaded.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
            if (items != null) {
                holder.bind(items.get(position));
                ListEntity listEntity = items.get(position);
                // A recycled holder may still have a running countdown from its previous row. That
                // countdown is stopped first so it cannot keep writing to the same daojishiTv.
                if (holder.timer != null) {
                    holder.timer.cancel();
                    holder.timer = null;
                }
                holder.binding.redPackAmountTv.setText("¥" + NumFormat.getNum(listEntity.getHbMoney()) + "元");
                if (StringUtil.isNotNull(listEntity.getExpireTime())) {
                    // Duration is the expiry minus now in the same millisecond clock as
                    // System.currentTimeMillis. For example, an expiry 90,000 ms ahead gives a 90
                    // s countdown that ticks every 1000 ms. getExpireTime must be a decimal number
                    // string, or Long.parseLong throws NumberFormatException.
                    countDownTimer = new CountDownTimers(Long.parseLong(listEntity.getExpireTime()) - System.currentTimeMillis(), 1000, holder.binding.daojishiTv);
                    holder.timer = countDownTimer;
                    countDownTimer.start();
                }
                holder.binding.redPackAmountTv.setText("¥" + NumFormat.getNum(listEntity.getHbMoney()) + "元");
                if (StringUtil.isNotNull(listEntity.getExpireTime())) {
                    // This block repeats the amount text and timer above, so each bind with an
                    // expiry starts a second timer that replaces the first on the same TextView.
                    if (holder.timer != null) {
                        holder.timer.cancel();
                    }
                    countDownTimer = new CountDownTimers(Long.parseLong(listEntity.getExpireTime()) - System.currentTimeMillis(), 1000, holder.binding.daojishiTv);
                    holder.timer = countDownTimer;
                    countDownTimer.start();
                }
                // For hbType "1", statuses "1", "5" and "4" each set their views. Other statuses,
                // including the claimable "3" handled by the click listener, leave the views as
                // the holder's previous bind left them.
                if (listEntity.getHbType().equals("1")) {
                    holder.binding.redType.setText(listEntity.getHbTitle());
                    if (listEntity.getHbStatus().equals("1")) {

                        holder.binding.redStateLy.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setVisibility(View.GONE);
                        holder.binding.redStateTv.setText("去完成");
                        holder.binding.text.setText("去淘宝复制商品链接后打开惠享,完成查询优惠即可获得红包奖励~");
                        holder.binding.redStateLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the dialog with mode 5 and the formatted amount; the
                                // hbType "3" branch passes 6 instead.
                                new RedPacketDialog(context, 5, NumFormat.getNum(listEntity.getHbMoney())).show();
                            }
                        });
                    } else if (listEntity.getHbStatus().equals("5")) {
                        holder.binding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.binding.receivedIv.setVisibility(View.VISIBLE);
                        // No branch in this adapter makes daojishiTv visible again, so once hidden
                        // here it stays hidden on later binds of this holder, even though a new
                        // timer may still write to it.
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                        holder.binding.receivedIv.setBackgroundResource(R.mipmap.received);
                    } else if (listEntity.getHbStatus().equals("4")) {
                        holder.binding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.binding.receivedIv.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setBackgroundResource(R.mipmap.unavaliable);
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                    }
                } else if (listEntity.getHbType().equals("3")) {
                    holder.binding.redType.setText(listEntity.getHbTitle());
                    // Status "3" changes only the text views. Statuses "2" and "7" show the same
                    // pending text and also force redStateLy visible and receivedIv invisible.
                    holder.binding.text.setVisibility(View.VISIBLE);
                    if (listEntity.getHbStatus().equals("3")) {
                        holder.binding.redStateTv.setText("入账中");
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                        holder.binding.text.setText("确认收货15天后会自动到账余额");
                    } else if (listEntity.getHbStatus().equals("1")) {
                        holder.binding.redStateLy.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.binding.redStateTv.setText("去完成");
                        holder.binding.text.setText("在淘宝复制商品链接,打开惠享查优惠购买,收货成功后即可" +
                                "获得红包奖励~");
                        holder.binding.redStateLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new RedPacketDialog(context, 6, NumFormat.getNum(listEntity.getHbMoney())).show();
                            }
                        });
                    } else if (listEntity.getHbStatus().equals("2")) {
                        holder.binding.redStateLy.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.binding.redStateTv.setText("入账中");
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                        holder.binding.text.setText("确认收货15天后会自动到账余额");
                    } else if (listEntity.getHbStatus().equals("4")) {
                        holder.binding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.binding.receivedIv.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setBackgroundResource(R.mipmap.unavaliable);
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                    } else if (listEntity.getHbStatus().equals("5")) {
                        holder.binding.redStateLy.setVisibility(View.INVISIBLE);
                        holder.binding.receivedIv.setVisibility(View.VISIBLE);
                        // Status "5" uses the completed image here, while the same status under
                        // hbType "1" uses the received image.
                        holder.binding.receivedIv.setBackgroundResource(R.mipmap.icon_commplete);
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                    } else if (listEntity.getHbStatus().equals("7")) {
                        holder.binding.redStateLy.setVisibility(View.VISIBLE);
                        holder.binding.receivedIv.setVisibility(View.INVISIBLE);
                        holder.binding.redStateTv.setText("入账中");
                        holder.binding.daojishiTv.setVisibility(View.GONE);
                        holder.binding.text.setText("确认收货15天后会自动到账余额");
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        /**
         * Keeps the caller's list rather than a copy, so the controller's clear and addAll calls
         * are what change the displayed rows.
         */
        public void setItems(List<ListEntity> items) {
            this.items = items;
        }

        public class RedPackageViewHolder extends RecyclerView.ViewHolder {
            public RedPackageItemBinding binding;
            /**
             * This holder's running countdown; it is cancelled and replaced on each bind that has
             * an expiry time.
             */
            public CountDownTimers timer;

            public RedPackageViewHolder(RedPackageItemBinding bind) {
                super(bind.getRoot());
                binding = bind;
            }

            public void bind(ListEntity items) {
                // 3 is the generated binding variable id for the item
                binding.setVariable(3, items);
            }
        }

        /**
         * 对外暴露的：adapter中条目的点击事件监听器
         */
        public interface ItemClickListener {
            /**
             * Gets the clicked row's root view and its bind-time position.
             */
            void onItemClick(View view, int position);
        }
    }
}
