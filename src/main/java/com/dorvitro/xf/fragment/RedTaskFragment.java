/*
 * Hosts the red-packet task screen, whose work is all done by a RedTaskCtrl built in onCreateView.
 * An entering transition triggers a pending-task check, a data refresh and a push check, and the
 * isGetData flag keeps a repeated enter from doing this twice until onPause clears it. Each resume
 * closes any open first-task dialog, checks pending tasks and requests a new red packet one second
 * later. When the view is destroyed, the controller's timer handler is stopped.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.dorvitro.xf.activity.viewctrl.RedTaskCtrl;
import com.dorvitro.xf.databinding.ActivityRedTaskBinding;

public class RedTaskFragment extends SimpleImmersionFragment {
    private ActivityRedTaskBinding binding;
    private RedTaskCtrl ctrl;
    private boolean isGetData = false;

    private String content;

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
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Both onCreateAnimation and onResume call checkPendingTasks, so an entry through a
        // transition can run it from each place.
        if (enter && !isGetData) {
            isGetData = true;
            ctrl.checkPendingTasks();
            ctrl.refreshData();
            ctrl.checkViewPush();
            return super.onCreateAnimation(transit, enter, nextAnim);
        } else {
            isGetData = false;
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_red_task, container, false);
        ctrl = new RedTaskCtrl(binding, getContext(), getActivity());
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    /**
     * The timer obtained from the controller is stopped with the view, so it does not keep running
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RedTaskCtrl.getHandlerTime(ctrl).stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any first-task dialog left open is dismissed when the user comes back.
        if (ctrl.firstTaskDialog != null) {
            ctrl.firstTaskDialog.dismiss();
        }
        // The red-packet request is posted 1000 ms after resume, so it runs after the pending-task
        // check below has started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrl.requestNewRedPacket();
            }
        }, 1000);
        ctrl.checkPendingTasks();
    }
}
