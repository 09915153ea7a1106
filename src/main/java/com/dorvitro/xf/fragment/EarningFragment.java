/*
 * Inflates the earnings layout through data binding and hands the binding and context to an
 * EarningCtrl, which the layout uses as its ctrl variable.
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
import com.dorvitro.xf.activity.viewctrl.EarningCtrl;
import com.dorvitro.xf.databinding.EarningFragmentBinding;

public class EarningFragment extends BaseFragment {
    private EarningFragmentBinding binding;
    private EarningCtrl ctrl;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.earning_fragment,container,false);
        // The controller is built after inflation because it needs the binding. setCtrl then makes
        // the layout's binding expressions resolve against it.
        ctrl = new EarningCtrl(binding,getContext());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
