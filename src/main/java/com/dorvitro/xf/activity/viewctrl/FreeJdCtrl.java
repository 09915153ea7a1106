/*
 * Shows a two-column grid of zero-price goods fetched page by page from findAllGoodsFree, and
 * turns a tap on an item into either an authorization flow or a promotion link. The quick
 * adapter's load-more view drives paging. loadData(true) resets to page 1 and replaces the adapter
 * data, while loadData(false) advances the page and appends through showItems. Every failure path
 * rolls the page back. No request is made on construction; a true value on the FREE_REFRESH bus
 * starts a load. Item taps first call getFreeCount, and only a count other than "0" continues.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.FreeJdFragmentBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeCountModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.GridItemDecoration;

import app.dialog.WebRedirectDialog;
import app.dialog.CommAuthDialog;
import com.dorvitro.xf.widgets.CenterImgSpan;
import app.ui.AdapterViews;
import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own load-more and item-click listener for the adapter built in initView.
 */
public class FreeJdCtrl implements BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener {

    public static final boolean DEBUG_FLAG=false;
    /**
     * Compile-time constants; ENABLED_FLAG is the negation of DEBUG_FLAG, so it is true while
     * DEBUG_FLAG is false.
     */
    public static final boolean ENABLED_FLAG=!DEBUG_FLAG;

    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE =20;

    private Context context;
    private FreeJdFragmentBinding binding;
    /**
     * Cleared on FREE_REFRESH but not given to the adapter, which keeps the list it created in its
     * own constructor.
     */
    private List<FreeModel.DataBean.ListBean> items =new ArrayList<>();



    private int pageIndex = PAGE_START;

    public static List getItems(FreeJdCtrl freeJdCtrl) {
        return freeJdCtrl.items;
    }

    /**
     * Sets the page and returns the value it was given.
     */
    public static int setPageIndex(FreeJdCtrl freeJdCtrl,int pageIndex) {
        freeJdCtrl.pageIndex =pageIndex;
        return pageIndex;
    }
    public static Context getContext(FreeJdCtrl freeJdCtrl) {
        return freeJdCtrl.context;
    }
    public static BindAdapter getAdapter(FreeJdCtrl freeJdCtrl) {
        return freeJdCtrl.adapter;
    }

    /**
     * Static bridges let callbacks reach private members; appendItems goes through showItems, so
     * it also updates the load-more state.
     */
    public static void appendItems(FreeJdCtrl freeJdCtrl, List<FreeModel.DataBean.ListBean> items) {
        freeJdCtrl.showItems(items);
    }

    public static FreeJdFragmentBinding getBinding(FreeJdCtrl freeJdCtrl) {
        return freeJdCtrl.binding;
    }

    public static void requestPromotionUrl(FreeJdCtrl freeJdCtrl, String goodsId, String materialUrl, String couponUrl) {
        freeJdCtrl.requestJdUrl(goodsId,materialUrl,couponUrl);
    }

