/*
 * Inflates free_tb_fragment and hands its binding and context to a FreeTbCtrl. Goods loading is
 * left to the controller and started from onResume, so the list is requested again on every
 * resume.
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
import com.dorvitro.xf.activity.viewctrl.FreeTbCtrl;
import com.dorvitro.xf.databinding.FreeTbFragmentBinding;

public class FreeTbFragment extends BaseFragment {

    private FreeTbFragmentBinding binding;

    private FreeTbCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.free_tb_fragment, container, false);
        ctrl = new FreeTbCtrl(binding, getContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ctrl already exists here because onCreateView always runs before the first onResume of a
        // fragment.
        ctrl.loadGoods(true);
    }
}
