/*
 * Drives the invitation-reward account screen. The owning activity creates the controller, which
 * sets up the list, header and click handlers. The list is filled from a per-friend reward
 * request, and the observable totals from a summary request, both started by loadData. Tapping a
 * row whose reward status is 3 asks the server to release that reward and then reloads everything.
 * A reply code of 505 or 301 on the list request clears the stored login data.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.MoneyAccountActivity;
import com.dorvitro.xf.databinding.AccountItemRecBinding;
import com.dorvitro.xf.databinding.ActivityMoneyAccountBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.InvitationMoneyModel;
import com.dorvitro.xf.viewModel.MoneyCashModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AccountCtrl {
    private MoneyAccountActivity activity;
    /**
     * The adapter is handed this same list instance, so clearing and refilling it, then calling
     * notifyDataSetChanged, is what updates the rows.
     */
    private List<InvitationMoneyModel.DataBean> items = new ArrayList<>();
    private BindAdapter adapter;
    private ActivityMoneyAccountBinding binding;
    /**
     * These observable fields are filled by the summary request and picked up by the layout
     * through data binding.
     */
    public ObservableField<String> friendCount = new ObservableField<>();
    public ObservableField<String> receivedMoney = new ObservableField<>();
    public ObservableField<String> unreceivedMoney = new ObservableField<>();
    public ObservableField<String> inviteText = new ObservableField<>();
    public AccountCtrl(ActivityMoneyAccountBinding binding, MoneyAccountActivity moneyAccountActivity) {
        this.binding = binding;
        activity = moneyAccountActivity;
        initView();
    }

    public void initView() {
        // Pull-to-refresh and load-more are both switched off, and the listeners only close their
        // indicator after 300 ms without loading anything.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        binding.refreshLayout.setEnableClipFooterWhenFixedBehind(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.finishRefresh(300));
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.finishLoadMore(300));

        adapter = new BindAdapter(activity);
        adapter.setItems(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is disabled on the list.
        binding.lifeRec.setNestedScrollingEnabled(false); //禁止滑动
        binding.lifeRec.setLayoutManager(layoutManager);
        binding.lifeRec.setAdapter(adapter);
        // The image stays visible for 6000 ms after each tap, and every tap posts its own hide.
        binding.text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding(AccountCtrl.this).img.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        getBinding(AccountCtrl.this).img.setVisibility(View.GONE);
                    }
                }, 6000);
            }
        });

        // The font is read from assets each time initView runs and is applied only to
        // withdrawable1.
        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(),"fonts/ALIHYAIHEI-BETA.TTF");
        binding.withdrawable1.setTypeface(typeFace);

        binding.leftTv.setOnClickListener(v -> {
            getActivity(AccountCtrl.this).finish();
        });
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only status 3 rows send a claim, and other statuses ignore the tap.
                if (items.get(position).getHbStatus()==3){
                    // The row's tableId identifies the reward, and a 200 reply shows the server
                    // message and calls loadData so the list and totals show the claimed state.
                    RetrofitUtils.getService().receiveMoney(items.get(position).getTableId()).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200) {
                              ToastUtil.toast(response.body().getMsg());
                              loadData();

                            }else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }
                    });
                }
            }

        });
    }

    public void loadData() {


        // Without a network both requests are skipped and only a toast is shown.
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getInvitationMoneyList().enqueue(new RequestCallBack<InvitationMoneyModel>() {
                @Override
                public void onFailure(Call<InvitationMoneyModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<InvitationMoneyModel> call, Response<InvitationMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        // Clearing before adding keeps the rows from doubling on each reload. A
                        // non-200 reply leaves the existing rows untouched.
                        items.clear();
                        if (response.body().getData().size() > 0) {

                            items.addAll(response.body().getData());

                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Codes 505 and 301 drop every stored session entry listed here, including the
                    // user and WeChat info objects. A new WeChat login is started only when
                    // loginState returns 1.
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

            // The summary request runs in parallel with the list request, so the totals and the
            // rows may arrive in either order.
            RetrofitUtils.getService().makeMoneyCash().enqueue(new RequestCallBack<MoneyCashModel>() {
                @Override
                public void onFailure(Call<MoneyCashModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<MoneyCashModel> call, Response<MoneyCashModel> response) {
                    if (response.body().getStatus() == 200) {
                        friendCount.set(response.body().getData().getFsCount());
                        // For example, an fsCount of "5" makes the text "共邀请好友5人".
                        inviteText.set("共邀请好友" + response.body().getData().getFsCount() + "人");
                        // Received and not-yet-received amounts are formatted by NumFormat.getNum
                        // before display.
                        receivedMoney.set(NumFormat.getNum(response.body().getData().getReceived()));
                        unreceivedMoney.set(NumFormat.getNum(response.body().getData().getNotReceived()));
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
    /**
     * These static accessors let anonymous listeners and other code reach the controller's private
     * state.
     */
    public static ActivityMoneyAccountBinding getBinding(AccountCtrl ctrl) {
        return ctrl.binding;
    }
    public static MoneyAccountActivity getActivity(AccountCtrl ctrl) {
        return ctrl.activity;
    }
    public static List getItems(AccountCtrl ctrl) {
        return ctrl.items;
    }
    public static BindAdapter getAdapter(AccountCtrl ctrl) {
        return ctrl.adapter;
    }


    /**
     * Each row's avatar, name, remark and action button are bound from one
     * InvitationMoneyModel.DataBean, and row taps are forwarded to the listener set by the
     * controller.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindViewHolder> {

        /**
         * This starting list is replaced by setItems, after which the adapter shares the
         * controller's list.
         */
        private List<InvitationMoneyModel.DataBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;
        private Context context;

        public static ItemClickListener getItemClickListener(BindAdapter adapter) {
            return adapter.itemClickListener;
        }

        @NonNull
        @Override
        public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AccountItemRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.account_item_rec, parent, false);
            return new BindViewHolder(binding);
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        /**
         * Converts dp to pixels with rounding. For example, 10 dp at a density of 2.75 gives 27.5
         * + 0.5 = 28.0, which casts to 28.
         */
        public static int dp2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final BindViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.bind(items.get(position));

            // The position captured here is the one at bind time, and it is the index the
            // controller uses to look up items.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getItemClickListener(BindAdapter.this).onItemClick(holder.itemView, position);
                }
            });
            holder.binding.name.setText(items.get(position).getUserName());
            RequestOptions options = RequestOptions.circleCropTransform();
            // Glide crops the avatar to a circle and loads it with the adapter's context.
            Glide.with(context).load(items.get(position).getUserImgUrl()).apply(options).into(holder.binding.recImg);
            holder.binding.status.setText(items.get(position).getRemark());
            // Each status gets its own label and background, with white text in every case. Status
            // 3 is the only one that uses the gradient background and enables the button, which
            // matches the only status the controller will claim.
            if (items.get(position).getHbStatus()==2){
                holder.binding.btn.setText("等待到账");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);

            }else if (items.get(position).getHbStatus()==3){
                holder.binding.btn.setText("提取奖励");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.jian_bian_shape1);
                holder.binding.btn.setEnabled(true);

            }else if (items.get(position).getHbStatus()==4){
                holder.binding.btn.setText(" 已失效 " );
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);

            }else if (items.get(position).getHbStatus()==5){
                holder.binding.btn.setText(" 已提取 " );
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);

            }else if (items.get(position).getHbStatus()==6){
                holder.binding.btn.setText(" 未下单 " );
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);

            }else if (items.get(position).getHbStatus()==7){
                holder.binding.btn.setText("等待收货");
                holder.binding.btn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.btn.setBackgroundResource(R.drawable.account_shape);
                holder.binding.btn.setEnabled(false);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<InvitationMoneyModel.DataBean> items) {
            this.items = items;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public class BindViewHolder extends RecyclerView.ViewHolder {

            public AccountItemRecBinding binding;

            public BindViewHolder(AccountItemRecBinding accountItemRecBinding) {
                super(accountItemRecBinding.getRoot());
                this.binding = accountItemRecBinding;
            }

            public void bind(InvitationMoneyModel.DataBean pojo) {
                // 3 is the layout's data binding variable id for the item
                binding.setVariable(3, pojo);
            }
        }
    }
}
