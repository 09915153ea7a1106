/*
 * Drives one screen's vertically scrolling list of items for a given activity id, fetched in pages
 * of PAGE_STEP through getSimilarInfo. Pull-to-refresh and the adapter's load-more callback both
 * go through requestData, which replaces the list on refresh or appends through handleLoadMoreData
 * on load more. The page field is the shared state between them: it is reset to 1 on refresh,
 * advanced before a load-more request, and stepped back when that request fails so the same page
 * is asked for again. init itself fetches nothing, so the first page appears only after
 * requestData is called or the user pulls to refresh. Item taps open a detail view through
 * Util.toTBDetail2, and the authorization dialog passed there is dismissed when
 * "INDEX_AUTHORIZATION" is posted as true on LiveDataBus.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.LoveAdapter;
import com.dorvitro.xf.databinding.ActivityLoveBinding;
import com.dorvitro.xf.dialog.CommAuthorizaDialog;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoveHotCtrl implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Serves both as the first page number and as the amount page moves forward or back by.
     */
    private static final int ORIGINAL_PAGE_INDEX = 1;
    /**
     * Page size sent to the server; a load-more reply holding exactly this many items means
     * another page may follow.
     */
    private static final int PAGE_STEP = 20;
    private LoveAdapter adapter;
    private ActivityLoveBinding binding;
    /**
     * Page most recently requested; it stays 0 until the first request.
     */
    private int page;//page count
    private Context context;
    private CommAuthorizaDialog authorizaDialog;
    private String activityId;
    private String moduleName;
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;

    private FragmentManager fragmentManager;

    public LoveHotCtrl(ActivityLoveBinding binding, Context context, FragmentManager fragmentManager, String name,String actId){
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        moduleName = name;
        activityId = actId;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // finishRefresh(100) runs right after the request is queued rather than in the callback,
        // so the spinner closes after 100 ms whether or not the reply has come.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestData(REFRESH);
            refreshlayout.finishRefresh(100);
        });

        binding.tvTitle.setText(moduleName);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);

        adapter = new LoveAdapter(R.layout.today_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this,binding.lifeRec);
        adapter.setOnItemClickListener(this);

        binding.lifeRec.setAdapter(adapter);

        authorizaDialog = new CommAuthorizaDialog(context);

        // The cast requires the context to be a LifecycleOwner, or it throws ClassCastException;
        // LiveData then delivers values only while that owner is active.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true dismisses the dialog; false leaves it as it is.
                if(aBoolean){
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(LOAD_MORE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps in quick succession are dropped by Util.isFastClick.
        if (!Util.isFastClick()) {
            // The cast assumes the adapter's data holds the DataBean items placed there by
            // setNewData or addData.
            NewCommoDetailModel.DataBeanX.DataBean itemInfo = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            String id = itemInfo.getItemId();
            Util.toTBDetail2(authorizaDialog,context, itemInfo,id,29);
        }
    }

    public void requestData(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // Example: a refresh sets page to 1; a load-more after page 2 sets it to 3.
            page = isRefresh ? ORIGINAL_PAGE_INDEX:page + ORIGINAL_PAGE_INDEX;
            RetrofitUtils.getService().getSimilarInfo(page, PAGE_STEP,activityId).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> newData = response.body().getData().getData();
                        if (isRefresh) {
                            adapter.setNewData(newData);
                        }else {
                            handleLoadMoreData(newData);
                        }
                    }else {
                        // The empty-data layout is shown only when the rejected page is the first
                        // one.
                        if(page == ORIGINAL_PAGE_INDEX){
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                        if (!isRefresh) {
                            // Steps back so that a retry asks for the same page, e.g. a failed
                            // page 3 leaves page at 2.
                            page -= ORIGINAL_PAGE_INDEX;
                            adapter.loadMoreFail();
                        }
                    }

                    // Runs after the data branch whatever its outcome: the stored session entries
                    // are removed, and Util.weChatLogin(110) is called only when Util.loginState()
                    // returns 1.
                    if(response.body().getStatus() == 505 || response.body().getStatus() == 301){
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        if(Util.loginState() == 1){
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    Log.d("Sssssssssssss",throwable.toString());
                    // The page is stepped back only for load-more, but the footer is set to failed
                    // on refresh as well.
                    if (!isRefresh) {
                        page -= ORIGINAL_PAGE_INDEX;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!isRefresh) {
                        page -= ORIGINAL_PAGE_INDEX;
                    }
                    adapter.loadMoreFail();
                }
            });
        } else if (!isRefresh) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Example with PAGE_STEP 20: 20 items are appended and more loading stays enabled; 7 items are
     * appended and loading ends; 0 items append nothing and end loading.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> newData) {
        if (newData.size() > 0) {
            adapter.addData(newData);
            if (newData.size() == PAGE_STEP) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }
}
