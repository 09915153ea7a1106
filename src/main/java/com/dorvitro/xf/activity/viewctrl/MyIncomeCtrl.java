/*
 * MyIncomeCtrl shows a paged list of orders for one tkStatus in a RecyclerView inside a
 * SmartRefreshLayout. The constructor wires the layout and adapter, asks the layout to
 * auto-refresh, and sends a similar-info request whose reply is not read. A refresh empties the
 * shared `orders` list and resets `offset` to 0. A load-more moves `offset` ahead by 20. Each
 * `loadOrders` reply is appended to that same list, which the adapter holds by reference, so
 * `notifyDataSetChanged` is enough to show it. A reply status of 505 or 301 wipes stored login
 * data instead. BindAdapter draws each order's image, number, time, amount, labelled title and
 * status views.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.MyIncomeFragmentBinding;
import com.dorvitro.xf.databinding.MyOrderRecBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.MDUtil;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.viewModel.SimilarModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyIncomeCtrl {
    private BindAdapter adapter;
    /**
     * Shared with the adapter through setItems, so it must be cleared and filled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<MyOrderModel.DataBean> orders = new ArrayList<>();
    private Context context;
    /**
     * Row offset sent with each request. It moves in steps of 20 to match the page size passed to
     * getMeOrderDetail, is reset to 0 on refresh, and is stepped back by 20 when a load fails.
     */
    private int offset = 0;
    private String tkStatus;
    /**
     * Starts true and is set to false after the first page that succeeds; this class only ever
     * sets it to false.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(true);
    private MyIncomeFragmentBinding binding;

    public MyIncomeCtrl(MyIncomeFragmentBinding binding, Context context, String tkStatus) {
        this.binding = binding;
        this.context = context;
        this.tkStatus = tkStatus;
        initViews();
        loadSimilarInfo();
    }

    private void initViews() {
        // The first page is loaded through the refresh listener registered below, not by a direct
        // loadOrders call from the constructor.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Old rows are dropped and the adapter told before the request goes out, so the
                // list is empty until the first page arrives; offset 0 makes that request start
                // from the top.
                orders.clear();
                adapter.notifyDataSetChanged();
                offset = 0;
                loadOrders();
                // Closes the header after 500 ms whether or not the reply has come; a successful
                // reply also calls finishRefresh.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances before loading, so successive load-mores request offsets 20, 40, 60 and
                // so on, each asking for 20 rows.
                offset += 20;
                loadOrders();
                refreshlayout.finishLoadMore(500);
            }
        });
        adapter = new BindAdapter(context);
        adapter.setItems(orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setAdapter(adapter);
    }


    /**
     * Sends a fixed numeric string, a value derived from it by MDUtil.MD5, the IMEI from
     * Util.getIMEI, 20 and 1. The success callback is empty, so the reply changes nothing. When
     * offline, only a toast is shown.
     */
    public void loadSimilarInfo() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService()
                    .getSimilarInfo2("", "868765031489254", MDUtil.MD5("868765031489254"),
                            Util.getIMEI(context), 20, 1)
                    .enqueue(new RequestCallBack<SimilarModel>() {
                        @Override
                        public void onSuccess(Call<SimilarModel> call, Response<SimilarModel> response) {
                        }
                    });
        } else
            ToastUtil.toast("请检查网络连接！");

    }


    /**
     * Requests 20 rows at the current offset for tkStatus. Unlike loadSimilarInfo, it shows no
     * toast when the network is unavailable.
     */
    public void loadOrders() {
        if (NetUtil.detectAvailable(context)) {
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            RetrofitUtils.getService().getMeOrderDetail(tkStatus, offset, 20, 0).enqueue(new RequestCallBack<MyOrderModel>() {
                @Override
                public void onSuccess(Call<MyOrderModel> call, Response<MyOrderModel> response) {
                    // A page is appended only when the status is 200 and data is present. The rows
                    // are added after those already in `orders`, which keeps earlier pages on
                    // load-more.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData() != null) {
                            orders.addAll(response.body().getData());
                        }
                        showEmpty.set(false);
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    // These two statuses are treated as an expired login. All stored login keys
                    // and objects are removed, a toast is shown, and Util.weChatLogin(110) runs
                    // only when Util.loginState() returns 1.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1)
                            Util.weChatLogin(110);
                    }
                }

                @Override
                public void onFailure(Call<MyOrderModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                    // Undoes the step made by onLoadMore so the next load-more asks for the same
                    // page again. For example, a failed load at 40 drops offset to 20, and the
                    // next load-more retries 40. The guard keeps offset from going below 0.
                    if (offset >= 20) {
                        offset = offset - 20;
                    }
                }
            });
        }
    }


    /**
     * 绑定适配器
     *
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.MyOrderViewHolder> {
        private Context context;
        private ItemClickListener itemClickListener;
        /**
         * Replaced by setItems with the controller's own list; getItemCount and every bind read
         * from that list.
         */
        public List<MyOrderModel.DataBean> items = new ArrayList<>();
        private AttentionClickListener attentionClickListener;

        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyOrderRecBinding commodityHomeRecItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_order_rec, parent, false);
            return new MyOrderViewHolder(commodityHomeRecItemBinding);
        }

        @Override
        public void onBindViewHolder(final BindAdapter.MyOrderViewHolder holder, final int position) {
            holder.bind(items.get(position));
            // The holder may be recycled from another row. Its bitmap is cleared and both its old
            // Glide target and any request on the ImageView are cancelled first, so a late image
            // from the previous row cannot appear here.
            holder.binding.recImg.setImageBitmap(null);
            if (holder.imgTarget != null) {
                Glide.with(context).clear(holder.imgTarget);
            }
            Glide.with(context).clear(holder.binding.recImg);
            // The new target is stored on the holder so the next bind of this holder can cancel
            // it.
            holder.imgTarget = Glide.with(context).asBitmap().load(items.get(position).getItemPicUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    holder.binding.recImg.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Cutting at "_200x200" keeps only the part before it. For example,
                    // "x.jpg_200x200.jpg" becomes "x.jpg". That URL is loaded straight into the
                    // ImageView, skipping the memory cache.
                    if (StringUtil.isNotNull(items.get(position).getItemPicUrl())) {
                        // retry with the full-size image instead of the thumbnail
                        String removeS = items.get(position).getItemPicUrl().split("_200x200")[0];
                        Glide.with(context).load(removeS).skipMemoryCache(true).into(holder.binding.recImg);
                    }
                }
            });
            holder.binding.recTime.setText("订单编号：" + items.get(position).getOrderId());
            holder.binding.recSs.setText("下单时间：" + NumFormat.longToString(items.get(position).getOrderCreateTime()));
            holder.binding.price.setText(NumFormat.getNum(items.get(position).getFanliMoney()));
            Drawable drawable = null;
            String title = null;
            // For types "C" and "B", the title starts with a two-character label followed by a
            // space. The span below replaces that label with the matching icon.
            if (items.get(position).getOrderType().equals("C")) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                title = "淘宝 " + items.get(position).getItemTitle();
            } else if (items.get(position).getOrderType().equals("B")) {
                drawable = context.getResources().getDrawable(R.mipmap.icon_tm);
                title = "天猫 " + items.get(position).getItemTitle();
            } else if (items.get(position).getOrderType().equals("J")) {
                // no icon or title is set for this order type
            }
            // title and drawable are set only for types "C" and "B". For any other type the plain
            // item title is shown without an icon.
            SpannableString spannableString = new SpannableString(title != null ? title : items.get(position).getItemTitle());
            if (drawable != null) {
                // Putting the top edge at 3 draws the icon 3 px lower and 3 px shorter than its
                // intrinsic size, which lines it up against the text baseline.
                drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // Characters 0 to 2 are the two-character label, so the icon takes its place and
                // the following space stays as a gap. This runs only when a drawable was chosen,
                // which is exactly when the label was prepended.
                spannableString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.binding.text.setText(spannableString);
            holder.binding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to copy that row's order number.
                    Util.copy(v.getContext(), items.get(position).getOrderId());
                }
            });
            // Statuses "12" and "14" show `sure` and `text4` and hide `text3`. Statuses "3" and
            // "13" do the reverse and put a status text in `text3`. Any other status leaves these
            // three views as the holder's previous bind left them.
            if (items.get(position).getOrderStatus().equals("12")
                    || items.get(position).getOrderStatus().equals("14")) {
                holder.binding.sure.setVisibility(View.VISIBLE);
                holder.binding.text4.setVisibility(View.VISIBLE);
                holder.binding.text3.setVisibility(View.GONE);
            } else if (items.get(position).getOrderStatus().equals("3")) {
                holder.binding.sure.setVisibility(View.GONE);
                holder.binding.text4.setVisibility(View.GONE);
                holder.binding.text3.setVisibility(View.VISIBLE);
                holder.binding.text3.setText("已到账");
            } else if (items.get(position).getOrderStatus().equals("13")) {
                holder.binding.sure.setVisibility(View.GONE);
                holder.binding.text4.setVisibility(View.GONE);
                holder.binding.text3.setVisibility(View.VISIBLE);
                holder.binding.text3.setText("无效订单");
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public void setItems(List<MyOrderModel.DataBean> items) {
            this.items = items;
        }

        public class MyOrderViewHolder extends RecyclerView.ViewHolder {
            public MyOrderRecBinding binding;
            /**
             * Glide target from this holder's latest bind; it is cleared at the start of the next
             * bind.
             */
            private SimpleTarget<Bitmap> imgTarget;

            public MyOrderViewHolder(MyOrderRecBinding bind) {
                super(bind.getRoot());
                binding = bind;
            }

            public void bind(MyOrderModel.DataBean items) {
                // 3 is the generated binding variable id for the item
                binding.setVariable(3, items);
            }
        }

        /**
         * 对外暴露的：adapter中条目的点击事件监听器
         */
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public interface AttentionClickListener {
            void onAttentionClick(View view, int position);
        }
    }
}
