/*
 * Drives one tab's paged item list. It sets up a vertical RecyclerView whose quick adapter asks
 * for more rows on scroll, fetches pages of PAGE_SIZE items for typeId and activityId through
 * Retrofit, and either replaces or appends the results. A refresh comes from the
 * "TODAY_DATA_REFRESH" bus event and runs only while the ViewPager shows this tab. currentPage is
 * the shared cursor: a refresh resets it to PAGE_START, and a load-more advances it before the
 * call and steps it back on failure.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.TodayHotAdapter;
import com.dorvitro.xf.databinding.TodayFragmentLayoutBinding;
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
 * One instance serves as the adapter's load-more listener, its item-click listener and the bus
 * observer for refresh events.
 */
public class TodayFragmentCtrl implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, Observer<Boolean> {
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 20;
    public static final boolean FLAG_OFF = false;
    public static final boolean FLAG_ON = true;
    /**
     * Starts at 0 because the constructor loads nothing, so a first load-more raises it to 1 and a
     * first refresh sets it to 1.
     */
    private int currentPage;
    private TodayFragmentLayoutBinding binding;
    private Context context;
    private int typeId;
    private TodayHotAdapter adapter;
    private CommAuthDialog dialog;
    private FragmentActivity activity;
    private int tabPos;
    private String activityId;


    public TodayFragmentCtrl(TodayFragmentLayoutBinding binding, Context context, int typeId, FragmentActivity activity,
                             int mTabPos, String activityId) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.activity = activity;
        this.tabPos = mTabPos;
        this.activityId = activityId;
        // setupViews only wires the list and the observers; no request is sent until a refresh
        // event or a load-more arrives.
        setupViews();
    }

    /**
     * 分发数据
     *
     * @param mData data
     */
    private void renderList(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        // Expects a non-null page. A full page of 20 lets the adapter ask for the next one, while
        // a short page (say 7 rows) or an empty one marks the end so scrolling stops requesting.
        if (mData.size() > 0) {
            adapter.addData(mData);//将新数据添加到集合

            if (mData.size() == PAGE_SIZE) {
                adapter.loadMoreComplete();//当加载完毕时
            } else {
                //显示加载到底的View
                adapter.loadMoreEnd();
            }
        } else {
            //显示加载到底的View
            adapter.loadMoreEnd();
        }
    }

    private void setupViews() {
        // The cast requires context to be a LifecycleOwner, and the observer then follows that
        // owner's lifecycle.
        LiveDataBus.get().with("TODAY_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);

        LinearLayoutManager mLifeLayoutManager = new LinearLayoutManager(context);
        mLifeLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        binding.lifeRec.setLayoutManager(mLifeLayoutManager);

        adapter = new TodayHotAdapter(R.layout.today_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // near the end.
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        binding.lifeRec.setAdapter(adapter);

        // Kept in a field so item clicks can hand it to Util and the authorization observer below
        // can close it.
        dialog = new CommAuthDialog(context);
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(FLAG_OFF);
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        // Only a true event counts. Tabs built from this class whose tabPos differs from the
        // ViewPager's current item skip it, and nothing loads if the activity has no vp view.
        if (aBoolean) {
            ViewPager vp = activity.findViewById(R.id.vp);
            if (vp != null) {
                if (vp.getCurrentItem() == tabPos) {
                    loadData(FLAG_ON);
                }
            }
        }
    }

    public void loadData(final boolean isRefresh) {
        // Without network the request is skipped entirely, so currentPage and the adapter's
        // load-more state stay as they were.
        if (NetUtil.detectAvailable(context)) {
            if (isRefresh) {
                //刷新状态下必须加载第一页
                currentPage = PAGE_START;
            } else {
                //加载更多
                currentPage++;
            }
            Call<NewCommoDetailModel> call = RetrofitUtils.getService().getKingKongSon(currentPage, PAGE_SIZE,
                    typeId, activityId);
            call.enqueue(new RequestCallBack<NewCommoDetailModel>() {

                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String msg = t.toString();
                    if (!isRefresh) {
                        // Undoes the increment so a retry asks for the same page: a failed page 3
                        // leaves currentPage at 2, and the next load-more requests 3 again.
                        currentPage--;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!isRefresh) {
                        currentPage--;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // A refresh replaces the whole list with setNewData, while a load-more appends
                    // through renderList, which also decides whether more pages exist.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                        if (isRefresh) {
                            adapter.setNewData(data);
                        } else {
                            //文本与图片列表数据分发操作
                            renderList(data);
                        }
                    } else if (currentPage == 1) {
                        // The placeholder appears only when the first page fails the check; a bad
                        // later page keeps the rows already shown.
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    /**
                     * 505 301  token失效  需要重新授权
                     */
                    int status = response.body().getStatus();
                    // Runs after the display branch, so stored session entries are cleared as well
                    // as any placeholder being shown; login starts again only when
                    // Util.loginState() returns 1.
                    if (status == 505 || status == 301) {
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
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps that Util.isFastClick flags; position indexes the adapter's current data,
        // which holds DataBean items.
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean dataBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            Util.toTBDetail2(dialog, context, dataBean, dataBean.getItemId(), 28);
        }
    }
}
