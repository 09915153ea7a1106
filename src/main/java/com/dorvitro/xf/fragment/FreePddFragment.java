/*
 * Inflates free_pdd_fragment and gives its binding to a FreePddCtrl. The fragment only asks that
 * controller to load goods on each resume. The controller is not set as a layout variable, so the
 * controller works on the views through the binding.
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
import com.dorvitro.xf.activity.viewctrl.FreePddCtrl;
import com.dorvitro.xf.databinding.FreePddFragmentBinding;

public class FreePddFragment extends BaseFragment {

    private FreePddFragmentBinding binding;
    private FreePddCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.free_pdd_fragment, container, false);
        ctrl = new FreePddCtrl(binding, getContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on the first resume after onCreateView has created ctrl and again on every later
        // return, so goods are loaded anew each time.
        ctrl.loadGoods(true);
    }
}
