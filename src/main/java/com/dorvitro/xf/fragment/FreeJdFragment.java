/*
 * Inflates free_jd_fragment and wraps its binding in a FreeJdCtrl. The controller keeps the
 * binding to drive the views itself, and the fragment asks it to load data each time the screen
 * resumes.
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
import com.dorvitro.xf.activity.viewctrl.FreeJdCtrl;
import com.dorvitro.xf.databinding.FreeJdFragmentBinding;

public class FreeJdFragment extends BaseFragment {

    private FreeJdFragmentBinding binding;

    private FreeJdCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.free_jd_fragment, container, false);
        ctrl = new FreeJdCtrl(binding, getContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreateView has built ctrl,
        // so the data is fetched again whenever the screen comes back to the front.
        ctrl.loadData(true);
    }
}
