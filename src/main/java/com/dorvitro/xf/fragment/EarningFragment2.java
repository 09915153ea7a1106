/*
 * Inflates the earning layout with data binding and reads an optional "tkStatus" string from the
 * fragment arguments. It then builds an EarningCtrl2 from the binding and context and sets it as
 * the layout's ctrl variable, so the layout's bindings can call into the controller.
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
import com.dorvitro.xf.activity.viewctrl.EarningCtrl2;
import com.dorvitro.xf.databinding.EarningFragment2Binding;

public class EarningFragment2 extends BaseFragment {

    private EarningFragment2Binding binding;

    private EarningCtrl2 ctrl;

    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.earning_fragment2, container, false);
        Bundle bundle = getArguments();

        if(bundle != null) {
            // tkStatus stays null when the fragment was created without arguments.
            tkStatus = bundle.getString("tkStatus");
        }

        ctrl = new EarningCtrl2(binding, getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
