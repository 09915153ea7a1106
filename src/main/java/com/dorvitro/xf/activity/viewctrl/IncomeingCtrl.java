/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView and opens a customer-service chat
 * from the same screen. The constructor wires the views first, then loadData fetches a page of 20
 * orders and, separately, a count value kept in orderCount. orderList is one list object shared
 * with BindAdapter, so every clear or addAll in the controller changes what the adapter shows once
 * notifyDataSetChanged runs. BindAdapter fills each row with a Glide thumbnail (with a retry),
 * time and id text, a title with a platform icon, and labels chosen by order status.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.IncomingLayoutBinding;
import com.dorvitro.xf.databinding.MyOrderRecBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.WebBrowserActivity;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the paging state and the observable values the layout binds to; one instance serves one
 * inflated IncomingLayoutBinding.
 */
public class IncomeingCtrl {
    private BindAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView, so it must be changed in place
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private List<MyOrderModel.DataBean> orderList = new ArrayList<>();
    /**
     * Zero-based row offset sent to the server; refresh resets it to 0 and each load-more adds 20,
     * so the third page requests rows starting at 40.
     */
    private int offset = 0;
    private static final int INITIAL_PAGE = 1;
    private Context context;
    /**
     * Starts true and is set to false after the first successful page load; nothing sets it back
     * to true.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public IncomingLayoutBinding binding;
    /**
     * Filled by the count request in loadData and later sent as the order value in the chat client
     * info; it stays "0" until that request succeeds with status 200.
     */
    public ObservableField<String> orderCount = new ObservableField<>("0");

    /**
     * initView must run before loadData, because the load callbacks call
     * adapter.notifyDataSetChanged and adapter is created in initView.
     */
    public IncomeingCtrl(IncomingLayoutBinding bind, Context context) {
        binding = bind;
        this.context = context;
        initView();
        loadData();
    }

    /**
     * Opens the chat only after PermissionRequestActivity reports success; if the permission
     * fails, nothing happens.
     */
    private void openService() {
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                // Reads the stored user profile at click time, so the chat gets the current id,
                // name and avatar, plus whatever orderCount holds at that moment.
                UserInfo user = SharedInfo.getInstance().getEntity(UserInfo.class);
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("id", user.getData().getUserId());
                clientInfo.put("姓名", user.getData().getUserName());
                clientInfo.put("订单", orderCount.get());
                clientInfo.put("avatar", user.getData().getUserImgUrl());
                // This is a static flag set before the intent is built, so it also affects any
                // later chat screen in the process.
                MQConfig.isShowClientAvatar = true;
                Intent intent = new MQIntentBuilder(context)
                        .setClientInfo(clientInfo)
                        .build();
                context.startActivity(intent);
            }

