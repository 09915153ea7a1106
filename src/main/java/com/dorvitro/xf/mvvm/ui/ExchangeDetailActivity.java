/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. The activity
 * asks ExchangeDetailVM for pages through loadPointsList, observes the VM's detail LiveData and
 * appends each page to dataList, the list the adapter shows. Refresh resets to page 1 and clears
 * the list; load-more asks for the next page. Load-more stays on only while the last page came
 * back full.
 */
package com.dorvitro.xf.mvvm.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityExchangeDetailBinding;
import com.dorvitro.xf.mvvm.data.bean.ExchangeDetailBean;
import com.dorvitro.xf.mvvm.vm.ExchangeDetailVM;

import java.util.ArrayList;
import java.util.List;

/*
* 兑换明细列表
* */
public class ExchangeDetailActivity extends BaseActivity {
    private ActivityExchangeDetailBinding binding;
    private ExchangeDetailVM viewModel;
    /**
     * Shared by the adapter and showData; each page is appended here.
     */
    private List<ExchangeDetailBean.DataBean> dataList = new ArrayList<>();
    private CommonRVAdapter<ExchangeDetailBean.DataBean> adapter8;
    /**
     * 1-based page number of the last request.
     */
    private int pageNum2 = 1;
    private final int pageSize = 20;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_detail);
        viewModel = ViewModelProviders.of(this).get(ExchangeDetailVM.class);
        binding.setCtrl(new Ctrl());
        ImmersionBar.with(this).titleBar(R.id.toolBar).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        initAdapter();
        initRefresh();
    }


    private void initAdapter() {
        adapter8 = new CommonRVAdapter<ExchangeDetailBean.DataBean>(R.layout.item_exchange_detail, dataList) {
            @Override
            public void convertItem(BaseViewHolder helper, ExchangeDetailBean.DataBean item) {
                // A reason of "0" shows a minus sign, anything else a plus: reason "0" and amount
                // 50 give "-50积分".
                String operReason = item.getOperReason();
                helper.setText(R.id.item_title, item.getItemshorttitle())
                        .setText(R.id.item_time, item.getCreateTime())
                        .setText(R.id.item_points, (operReason.equals("0") ? "-" : "+") + item.getIntegralOpertAmount() + "积分");
            }
        };

        DividerItemDecoration divider = new DividerItemDecoration(getHostContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.recyclerView.setAdapter(adapter8);
    }


    private void initRefresh() {
        // Off until a first full page arrives, so a short first page never offers load-more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so a failed response leaves it moved on
                // by one.
                pageNum2++;
                viewModel.loadPointsList(pageNum2, pageSize);
                // Only the indicator is closed, after 100 ms; data arrives later through the
                // observer.
                binding.refreshLayout.finishLoadMore(100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum2 = 1;
                // Clearing before the request makes the first page replace the list instead of
                // adding to it.
                dataList.clear();
                adapter8.notifyDataSetChanged();
                viewModel.loadPointsList(pageNum2, pageSize);
                binding.refreshLayout.finishRefresh(100);
            }
        });

        // A value already held when observing began was shown by an earlier screen.
        ExchangeDetailBean stale = viewModel.getDetail().getValue();
        viewModel.getDetail().observe(this, (ExchangeDetailBean data) -> {
            // Compared by reference, so only the object held before observing is skipped; a later
            // response with equal content is still shown.
            if (data != stale) {
                showData(data);
            }
        });
        // First load of page 1.
        viewModel.loadPointsList(pageNum2, pageSize);
    }

    private void showData(ExchangeDetailBean data) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Any status other than 200 shows the empty layout and returns, leaving rows already in
        // the list and the load-more state unchanged.
        if (data.getStatus() != 200) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        List<ExchangeDetailBean.DataBean> list = data.getData();

        // A full page means more may follow: 20 rows enable load-more, 13 disable it.
        if (list.size() == pageSize) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }

        dataList.addAll(list);
        // The adapter gets the same list that was just grown, so it shows every page loaded so
        // far.
        adapter8.setNewData(dataList);

        // The empty layout shows only when no rows are held after this page.
        if (dataList.size() <= 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Bound to the layout through setCtrl; the back action closes the activity.
     */
    public class Ctrl {
        public void onBack() {
            finish();
        }
    }
}
