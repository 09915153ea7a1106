/*
 * Builds a limited-time goods header from a serializable goods list passed under "headLimite". The
 * list goes straight into a HeadLimiteViewCtrl, which is bound to the layout as viewCtrl.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.HeadLimiteFragmentBinding;
import com.dorvitro.xf.viewModel.LimiteModel;

import app.ui.main.fragment.viewmodel.HeadLimiteViewCtrl;

import java.util.List;

public class HeadLimiteFragment extends BaseFragment {

    private HeadLimiteFragmentBinding binding;

    private HeadLimiteViewCtrl ctrl;

    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.head_limite_fragment, container, false);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Unchecked cast of the Serializable extra; without arguments list stays null and is
            // passed to the controller as null.
            list = (List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean>)
                    bundle.getSerializable("headLimite");
        }
        ctrl = new HeadLimiteViewCtrl(binding, getContext(),list);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }
}
