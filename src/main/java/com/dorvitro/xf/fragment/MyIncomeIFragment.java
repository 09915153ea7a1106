/*
 * Inflates the income layout and builds a MyIncomeCtrl from the binding, the context and the
 * optional "tkStatus" argument, then binds it as the layout's ctrl variable. The fragment itself
 * holds no further logic.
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
import com.dorvitro.xf.activity.viewctrl.MyIncomeCtrl;
import com.dorvitro.xf.databinding.MyIncomeFragmentBinding;

public class MyIncomeIFragment extends BaseFragment {

    private MyIncomeFragmentBinding binding;
    private MyIncomeCtrl ctrl;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_income_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle!=null) {
            // Without arguments tkStatus stays null, and null is what the controller receives.
            tkStatus = bundle.getString("tkStatus");
        }
        ctrl = new MyIncomeCtrl(binding, getContext(), tkStatus);
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }
}
