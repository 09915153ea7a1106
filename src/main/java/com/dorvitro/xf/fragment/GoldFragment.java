/*
 * Drives the gold task screen through a GoldCtrl that receives the context, binding and hosting
 * activity and is set as the layout's ctrl. As a SimpleImmersionFragment it styles the status and
 * navigation bars in initImmersionBar. Data is pulled from the controller on two paths: the enter
 * animation, while isGetData is false, and every onResume. isGetData is cleared on pause and on
 * non-enter animations.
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
import com.dorvitro.xf.activity.viewctrl.GoldCtrl;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBinding;

public class GoldFragment extends SimpleImmersionFragment {

    private GoldFragmentLayoutBinding binding;

    private GoldCtrl ctrl;

    private boolean isGetData = false;

    private Bundle bundle;

    private String content;

    public GoldCtrl getCtrl() {
        return ctrl;
    }

    @Override
    public void initImmersionBar() {
        // The title bar is bound to R.id.toolBar so the toolbar is padded below the colored status
        // bar, and dark navigation icons keep them visible on the white navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Dropping the saved child-fragment state before super.onCreate keeps the fragment
            // manager from restoring old child fragments, so they are rebuilt fresh after process
            // recreation.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On an enter animation with isGetData false this loads sign status, the WeChat task, the
        // gold count and free banners; any other call just resets the flag.
        if(enter && !isGetData) {
            ctrl.loadSignStatus();
            ctrl.checkWeChatTask();
            ctrl.refreshGoldNum();
            ctrl.loadFreeBanners();
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gold_fragment_layout, container, false);
        ctrl = new GoldCtrl(getContext(), binding, 12, getActivity());
        binding.setCtrl(ctrl);
        binding.imageAd.setImageData("TASK", binding.imageAd);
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
        // Overlaps with the enter-animation loads, so checkWeChatTask, refreshGoldNum and
        // loadFreeBanners can run twice when the fragment enters; refreshHomeData runs only here.
        ctrl.checkWeChatTask();
        ctrl.refreshGoldNum();
        ctrl.refreshHomeData();
        ctrl.loadFreeBanners();
    }
}
