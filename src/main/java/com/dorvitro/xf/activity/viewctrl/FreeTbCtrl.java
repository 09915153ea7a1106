/*
 * Shows a two-column grid of free goods fetched from findAllGoodsFree with "1" as the last
 * argument. The list pages in as the adapter asks for more, and reloads from page 1 when true is
 * posted on "FREE_REFRESH". pageIndex is shared by the observer, loadGoods and the request
 * callbacks, which step it back after a failed page. A tap runs a nested request chain inline:
 * first the free count, then either the authorization code or the privilege item id. The chain
 * ends in Util.setAuthorization or in Util.setAuthorizationBuy.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.FreeTbFragmentBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeCountModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.GridItemDecoration;

import app.dialog.CommAuthDialog;
import app.dialog.WebRedirectDialog;
import com.dorvitro.xf.widgets.CenterImgSpan;
import app.ui.AdapterViews;
import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves as both the load-more listener and the item-click listener, and the context
 * must be a LifecycleOwner for the cast in initView.
 */
public class FreeTbCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * A page of exactly this many items keeps load-more open in updateList.
     */
    private static final int PAGE_SIZE = 20;
    private static final int FIRST_PAGE = 1;
    /**
     * The page last requested; the refresh observer and loadGoods reset it to 1, and failure paths
     * step it back.
     */
    private int pageIndex = FIRST_PAGE;
    private boolean isLoading;
    private List<FreeModel.DataBean.ListBean> goodsList = new ArrayList<>();
    private FreeTbFragmentBinding binding;
    private BindAdapter adapter;
    private Context context;
    private CommAuthDialog dialog;

    /**
     * Wires the views and listeners at once; the constructor sends no request.
     */
    public FreeTbCtrl(FreeTbFragmentBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    /**
     * Appends a paging result. Only a page of exactly PAGE_SIZE keeps load-more open. Example: 20
     * items call loadMoreComplete; 12 items are appended and then loadMoreEnd is called; 0 items
     * call loadMoreEnd alone.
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

    private void initView() {

        // The observer stops receiving once the context's lifecycle is destroyed, as LiveData
        // removes it then.
        LiveDataBus.get().with("FREE_REFRESH", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A posted false does nothing; only true clears the state and reloads page 1
                // through setNewData.
                if (aBoolean) {
                    goodsList.clear();
                    pageIndex = FIRST_PAGE;
                    loadGoods(true);
                }
            }
        });
        // The refresh layout's own gestures are switched off, so paging is driven only by the
        // adapter's load-more calling onLoadMoreRequested.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(refreshLayout);
        });
        // GridLayoutManager is a LinearLayoutManager subclass, which allows the declared type; the
        // grid has 2 columns.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.freeRec.setNestedScrollingEnabled(false);
        binding.freeRec.setLayoutManager(mLayoutManager);
        binding.freeRec.addItemDecoration(new GridItemDecoration(context));
        adapter = new BindAdapter(R.layout.free_rec_item2);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        // The adapter calls back here when freeRec nears its end while load-more is open.
        adapter.setOnLoadMoreListener(this, binding.freeRec);
        adapter.setOnItemClickListener(this);
        binding.freeRec.setAdapter(adapter);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        pageIndex++;
        loadGoods(false);
        // Ends the layout's load-more animation after 100 ms.
        refreshLayout.finishLoadMore(100);
    }

    /**
     * Requests a promotion link for a material URL and a coupon URL, then passes the returned data
     * to Util.goJD. A non-200 status or null data opens nothing.
     */
    private void openJdGoods(String materialUrl, String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(materialUrl, couponUrl).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {

                    if (response.body().getData() == null) {
                        return;
                    }
                    Util.goJD(context, response.body().getData());
                }
            }
        });
    }

    /**
     * Every paging request goes through loadGoods, so the offline check and the rollback rules
     * apply.
     */
    @Override
    public void onLoadMoreRequested() {
        loadGoods(false);
    }

    public static final boolean FLAG_TRUE = true;
    public static final boolean FLAG_FALSE = false;

    /**
     * Sends nothing while offline and marks load-more as failed. A refresh resets to page 1, and
     * any other call increments pageIndex before sending the request.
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
        // Example: right after a refresh pageIndex is 1. A load-more requests page 2 with 20
        // items. A failure of that request puts pageIndex back to 1.
        RetrofitUtils.getService().findAllGoodsFree(pageIndex, PAGE_SIZE, "1")
                .enqueue(new RequestCallBack<FreeModel>() {
                    @Override
                    public void onFailure(Call<FreeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        // A failure marks load-more as failed and steps pageIndex back.
                        if (!isOnRefresh) {
                            pageIndex--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onFailed(Call<FreeModel> call, Response<FreeModel> response) {
                        // Receives a delivered Response instead of a Throwable, and undoes the
                        // increment in the same way as onFailure.
                        super.onFailed(call, response);
                        if (!isOnRefresh) {
                            pageIndex--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                        // Only status 200 with non-null data is accepted as a page.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            List<FreeModel.DataBean.ListBean> data = response.body().getData().getList();

                            // A refresh replaces all rows with setNewData. Paging appends through
                            // updateList, which also decides whether load-more stays open.
                            if (isOnRefresh) {
                                adapter.setNewData(data);
                            } else {
                                updateList(data);
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // Any other reply is handled as a failure: the page is rolled back,
                            // the layout states are finished and load-more is marked failed.
                            if (!isOnRefresh) {
                                pageIndex--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * The parameter adapter shadows the field, and the tapped item comes from it by position. The
     * nested callbacks capture clickItem and view, so each later request still refers to the row
     * that was tapped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        FreeModel.DataBean.ListBean clickItem = (FreeModel.DataBean.ListBean) adapter.getData().get(position);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

        RetrofitUtils.getService().getFreeCount().enqueue(new RequestCallBack<FreeCountModel>() {
            @Override
            public void onSuccess(Call<FreeCountModel> call, Response<FreeCountModel> response) {
                // Only status 200 with data continues; a count of "0" opens WebRedirectDialog
                // instead.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) {
                        return;
                    }
                    // The count is compared as text, so only the exact value "0" means none left.
                    if (!response.body().getData().getFreeNum().equals("0")) {

                        // The user is read again from SharedInfo here, shadowing the one read
                        // before the request.
                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        // An authorization flag of 1 takes the authorization-code route; any other
                        // value requests the privilege item id.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // Hands the returned code, the user id and the goods id to
                                    // Util.setAuthorization, with the activity resolved from the
                                    // tapped view and the last two arguments null.
                                    Util.setAuthorization(Util.getActivity(view), response.body().getData(), userInfo.getData().getUserId(), clickItem.getGoodsId(), null, null);
                                }
                            });
                        } else {
                            RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(clickItem.getGoodsId(), 16, clickItem.getActivityId())
                                    .enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            // A 200 reply passes its data to
                                            // Util.setAuthorizationBuy; any other status shows the
                                            // reply's getMsg text as a toast.
                                            if (response.body().getStatus() == 200) {
                                                Util.setAuthorizationBuy(Util.getActivity(view), response.body().getData());
                                            } else {
                                                ToastUtil.toast(response.body().getMsg());
                                            }
                                        }
                                    });
                        }
                    } else {
                        new WebRedirectDialog(context).show();
                    }
                }
            }
        });

    }

    /**
     * Fills free_rec_item2 for each goods item: a rounded image, an icon-led title, a price-unit
     * label and two amounts formatted by NumFormat.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            // Starts with an empty list that setNewData and addData later fill.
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
            // Rounds the corners with argument 5, and shows a thumbnail at 10% of full size while
            // the full image loads.
            Glide.with(mContext).load(items.getPrintUrl()).transform(new RoundedCornersTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) helper.getView(R.id.rec_img));
            String priceUnit = null;
            String title = null;
            int drawableId = 0;
            // Platform codes 2 and 1 give identical values. Any other code leaves title and unit
            // null and drawableId 0.
            if (items.getGoodsPlatform() == 2) {
                priceUnit = "付款";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            } else if (items.getGoodsPlatform() == 1) {
                priceUnit = "付款";
                title = "0元购 " + items.getGoodsName();
                drawableId = R.mipmap.iocn_free_img;
            }

            // The span from 0 to 3 covers exactly the three-character "0元购" prefix, so the icon
            // replaces that prefix, and a space and the goods name follow it.
            SpannableString sp = new SpannableString(title);
            sp.setSpan(new CenterImgSpan(mContext, drawableId), 0, 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.title, sp);
            helper.setText(R.id.tv1, priceUnit);

            ((TextView) helper.getView(R.id.rec_price)).setText(NumFormat.getNum(items.getItemendprice()));
            // The subsidy label is "补贴¥" followed by the fixed amount as formatted by NumFormat.
            helper.setText(R.id.rec_bu, "补贴¥" + NumFormat.getNum(items.getFixedAmount()));
        }

    }


}
