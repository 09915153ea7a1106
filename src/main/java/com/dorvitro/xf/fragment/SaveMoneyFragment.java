/*
 * Shows a goods list for an optional search term and category. onCreateView reads "search" and
 * "fqcat" from the arguments, builds a SaveMoneyCtrl with the host activity, and starts
 * loadLocalGoods straight away, so the list begins filling as soon as the view is created.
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
import com.dorvitro.xf.activity.viewctrl.SaveMoneyCtrl;
import com.dorvitro.xf.databinding.SaveMoneyFragmentBinding;

public class SaveMoneyFragment extends BaseFragment {

    private SaveMoneyFragmentBinding binding;
    private SaveMoneyCtrl ctrl;

    private String fqcat;

    // 查询名称
    private String search;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.save_money_fragment,container,false);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Without arguments both values stay null and are passed to the controller as null.
            search = bundle.getString("search");
            fqcat = bundle.getString("fqcat");
        }
        ctrl = new SaveMoneyCtrl(binding, getActivity(), search, fqcat);
        // The load starts on every onCreateView call, so each recreation of the view fetches the
        // goods again.
        ctrl.loadLocalGoods();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Only defers to the superclass; no reload happens on resume.
        super.onResume();
    }
}
