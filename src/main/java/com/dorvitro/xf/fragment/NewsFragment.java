/*
 * Shows a news list whose data is reloaded each time the fragment enters through a transition.
 * onCreateView builds the NewsFragmentCtrl, which onCreateAnimation then uses to reset paging and
 * fetch data, so the view must exist before an entering animation is requested. The isGetData flag
 * stops a second enter from loading again until onPause or onResume clears it.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl;
import com.dorvitro.xf.databinding.NewNewsFragmentBinding;

public class NewsFragment extends SimpleImmersionFragment {
    private NewNewsFragmentBinding binding;
    private NewsFragmentCtrl ctrl;
    private boolean isGetData = false;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            // Removing this key before super.onCreate keeps the fragment manager from restoring
            // the child fragments saved under it, so they are rebuilt fresh.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On the first entering transition the flag is set, the page goes back to 0, the old list
        // is cleared and loadData fetches again. An exit transition, or an enter while the flag is
        // already set, only clears the flag.
        if (enter && !isGetData){
            isGetData = true;
            ctrl.pageIndex = 0;
            ctrl.actionList.clear();
            ctrl.loadData();
            return super.onCreateAnimation(transit, enter, nextAnim);
        } else {
            isGetData = false;
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.new_news_fragment,container,false);
        ctrl = new NewsFragmentCtrl(binding,getContext(),getActivity());
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isGetData = false;
        // The page index is reset here but the list is not cleared; clearing happens only on an
        // entering transition.
        ctrl.pageIndex= 0;
    }
}
