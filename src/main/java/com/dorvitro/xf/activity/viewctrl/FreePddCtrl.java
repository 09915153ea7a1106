/*
 * Shows a two-column grid of free goods fetched from findAllGoodsFree with "3" as the last
 * argument, and renders each one through BindAdapter. Pages arrive when the adapter asks for more.
 * The whole list reloads from page 1 when true is posted on the "FREE_REFRESH" LiveDataBus
 * channel. pageIndex is the paging state shared by the observer, loadGoods and the request
 * callbacks, which step it back when a page request fails. A tap starts the free-count chain in
 * FreeCountCallback, and the static accessors let that chain reach this controller's context and
 * openPddGoods.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.FreePddFragmentBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.WxHelper;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.PddBuyModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.GridItemDecoration;

import app.dialog.CommAuthDialog;
import com.dorvitro.xf.widgets.CenterImgSpan;
import app.ui.AdapterViews;
import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The same instance serves as the adapter's load-more listener and its item-click listener. The
 * constructor wires both, so the context passed in must be a LifecycleOwner, because initView
 * casts it to one.
 */
public class FreePddCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Also the threshold in updateList: a page of exactly 20 items keeps load-more open.
     */
    private static final int PAGE_SIZE = 20;
    private static final int FIRST_PAGE = 1;
    /**
     * The page number last requested, starting at 1; the refresh observer resets it and loadGoods
     * moves it.
     */
    private int pageIndex = FIRST_PAGE;
    private boolean isLoading;
    private List<FreeModel.DataBean.ListBean> goodsList = new ArrayList<>();
    private FreePddFragmentBinding binding;
    private BindAdapter adapter;
    private Context context;
    private CommAuthDialog dialog;

    /**
     * Only builds the list and registers the listeners; the constructor itself sends no request.
     */
    public FreePddCtrl(FreePddFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    // Accessors used by the callbacks in this package.
    public static Context getContext(FreePddCtrl ctrl) {
        return ctrl.context;
    }

    /**
     * Gives PrivilegeCallback a way into the private openPddGoods.
     */
    public static void openGoodsLink(FreePddCtrl ctrl, String goodsId, String searchId, String goodsSign) {
        ctrl.openPddGoods(goodsId, searchId, goodsSign);
    }

    /**
     * Appends a non-refresh page. Only an exactly full page keeps paging on; a short or empty page
     * closes load-more through loadMoreEnd.
     */
    private void updateList(List<FreeModel.DataBean.ListBean> mData) {
        if (mData.size() > 0) {

            adapter.addData(mData);

            if (mData.size() == PAGE_SIZE) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The refresh observer is bound to the context's lifecycle, so LiveData stops delivering to it
     * once that owner is destroyed.
     */
    private void initView() {

        LiveDataBus.get().with("FREE_REFRESH", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true triggers a reload; a posted false is ignored.
                if (aBoolean) {
                    goodsList.clear();
                    pageIndex = FIRST_PAGE;
                    // loadGoods(true) resets pageIndex again on its own and replaces the adapter
                    // data through setNewData.
                    loadGoods(true);
                }
            }
        });
        // The refresh layout's own refresh and load-more are switched off, so paging comes from
        // the adapter's load-more through onLoadMoreRequested. The layout listener registered
        // below is not reached while its load-more stays disabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(refreshLayout);
        });
        // GridLayoutManager extends LinearLayoutManager, which allows the declared type; the grid
        // has 2 columns.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.freeRec.setNestedScrollingEnabled(false);
        binding.freeRec.setLayoutManager(mLayoutManager);
        binding.freeRec.addItemDecoration(new GridItemDecoration(context));
        adapter = new BindAdapter(R.layout.free_rec_item2);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        // The adapter calls onLoadMoreRequested when freeRec scrolls near its end while load-more
        // is still open.
        adapter.setOnLoadMoreListener(this, binding.freeRec);
        adapter.setOnItemClickListener(this);
        binding.freeRec.setAdapter(adapter);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        pageIndex++;
        loadGoods(false);
        // Ends the layout's load-more animation after a 100 ms delay.
        refreshLayout.finishLoadMore(100);
    }

    /**
     * Requests a promotion link for the goods and opens it in the first way available. A mini
     * program opens through WxHelper when the reply has a mini-program user name and isFlag is
     * false. Otherwise the schema URL is opened if the checked app package is installed. Failing
     * both, the short URL opens in WebActivity.
     */
    private void openPddGoods(String goodsId, String searchId, String goodsSign) {
        RetrofitUtils.getService().getPddGoodsPromUrl(goodsId, searchId, 16, goodsSign).enqueue(new RequestCallBack<PddBuyModel>() {
            @Override
            public void onFailure(Call<PddBuyModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<PddBuyModel> call, Response<PddBuyModel> response) {
                // A non-200 status or missing data leaves the tap without any visible effect.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) {
                        return;
                    }

                    if (response.body().getData().getWeAppInfo() != null && !StringUtil.isEmpty(response.body().getData().getWeAppInfo().getUser_name()) && !response.body().getData().isFlag()) {
                        WxHelper.getInstance().openWxMinPro(context, response.body().getData().getWeAppInfo().getUser_name(), response.body().getData().getWeAppInfo().getPage_path(), "YOUR_WX_APP_ID");
                    } else {
                        // The VIEW intent with the schema URL is only fired when that package is
                        // present on the device.
                        if (Util.checkApkExist(context, "com.xunmeng.pinduoduo")) {
                            String url = response.body().getData().getSchemaUrl();
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            context.startActivity(intent);
                        } else {
                            // The fallback page opens with an empty second argument.
                            WebActivity.start(context, response.body().getData().getShortUrl(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * The adapter's paging entry point; it goes through loadGoods so that the offline check and
     * the page rollback apply.
     */
    @Override
    public void onLoadMoreRequested() {
        loadGoods(false);
    }

    public static final boolean FLAG_TRUE = true;
    public static final boolean FLAG_FALSE = false;

    /**
     * Sends nothing while offline and marks load-more as failed, so paging state is left
     * untouched. A refresh resets to page 1; any other call advances pageIndex before the request,
     * so the first load-more asks for page 2.
     */
    public void loadGoods(boolean isOnRefresh) {
        if (!NetUtil.detectAvailable(context)) {
            adapter.loadMoreFail();
            return;
        }
        if (isOnRefresh) {
            pageIndex = FIRST_PAGE;
        } else {
            pageIndex++;
        }
        // Example: after a refresh pageIndex is 1. One load-more sends page 2 with 20 per page. If
        // that page fails, pageIndex drops back to 1.
        RetrofitUtils.getService().findAllGoodsFree(pageIndex, PAGE_SIZE, "3")
                .enqueue(new RequestCallBack<FreeModel>() {
                    @Override
                    public void onFailure(Call<FreeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        // A failed request marks load-more as failed and undoes the pageIndex
                        // increment, so the next attempt asks for the same page again.
                        if (!isOnRefresh) {
                            pageIndex--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onFailed(Call<FreeModel> call, Response<FreeModel> response) {
                        // Receives a delivered Response rather than a Throwable, and rolls back in
                        // the same way as onFailure.
                        super.onFailed(call, response);
                        if (!isOnRefresh) {
                            pageIndex--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                        // Status 200 with non-null data is the only case accepted as a page.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            List<FreeModel.DataBean.ListBean> data = response.body().getData().getList();

                            // A refresh replaces the adapter data through setNewData. Paging appends
                            // through updateList, which also decides whether more pages follow.
                            if (isOnRefresh) {
                                adapter.setNewData(data);
                            } else {
                                updateList(data);
                            }
                            // The layout's refresh and load-more states are finished on both
                            // branches of onSuccess.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            if (!isOnRefresh) {
                                pageIndex--;
                            }
                            adapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * The parameter adapter shadows the field, and the tapped item is read from it by position.
     * Everything after the free-count request happens in FreeCountCallback, which holds the item
     * and the tapped view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        FreeModel.DataBean.ListBean clickItem = (FreeModel.DataBean.ListBean) adapter.getData().get(position);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

        RetrofitUtils.getService().getFreeCount().enqueue(new FreeCountCallback(this, view, clickItem));

    }

    /**
     * Fills the free_rec_item2 layout for each goods item: a rounded image, an icon-led title, a
     * price-unit label and two amounts formatted by NumFormat.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            // Starts empty; rows arrive through setNewData on refresh and addData when paging.
            super(layoutResId, new ArrayList<>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(BaseViewHolder helper, FreeModel.DataBean.ListBean items) {

            if (items == null) {
                return;
            }
            // Rounds the image corners with argument 5, and first shows a thumbnail at 10% of full
            // size.
            Glide.with(mContext).load(items.getPrintUrl()).transform(new RoundedCornersTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) helper.getView(R.id.rec_img));
            String priceUnit = null;
            String title = null;
            int drawableId = 0;
            // The four platform codes give the same title and icon and differ only in the
            // price-unit text. Any other code leaves title and unit null and drawableId 0.
            if (items.getGoodsPlatform() == 2) {
                priceUnit = "付款";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            } else if (items.getGoodsPlatform() == 1) {
                priceUnit = "付款";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            } else if (items.getGoodsPlatform() == 3) {
                priceUnit = "京东¥";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            } else if (items.getGoodsPlatform() == 4) {
                priceUnit = "拼多多¥";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            }

            // The title prefix "0元购" is three characters long, so the span from 0 to 3 covers
            // exactly that prefix and draws the centered icon in its place, followed by a space
            // and the goods name.
            SpannableString sp = new SpannableString(title);
            sp.setSpan(new CenterImgSpan(mContext, drawableId), 0, 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.title, sp);
            helper.setText(R.id.tv1, priceUnit);

            ((TextView) helper.getView(R.id.rec_price)).setText(NumFormat.getNum(items.getItemendprice()));
            // The subsidy label is the fixed amount formatted by NumFormat, prefixed with "补贴¥".
            helper.setText(R.id.rec_bu, "补贴¥" + NumFormat.getNum(items.getFixedAmount()));
        }

    }


}
