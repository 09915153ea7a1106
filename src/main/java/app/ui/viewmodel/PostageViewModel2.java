/*
 * Feeds a two-column grid with items from getKingKongSon for one typeId, page by page.
 * loadData(true) replaces the list starting from page 1. loadData(false), which the adapter's
 * load-more callback also triggers, appends the next page through updateList. updateList ends
 * loading when a page holds fewer than PAGE_SIZE items. currentPage moves forward before each
 * request and moves back when a load-more fails, so a retry asks for the same page. Item clicks
 * pass through Util.isFastClick and go to Util.toTBDetail2 with a shared CommAuthDialog, which is
 * dismissed when "INDEX_AUTHORIZATION" posts true.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.PostageAdapter;
import com.dorvitro.xf.databinding.PostageFragmentLayoutBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import app.dialog.CommAuthDialog;
import app.ui.AdapterViews;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostageViewModel2 implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    PostageFragmentLayoutBinding binding;
    Context context;
    private PostageAdapter adapter;
    private CommAuthDialog loadingDialog;
    public  static  final  boolean   LOAD_MORE_ENABLED = false;
    public  static  final  boolean   AUTO_LOAD_ENABLED = true;

    //分页
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * The page last requested; it is 0 until the first loadData call, so a first call with refresh
     * false also asks for page 1 (0 + 1).
     */
    private int currentPage;

    private int typeId;

    private int moduleCode = 2;

    public PostageViewModel2(PostageFragmentLayoutBinding binding, Context context, int typeId,int moduleCode) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.moduleCode = moduleCode;
        initView();

    }

    private void initView() {
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation set next
        // applies to the two-span grid.
        LinearLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(manager);
        adapter = new PostageAdapter(R.layout.postage_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.createView());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        // With the preload number equal to PAGE_SIZE (20), a load-more is requested once scrolling
        // comes within 20 items of the end, about one page ahead.
        adapter.setPreLoadNumber(PAGE_SIZE);

        binding.lifeRec.setAdapter(adapter);
        loadingDialog = new CommAuthDialog(context);

        // Casts context to LifecycleOwner, so the view model must be given an activity or another
        // lifecycle owner, or the cast throws ClassCastException.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(((LifecycleOwner) context), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Unboxes the posted value, so false leaves the dialog showing and a null value
                // would throw.
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        loadData(false);
    }

    private void updateList(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        // For example, a page of 20 items marks loading complete so another page can follow, while
        // a page of 7 items or an empty page ends loading.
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

    public void loadData(boolean refresh) {
        // Without a connection no request is sent, currentPage is left unchanged and a load-more
        // is marked failed.
        if (NetUtil.detectAvailable(context)) {
            // A refresh restarts at page 1; any other call asks for the page after the last one
            // requested, and currentPage steps back if that load-more request fails.
            currentPage = refresh ? FIRST_PAGE : currentPage + 1;
            RetrofitUtils.getService().getKingKongSon(currentPage, PAGE_SIZE, typeId,"").enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Responses with a non-200 status or null data keep the list's current
                    // items; a load-more steps currentPage back and is marked failed.
                    if (response.body().getStatus() == 200 && response.body().getData()!=null) {
                        List<NewCommoDetailModel.DataBeanX.DataBean> mData = response.body().getData().getData();
                        if (refresh) {
                            // A refresh replaces all current items with the first page, and the
                            // load-more state is left to the adapter's setNewData.
                            adapter.setNewData(mData);
                        } else {
                            updateList(mData);
                        }
                    } else if (!refresh) {
                        currentPage--;
                        adapter.loadMoreFail();
                    }
                }

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    if (!refresh) {
                        currentPage--;
                    }
                    // Unlike the success path, the transport-failure and failed-response paths
                    // mark loading failed even on a refresh.
                    adapter.loadMoreFail();

                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!refresh) {
                        currentPage--;
                    }
                    adapter.loadMoreFail();
                }
            });
        } else if (!refresh) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            // The adapter parameter shadows the field; the item is taken from the clicked
            // adapter's own data at position.
            NewCommoDetailModel.DataBeanX.DataBean dataBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            Util.toTBDetail2(loadingDialog, context, dataBean, dataBean.getItemId(),13);
        }
    }
}
