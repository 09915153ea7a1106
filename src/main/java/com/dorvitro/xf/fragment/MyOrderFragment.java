/*
 * Inflates the order list layout and builds a MyOrderPresenter from the binding, the context and
 * two arguments, "tkStatus" and "orderType", then binds it as the layout's ctrl variable. Loading
 * and display are left to the presenter.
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
import com.dorvitro.xf.databinding.MyOrderFragmentBinding;

import app.ui.viewmodel.MyOrderPresenter;

public class MyOrderFragment extends BaseFragment {

    private MyOrderFragmentBinding binding;
    private MyOrderPresenter ctrl;
    private String tkStatus;
    private int orderType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_order_fragment,container,false);
        Bundle bundle = getArguments();
        if (bundle!= null) {
            tkStatus = bundle.getString("tkStatus");
            // Bundle.getInt returns 0 when the key is absent, so the presenter gets order type 0
            // if the caller never set it.
            orderType = bundle.getInt("orderType");
        }
        ctrl = new MyOrderPresenter(binding,getContext(), tkStatus, orderType);
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    /**
     * Only defers to the superclass; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
