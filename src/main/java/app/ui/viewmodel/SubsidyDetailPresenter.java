/*
 * Shows a paged list of subsidy records with pull-to-refresh and pull-up load-more, plus the
 * withdrawable balance. Both gestures go through loadData, which moves the shared page counter
 * before each request and moves it back when a load-more fails or returns no usable list, so the
 * next load-more asks for the same page again. Each online loadData call also fetches the balance
 * for the stored user and draws it in a custom font; the button opens the withdraw detail screen.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.adapter.SubsidyDetailAdapter;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.SubsiModel;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubsidyDetailPresenter {
    private ActivitySubsidyDetailBinding binding;
    private SubsidyDetailAdapter adapter;
    private Context context;
    /**
     * One-based number of the last page requested; refresh resets it to 1 and load-more raises it
     * by one before sending.
     */
    private int page = 1;
    public SubsidyDetailPresenter(ActivitySubsidyDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    private void initView() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        // Load-more finishes after 100 ms regardless of the response; new rows are appended
        // whenever the callback runs.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
                refreshlayout.finishLoadMore(100);
            }
        });
        adapter = new SubsidyDetailAdapter(R.layout.subsidy_detail_rec);
        adapter.bindToRecyclerView(binding.taskRec);
        // The adapter's own load-more is off so only the refresh layout's footer triggers paging.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
        });
        if(binding.taskRec!=null){
            DividerItemDecoration divider=new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(adapter);
        }
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Util.isFastClick()){
                    WithdrawDetailActivity.start(getContext(SubsidyDetailPresenter.this));
                }
            }
        });
    }



    /**
     * Page is reset here and again inside loadData(true), so either entry point starts from page
     * 1.
     */
    private void onRefresh(RefreshLayout layout) {
        page = 1;
        loadData(true);
        layout.finishRefresh(100);
    }




    public void loadData(final boolean isRefresh){
        if(NetUtil.detectAvailable(context)){
            if(isRefresh){
                page = 1;
            }else {
                // The page moves forward before the request is sent and moves back if the
                // request fails or its response is unusable.
                page = page + 1;
            }
            // Page size is fixed at 20, and the page sent is the counter as already updated above.
            Call<SubsiModel> observable = RetrofitUtils.getService().getFindList(20, page);
            // Captures the page this request asked for, so a failure rolls back only if nothing
            // moved the counter since; e.g. page 3 requested, a refresh then sets 1, and the late
            // page-3 failure sees 1 != 3 and leaves it.
            final int requestedPage = page;
            observable.enqueue(new RequestCallBack<SubsiModel>(){
                @Override
                public void onFailure(Call<SubsiModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    if (!isRefresh && page == requestedPage) {
                        page = requestedPage - 1;
                    }
                }

                @Override
                public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                    // Status 200 with a non-null list counts as success, even if the list is
                    // empty, and keeps the page advanced; a refresh replaces the rows and a
                    // load-more appends them.
                    if(response.body().getStatus()==200 && response.body().getData().getList()!=null){
                        getBinding(SubsidyDetailPresenter.this).noDataLayout.setVisibility(View.GONE);
                        List<SubsiModel.DataBean.ListBean> taskBeans = response.body().getData().getList();
                        if (isRefresh) {
                            getAdapter(SubsidyDetailPresenter.this).setNewData(taskBeans);
                        } else {
                            getAdapter(SubsidyDetailPresenter.this).addData(taskBeans);
                        }
                    }
                    else if (isRefresh) {
                        // An unusable refresh response shows the empty view over whatever rows
                        // remain.
                        getBinding(SubsidyDetailPresenter.this).noDataLayout.setVisibility(View.VISIBLE);
                    }
                    else if (page == requestedPage) {
                        page = requestedPage - 1;
                    }
                }
            });
            // Without stored user info the balance step is skipped; the list request is already
            // queued above, so it still completes.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (userInfo == null) return;
            RetrofitUtils.getService().getBalance(userInfo.getData().getUserId()).enqueue(new RequestCallBack<BalanceModel>() {
                @Override
                public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The font is loaded from assets on every successful balance response and
                        // applied before the formatted withdrawable amount is set.
                        Typeface typeFace = Typeface.createFromAsset(getContext(SubsidyDetailPresenter.this).getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
                        getBinding(SubsidyDetailPresenter.this).money.setTypeface(typeFace);
                        getBinding(SubsidyDetailPresenter.this).money.setText(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                    }
                }

                @Override
                public void onFailure(Call<BalanceModel> call, Throwable t) {

                }
            });
        }
        else{
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Static accessors used by the callbacks to reach the context, binding and adapter.
     */
    public static Context getContext(SubsidyDetailPresenter presenter) {return presenter.context;}
    public static ActivitySubsidyDetailBinding getBinding(SubsidyDetailPresenter presenter) {return presenter.binding;}
    public static SubsidyDetailAdapter getAdapter(SubsidyDetailPresenter presenter) {return presenter.adapter;}
}
