/*
 * Shows a search result list that SearchListCtrl fills, set up from the fragment arguments.
 * onCreateView builds the controller and starts a first load. setParam runs one more load once the
 * view is built and the fragment is visible, whichever of onActivityCreated or setUserVisibleHint
 * comes second.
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
import com.dorvitro.xf.activity.viewctrl.SearchListCtrl;
import com.dorvitro.xf.databinding.ZongFragmentBinding;

public class ZongFragment extends BaseFragment {
    private ZongFragmentBinding binding;
    /**
     * Last value passed to setUserVisibleHint, and one of the two gates that setParam checks.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    private SearchListCtrl ctrl;
    private String search;
    private String fqcat;
    private boolean isHasCounp = false;
    private String sort;
    private int searchType;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zong_fragment, container, false);

        // With no arguments, each option keeps its default: null strings, false and 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
            isHasCounp = bundle.getBoolean("isHasCounp");
            sort = bundle.getString("sort");
            searchType = bundle.getInt("searchType");
        }

        ctrl = new SearchListCtrl(binding, getActivity(), search, fqcat, isHasCounp, searchType, sort);
        // Set only after ctrl exists, so setParam never reaches a null controller.
        isInit = true;
        ctrl.loadItems(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setParam() {
        // Both flags are needed because visibility can be reported before the view exists.
        // Clearing isInit makes this a one-time load until onCreateView runs again.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.loadItems(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String str = "" + isVisibleToUser;
        isVisible = isVisibleToUser;
        setParam();
    }
}
