/*
 * Hosts a team order list whose loading and display belong to TeamOrderCtrl, bound into the layout
 * through data binding; the fragment only passes along the tkStatus argument and tells the
 * controller when to reload.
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
import com.dorvitro.xf.activity.viewctrl.TeamOrderCtrl;
import com.dorvitro.xf.databinding.TeamOrderFragmentBinding;

public class TeamOrderFragment extends BaseFragment {

    private TeamOrderCtrl ctrl;
    private TeamOrderFragmentBinding binding;
    private String tkStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.team_order_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when no arguments were supplied.
            tkStatus = bundle.getString("tkStatus");
        }
        ctrl = new TeamOrderCtrl(binding, getContext(), tkStatus);
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again each time the fragment returns to
        // the foreground.
        ctrl.loadOrders();
    }
}
