/*
 * Lists the user's orders in pages of 20 and lets them submit an order number to look up. The same
 * dataList is handed to OrderAdapter when it is built, filled by the search-list observer, and
 * cleared on refresh and after every lookup reply, so the adapter's rows always come from it. A
 * lookup reply shows its message, then resets paging and reloads the first page. Each LiveData
 * observer skips the value the ViewModel already held when the observer was registered.
 */
package com.dorvitro.xf.mvvm.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivitySearchOrderBinding;
import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;
import com.dorvitro.xf.mvvm.vm.SearchOrderVM;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CommonModel;

import app.lib.ui.widget.dialog.SearchDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity {

    private ActivitySearchOrderBinding binding;
    private SearchOrderVM viewModel;
    private CommonRVAdapter<UnboundedOrderList.DataBean> orderAdapter;
    /**
     * Backing list for the adapter: each page result is appended to it, and it is emptied before
     * every page-1 reload.
     */
    private List<UnboundedOrderList.DataBean> dataList = new ArrayList<>();
    /**
     * Last page requested: incremented on load more, and reset to 1 on refresh and after a lookup
     * reply.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private TextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);
        viewModel = ViewModelProviders.of(this).get(SearchOrderVM.class);
        binding.setViewCtrl(new SearchClickHandler());
        initImmersionBar();
        initRecyclerView();
        initObservers();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void initRecyclerView() {
        // The adapter is given dataList itself, so clearing or filling that list changes what the
        // adapter holds.
        orderAdapter = new OrderAdapter(this, R.layout.item_order_detail, dataList);
        DividerItemDecoration divider = new DividerItemDecoration(getHostContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.searchRec.addItemDecoration(divider);
        binding.searchRec.setNestedScrollingEnabled(false);
        binding.searchRec.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.searchRec.setAdapter(orderAdapter);
    }

    private void initObservers() {
        viewModel.getOrderInfo().observe(this, new Observer<CommonModel>() {
            // A value already held when observing began was handled by an earlier screen.
            private CommonModel stale = viewModel.getOrderInfo().getValue();

            @Override
            public void onChanged(@Nullable CommonModel commonModel) {
                // The held value is skipped once by identity. stale is then cleared, so a later
                // delivery of that same object is handled.
                if (commonModel != null && commonModel == stale) {
                    stale = null;
                    return;
                }
                // The lookup message is shown as a toast, and the list restarts from page 1 so
                // that it reflects the result.
                ToastUtil.toast(commonModel.getMsg());
                pageNum = 1;
                dataList.clear();
                viewModel.loadSearchList(pageNum, pageSize);
            }
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etOrder.getText())) {
                    binding.img.setVisibility(View.GONE);
                } else {
                    binding.img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etOrder.addTextChangedListener(textWatcher);

        // Refresh and load more are both on from the start, and nothing here turns them off.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested, and the observer appends it. The indicator is
                // finished with a 100 ms delay, without waiting for the data.
                pageNum++;
                viewModel.loadSearchList(pageNum, pageSize);
                binding.refreshLayout.finishLoadMore(100);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // The list is emptied and the adapter notified before the request, so the old rows
                // do not stay on screen while page 1 loads.
                dataList.clear();
                orderAdapter.notifyDataSetChanged();
                viewModel.loadSearchList(pageNum, pageSize);
                binding.refreshLayout.finishRefresh(100);
            }
        });
        viewModel.getSearchList().observe(this, new Observer<UnboundedOrderList>() {
            // A value already held when observing began was handled by an earlier screen.
            private UnboundedOrderList stale = viewModel.getSearchList().getValue();

            @Override
            public void onChanged(@Nullable UnboundedOrderList unboundedOrderList) {
                // Same one-time identity skip as the order-info observer.
                if (unboundedOrderList != null && unboundedOrderList == stale) {
                    stale = null;
                    return;
                }
                // A reply with null data adds nothing. Otherwise the page is appended to dataList
                // and the whole list is set on the adapter; after two full pages, dataList holds
                // 40 rows.
                if (unboundedOrderList.getData() != null) {
                    List<UnboundedOrderList.DataBean> data = unboundedOrderList.getData();
                    dataList.addAll(data);
                    orderAdapter.setNewData(dataList);
                }
            }
        });
        // The first page is requested only after both observers and the refresh listener are set.
        viewModel.loadSearchList(pageNum, pageSize);
    }

    /**
     * Turns part of the subsidy text into a red link without underline that shows a toast when
     * tapped.
     */
    private void initView() {
        String text = binding.tvSubsidy.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The span starts seven characters before the end and stops before the last character; for
        // text of 20 characters, it covers indexes 13 to 18.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtil.toast("关于补贴");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, text.length() - 7, text.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvSubsidy.setText(spannableString);
        // LinkMovementMethod is what lets the clickable span receive taps.
        binding.tvSubsidy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Its methods are called from the layout through the handler set with setViewCtrl in onCreate.
     */
    public class SearchClickHandler {
        public void finish() {
            SearchOrderActivity.this.finish();
        }
        public void clearInput() {
            binding.etOrder.setText("");
        }
        /**
         * Empty input shows a prompt and sends nothing. Otherwise the lookup is sent, and its
         * reply reaches the order-info observer.
         */
        public void search() {
            if (!Util.isFastClick()) {
                String inputCode = binding.etOrder.getText().toString();
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtil.toast("请输入正确的淘宝订单号");
                    return;
                }
                viewModel.loadOrderInfo(inputCode);
            }
        }
        public void showHelpDialog() {
            new SearchDialog(getHostContext()).show();
        }
    }
}
