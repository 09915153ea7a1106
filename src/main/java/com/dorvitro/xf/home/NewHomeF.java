/*
 * Shows one tab of a home feed, where NewHomeFCtrl loads data for the "classify" argument into a
 * recycler list. The binding and controller are created once and reused when the view is rebuilt,
 * and onDestroyView detaches the root so it can be added again. setParam loads only after creation
 * and while visible, then clears isInit until setInit re-arms it. A scroll listener tells an
 * optional ScrollInterface when to show a back-to-top control.
 */
package com.dorvitro.xf.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.fragment.BaseFragment;
import com.dorvitro.xf.utils.Util;

public class NewHomeF extends BaseFragment implements AppBarLayout.BaseOnOffsetChangedListener {
    public HomeFLayoutBinding binding;
    public NewHomeFCtrl ctrl;
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    public int typeId;
    private int page = 1;
    private String sort = "recommend";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tab 0 loads with sort "0". Other tabs use the sort field, which starts as "recommend".
        if (typeId == 0) {
            setParam("0");
        } else {
            setParam(sort);
        }
    }

    private int type = 0;
    private ScrollInterface scrollInterface;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the binding keeps the list and its data when the view is recreated. isInit is
        // set only here, so a rebuilt view does not load again on its own.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                typeId = bundle.getInt("classify");
            }
            // mTabPos and typeId are read at this point, so a later setmTabPos call does not reach
            // the controller.
            ctrl = new NewHomeFCtrl(binding, getContext(),typeId, page, getActivity(), sort, getFragmentManager(),mTabPos);
            binding.setViewCtrl(ctrl);
            binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast needs lifeRec to use a LinearLayoutManager. With no layout manager
                    // the position stays 0 and the button is hidden.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = 0;
                    if (layoutManager != null) {
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    }
                    // hide "back to top" at the head of the list, show it once a few items are scrolled past
                    if (scrollInterface != null) {
                        if (firstVisibleItem == 0) {
                            scrollInterface.setReturnTopVisible(false);
                        }

                        // Positions 1 to 3 change nothing, so the button keeps its state:
                        // scrolling to 5 shows it, going back to 2 keeps it, and reaching 0 hides
                        // it.
                        if (firstVisibleItem >= 4) {
                            scrollInterface.setReturnTopVisible(true);
                        }
                    }
                }
            });
            isInit = true;
        }

        return binding.getRoot();
    }

    public void setScrollInterface(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        void setReturnTopVisible(boolean isTopVisible);
    }

    public void setReturnhead() {
        binding.lifeRec.scrollToPosition(0);
    }

    /**
     * Lets the owner re-arm setParam so the next visibility change loads again.
     */
    public void setInit(boolean init) {
        isInit = init;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (binding != null) {
                // The reused root may still be attached to its old container. Removing it lets
                // onCreateView return it into a new one without Android rejecting a view that
                // already has a parent.
                if (binding.getRoot().getParent() != null) {
                    ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This needs ctrl, so onCreateView must have run first. Any open extraHelper is dismissed
        // whenever the fragment pauses or resumes.
        if (ctrl.extraHelper != null) {
            ctrl.extraHelper.dismiss();
        }
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ctrl.extraHelper != null) {
            ctrl.extraHelper.dismiss();
        }
        binding.appBar.addOnOffsetChangedListener(this);
        Util.refreshUserInfo();
    }

    public void setParam(String sort) {
        // Loads once, and only when the view is built and the tab is visible. Clearing isInit
        // stops later visibility changes from reloading.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.loadData(true, sort, "");
        }
    }

    private int mTabPos = 0;

    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        // Unlike onActivityCreated, non-zero tabs always pass the literal "recommend" here rather
        // than the sort field.
        if (typeId == 0) {
            setParam("0");
        } else {
            setParam("recommend");
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