    private BindAdapter adapter;
    /**
     * Binds free-goods entries into free_rec_item2; rows come from setNewData and addData and
     * start out empty.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<>());
        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(BaseViewHolder holder, FreeModel.DataBean.ListBean items) {
            // Null entries are skipped, which leaves the recycled view showing its previous
            // content.
            if (items == null) {
                return;
            }
            Glide.with(mContext).load(items.getPrintUrl())
                    .transform(new RoundedCornersTransform(mContext,5))
                    .thumbnail(0.1f)
                    .into((ImageView) holder.getView(R.id.rec_img));
            String title ;
            String priceUnit= null;
            int drawableId = 0;
            // Platforms 1 and 2 get the same icon, label and title prefix; any other platform
            // leaves title null.
            if (items.getGoodsPlatform()==2){
                 drawableId = R.mipmap.iocn_free_img;
                       priceUnit= "付款";
                title =  "0元购 "+items.getGoodsName();

            }else if (items.getGoodsPlatform()==1){
                drawableId = R.mipmap.iocn_free_img;
                priceUnit= "付款";
                title =  "0元购 "+items.getGoodsName();
            }else {
                title = null;
            }

            // A null title throws here, so an item whose platform is neither 1 nor 2 cannot be
            // bound.
            SpannableString spannableString = new SpannableString(title);
            CenterImgSpan imageSpan = new CenterImgSpan(mContext,drawableId);
            // The span covers characters 0 to 3, the three-character prefix "0元购", which
            // CenterImgSpan draws using drawableId.
            spannableString.setSpan(imageSpan,0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title,spannableString);
            holder.setText(R.id.tv1,priceUnit);
            ((TextView)holder.getView(R.id.rec_price)).setText(NumFormat.getNum(items.getItemendprice()));
            holder.setText(R.id.rec_bu,"补贴¥"+NumFormat.getNum(items.getFixedAmount()));

        }
    }

    public FreeJdCtrl(FreeJdFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();

    }

    /**
     * A full page of 20 calls loadMoreComplete so more can be requested; a short page, such as 7
     * items, or an empty one ends paging with loadMoreEnd.
     */
    private void showItems(List<FreeModel.DataBean.ListBean> mData) {
        if (mData.size()>0){
            adapter.addData(mData);
            if (mData.size()==PAGE_SIZE){
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd();
            }
        }else {
            adapter.loadMoreEnd();

        }

    }

