/*
 * Backs a paged list of similar products for one activityId. The constructor sets the title, a
 * vertical RecyclerView with LoveAdapter, and an auth dialog. That dialog closes when the
 * "INDEX_AUTHORIZATION" bus value turns true. loadData fetches a page from getSimilarInfo. A
 * refresh replaces the list, and the adapter's load-more request appends the next page through
 * showData. A failed load-more rolls the page counter back, so the retry asks for the same page.
 * Status 505 or 301 clears the stored login data. A debounced item click opens the product detail
 * through Util.toTBDetail2.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.LoveAdapter;
import com.dorvitro.xf.databinding.ActivityLoveBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.CommAuthDialog;
import app.ui.AdapterViews;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MVVM ViewModel for ActivityLoveBinding
 * Shows a paged list of similar products with load-more.
 */
public class LoveListPresenter implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final int FIRST_PAGE = 1;
    /**
     * Sent as the page size and compared in showData to tell a full page from the last one.
     */
    private static final int PAGE_SIZE = 20;

    public static final boolean ENABLE_CACHE = false;
    public static final boolean ENABLE_AUTO_LOAD = true;

    private ActivityLoveBinding binding;
    private Context context;
    private LoveAdapter adapter;
    private FragmentManager fragmentManager;
    /**
     * Current page; loadData moves it forward before the request, and a failed load-more moves it
     * back.
     */
    private int page;
    private String activityId;      // 请求同类商品列表时传给接口
    private String moduleName;      // 显示在标题栏的模块名
    /**
     * Built once in initView, passed to every detail navigation, and dismissed when authorization
     * completes.
     */
    private CommAuthDialog dialog;

    public LoveListPresenter(ActivityLoveBinding binding, Context context,
                             FragmentManager fragmentManager, String moduleName,
                             String activityId) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.moduleName = moduleName;
        this.activityId = activityId;
        initView();
    }

    /**
     * 追加一页商品数据并更新加载更多的状态。
     *
     * @param mData 当前页的商品数据
     */
    private void showData(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() == PAGE_SIZE) {
                adapter.loadMoreComplete();  // 满页 -> 可能还有下一页
            } else {
                adapter.loadMoreEnd();  // 不足一页 -> 已到底
            }
        } else {
            // An empty page adds nothing and ends paging.
            adapter.loadMoreEnd();
        }
    }

    private void initView() {
        // The refresh layout handles pull-to-refresh; paging comes from the adapter's load-more
        // listener.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.titleText.setText(moduleName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRecycler.setLayoutManager(layoutManager);

        adapter = new LoveAdapter(R.layout.today_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        adapter.setOnLoadMoreListener(this, binding.lifeRecycler);
        adapter.setOnItemClickListener(this);
        binding.lifeRecycler.setAdapter(adapter);

        dialog = new CommAuthDialog(context);
        // Precondition: context must be a LifecycleOwner such as the hosting activity, or this
        // cast throws. The observer follows that lifecycle.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
        // Closes the refresh header after 100 ms rather than when the request returns.
        refreshLayout.finishRefresh(100);
    }

    @Override
    public void onLoadMoreRequested() {
        // Triggered by the adapter near the list end; asks for the page after the current one.
        loadData(false);
    }

    /**
     * 加载同类商品列表。
     *
     * @param isRefresh true=从 page=1 重新加载, false=加载下一页
     */
    public void loadData(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // Example: after pages 1 and 2 a load-more asks for 3; if that fails the counter drops
            // back to 2, so the next attempt asks for 3 again.
            page = isRefresh ? FIRST_PAGE : page + 1;
            RetrofitUtils.getService()
                    .getSimilarInfo(page, PAGE_SIZE, activityId)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                            if (!isRefresh) {
                                // Undoes the increment so the retried load-more repeats the same
                                // page.
                                page--;
                            }
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            super.onFailed(call, response);
                            if (!isRefresh) {
                                page--;
                            }
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            // Status 200 with data hides the empty view, then either replaces the
                            // list or appends it.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                binding.noDataLayout.setVisibility(View.GONE);
                                List<NewCommoDetailModel.DataBeanX.DataBean> mNewData = response.body().getData().getData();
                                if (isRefresh) {
                                    adapter.setNewData(mNewData);
                                } else {
                                    showData(mNewData);
                                }
                            } else {
                                // Otherwise the empty view shows only while on page 1; during a
                                // load-more the counter is rolled back and the footer shows
                                // failure.
                                if (page == FIRST_PAGE) {
                                    binding.noDataLayout.setVisibility(View.VISIBLE);
                                }
                                if (!isRefresh) {
                                    page--;
                                    adapter.loadMoreFail();
                                }
                            }

                            // Runs after the branches above whatever the outcome: status 505 or
                            // 301 removes the stored login entries, and Util.weChatLogin(110) is
                            // called only when Util.loginState() is 1.
                            if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }
                            }
                        }
                    });
        } else if (!isRefresh) {
            // Offline, a refresh does nothing, and a load-more is marked failed so the footer does
            // not keep loading; page stays unchanged because it was never advanced.
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Util.isFastClick filters repeated taps. The clicked item goes to Util.toTBDetail2 with
        // its item id, 29 and the shared auth dialog.
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean mLoveModel = (NewCommoDetailModel.DataBeanX.DataBean)adapter.getData().get(position);
            Util.toTBDetail2(dialog,context,mLoveModel,mLoveModel.getItemId(),29);
        }
    }

}
