/*
 * Shows the home screen: onCreateView inflates the data-bound layout and hands the binding,
 * contexts and child fragment manager to NewHomeFragmentCtrl, which does all loading and popup
 * handling. The lifecycle callbacks only drive that controller, so ctrl must exist before
 * onCreateAnimation, onResume or onPause run. An entering animation reloads search keywords and
 * toggles the no-network panel once per entry, guarded by isGetData. Each resume closes stale
 * dialogs and reloads ads, banners, clipboard or popup content and posters. Each pause dismisses
 * every popup the fragment or its BaseActivity holds and stops the scrolling view.
 */
package com.dorvitro.xf.home;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;

import app.dialog.GoodsPopupDialog;

/**
 * 新首页
 */
public class NewHomeFragment extends SimpleImmersionFragment {


    /**
     * Set on an entering animation; cleared on a non-entering animation and in onPause, so the
     * next entry runs the reload again.
     */
    private boolean isGetData = false;

    @Override
    public void initImmersionBar() {
        // Colours the status bar and pads the toolBar view below it; the navigation bar gets a
        // white background with dark icons.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrim).titleBar(R.id.toolBar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
    }

    public GoodsPopupDialog dialog;
    /**
     * Created in onCreateView; every callback except setVivoData uses it without a null check.
     */
    public NewHomeFragmentCtrl ctrl;
    public HomeFragmentBinding binding;
    public String content;

    private int index = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved child-fragment state before super.onCreate means child fragments are
        // created anew instead of being restored from the bundle.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the first entering animation since the last reset loads data; any other animation
        // just clears the flag.
        if (enter && !isGetData) {
            isGetData = true;
            ctrl.loadSearchGuessKeyword();

            // With no network the no-network layout covers the content; otherwise it is hidden.
            if (!NetUtil.detectAvailable(getContext())) {//无网
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noNetLayout.setVisibility(View.GONE);
            }
        } else {
            isGetData = false;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        FragmentManager manager = getChildFragmentManager();
        ctrl = new NewHomeFragmentCtrl(binding, getContext(), getActivity(), manager);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Popups are closed on pause so none stays attached to a fragment that is no longer
        // visible.
        if (ctrl.popupWindow != null) {
            ctrl.popupWindow.dismiss();
        }
        if (ctrl.dialog != null) {
            ctrl.dialog.dismiss();
        }
        // The host activity's popup helper is closed too, but only when the host is a BaseActivity
        // with both a dialog and a helper.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.getPopupDialog() != null) {
                if (baseActivity.getPopupDialog().helper != null) {
                    baseActivity.getPopupDialog().helper.dismiss();
                }
            }
        }

        isGetData = false;


        // The scrolling view is stopped while hidden and is not restarted here.
        binding.usedId.stopScroll();

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResume() {
        super.onResume();
        if (ctrl.dialog != null) {
            ctrl.dialog.dismiss();
        }
        // The data helper is closed only while showing and only when AppUtils.getCliAppContent()
        // passes StringUtil.isNotNull.
        if (ctrl.dataHelper != null && ctrl.dataHelper.isShowing()) {
            if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
                ctrl.dataHelper.dismiss();
            }
        }
        // These loads run on every resume, not only the first, so returning to the screen
        // refreshes all of them.
        Util.refreshInfo(getContext());
        ctrl.loadFloatingAd();
        ctrl.handleClipboardOrPopup();
        ctrl.loadKingImageAndReveal();
        ctrl.loadFreeBanner();
        ctrl.loadPoster();

        ctrl.loadSearchGuessKeyword();
    }

    /**
     * Null-checked because it can be called before onCreateView has built ctrl; then it does
     * nothing.
     */
    public void setVivoData() {
        if (ctrl != null)
            ctrl.handleChannelSubmit();
    }

}
