/*
 * Runs a two-stage product search screen: a local search fills one list, and when the server
 * reports no more local results, a second search fills another list. A pull-to-refresh restarts
 * from local page 1, and each load-more gesture asks for the next page of whichever search the
 * flag useLocalSearch currently selects. Both requests use a page size of 20; a status 200 reply
 * appends a page after page 1, or replaces the adapter data on page 1. Other status codes switch
 * the stage, show the empty views or clear the stored login data. Both adapters render the same
 * product row layout.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.databinding.SaveMoneyFragmentBinding;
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
import com.dorvitro.xf.widgets.CenterImgSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SaveMoneyCtrl {

    private List<String> tags = new ArrayList<>();
    private static final int DEFAULT_PAGE = 1;
    /**
     * Kept in the same order as goodsAdapter's data. Each page is appended to both of them
     * together.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> goods = new ArrayList<>();
    /**
     * Collects the list of each super-search page that arrives with status 200 and non-null data,
     * in arrival order, alongside goodsAdapter2.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> superTitleGoods = new ArrayList<>();
    private BindAdapter goodsAdapter;
    private SaveMoneyFragmentBinding binding;
    private Activity activity;
    private int totalCount = 0;
    private String keyword, categoryId;
    /**
     * useLocalSearch selects the source for load-more: 1 pages the local search and 0 pages the
     * super search. loadLocalGoods overwrites it with the server's min_id, so the server decides
     * when local paging ends.
     */
    private int useLocalSearch = 1, localPage = DEFAULT_PAGE, superTitlePage = DEFAULT_PAGE;
    private BindAdapter2 goodsAdapter2;
    private boolean isLoading = false;

    /**
     * Only sets up views and listeners and sends no request; the owner must call loadLocalGoods or
     * trigger a refresh to fill the first page.
     */
    public SaveMoneyCtrl(SaveMoneyFragmentBinding binding, Activity activity, String keyword, String categoryId){
        this.binding = binding;
        this.activity = activity;
        this.keyword = keyword;
        this.categoryId = categoryId;
        initViews();
    }

    private void initViews() {
        // Lets the refresh layout fire onLoadMore by itself when the list reaches its end. Paging
        // relies on this listener because both adapters have their own load-more turned off.
        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets both page counters and the stage flag before the request, so
                // loadLocalGoods asks for local page 1 and its reply replaces goodsAdapter's data
                // through setNewData instead of appending to it.
                goods.clear();
                useLocalSearch = 1;
                localPage = DEFAULT_PAGE;
                superTitlePage = DEFAULT_PAGE;
                loadLocalGoods();
                // Closes the header after 500 ms whether or not the reply has come. The success
                // paths also call finishRefresh, which has no further effect once the header is
                // closed.
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is raised before the request, and it is taken back if the request
                // fails or cannot be sent. A later load-more therefore asks for the same page again.
                if (useLocalSearch == 1){//开始加载本地数据
                    localPage ++;
                    loadLocalGoods();//获取本地数据
                } else if (useLocalSearch == 0){//开始加载超级搜索数据
                    superTitlePage ++;
                    loadSuperTitleGoods();
                }
                // As with refresh, the footer closes after 500 ms whatever the request does. A
                // useLocalSearch value other than 1 or 0, which can come straight from min_id,
                // reaches this line without sending any request.
                refreshlayout.finishLoadMore(500);
            }
        });

        //初始化RecyclerView Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        goodsAdapter = new BindAdapter(R.layout.home_rec_item);
        goodsAdapter.bindToRecyclerView(binding.lifeRec);
        // The adapter's own load-more is off, so all paging goes through the refresh layout's
        // OnLoadMoreListener above.
        goodsAdapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when Util.isFastClick returns false; otherwise the
                // tap does nothing.
                if (!Util.isFastClick()) {
                    // Passes the tapped bean together with its itemId and the fixed argument 18,
                    // reading the bean from the adapter's current data at the clicked position.
                    CommoDetailActivity.launchWithDetail(activity, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(layoutManager2);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        goodsAdapter2 = new BindAdapter2(R.layout.home_rec_item);
        goodsAdapter2.bindToRecyclerView(binding.lifeRec2);
        goodsAdapter2.setEnableLoadMore(false);
        binding.lifeRec2.setAdapter(goodsAdapter2);
        goodsAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    CommoDetailActivity.launchWithDetail(activity, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18);
                }
            }
        });

        // Only lifeRec drives the back-to-top button; scrolling lifeRec2 does not change it.
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager){
                    // The button is hidden while the first row is visible and shown once it has
                    // scrolled away. For example, when position 3 is the first visible row, the
                    // button is shown.
                    if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0){
                        binding.top.setVisibility(View.GONE);
                    } else {
                        binding.top.setVisibility(View.VISIBLE);
                    }
                    // Any downward scroll (dy > 0) shows the button even when row 0 is still
                    // visible, which overrides the check above.
                    if (dy > 0){
                        binding.top.setVisibility(View.VISIBLE);

                        // The click listener is set again on every downward scroll. Each new one
                        // replaces the last, so one tap scrolls back to row 0 and hides the
                        // button.
                        binding.top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.lifeRec.scrollToPosition(0);
                                binding.top.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Renders rows for the super-search list (lifeRec2). It matches BindAdapter except for the
     * sales text wording and the way the loaded bitmap is set.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) return;
            ImageView recImg = helper.getView(R.id.rec_img);
            // Tags the recycled ImageView with the bean it is bound to. Glide callbacks arrive
            // later, and by then the view may show another item.
            recImg.setTag(R.id.rec_img, item);
            Glide.with(mContext).asBitmap()
                    .load(item.getItempictUrl())
                    .skipMemoryCache(false)//跳过内存缓存
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Reference comparison with the current tag drops a bitmap that belongs to an
                    // item this view no longer shows, so a fast scroll does not paint the wrong
                    // picture.
                    if (recImg.getTag(R.id.rec_img) != item) return;
                    recImg.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (recImg.getTag(R.id.rec_img) != item) return;
                    // The retry loads the same picture address again, straight into the ImageView
                    // instead of the tag-checked target. A blank address ends here, and the view
                    // keeps whatever it held before.
                    if (!StringUtil.isNotNull(item.getItempictUrl())) return;
                    String[] urlList = item.getItempictUrl().split("_200x200");
                    String url = urlList[0];
                    Glide.with(mContext)//上下文
                            .load(item.getItempictUrl())//图片地址
                            .skipMemoryCache(false)//跳过内存缓存
                            .transform(new RoundedCornersTransform(mContext, 5))
                            .into((ImageView) helper.getView(R.id.rec_img)); //结果显示的ImageView
                }
            });

            // itemSale is divided by 10000.0 to show large counts in units of ten thousand. For
            // 25000 sales, mark is 2.5, which is passed to NumFormat.getNumtwo with the "万"
            // suffix. For exactly 10000, the quotient 1.0 is not above 1, so the raw count goes to
            // NumFormat.getNum instead.
            double mark = item.getItemSale() / 10000.0;
            if (item.getItemSale() / 10000.0 > 1){
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNumtwo(mark) + "万");
            } else {
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(item.getItemSale()));
            }

            String shopName;
            String showName;
            Drawable drawable;
            // Item type "B" selects the icon_tm drawable and its labels; every other value selects
            // the icon_tb set. getItemType must be non-null here, because equals is called on it.
            if (item.getItemType().equals("B")){
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);//tm是天猫
                shopName = "天猫 ";
                showName = "天猫¥";
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);//tb是淘宝
                shopName = "淘宝 ";
                showName = "淘宝¥";
            }
            String editTitle = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                editTitle = item.getItemShortTitle();
            } else {
                editTitle = item.getItemTitle();
            }
            SpannableString spannableString = new SpannableString(shopName + editTitle);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterImgSpan imageSpan = new CenterImgSpan(drawable);
            // The span covers characters 0 to 2, the two-character shop label, so the icon is
            // drawn in place of those characters. The trailing space in shopName then separates
            // the icon from the title.
            spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.title, spannableString);
            helper.setText(R.id.rec_old_price, showName + NumFormat.getNum(item.getItemPrice()));

            helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            // This is a string comparison, so only the exact text "0" hides the coupon badge; any
            // other text is shown with the "元券" suffix.
            if (item.getCouponMoney().equals("0")){
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            // The subsidy badge is hidden when the formatted fanli amount is the text "0", and
            // shown with that same formatted amount otherwise.
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))){
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()) + "元");
            }

            TextView yuanTxt = helper.getView(R.id.rec_yuan);
            // A blank item type leaves rec_yuan empty. Otherwise it gets the shop label, a ¥ sign
            // and the formatted price, chosen by the same "B" test as above.
            if (StringUtil.isNotNull(item.getItemType())){
                if (item.getItemType().equals("B")){
                    yuanTxt.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else {
                    yuanTxt.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
            } else {
                yuanTxt.setText("");
            }
            // When the shop name is empty, rec_text is not written at all, so a recycled row keeps
            // the text it last held.
            if (StringUtil.isNotNull(item.getShopName())){
                helper.setText(R.id.rec_text, item.getShopName());
            }
        }
    }


    /**
     * Renders rows for the local-search list (lifeRec). It shares the layout and binding rules of
     * BindAdapter2, but sets the bitmap through the view holder and uses its own sales wording.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) return;
            ImageView recImg = helper.getView(R.id.rec_img);
            recImg.setTag(R.id.rec_img, item);
            Glide.with(mContext).asBitmap()
                    .load(item.getItempictUrl())
                    .skipMemoryCache(false)//跳过内存缓存
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Same stale-view guard as in BindAdapter2: a bitmap is applied only if this
                    // view is still tagged with the same bean.
                    if (recImg.getTag(R.id.rec_img) != item) return;
                    helper.setImageBitmap(R.id.rec_img, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (recImg.getTag(R.id.rec_img) != item) return;
                    if (!StringUtil.isNotNull(item.getItempictUrl())) return;
                    String[] urlList = item.getItempictUrl().split("_200x200");
                    String url = urlList[0];
                    // The fallback repeats the request for the same address with a 0.1 thumbnail.
                    // It loads straight into the ImageView, so the tag check does not cover this
                    // second load.
                    Glide.with(mContext)//上下文
                            .load(item.getItempictUrl())//图片地址
                            .skipMemoryCache(false)//跳过内存缓存
                            .transform(new RoundedCornersTransform(mContext, 5))
                            .thumbnail(0.1f)
                            .into((ImageView) helper.getView(R.id.rec_img)); //结果显示的ImageView
                }
            });

            double mark = item.getItemSale() / 10000.0;
            // Uses the same ten-thousand threshold as BindAdapter2, with a different suffix. For
            // example, 32000 sales passes 3.2 to getNumtwo, while 800 sales shows getNum(800)
            // followed by the "人已购" suffix.
            if (item.getItemSale() / 10000.0 > 1){
                helper.setText(R.id.rec_yiqin, NumFormat.getNumtwo(mark) + "万人已购");
            } else {
                helper.setText(R.id.rec_yiqin, NumFormat.getNum(item.getItemSale()) + "人已购");
            }

            String shopName;
            String showName;
            Drawable drawable;
            if (item.getItemType().equals("B")){
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);//tm是天猫
                shopName = "天猫 ";
                showName = "天猫¥";
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);//tb是淘宝
                shopName = "淘宝 ";
                showName = "淘宝¥";
            }
            String editTitle = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                editTitle = item.getItemShortTitle();
            } else {
                editTitle = item.getItemTitle();
            }
            SpannableString spannableString = new SpannableString(shopName + editTitle);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterImgSpan imageSpan = new CenterImgSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.title, spannableString);
            helper.setText(R.id.rec_old_price, showName + NumFormat.getNum(item.getItemPrice()));

            helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            if (item.getCouponMoney().equals("0")){
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))){
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()) + "元");
            }

            TextView yuanTxt = helper.getView(R.id.rec_yuan);
            if (StringUtil.isNotNull(item.getItemType())){
                if (item.getItemType().equals("B")){
                    yuanTxt.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else {
                    yuanTxt.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
            } else {
                yuanTxt.setText("");
            }
            if (StringUtil.isNotNull(item.getShopName())){
                helper.setText(R.id.rec_text, item.getShopName());
            }
        }
    }

    /**
     * Requests one super-search page for keyword at superTitlePage. Page 1 replaces
     * goodsAdapter2's rows, and later pages are appended; the reply's status decides which views
     * show or whether the screen closes.
     */
    public void loadSuperTitleGoods(){
        if (NetUtil.detectAvailable(activity)) {
            // Without a network connection, only a toast is shown and the page number is taken
            // back.
            Call<NewCommoDetailModel> call = RetrofitUtils.getService().getSearchSuperTitle(keyword, 20, superTitlePage, "tk_rate_des", "", 1);
            // Sends page size 20 and sort "tk_rate_des", plus the fixed arguments "" and 1. The
            // call is asynchronous, so the callbacks may run after further load-more gestures have
            // changed superTitlePage.
            call.enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                    // The > 1 guard keeps the counter from going below page 1. Only transport
                    // failures reach this path; an error status in onSuccess keeps the raised page
                    // number.
                    if (superTitlePage > 1) superTitlePage--;
                }

                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Status 200 with data shows the image list and hides both empty-state views
                    // before the rows are added.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.text.setVisibility(View.GONE);
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        binding.noDataLayout.setVisibility(View.GONE);
                        superTitleGoods.addAll(response.body().getData().getData());
                        // The page counter read here is the one at reply time, which decides
                        // between append and replace. For example, the first super search after a
                        // refresh has superTitlePage 1, so setNewData discards any rows shown
                        // earlier.
                        if (superTitlePage > 1){
                            goodsAdapter2.addData(response.body().getData().getData());
                        } else {
                            goodsAdapter2.setNewData(response.body().getData().getData());
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        // Status 201 ends the spinners, shows the server message and swaps the
                        // list for the no-data layout, while hiding the text view.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                        binding.text.setVisibility(View.GONE);
                        binding.imgLayout.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301){
                        // Status 505 or 301 removes the stored WeChat, user, authorization and
                        // session entries. It starts a WeChat login only when Util.loginState() is
                        // 1, then closes the activity without finishing the refresh layout.
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        if (Util.loginState() == 1){
                            Util.weChatLogin(110);
                        }
                        activity.finish();
                    } else if (response.body().getStatus() == 281){//强制京东授权
                        // Status 281 hands the server message to Util.goJD and closes this
                        // activity.
                        Util.goJD(activity, response.body().getMsg());
                        activity.finish();
                    } else {
                        // Any other status shows the message and both the text view and the
                        // no-data layout, and hides the image list.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                        binding.text.setVisibility(View.VISIBLE);
                        binding.imgLayout.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Taken back before the toast, with the same floor of 1 as in onFailure.
            if (superTitlePage > 1) superTitlePage--;
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Requests one local-search page for keyword and categoryId at localPage. The reply's min_id
     * becomes useLocalSearch, and when that is 0, or the status is not 200, loading moves on to
     * loadSuperTitleGoods.
     */
    public void loadLocalGoods(){
        if (NetUtil.detectAvailable(activity)) {
            // Uses page size 20 and the same sort key as the super search. Here categoryId narrows
            // the results, while the super search sends no category.
            Call<NewCommoDetailModel> call = RetrofitUtils.getService().getSearchLocalGoods(keyword, 20, localPage, categoryId, "tk_rate_des");
            call.enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.text.setVisibility(View.GONE);
                            // min_id is read before the rows are added, so the page that reports 0
                            // is still shown in goodsAdapter, and the super search then starts at
                            // once below it.
                            useLocalSearch = response.body().getData().getMin_id();
                            goods.addAll(response.body().getData().getData());
                            // Page 1 replaces the adapter rows and later pages are appended. The
                            // goods list is always appended to, because refresh clears it first.
                            if (localPage > 1){
                                goodsAdapter.addData(response.body().getData().getData());
                            }else {
                                goodsAdapter.setNewData(response.body().getData().getData());
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Also runs when the status is 200 but data is null. In that case
                        // useLocalSearch keeps its earlier value and the spinners are not finished
                        // here.
                        if (useLocalSearch == 0){
                            loadSuperTitleGoods();//获取超级搜索数据
                        }
                    } else if (response.body().getStatus() == 201) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Status 201 ends local paging: later load-more gestures go to the super
                        // search, which is started right away at the current superTitlePage.
                        useLocalSearch = 0;
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        loadSuperTitleGoods();//获取超级搜索数据
                        binding.text.setVisibility(View.GONE);
                    } else {
                        // Every status other than 200 and 201 also switches to the super search.
                        // Unlike 201, this path leaves the text view visible.
                        useLocalSearch = 0;
                        binding.imgLayout.setVisibility(View.VISIBLE);
                        loadSuperTitleGoods();//获取超级搜索数据
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.text.setVisibility(View.VISIBLE);
                    }
                    //登录失效，清除登录信息
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301){
                        // Status 505 and 301 have already gone through the else branch above, so
                        // the super search is started before the stored login data is cleared.
                        // Unlike loadSuperTitleGoods, this path shows a toast and leaves the
                        // activity open.
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1){
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    // Only a transport failure takes the page back, and never below 1. The stage
                    // flag is unchanged, so the next load-more asks for the same local page again.
                    if (localPage > 1) localPage--;
                }
            });
        } else {
            // Without a network, the raised page is taken back and a toast is shown; no request or
            // stage change happens.
            if (localPage > 1) localPage--;
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
