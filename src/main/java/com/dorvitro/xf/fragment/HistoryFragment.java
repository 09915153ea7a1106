/*
 * Shows the browsing history as a date-grouped list that is fetched 20 items per page, with
 * pull-to-refresh and load-more. Each item can open a detail page, start a similar-goods search,
 * or be deleted on the server. mTimeTitleMap counts items per date so convertToSections inserts a
 * date header only once, and a deletion removes the header when its count falls below one. Loading
 * only begins when an "INTO_HISTORY" event on LiveDataBus arrives, which registers the refresh
 * listeners and starts an automatic refresh.
 */
package com.dorvitro.xf.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FindSimilarActivity;
import com.dorvitro.xf.adapter.HistoryAdapter;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.HistoryModel;
import com.dorvitro.xf.viewModel.HistorySection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 历史足迹页面
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class HistoryFragment extends BaseFragment{

    private Context mContext;

    private RelativeLayout rlEmpty;
    private RecyclerView recyclerView;
    private HistoryAdapter mRecyclerAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number; reset to 1 on refresh and advanced on load-more only while the
     * network is available.
     */
    private int page;
    /**
     * The same list instance is given to the adapter in initAdapter, so clearing it on refresh
     * empties the shown data in place.
     */
    private List<HistorySection> list;
    private static final int PAGE_STEP = 20;//设置分页加载步长
    /**
     * Serves both as the first page number and as the starting count of a newly seen date group.
     */
    private static final int ORIGINAL_SIZE = 1;

    /**
     * Maps each date to the number of items currently shown under its header; created fresh by the
     * refresh listener before each first-page request.
     */
    private HashMap<String, Integer> mTimeTitleMap;

    public static HistoryFragment newInstance() {

        return new HistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_historys,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Views are looked up here rather than in onCreateView because getView() only returns the
        // layout after onCreateView has returned.
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initView();
        initAdapter();
        // Observed with this fragment as lifecycle owner; each event hides the empty view and runs
        // initRefreshLayout again, re-registering listeners and refreshing.
        LiveDataBus.get()
                  .with("INTO_HISTORY", Boolean.class)
                  .observe(this, (Boolean b) -> {
                      setEmptyDataView(false);
                      initRefreshLayout();
                  });
    }

    private void initView() {

        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);

    }

    private void initAdapter() {
        list = new ArrayList<>();
        mRecyclerAdapter = new HistoryAdapter(R.layout.history_rec_item, R.layout.section_head, list);
        mRecyclerAdapter.u(recyclerView);
        mRecyclerAdapter.Y0(false);
        // Each case reads the section at the clicked position and uses its t item, the history
        // entry behind that row.
        mRecyclerAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.center:
                    Util.toTBDetail(null, mContext, ((HistorySection) adapter.M().get(position)).t.getGoodsId(), 554, 20);
                    break;
                case R.id.handle_search://搜同款
                    FindSimilarActivity.start(mContext, ((HistorySection) adapter.M().get(position)).t.getGoodsName());
                    break;
                case R.id.tv_delete://删除该条足迹
                    // The position is passed along so the row, and the header just above it if its
                    // group empties, can be removed after the server confirms.
                    removeHistoryData(((HistorySection) adapter.M().get(position)).t, position);
                    break;

                default:
                    break;
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mRecyclerAdapter);


    }

    private void initRefreshLayout() {

        smartRefreshLayout.setEnableAutoLoadMore(true);
        // The listener that handles this refresh is registered right after, so the refresh
        // callback reaches the code below.
        smartRefreshLayout.autoRefresh();
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(it -> {

            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                mRecyclerAdapter.l1((List)list);
            }
            // Resetting page and the date map makes the next response rebuild headers from
            // scratch.
            page = 1;
            mTimeTitleMap = new HashMap<>();
            requestData();
        });
        smartRefreshLayout.setOnLoadMoreListener(it -> {
            // Offline, page is not advanced and requestData only toasts and stops the spinner, so
            // a later retry asks for the same page.
            if (NetUtil.detectAvailable(mContext)) {
                page += 1;
            }
            requestData();
        });
    }

    public void requestData() {

        // Without a network both refresh and load-more indicators are stopped so the gesture does
        // not hang.
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            finishLoad();
            return;
        }
        RetrofitUtils.getService()
                     .getHistory(page, PAGE_STEP)
                     .enqueue(new RequestCallBack<HistoryModel>() {
                         @Override
                         public void onSuccess(Call<HistoryModel> call, Response<HistoryModel> response) {

                             HistoryModel historyModel = response.body();
                             if (historyModel == null) {
                                 return;
                             }
                             if (historyModel.getStatus() == 200 &&
                                 historyModel.getData() != null &&
                                 historyModel.getData().getFootprintList() != null) {
                                 setEmptyDataView(false);
                                 // Later pages are appended; a headerless duplicate is avoided
                                 // because the map already holds dates from earlier pages, e.g.
                                 // page 2 items dated like the last group of page 1 join that
                                 // group without a new header.
                                 if (page > ORIGINAL_SIZE) {

                                     mRecyclerAdapter.l(convertToSections(historyModel.getData().getFootprintList()));
                                 } else if(historyModel.getData().getFootprintList().size() == 0) {
                                     setEmptyDataView(true);
                                 }else {
                                     // A non-empty first page restarts the counts so the replaced
                                     // list gets its headers again.
                                     mTimeTitleMap = new HashMap<>();
                                     mRecyclerAdapter.l1(convertToSections(historyModel.getData().getFootprintList()));
                                 }

                             } else {
                                 // A failed status or missing data shows the empty view on page 1,
                                 // while later pages keep their rows and toast the server message.
                                 if (page == ORIGINAL_SIZE) {
                                     setEmptyDataView(true);
                                 } else {
                                     ToastUtil.toast(historyModel.getMsg());
                                 }
                             }
                             finishLoad();
                         }

                         @Override
                         public void onFailure(Call<HistoryModel> call, Throwable t) {
                             ToastUtil.toast(t.toString());

                             finishLoad();
                         }
                     });
    }
    /**
     * 将列表转换为含section的列表
     */
    private List<HistorySection> convertToSections(List<HistoryModel.DataBean.FootprintListBean> footprintList) {

        // Example with an empty map and items dated A, A, B: result is [header A, A, A, header B,
        // B] and the map becomes {A: 2, B: 1}; null items are skipped and a missing date is set on
        // the bean itself.
        List<HistorySection> sections = new ArrayList<>();
        for (HistoryModel.DataBean.FootprintListBean bean : footprintList) {
            if(bean == null){
                continue;
            }
            //处理空日期
            if (bean.getBelongDate() == null) {
                bean.setBelongDate("未知时间");
            }
            //该日期分组尚无header时先加入header
            if (!isExistenceInMap(bean)) {
                sections.add(new HistorySection(true, bean.getBelongDate(), ""));
            }

            handleTimeTitleMap(bean,true);
            sections.add(new HistorySection(bean));
        }

        return sections;

    }

    /**
     * An absent date starts at ORIGINAL_SIZE when adding or 0 when removing; otherwise the count
     * moves by one, is stored, and the new value is returned.
     */
    private int handleTimeTitleMap(HistoryModel.DataBean.FootprintListBean footprintListBean,boolean isAdd) {

        Integer number = mTimeTitleMap.get(footprintListBean.getBelongDate());

        if (number == null) {
            number = isAdd ? ORIGINAL_SIZE : 0;
        } else {
            number = isAdd ? number + 1 : number - 1;
        }
        mTimeTitleMap.put(footprintListBean.getBelongDate(), number);

        return number;
    }

    //判断该日期分组是否已存在
    private boolean isExistenceInMap(HistoryModel.DataBean.FootprintListBean footprintListBean) {
        return mTimeTitleMap.containsKey(footprintListBean.getBelongDate());
    }

    /**
     * 删除足迹
     *
     * @param position 删除对象索引
     */
    public void removeHistoryData(HistoryModel.DataBean.FootprintListBean bean, final int position ) {

        // Offline deletions only toast and leave the list as is.
        if(!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }

        // An entry without a goods id cannot be deleted, so the failure is shown and the list is
        // reloaded from the server.
        if (bean == null || bean.getGoodsId() == null)  {
            handleDeleteItemFailed("删除失败");
            return;
        }
        RetrofitUtils.getService()
                     .removeHistory(bean.getGoodsId())
                     .enqueue(new RequestCallBack<HistoryModel>() {
                         @Override
                         public void onSuccess(Call<HistoryModel> call, Response<HistoryModel> response) {
                             HistoryModel historyModel = response.body();
                             if (historyModel == null) {
                                 handleDeleteItemFailed("删除失败");
                                 return;
                             }

                             // Only a 200 status removes the row locally; any other status toasts
                             // the message and reloads to stay in step with the server.
                             if (historyModel.getStatus() == 200) {
                                 removeItemFromAdapter();
                             } else {
                                 handleDeleteItemFailed(historyModel.getMsg());
                             }
                         }

                         @Override
                         public void onFailure(Call<HistoryModel> call, Throwable t) {
                             // A network failure reloads the current page so the list matches the
                             // server state.
                             requestData();
                             t.toString();
                         }

                         private void removeItemFromAdapter() {

                             mRecyclerAdapter.M0(position);
                             // 分组内已无足迹时一并删除该分组header
                             if (isExistenceInMap(bean) && position > 0) {
                                 // Example: date A has its header at 3 and its only item at 4;
                                 // deleting 4 drops A's count from 1 to 0, below ORIGINAL_SIZE, so
                                 // index 3 goes too. The position > 0 check keeps position - 1 in
                                 // range.
                                 int trueSize = handleTimeTitleMap(bean,false);
                                 if (trueSize < ORIGINAL_SIZE) {
                                     mRecyclerAdapter.M0(position - 1);
                                 }
                             }
                             // Once the last row is gone the empty placeholder replaces the list.
                             if (mRecyclerAdapter.M().size() == 0) {
                                 setEmptyDataView(true);
                             }
                         }
                     });
    }

    private void handleDeleteItemFailed(String msg) {
        // Reloading after the toast replaces any locally stale rows with what the server holds.
        ToastUtil.toast(msg);
        requestData();
    }

    private void setEmptyDataView(boolean isEmpty) {

        // The placeholder and the refresh layout are always shown in opposite states, never both.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void finishLoad() {

        // Both are finished because the same request can be started by either a refresh or a
        // load-more gesture.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

}
