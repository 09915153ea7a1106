/*
 * Runs a tabbed screen. It fetches a category list over the network, creates one TodayHotFragment
 * per category, and feeds them to a FragmentStatePagerAdapter that is bound to the view pager and
 * tab layout. The constructor enqueues the request before init creates the adapter. The callback
 * arrives asynchronously after the constructor returns, so adapter1 is set by the time it runs.
 * stringList and fragments are parallel lists indexed by tab position.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import com.dorvitro.xf.databinding.ActivityTodayHotBinding;
import com.dorvitro.xf.fragment.TodayHotFragment;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.ClassifyModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述 全天今夜热销
 */

public class TodayHotCtrl {

    private ActivityTodayHotBinding binding;
    private Context context;
    /**
     * Holds one entry per tab, and each entry matches the fragment at the same index in fragments.
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<ClassifyModel.DataBean>();
    private MyPagerAdapter adapter1;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentManager fragmentManager;
    private String moduleName;
    private String activityId;

    public TodayHotCtrl(ActivityTodayHotBinding binding, Context context, FragmentManager fragmentManager, String moduleName, String activityId) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.moduleName = moduleName;
        this.activityId = activityId;
        req_title();
        init();

    }


    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // A refresh posts on the TODAY_DATA_REFRESH bus key. It re-fetches categories only when no
        // tabs were built, for example when the network was unavailable at startup. The spinner
        // ends after 100 ms whatever the request does.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            LiveDataBus.get().with("TODAY_DATA_REFRESH", Boolean.class).postValue(true);
            if (fragments.size() == 0) {
                req_title();
            }
            refreshLayout.finishRefresh(100);
        });
        adapter1 = new MyPagerAdapter(fragmentManager);
        binding.vp.setAdapter(adapter1);
        // Keeps up to three pages on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);
        binding.tvTitle.setText(moduleName);

    }

    public void req_title() {
        // With no network detected nothing is requested, so no callback fires and the tabs stay
        // empty until a pull-to-refresh.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    // Only a status of 200 with non-null data replaces the lists. Both are cleared
                    // and refilled together, so their sizes stay equal: four categories yield four
                    // fragments and four tabs.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        stringList.clear();
                        fragments.clear();
                        stringList.addAll(response.body().getData());
                        for (int i = 0; i < stringList.size(); i++) {
                            fragments.add(new TodayHotFragment());
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    Log.d("TodayHotFragment", t.toString());
                }
            });
        }
    }


    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Reuses the prebuilt fragment at this position rather than creating one. It gives the
            // fragment the category id and activityId as arguments, so each tab loads its own
            // category.
            TodayHotFragment fragment = (TodayHotFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify", stringList.get(position).getCid());
            bundle.putString("ToadyactivityId", activityId);
            fragment.setArguments(bundle);
            //设置tab的下标
            fragment.setmTabPos(position);
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // The tab count follows the fragment list, which is 0 until a successful response
            // arrives.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position).getCname();
        }


        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Shows the page again, because destroyItem hides it rather than removing it.
            fragmentTransaction.show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Hides the fragment and does not call the superclass, so the fragment stays in the
            // manager for reuse by instantiateItem.
            Fragment fragment = fragments.get(position);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(fragment).commitAllowingStateLoss();
        }
    }

}
