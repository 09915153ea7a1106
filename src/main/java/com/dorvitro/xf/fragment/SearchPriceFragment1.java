/*
 * Shows price search results through the same layout and SearchPriceCtrl as SearchPriceFragment,
 * with identical argument handling. onCreateView reads the search term, sort, category, coupon
 * flag and search type from the arguments, builds the controller with the host activity, and asks
 * it for the first page. Each view creation starts a fresh first-page load.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SearchPriceCtrl;
import com.dorvitro.xf.databinding.SearchPriceFragmentBinding;

public class SearchPriceFragment1 extends BaseFragment {

    private SearchPriceFragmentBinding binding;
    private SearchPriceCtrl ctrl;

    private String fqcat;

    private boolean isHasCounp = false;

    // 排序
    private String sort;

    // 查询名称
    private String search;

    // APP内搜索参数
    private int searchType;

    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.search_price_fragment,container,false);
        Bundle bundle = getArguments();
        // Missing keys give the Bundle defaults: null for the strings, 0 for the ints and false
        // for isHasCounp.
        if (bundle != null){
            search = bundle.getString("search");
            sort = bundle.getString("sort");
            type = bundle.getInt("type");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
            searchType = bundle.getInt("searchType");
        }
        ctrl = new SearchPriceCtrl(binding, getActivity(), search, sort, fqcat, isHasCounp, searchType);
        // the first page, filtered by the coupon box's state in the arguments
        ctrl.loadItems(true);
        return binding.getRoot();
    }

    /**
     * Only defers to the superclass, so resuming does not reload the results.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
