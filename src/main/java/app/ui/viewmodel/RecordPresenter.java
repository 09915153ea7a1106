/*
 * Shows a paged list of phone-credit exchange records inside a pull-to-refresh layout. Pulling
 * down resets to page 1 and replaces the list, and pulling up requests the next page of 20 and
 * appends it. The shared page counter is moved before each request and moved back when an append
 * fails or returns a bad status, so the counter matches the last page actually shown. Tapping a
 * row picks an action from its status: 0 opens the phone confirmation screen with the row's table
 * id and amount, 1 or 3 and 2 each show a toast.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.ConfirmPhoneActivity;
import com.dorvitro.xf.adapter.ForRecordAdapter;
import com.dorvitro.xf.databinding.ActivityForRecordBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.RecordTelephoneModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecordPresenter {
    private ActivityForRecordBinding binding;
    private Context context;
    private ForRecordAdapter adapter;
    /**
     * 1-based index of the last requested page, shared by refresh and load-more and rolled back by
     * loadRecords on a failed append.
     */
    private int page = 1;

    public RecordPresenter(ActivityForRecordBinding b, Context c) {
        this.binding = b;
        this.context = c;
        // The constructor only wires views; no data is fetched until loadRecords is called.
        setupViews();
    }

    private void setupViews() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(context);
        // A 10 ms finish duration makes the footer close almost at once after each load-more.
        mClassicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(mClassicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(false);
                // finishLoadMore(100) runs right after the request is enqueued, so the footer
                // closes after 100 ms whether or not the response has arrived.
                refreshLayout.finishLoadMore(100);
            }
        });

        adapter = new ForRecordAdapter(R.layout.for_record_rec);
        adapter.bindToRecyclerView(binding.recyclerView);
        // The adapter's own load-more is turned off so paging is driven only by the refresh
        // layout's footer, giving a single trigger for loading the next page.
        adapter.setEnableLoadMore(false);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only ListBean rows, as set by
                // loadRecords.
                RecordTelephoneModel.DataBean.ListBean bean = (RecordTelephoneModel.DataBean.ListBean) adapter.getData().get(position);
                if (bean != null) {
                    // Status 1 is handled the same as 3; any status outside 0 to 3 is ignored.
                    switch (bean.getStatus()) {
                        case 0://可兑换
                            int tableId = bean.getTableId();
                            int telephoneMoney = bean.getTelephoneMoney();
                            ConfirmPhoneActivity.launchWithTable(context, tableId, telephoneMoney);
                            break;
                        case 1:
                        case 3://已使用
                            ToastUtil.toast("该话费兑换券已使用");
                            break;
                        case 2://已失效
                            ToastUtil.toast("该话费兑换券已失效");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // The layout manager and adapter are set only when the RecyclerView exists in the binding.
        if (binding.recyclerView != null) {
            DividerItemDecoration itemDecor = new DividerItemDecoration(context, LinearLayout.VERTICAL);
            Drawable drawable = context.getResources().getDrawable(R.drawable.recycleview_divider);
            itemDecor.setDrawable(drawable);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadRecords(true);
        // Like load-more, the refresh spinner is closed after 100 ms without waiting for the
        // response.
        refreshlayout.finishRefresh(100);
    }

    // b: true reloads from the first page, false appends the next page
    public void loadRecords(boolean b) {
        // When offline, page is left unchanged and only a toast is shown.
        if (NetUtil.detectAvailable(context)) {
            if (b) {
                page = 1;
            } else {
                // For example, page 3 becomes 4 here; if this request fails, page goes back to 3
                // so the next pull-up asks for page 4 again.
                page++;
            }
            // Pages are 20 rows each; the page number sent is the value just set above.
            RetrofitUtils.getService().getRecordTelephone(20, page).enqueue(new RequestCallBack<RecordTelephoneModel>() {
                @Override
                public void onFailure(Call<RecordTelephoneModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    if (!b) {
                        page--;
                    }
                }

                @Override
                public void onSuccess(Call<RecordTelephoneModel> call, Response<RecordTelephoneModel> response) {
                    // A page counts as loaded only when the status is 200 and data is present; the
                    // empty view is then hidden.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.emptyView.setVisibility(View.GONE);
                        List<RecordTelephoneModel.DataBean.ListBean> recordList = response.body().getData().getList();
                        if (b) {
                            // A refresh replaces all rows with page 1, while an append adds the
                            // new rows after the existing ones.
                            adapter.setNewData(recordList);
                        } else {
                            adapter.addData(recordList);
                        }
                    } else {
                        // On a failed refresh the empty view is shown over the list, and the
                        // previous rows are not cleared.
                        if (b) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            // Undoing the increment lets the next pull-up retry the same page.
                            page--;
                        }
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");

        }
    }
}
