/*
 * Shows a goods search result list handled entirely by VolumeCtrl. The fragment reads the search
 * text, category, sort order, coupon flag and search type from its arguments and has the
 * controller load the first page as soon as the view is built.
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

public class VolumeFragment extends BaseFragment {

    private VolumeCtrl ctrl;
    private VolumeFragmentBinding binding;
    private String fqcat;
    private String sort;
    private String search;
    private boolean isHasCounp=false;
    private int searchType=0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.volume_fragment,container,false);
        Bundle bundle=getArguments();
        // Without arguments, the strings stay null, the coupon flag stays false and the search
        // type stays 0.
        if(bundle!=null){
            search=bundle.getString("search");
            fqcat=bundle.getString("fqcat");
            sort=bundle.getString("sort");
            isHasCounp=bundle.getBoolean("isHasCounp");
            searchType=bundle.getInt("searchType");
        }
        // Each new view gets a new controller, so a recreated view loads from scratch.
        ctrl=new VolumeCtrl(binding,getActivity(),search,fqcat,sort,isHasCounp,searchType);
        // the first page, filtered by the coupon box's state in the arguments
        ctrl.loadGoods(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
