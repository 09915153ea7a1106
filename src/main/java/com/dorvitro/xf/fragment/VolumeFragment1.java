/*
 * Shows the same VolumeCtrl-driven goods list as VolumeFragment, but reads only the search text,
 * category and sort order from its arguments; the coupon flag is fixed at false and the search
 * type at 1.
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
import com.dorvitro.xf.activity.viewctrl.VolumeCtrl;
import com.dorvitro.xf.databinding.VolumeFragmentBinding;

public class VolumeFragment1  extends BaseFragment {

    private VolumeCtrl ctrl;
    private VolumeFragmentBinding binding;
    private String fqcat;
    private String sort;
    private String search;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.volume_fragment,container,false);
        Bundle bundle=getArguments();
        // Missing arguments leave all three strings null.
        if(bundle!=null){
            search=bundle.getString("search");
            fqcat=bundle.getString("fqcat");
            sort=bundle.getString("sort");
        }
        // Each new view gets a new controller that immediately loads the first page, so every
        // recreated view starts over.
        ctrl=new VolumeCtrl(binding,getActivity(),search,fqcat,sort,false,1);
        ctrl.loadGoods(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
