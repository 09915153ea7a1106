/*
 * Shows a vertical list of goods similar to a keyword: the controller pages results from
 * findSimilar into one list, and the nested adapter draws each entry with its image, platform
 * label, prices, coupon and sales. The constructor wires the refresh layout. Refresh clears the
 * list and resets the page to 1, while load-more raises the page. Both then call loadData, which
 * appends the response and notifies the adapter. The adapter and controller share the same list
 * instance, so every change to it must be followed by notifyDataSetChanged. A 505 or 301 status
 * clears the stored login data.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.databinding.ActivityFindSimilarBinding;
import com.dorvitro.xf.databinding.NewHistoryRecItemBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindSimilarCtrl {

    /**
     * Created in initView; until the constructor has finished, the static getAdapter returns null.
     */
    private BindAdapter adapter;
    /**
     * Binds NewCommoDetailModel entries to new_history_rec_item rows and shows whatever list
     * setItems last supplied; the owner must notify it after changing that list.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindViewHolder> {

        private ItemClickListener itemClickListener;

        private AttentionClickListener attentionClickListener;

        /**
         * Replaced by setItems with the owner's list; this initial empty list is only used before
         * that call.
         */
        private List<NewCommoDetailModel.DataBeanX.DataBean> items = new ArrayList<>();

        /**
         * Supplies Glide requests, drawables and the rounded-corner transforms while rows are
         * bound.
         */
        private Context context;

        @Override
        public void onBindViewHolder(final BindViewHolder holder, final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed on; itemClickListener has no
                    // default, so setItemClickListener must be called before any row is tapped.
                    itemClickListener.onItemClick(holder.itemView,position);
                }
            });

            final String pictUrl = items.get(position).getItempictUrl();
            final NewCommoDetailModel.DataBeanX.DataBean item = items.get(position);
            // Stores the item as a tag keyed by the view id, so the async callbacks can check
            // whether this view still shows the same item when the image arrives.
            holder.binding.recImg.setTag(R.id.rec_img, item);
            // Clearing cancels any load still running for the recycled view's previous item before
            // the new one starts.
            Glide.with(context).clear(holder.binding.recImg);
            Glide.with(context).
                    asBitmap()
                    .load(items.get(position).getItempictUrl())
                    .skipMemoryCache(true)
                    .transform(new RoundedCornersTransform(context,5))
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Compares by identity: if the holder was rebound to another item in
                            // the meantime, the late bitmap is dropped rather than overwriting the
                            // new row's image.
                            if (holder.binding.recImg.getTag(R.id.rec_img) != item) return;
                            holder.binding.recImg.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (holder.binding.recImg.getTag(R.id.rec_img) != item) return;
                            // The URL captured at bind time is reused here, so a late failure
                            // does not read from the list.
                            String old =pictUrl;
                            old = old.split("_200x200")[0];
                            // On failure the same URL is loaded again, this time straight into the
                            // view, with the same rounded corners and thumbnail.
                            Glide.with(context).load(pictUrl)
                                    .skipMemoryCache(true)
                                    .transform(new RoundedCornersTransform(context,5))
                                    .thumbnail(0.1f)
                                    .into(holder.binding.recImg);
                        }
                    });
            // Sales above 10,000 are shown in units of 10,000: 25,000 gives 2.5 with the 万 label.
            // Exactly 10,000 gives 1.0, which is not greater than 1, so it takes the plain-count
            // branch.
            double yiqin=items.get(position).getItemSale()/10000.0;
            if (items.get(position).getItemSale()/10000.0>1){
                holder.binding.recYiqin.setText(NumFormat.getNumtwo(yiqin)+"万人已购");
            }else {
                holder.binding.recYiqin.setText(NumFormat.getNum(items.get(position).getItemSale())+"人已购");
            }
            // Prefers the short title and falls back to the full title when StringUtil.isNotNull
            // rejects the short one.
            String ishot="";
            if(StringUtil.isNotNull(items.get(position).getItemShortTitle())){
                ishot=items.get(position).getItemShortTitle();
            }else {
                ishot=items.get(position).getItemTitle();
            }


            SpannableString spanString = null;
            Drawable d;
            String price = null;
            // Type "B" selects the first label and icon and any other type the second; getItemType
            // must not be null because equals is called on it.
            if (items.get(position).getItemType().equals("B")){
                spanString = new SpannableString("天猫 "+ishot);
                d= context.getResources().getDrawable(R.mipmap.icon_tm);
                price="天猫¥";
            }else {
                d= context.getResources().getDrawable(R.mipmap.icon_tb);
                spanString = new SpannableString("淘宝 "+ishot);
                price="淘宝¥";
            }
            // ImageSpan needs bounds to measure the drawable; the intrinsic size keeps the icon at
            // its natural dimensions.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);

            // The span covers characters 0 to 2, exactly the two-character platform label at the
            // start of spanString, so the icon replaces that label and the title after the space
            // remains as text.
            spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.title.setText(spanString);
            // The old-price field gets the platform label prefix plus the list price, and recPrice
            // shows getTheirPriceMoney.
            holder.binding.recOldPrice.setText(price+NumFormat.getNum(items.get(position).getItemPrice()));
            holder.binding.recPrice.setText(NumFormat.getNum(items.get(position).getTheirPriceMoney()));
            // The coupon amount is compared as a string, so only the exact text "0" hides the
            // coupon; getCouponMoney must not be null.
            if (items.get(position).getCouponMoney().equals("0")){
                // The coupon view is hidden here and shown again in the other branch on rebind.
                holder.binding.recQuan.setVisibility(View.GONE);
            }else {
                holder.binding.recQuan.setVisibility(View.VISIBLE);
                holder.binding.recQuan.setText(items.get(position).getCouponMoney()+"元券");
            }
            holder.binding.recBu.setText("约补贴"+NumFormat.getNum(items.get(position).getFanliMoney())+"元");
            // OR-ing in the strike-through flag keeps the view's other paint flags, and repeating
            // it on every rebind changes nothing.
            holder.binding.originalPrice.setPaintFlags(holder.binding.originalPrice.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG );
            holder.binding.originalPrice.setText("¥"+NumFormat.getNum(items.get(position).getItemPrice()));
        }

        @Override
        public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because RecyclerView attaches the row root
            // itself.
            NewHistoryRecItemBinding homeRecItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.new_history_rec_item, parent, false);
            return new BindViewHolder(homeRecItemBinding);
        }



        public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
            this.attentionClickListener = attentionClickListener;
        }

        public BindAdapter(Context context) {
            this.context= context;
        }

        /**
         * Static accessors expose private fields to other code; getItems returns the live list,
         * not a copy.
         */
        public static ItemClickListener getItemClickListener(BindAdapter bindAdapter) {
            return bindAdapter.itemClickListener;
        }

        public static List getItems(BindAdapter bindAdapter) {
            return bindAdapter.items;
        }

        public static Context getContext(BindAdapter bindAdapter) {
            return bindAdapter.context;
        }

        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener=itemClickListener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<NewCommoDetailModel.DataBeanX.DataBean> items) {
            this.items = items;
        }

        /**
         * Keeps the generated binding so onBindViewHolder can reach each child view directly.
         */
        public class BindViewHolder extends RecyclerView.ViewHolder{
            public NewHistoryRecItemBinding binding;

            public BindViewHolder(NewHistoryRecItemBinding homeRecItemBinding) {
                super(homeRecItemBinding.getRoot());
                this.binding=homeRecItemBinding;
            }

            /**
             * Passes the item to the layout's data-binding variable with id 3; the fields set
             * explicitly in onBindViewHolder are applied on top of it.
             */
            public void bind(NewCommoDetailModel.DataBeanX.DataBean item){
                binding.setVariable(3,item);
            }
        }

        public  interface ItemClickListener{
            void onItemClick(View v, int position);
        }

        public interface AttentionClickListener{
            void onAttentionClick(View v, int position);
        }
    }


    /**
     * The first request asks for page 1, and every page asks for 20 items.
     */
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 20;
    private Context context;
    private List<NewCommoDetailModel.DataBeanX.DataBean> items = new ArrayList<>();

    public static Context getContext(FindSimilarCtrl findSimilarCtrl) {
        return findSimilarCtrl.context;
    }

    public static List getItems(FindSimilarCtrl findSimilarCtrl) {
        return findSimilarCtrl.items;
    }

    public static BindAdapter getAdapter(FindSimilarCtrl findSimilarCtrl) {
        return findSimilarCtrl.adapter;
    }

    /**
     * Current page: onRefresh resets it to PAGE_START, and onLoadMore raises it before loadData
     * reads it.
     */
    private int pageIndex = PAGE_START;

    public ActivityFindSimilarBinding binding;

    private final String keyWord;
    /**
     * All setup happens in initView, so the binding and context must be ready when the controller
     * is built.
     */
    public FindSimilarCtrl(ActivityFindSimilarBinding binding, Context context, String keyWord) {
        this.binding = binding;
        this.context = context;
        this.keyWord = keyWord;
        initView();
    }
    /**
     * Observed by the layout: set to true after any response that is not status 200 with data, and
     * back to false after a good page.
     */
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);
    public ObservableField<String> emptyHint = new ObservableField<>();
    private void initView() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more both go to methods that set pageIndex first and then call
        // loadData.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            onLoadMore(layout);
        });
        adapter = new BindAdapter(context);
        // The adapter receives this list's reference, so rows that loadData adds appear after
        // notifyDataSetChanged.
        adapter.setItems(items);
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Util.isFastClick filters rapid repeat taps so a single tap opens the detail
                // screen once.
                if (!Util.isFastClick()){

                    CommoDetailActivity.launchWithDetail(context,items.get(position),
                            items.get(position).getItemId(),22);
                }
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.similarRec.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.similarRec.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout layout) {
        // The list is emptied and the adapter notified before the request, so the old rows
        // disappear at once instead of mixing with page 1.
        items.clear();
        adapter.notifyDataSetChanged();
        pageIndex = PAGE_START;
        loadData();
        // The refresh animation is told to end after 500 ms whether or not the request has
        // returned; loadData also finishes it on success.
        layout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout layout) {

        // The page is raised before loadData, and nothing here lowers it again, whatever the
        // response is.
        pageIndex+=1;
        loadData();
        layout.finishLoadMore(500);
    }

    public void loadData() {
        // Without a network connection no request is sent and only a toast appears; the callers'
        // timed finish calls still end the animations.
        if (NetUtil.detectAvailable(context)) {
        /**
         * 发起数据请求:pageIndex=1是刷新，大于1是加载更多
         */
        Call<NewCommoDetailModel> call = RetrofitUtils.getService().findSimilar(keyWord,pageIndex,PAGE_SIZE);
        call.enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Status 200 with non-null data appends the page; response.body() is read without
                // a null check, so this callback expects a body.
                if (response.body().getStatus() == 200 && response.body().getData()!=null){
                    items.addAll(response.body().getData().getData());
                    // The empty view reflects the whole list, so it shows only when nothing is
                    // listed.
                    if (items.size()>0){
                        binding.emptyView.setVisibility(View.GONE);
                    }else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    loadFailed.set(false);
                } else {
                    // A failed response keeps the current rows and turns pull-to-refresh back on
                    // so the user can retry.
                    loadFailed.set(true);
                    binding.refreshLayout.setEnableRefresh(true);
                }
                // Checked separately from the status-200 test: 505 and 301 mean the login has
                // expired. The stored user, WeChat and token entries are removed and a toast asks
                // for a new login. When Util.loginState() is 1, a WeChat login is started with
                // 110.
                if (response.body().getStatus()==505||response.body().getStatus()==301){
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");

                    if (Util.loginState()==1){
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                String error= t.toString();
            }
        });
        } else {

            ToastUtil.toast("请检查网络连接！");

        }
    }


}
