/*
 * Shows a goods list whose layout and loading depend on the "classify" argument. With 0, the sort
 * tabs are hidden and home data is reloaded on every resume; otherwise four sort tabs drive
 * reloads through HomeFCtrl, which does the actual fetching. The binding and its controller are
 * built once and reused. The first load goes through setParam, which runs only when the view
 * exists (isInit) and the fragment is visible (isVisible), whichever of onActivityCreated or
 * setUserVisibleHint comes last. Each sort choice is stored in SharedInfo under
 * "HomeFCtrl.REFRESH" before loading, and app-bar offsets switch the host activity's
 * pull-to-refresh on or off.
 */
package com.dorvitro.xf.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.HomeFCtrl;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class HomeF extends BaseFragment implements AppBarLayout.BaseOnOffsetChangedListener {
    //判断Fragment是否可见
    public boolean isVisible = false;
    public HomeFLayoutBinding binding;
    public HomeFCtrl ctrl;
    /**
     * Set true once ctrl exists. setParam consumes it, so the initial load happens only once until
     * setInit(true) re-arms it.
     */
    public boolean isInit = false;
    /**
     * Set when setParam has started the initial load.
     */
    public boolean isLoadOver = false;
    private int page = 0;
    /**
     * Current sort key passed to HomeFCtrl. The tab listener overwrites it with recommend, sales,
     * latest, price_asc or price_desc.
     */
    private String sort = "recommend";
    /**
     * Price-direction flag read when the price tab is reselected: 0 means the next reselect
     * switches to price_desc and stores 1; 1 means it switches to price_asc and stores 0.
     */
    private int type = 0;
    public int typeId;
    private int mTabPos = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view and ctrl exist by now, so this retries the initial load in case
        // setUserVisibleHint arrived earlier. The home variant passes "0" instead of a sort key.
        if (typeId == 0) {
            setParam("0");
        } else {
            setParam(sort);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused when the view is recreated. onDestroyView
        // detaches the old root from its parent so it can be returned again here.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // If the argument is missing, typeId stays 0, which is the home variant.
                typeId = bundle.getInt("classify");
            }
            if (typeId == 0) {
                binding.tablayout.setVisibility(View.GONE);
                binding.reLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                binding.tablayout.setVisibility(View.VISIBLE);
                binding.reLayout.setBackgroundColor(getResources().getColor(R.color.line_light_grey));
            }

            // ctrl receives page, sort and mTabPos as they are at this moment, so setmTabPos must
            // be called before the first onCreateView for the controller to see it.
            ctrl = new HomeFCtrl(binding, getContext(), typeId, page, getActivity(), sort, getFragmentManager(), mTabPos);
            // Set only after ctrl exists, so setParam cannot call into a null controller.
            isInit = true;
            List<String> title = new ArrayList<>();
            title.add("推荐");
            title.add("销量");
            title.add("最新");
            title.add("价格");
            for (int index = 0; index < title.size(); index++) {
                TabLayout.Tab tab = binding.tablayout.newTab();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(title.get(index));
                tab.setCustomView(view);
                // Only the fourth tab, price, gets a trailing icon, which the listener later swaps
                // to show the sort direction.
                if (index == 3) {
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_home_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tv.setFocusable(true);
                }
                if (index == 0) {
                    binding.tablayout.addTab(tab, 0);
                } else {
                    binding.tablayout.addTab(tab);
                }
            }
            // The listener is registered after the tabs are added, so the selection TabLayout
            // makes when the first tab is added does not trigger a load.
            binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting price flips direction using type. Starting from type 0,
                    // successive reselects give price_desc, then price_asc, then price_desc again.
                    if (tab.getPosition() == 3) {
                        if (type == 0) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            TextView tv = tab.getCustomView().findViewById(R.id.tv);
                            tv.setCompoundDrawablePadding(5);
                            tv.setCompoundDrawables(null, null, drawable, null);
                            tab.setCustomView(tv);
                            sort = "price_desc";
                            SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                            ctrl.loadGoods(true, sort, "type");
                            type = 1;
                        } else {
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            TextView tv = tab.getCustomView().findViewById(R.id.tv);
                            tv.setCompoundDrawablePadding(5);
                            tv.setCompoundDrawables(null, null, drawable, null);
                            tab.setCustomView(tv);
                            sort = "price_asc";
                            SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                            ctrl.loadGoods(true, sort, "type");
                            type = 0;
                        }

                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting price always starts ascending. Positions 0 to 2 map to recommend,
                    // sales and latest, in the same order as the titles above.
                    if (tab.getPosition() == 3) {
                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.iocn_home_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                        sort = "price_asc";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.loadGoods(true, sort, "type");
                    } else if (tab.getPosition() == 0) {
                        sort = "recommend";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.loadGoods(true, sort, "type");
                    } else if (tab.getPosition() == 1) {
                        sort = "sales";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.loadGoods(true, sort, "type");
                    } else if (tab.getPosition() == 2) {
                        sort = "latest";
                        SharedInfo.getInstance().saveValue("HomeFCtrl.REFRESH", sort);
                        ctrl.loadGoods(true, sort, "type");
                    }
                    // Posted after every selection, whatever the position.
                    LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).postValue(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Leaving the price tab restores its neutral icon.
                    if (tab.getPosition() == 3) {
                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_home_defaut);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView tv = tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(tv);
                    }
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the retained root be attached to a new container, avoiding the "child
        // already has a parent" error on the next onCreateView.
        if (binding.getRoot() != null && binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Both views are looked up in the host activity on each call. A category page allows
        // refresh only while it is the page showing in the ViewPager and the app bar is fully
        // expanded (offset 0 or more). For example, offset -120 on the current page disables
        // refresh; the home variant always enables it.
        SmartRefreshLayout refreshLayout = getActivity().findViewById(R.id.refreshLayout);
        ViewPager viewPager = getActivity().findViewById(R.id.viewpager);
        if (typeId != 0) {
            String i = verticalOffset + "";
            if (viewPager.getCurrentItem() == mTabPos) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        } else {
            refreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // ctrl is created in onCreateView, which runs before onPause and onResume.
        if (ctrl.dialog != null) {
            ctrl.dialog.dismiss();
        }
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ctrl.dialog != null) {
            ctrl.dialog.dismiss();
        }
        if (typeId == 0) {
            // The home variant reloads its data on every resume.
            ctrl.loadHomeData();
        }
        // Registers this fragment as the app-bar listener that drives onOffsetChanged.
        binding.appBar.addOnOffsetChangedListener(this);
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public void setParam(String sort) {
        // Runs only when both flags are set. Clearing isInit turns later calls into no-ops, so
        // further visibility changes do not reload.
        if (isInit && isVisible) {
            isLoadOver = true;
            isInit = false;
            ctrl.loadGoods(true, sort, "");
            if (typeId != 0) {
                // Category pages also load their super-categories; the home variant does not.
                ctrl.loadSuperCategories();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before onCreateView. isInit is still false then, so setParam does nothing
        // and onActivityCreated retries later.
        isVisible = isVisibleToUser;
        if (typeId == 0) {
            setParam("0");
        } else {
            // Category pages load with "recommend" here, not with the current sort field.
            setParam("recommend");
        }
    }

    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }
}
