/*
 * Backs one category page of a two-column grid. init sets up the grid, a load-more adapter and an
 * authorization dialog. requestData fetches pages of items for typeId: a refresh replaces the list
 * with page 1, and each load-more call from the adapter fetches the next page and appends it.
 * handleLoadMoreData decides whether more pages may follow. Item clicks go to Util.toTBDetail2
 * along with the dialog, and a true value on the INDEX_AUTHORIZATION LiveDataBus channel closes
 * that dialog.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.PostageAdapter;
import com.dorvitro.xf.databinding.PostageFragmentLayoutBinding;
import com.dorvitro.xf.dialog.CommAuthorizaDialog;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostageFragmentCtrl implements
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * LOAD_MORE and REFRESH are the two values of requestData's refresh argument.
     */
    public static final boolean LOAD_MORE = false;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    private static final int PAGE_STEP = 20;
    public static final boolean REFRESH = true;
    /**
     * The last page number requested. It starts at 0, so a load-more that comes before any refresh
     * asks for page 1.
     */
    private int page;
    private PostageFragmentLayoutBinding binding;
    private Context context;
    private int typeId;
    private int moduleCode=2;
    private PostageAdapter adapter;
    private CommAuthorizaDialog authorizaDialog;

    public PostageFragmentCtrl(PostageFragmentLayoutBinding binding, Context context, int typeId,int moduleCode) {
        this.binding=binding;
        this.context=context;
        this.typeId=typeId;
        this.moduleCode=moduleCode;
        init();
    }

    private void init() {
        GridLayoutManager layoutManager=new GridLayoutManager(context,2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);

        adapter=new PostageAdapter(R.layout.postage_rec_item);
        adapter.setEnableLoadMore(true) ;
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this,binding.lifeRec);
        adapter.setOnItemClickListener(this);
        adapter.setAutoLoadMoreSize(20);// 预加载的个数
        binding.lifeRec.setAdapter(adapter);

        authorizaDialog = new CommAuthorizaDialog(context);
        //授权后的实现
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // isFastClick filters out repeated taps. The clicked row is read from the adapter's data
        // at the given position and handed on together with its item id.
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean dataBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            Util.toTBDetail2(authorizaDialog,context,dataBean,dataBean.getItemId(),13);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE);
    }

    /**
     * Without network nothing is sent and page is left unchanged. Worked example: after a refresh
     * page is 1; two load-mores ask for pages 2 and 3; if page 3 fails, page goes back to 2, so
     * the next load-more asks for 3 again.
     */
    public void requestData(boolean refresh) {
        if (NetUtil.detectAvailable(context)) {
            // A refresh resets the page to 1, and each load-more adds one. The increment happens
            // before the request and is undone on failure, so the next attempt asks for the same page.
            if (refresh) {
                page = ORIGINAL_PAGE_INDEX;
            } else {
                page++;
            }

            RetrofitUtils.getService().getKingKongSon(page, PAGE_STEP, typeId,"").enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // A success callback that is not status 200, or that has null data, changes
                    // neither the list nor page.
                    if (response.body().getStatus() == 200 && response.body().getData() != null){

                        List<NewCommoDetailModel.DataBeanX.DataBean> newData = response.body().getData().getData();
                        if (refresh) {
                            adapter.setNewData(newData);
                        } else {
                            handleLoadMoreData(newData);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    Log.d("Sssssssssssss",throwable.toString());
                    if (!refresh) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!refresh) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }
            });
        }

    }

    /**
     * A page of exactly PAGE_STEP items means more may follow, so loading stays open; a short or
     * empty page ends it. For example, 20 items mark load-more complete, while 7 items are
     * appended and then end it, and 0 items just end it.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> list) {
        if (list.size() > 0) {
            adapter.addData(list);
            if (list.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

}
