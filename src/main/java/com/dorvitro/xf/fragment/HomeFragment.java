/*
 * Home screen fragment that inflates its layout, hands the binding, host activity and child
 * fragment manager to HomeFragmentCtrl, and binds that controller to the layout. Its lifecycle
 * callbacks mostly dismiss the controller's and the host's popups. On each resume they ask the
 * controller to reload module switches and the floating icon and to check the clipboard. On each
 * entering transition it shows or hides the no-network layout once, using isGetData to avoid
 * repeating the check until the next exit or pause.
 */
package com.dorvitro.xf.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl;
import com.dorvitro.xf.databinding.HomeFragment3Binding;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

import app.dialog.GoodsPopupDialog;

public class HomeFragment extends SimpleImmersionFragment {

    public HomeFragment3Binding binding;
    public HomeFragmentCtrl ctrl;
    public GoodsPopupDialog dialog;
    public String content;
    private int index = 0;
    private boolean isGetData = false;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)//修改状态栏颜色
                .titleBar(R.id.toolBar)
                .init();
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // isGetData limits the network check to one per entry. An exit animation or onPause clears
        // it, so the next entry checks again.
        if (enter && !isGetData) {
            isGetData = true;
            if (!NetUtil.detectAvailable(getContext())) {
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noNetLayout.setVisibility(View.GONE);
            }
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding and controller are created on every onCreateView, and that ctrl is the one
        // onPause and onResume use.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_3, container, false);
        FragmentManager fm = getChildFragmentManager();
        ctrl = new HomeFragmentCtrl(binding, getContext(), getActivity(), fm);
        binding.setViewCtrl(ctrl);
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ctrl.superSearchPopup != null) {
            ctrl.superSearchPopup.dismiss();
        }
        if (ctrl.redMoneyDialog != null) {
            ctrl.redMoneyDialog.dismiss();
        }

        // Only BaseActivity hosts expose getPopupDialog; its helper is dismissed when present.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity.getPopupDialog() != null && activity.getPopupDialog().helper != null) {
                activity.getPopupDialog().helper.dismiss();
            }
        }
        isGetData = false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onResume() {
        super.onResume();
        if (ctrl.redMoneyDialog != null) {
            ctrl.redMoneyDialog.dismiss();
        }
        // The update dialog is dismissed only when StringUtil.isNotNull accepts the value from
        // AppUtils.getCliAppContent.
        if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
            if (ctrl.updateDialog != null) {
                ctrl.updateDialog.dismiss();
            }
        }
        ctrl.loadModuleSwitches();
        // The Handler is created on the main thread here, so checkClipboard runs on it 200 ms
        // later, after onResume has returned and after loadFloatingIcon has been called.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrl.checkClipboard();
            }
        }, 200);
        ctrl.loadFloatingIcon();

    }

}