    private void initView() {
        // context must be a LifecycleOwner for this cast, and posted values must be non-null
        // because aBoolean is unboxed; only true clears the list, resets the page and reloads.
        LiveDataBus.get().with("FREE_REFRESH", Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean){
                            items.clear();
                            pageIndex=PAGE_START;
                            loadData(true);
                        }
                    }
                });
        // The refresh layout's own pull and load-more are switched off; paging comes from the
        // adapter's load-more view set below.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            onLoadMore(layout);
        });
        // A two-span GridLayoutManager held in a LinearLayoutManager variable; with nested
        // scrolling off, an enclosing scroller moves the grid.
        final LinearLayoutManager linearLayoutManager = new GridLayoutManager(context,2);
        binding.freeRec.setNestedScrollingEnabled(false);
        binding.freeRec.setLayoutManager(linearLayoutManager);
        binding.freeRec.addItemDecoration(new GridItemDecoration(context));
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new BindAdapter(R.layout.free_rec_item2);
        // setEnableLoadMore, setLoadMoreView and setOnLoadMoreListener must run before
        // setAdapter so load-more is wired when the list first shows.
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        adapter.setOnLoadMoreListener(this,binding.freeRec);
        adapter.setOnItemClickListener(this);
        binding.freeRec.setAdapter(adapter);
    }

    /**
     * Reached only through the refresh layout's load-more listener, which initView leaves
     * disabled.
     */
    private void onLoadMore(RefreshLayout layout) {
        pageIndex+=1;
        loadData(false);
        layout.finishLoadMore(100);
    }

    private CommAuthDialog loadingDialog;
    /**
     * Requests a promotion link for the item with the fixed argument 16 and passes the returned
     * data to Util.goJD; a non-200 status or missing data does nothing.
     */
    private void requestJdUrl(String goodsId, String materialUrl, String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(goodsId,materialUrl,couponUrl,16).enqueue(new RequestCallBack<CodeModel>(){
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                String error = t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Util.goJD(FreeJdCtrl.getContext(FreeJdCtrl.this),response.body().getData());
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(false);
    }
    private boolean loading=false;
    public void loadData(boolean refresh) {
        if (NetUtil.detectAvailable(context)) {
        /**
         * 发起数据请求:pageIndex=1是刷新，大于1是加载更多
         */
            if (!refresh){
               // The page advances before the request and is rolled back if the request fails,
               // so the same page is requested again next time.
               pageIndex = pageIndex+1;
            }else {
                // A refresh always restarts at PAGE_START, whatever the previous page was.
                pageIndex = PAGE_START;
            }

            Call<FreeModel> call = RetrofitUtils.getService().findAllGoodsFree(pageIndex, PAGE_SIZE, "2");
            call.enqueue(new RequestCallBack<FreeModel>() {
                @Override
                public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData()!=null){
                        List<FreeModel.DataBean.ListBean> lists = response.body().getData().getList();
                        // A refresh replaces the adapter data with setNewData, while a load-more
                        // appends through showItems so that end-of-list detection runs.
                        if (refresh){
                            getAdapter(FreeJdCtrl.this).setNewData(lists);

                        }else {
                            appendItems(FreeJdCtrl.this,lists);

                        }

                        // Both finish calls run because the same callback serves both refresh and
                        // load-more.
                        getBinding(FreeJdCtrl.this).refreshLayout.finishRefresh();
                        getBinding(FreeJdCtrl.this).refreshLayout.finishLoadMore();
                    } else {
                        getBinding(FreeJdCtrl.this).refreshLayout.finishRefresh();
                        getBinding(FreeJdCtrl.this).refreshLayout.finishLoadMore();
                        // Each failure route marks load-more as failed and undoes the advance for
                        // load-more: if page 3 was requested and failed, pageIndex goes back to 2,
                        // so the retry asks for page 3 again.
                        getAdapter(FreeJdCtrl.this).loadMoreFail();
                        if (!refresh) {
                            pageIndex = pageIndex - 1;
                        }
                    }
                }

                @Override
                public void onFailure(Call<FreeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String error = t.toString();
                    getAdapter(FreeJdCtrl.this).loadMoreFail();
                    if (!refresh) {
                        pageIndex = pageIndex - 1;
                    }
                }

                @Override
                public void onFailed(Call<FreeModel> call, Response<FreeModel> response) {
                    // Handled the same way as onFailure: load-more is marked failed and the page
                    // is rolled back.
                    super.onFailed(call, response);
                    getAdapter(FreeJdCtrl.this).loadMoreFail();
                    if (!refresh) {
                        pageIndex = pageIndex - 1;
                    }
                }
            });
        } else {
            // When offline the page is left unchanged and load-more is marked failed so it can be
            // requested again.
            getAdapter(FreeJdCtrl.this).loadMoreFail();
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
        // Reads the tapped entry from the adapter's own data rather than from items.
        final FreeModel.DataBean.ListBean items = (FreeModel.DataBean.ListBean) adapter.getData().get(position);
            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        {
            // Each tap first calls getFreeCount; a non-200 status or missing data ends the flow
            // without feedback.
            RetrofitUtils.getService().getFreeCount().enqueue(new RequestCallBack<FreeCountModel>(){
                @Override
                public void onSuccess(Call<FreeCountModel> call, Response<FreeCountModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Any count other than the string "0" continues the purchase flow; "0"
                        // opens WebRedirectDialog instead.
                        if (!response.body().getData().getFreeNum().equals("0")){
                            UserInfo entity1 = SharedInfo.getInstance().getEntity(UserInfo.class);
                            // If getUserTaobaoAuthorization is 1, an auth code is fetched and
                            // passed to Util.setAuthorization with the view's activity, the user
                            // id and the goods id. Otherwise the promotion link is requested with
                            // getPrintUrl and getGoodsPictureName as the material and coupon
                            // arguments. The stored UserInfo must exist, since it is read without
                            // a null check.
                            if (entity1.getData().getUserTaobaoAuthorization()==1){
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>(){
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(Util.getActivity(view),response.body().getData(),entity1.getData().getUserId(),items.getGoodsId(),null,null);
                                    }
                                });

                            }else {
                                requestPromotionUrl(FreeJdCtrl.this, items.getGoodsId(), items.getPrintUrl(), items.getGoodsPictureName());
                            }
                        }else {
                            new WebRedirectDialog(getContext(FreeJdCtrl.this)).show();
                        }
                    }
                }
            });


        }



    }
}