            @Override
            public void onFail() {
            }
        });
    }


    /**
     * Sets up refresh and paging listeners, the list adapter and the click handlers; it must run
     * once, before any load.
     */
    private void initView() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied and the adapter notified before the new request, so rows
                // never mix old and new pages; the request refills the list asynchronously.
                orderList.clear();
                adapter.notifyDataSetChanged();
                offset = 0;
                loadData();
                // Ends the spinner after 500 ms whether or not the request has returned; the
                // success callback also ends it on its own.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next 20-row page before loading; if that request fails, onFailure
                // in loadData steps the offset back by 20.
                offset += 20;
                loadData();
                refreshlayout.finishLoadMore(500);
            }
        });
        // The adapter gets the very list reference used by the controller, so no copy is made.
        adapter = new BindAdapter(context);
        adapter.setItems(orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onServiceClick(v);
            }
        });
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only orders whose status is "12" or "22" react to a tap; other statuses do
                // nothing.
                if (orderList.get(position).getOrderStatus().equals("12") || orderList.get(position).getOrderStatus().equals("22")) {
                    // Needs both an installed package and a launch intent; if either is missing, a
                    // toast asks the user to install the app.
                    if (Util.checkApkExist(context, "com.taobao.taobao") && context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        // NEW_TASK is required because the context here may not be an Activity,
                        // and starting an activity from a non-Activity context needs it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.toast("请安装手机淘宝");
                    }
                }
            }
        });
    }

    public void onServiceClick(View view) {
        openService();
    }

    /**
     * Does nothing when no network is detected, so refresh and load-more only stop through their
     * 500 ms timers. Otherwise two independent requests start: one order page at the current
     * offset and one count lookup.
     */
    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            UserInfo user = SharedInfo.getInstance().getEntity(UserInfo.class);
            // Asks for 20 rows starting at offset; the result is appended, so a page arriving
            // after a refresh lands on the cleared list.
            RetrofitUtils.getService().getMeBookedOrderDetail("12", offset, 20).enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // Rows are appended only when the status is 200 and data is non-null; any
                    // other response leaves the list, the loading flag and the spinners as they
                    // were.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            orderList.addAll(response.body().getData());
                        }
                        loading.set(false);
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Status 505 or 301 clears all stored login keys and shows a login-expired
                    // toast, then starts a WeChat login only when Util.loginState() returns 1.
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

                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable t) {
                    // Rolls back the offset that load-more added, so the same page is requested
                    // next time; at offset 0 it stays 0. For example, a failed load at 40 returns
                    // the offset to 20.
                    if (offset >= 20) {
                        offset = offset - 20;
                    }
                }
            });
            // Reads the stored union id, defaulting to an empty string when none is saved, and
            // sends it as the only argument of the count request.
            String unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
            RetrofitUtils.getService().getCount(unionid).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // Only a status of 200 updates orderCount; failures and other statuses keep
                    // the previous value.
                    if (response.body().getStatus() == 200) {
                        orderCount.set(response.body().getData());
                    }
                }
            });
        }
    }

    /**
     * Binds order rows from a list whose reference is shared with the owner; it does not copy or
     * change the list itself.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.OrderViewHolder> {

        public List<MyOrderModel.DataBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private AttentionClickListener attentionClickListener;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }


        /**
         * The click listeners set up here capture the position passed at bind time and read items
         * at that index when clicked.
         */
        @Override
        public void onBindViewHolder(final OrderViewHolder holder, final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener must be set before any row is tapped, because it is called
                    // without a null check.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
            // Clears the view and any pending target left from this holder's previous row, so a
            // late bitmap for an older item cannot show in a reused row.
            holder.binding.recImg.setImageBitmap(null);
            if (holder.imgTarget != null) {
                Glide.with(context).clear(holder.imgTarget);
            }
            Glide.with(context).clear(holder.binding.recImg);
            // The target is kept on the holder so that the next bind can cancel this request.
            holder.imgTarget = Glide.with(context).asBitmap().load(items.get(position).getItemPicUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.binding.recImg.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // An empty or null URL gives no retry.
                            if (!StringUtil.isNotNull(items.get(position).getItemPicUrl())) {
                                return;
                            }
                            // retry with the URL stripped of its thumbnail size suffix
                            String str = items.get(position).getItemPicUrl().split("_200x200")[0];
                            // For a URL such as x.jpg_200x200.jpg the retry loads x.jpg; it skips
                            // the memory cache and draws straight into the view instead of through
                            // the held target.
                            Glide.with(context)
                                    .load(str)
                                    .skipMemoryCache(true)
                                    .into(holder.binding.recImg);
                        }
                    });
            // For status "21", the create time is shown only when the settle time formats to a
            // non-empty string; otherwise recSs keeps whatever text it already had.
            if (items.get(position).getOrderStatus().equals("21")) {
                if (StringUtil.isNotNull(NumFormat.longToString(items.get(position).getOrderSettleTime()))) {
                    holder.binding.recSs.setText("下单时间：" + NumFormat.longToString(items.get(position).getOrderCreateTime()));
                }
            } else {
                holder.binding.recSs.setText("下单时间：" + NumFormat.longToString(items.get(position).getOrderCreateTime()));
            }
            holder.binding.recTime.setText("订单编号：" + items.get(position).getOrderId());
            holder.binding.price.setText(NumFormat.getNum(items.get(position).getFanliMoney()));
            Drawable nav_up = null;
            String itemTitle = null;
            // Type "C" and type "B" each get their own icon and a title prefix of two characters
            // and a space; "J" and any other type show the plain title with no icon.
            if (items.get(position).getOrderType().equals("C")) {
                nav_up = context.getResources().getDrawable(R.mipmap.icon_tb);
                itemTitle = "淘宝 " + items.get(position).getItemTitle();
            } else if (items.get(position).getOrderType().equals("B")) {
                nav_up = context.getResources().getDrawable(R.mipmap.icon_tm);
                itemTitle = "天猫 " + items.get(position).getItemTitle();
            } else if (items.get(position).getOrderType().equals("J")) {

            }
            // the platform icon replaces the two-character platform prefix of the title
            SpannableString spannableString = new SpannableString(itemTitle != null ? itemTitle : items.get(position).getItemTitle());
            if (nav_up != null) {
                // The top edge is set 3 px lower than the drawable's top, with the same bottom,
                // which nudges the icon down against the baseline.
                nav_up.setBounds(0, 3, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(nav_up, ImageSpan.ALIGN_BASELINE);
                // Characters 0 to 2 are the two-character prefix, so this span is only safe when
                // the prefix was added, which is exactly when nav_up is non-null.
                spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.binding.text.setText(spannableString);
            holder.binding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the order id of the row at bind time.
                    Util.copy(view.getContext(), items.get(position).getOrderId());
                }
            });
            // Statuses "12" and "14" show the sure view and the description line and hide the
            // status label and the help icon; the description text is only replaced when it is
            // non-empty.
            if (items.get(position).getOrderStatus().equals("12") || items.get(position).getOrderStatus().equals("14")) {
                holder.binding.sure.setVisibility(View.VISIBLE);
                holder.binding.text4.setVisibility(View.VISIBLE);
                holder.binding.text3.setVisibility(View.GONE);
                if (StringUtil.isNotNull(items.get(position).getDescribe())) {
                    holder.binding.text4.setText(items.get(position).getDescribe());
                }
                holder.binding.wen.setVisibility(View.GONE);
            } else {
                // Each status below shows one fixed label in text3; any status not listed keeps
                // the visibility states from the row's previous binding.
                if (items.get(position).getOrderStatus().equals("3")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.GONE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    holder.binding.text3.setText("已到账");
                } else if (items.get(position).getOrderStatus().equals("13")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.GONE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    holder.binding.text3.setText("无效订单");
                } else if (items.get(position).getOrderStatus().equals("16")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.GONE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    // Statuses "16", "17" and "18" also change the text1 caption, and no other
                    // branch sets it back.
                    holder.binding.text1.setText("赚 ¥:");
                    holder.binding.text3.setText("直接粉丝");
                } else if (items.get(position).getOrderStatus().equals("17")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.GONE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    holder.binding.text1.setText("赚 ¥:");
                    holder.binding.text3.setText("间接粉丝");
                } else if (items.get(position).getOrderStatus().equals("18")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.GONE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    holder.binding.text1.setText("赚 ¥:");
                    holder.binding.text3.setText("分享赚订单");
                } else if (items.get(position).getOrderStatus().equals("21")) {
                    holder.binding.sure.setVisibility(View.GONE);
                    holder.binding.text4.setVisibility(View.VISIBLE);
                    holder.binding.text3.setVisibility(View.VISIBLE);
                    holder.binding.text3.setText("入账中");
                    if (StringUtil.isNotNull(items.get(position).getDescribe())) {
                        holder.binding.text4.setText(items.get(position).getDescribe());
                    }
                    holder.binding.wen.setVisibility(View.VISIBLE);
                }
            }
            holder.binding.wen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    // The page URL is the HTML base from ApiConfig, a fixed page path, and the
                    // query string built by Util.parameter().
                    intent.putExtra("Url", ApiConfig.HTML_URL1 + "SubsidyGuidelines/SubsidyGuidelines.html" + Util.parameter());
                    intent.putExtra("Title", "补贴须知");
                    context.startActivity(intent);
                }
            });

        }


        /**
         * Inflates my_order_rec through data binding without attaching it, because RecyclerView
         * attaches item views itself.
         */
        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyOrderRecBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.my_order_rec, parent, false);
            return new OrderViewHolder(binding);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here once the adapter is notified.
         */
        public void setItems(List<MyOrderModel.DataBean> items) {
            this.items = items;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClick(View view, int position);
        }


        /**
         * Reads the size of the shared list, so it must match what was last reported through
         * notifyDataSetChanged.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        public class OrderViewHolder extends RecyclerView.ViewHolder {

            public MyOrderRecBinding binding;
            /**
             * The last Glide target for this holder, or null before its first bind;
             * onBindViewHolder clears it before starting a new load.
             */
            private SimpleTarget<Bitmap> imgTarget;

            public OrderViewHolder(MyOrderRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Setting the variable leaves it to the generated binding to fill the layout's bound
             * fields; the other views are set by hand in onBindViewHolder.
             */
            public void bind(MyOrderModel.DataBean item) {
                // 3 is the generated binding variable id for the order item
                binding.setVariable(3, item);
            }
        }
    }
}
