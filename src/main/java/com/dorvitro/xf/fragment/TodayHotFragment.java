/*
 * Lazily loads a category page driven by TodayFragmentCtrl and keeps its view alive when the view
 * is recreated. onCreateView builds the binding only once, reads the classify and activity id
 * arguments, and marks the fragment as initialised. setUserVisibleHint and onActivityCreated both
 * call setParam, which loads the first page only once the view exists and the page is visible,
 * whichever of the two happens last.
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
import com.dorvitro.xf.activity.viewctrl.TodayFragmentCtrl;
import com.dorvitro.xf.databinding.TodayFragmentLayoutBinding;

public class TodayHotFragment extends BaseFragment {
    public  int  typeId;
    public  boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    private int page = 0;
    private String sort = "recommend";
    private String activityId;
    private int type = 0;
    public TodayFragmentLayoutBinding binding;
    public TodayFragmentCtrl  ctrl;
    private int mTabPos=0;

    /**
     * Must be called before the view is first created, because the value is passed to the
     * controller only at that point.
     */
    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }




    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * Loads at most once per built view, since clearing isInit stops later visibility changes from
     * reloading.
     */
    public void setParam() {
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.loadData(true);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view destruction, so a recreated view reuses the same controller
        // and does not load again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.today_fragment_layout, container, false);
            Bundle bundle = getArguments();      //得到传递过来的数据
            if (bundle != null) {
                typeId = bundle.getInt("classify");
                activityId = bundle.getString("ToadyactivityId");
            }
            ctrl = new TodayFragmentCtrl(binding, getContext(), typeId, getActivity(),mTabPos,activityId);
            binding.setViewCtrl(ctrl);
            isInit = true;
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root from its old parent so that the next onCreateView can return it
        // again.
        if (binding.getRoot() != null && binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
