/*
 * Lazily loads a product list for one category inside a pager, only once the view exists and the
 * page is visible to the user. The binding and its PostageViewModel2 are kept across view
 * recreation, so onCreateView inflates just once and later returns the same root. setParam is the
 * single gate: onCreateView arms it through isInit, setUserVisibleHint supplies isVisible, and the
 * load runs when both hold.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.PostageFragmentLayoutBinding;

import app.ui.viewmodel.PostageViewModel2;

public class PostageFragment extends BaseFragment {

    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    public PostageFragmentLayoutBinding binding;
    public PostageViewModel2 ctrl;
    public int typeId;
    private int page = 0;
    private String sort = "recommend";
    private int type = 0;
    private int moduleCode = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept binding means the view was built before, so the arguments and controller are not
        // read or created again.
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.postage_fragment_layout,container,false);
            Bundle bundle = getArguments();
            if (bundle!= null) {
                typeId = bundle.getInt("classify");
                moduleCode = bundle.getInt("moduleCode");
            }
            ctrl = new PostageViewModel2(binding,getContext(), typeId, moduleCode);
            binding.setViewCtrl(ctrl);
            isInit = true;
            // If the page is already visible this loads now; otherwise the load waits for
            // setUserVisibleHint(true).
            setParam();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept root is detached from its old parent so that returning it from onCreateView
        // again does not fail with the IllegalStateException addView throws for a view that
        // already has a parent.
        if(binding.getRoot().getParent()!=null){
            ((ViewGroup)binding.getRoot().getParent()).removeView(binding.getRoot());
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

    /**
     * Setting this back to true re-arms setParam, so the next visible call loads again.
     */
    public void setInit(boolean init) {
        isInit = init;
    }

    public void setParam() {
        // Example: the view is created while off-screen, so isInit is true and isVisible false and
        // nothing happens. When the user swipes here, both are true, isInit becomes false and the
        // loads run once. Later visibility changes find isInit false and do nothing.
        if(isInit && isVisible){
            isLoadOver = true;
            isInit = false;
            ctrl.loadData(true);
            // The second load, loadData(false), is posted 1000 ms after the first on the Handler
            // of the thread calling setParam.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ctrl.loadData(false);
                }
            }, 1000);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls that arrive before onCreateView only record visibility, because isInit is still
        // false and ctrl does not exist yet.
        isVisible = isVisibleToUser;
        setParam();
    }
}
