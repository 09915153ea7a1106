package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl;
import com.dorvitro.xf.databinding.MineNewFragmentBinding;
import com.dorvitro.xf.utils.SharedInfo;

/**
 * The mine tab: user info, balances, banner, marquee and the entries to the wallet, orders, team
 * and settings screens. MineFragmentCtrl does the work; the page reloads whenever it comes into
 * view, so it follows a login, a logout or a withdrawal made elsewhere.
 */
public class MineFragment extends SimpleImmersionFragment {
    private MineNewFragmentBinding binding;
    private MineFragmentCtrl ctrl;

    @Override
    public void initImmersionBar() {
        // titleBar pads R.id.toolBar below the status bar. The layout must contain a view with
        // that id.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_new_fragment, container, false);
        // Defaults to false when never saved. The value is handed to the ctrl once, when the view
        // is created.
        boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        ctrl = new MineFragmentCtrl(binding, getContext(), isLand);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still resumes with its activity. Skipping the load here keeps a tab that is
        // out of view from making requests.
        if (!isHidden()) {
            loadPage();
        }
    }

    /**
     * Main2Activity switches tabs by hide/show, which does not resume the fragment again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isResumed keeps a show that arrives while paused from loading now. onResume loads then,
        // so the page does not load twice.
        if (!hidden && isResumed()) {
            loadPage();
        }
    }

    /**
     * Four requests issued in turn; none waits for another.
     */
    private void loadPage() {
        ctrl.loadUserInfo();
        ctrl.loadBanner();
        ctrl.loadMarqueeAndCount();
        ctrl.loadRedPackageNum();
    }
}
