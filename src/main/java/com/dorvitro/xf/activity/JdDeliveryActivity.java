/*
 * Shows a tabbed pager of goods lists whose tabs come from a remote goods-type request. onCreate
 * wires the views, builds the adapter over still-empty lists, then calls loadGoodsTypes. On
 * success that method rebuilds titles and fragments in step, one SeckillFragment2 per type with
 * eliteId "wtype" and that type's id, and notifies the adapter. Pull-to-refresh hands off to the
 * current page's fragment, which stops the spinner through its callback. Failures and null data
 * show the empty view, and tapping it retries the load.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.fragment.SeckillFragment2;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.JdTypeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JdDeliveryActivity extends BaseActivity {

    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab titles, index-aligned with fragments; getPageTitle reads this by pager position.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * One page per goods type, filled by loadGoodsTypes; both onRefresh and the adapter index it
     * by pager position.
     */
    private ArrayList<SeckillFragment2> fragments = new ArrayList<>();
    private JdDeliveryFragmentAdapter pagerAdapter;
    private View emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public static void start(Context context) {
        Intent intent = new Intent(context, JdDeliveryActivity.class);
        context.startActivity(intent);
    }

    private void setupPager() {
        // Created once over the activity's lists; later loads mutate those lists and call
        // notifyDataSetChanged instead of replacing the adapter.
        pagerAdapter = new JdDeliveryFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_delivery);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        viewPager = findViewById(R.id.vp_jd_delivery);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before the first successful load there is no page to refresh, so the spinner is
                // stopped here; otherwise the page's finishRefresh callback stops it.
                if (fragments.isEmpty()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                fragments.get(viewPager.getCurrentItem()).refreshData();
            }
        });

        tabLayout = findViewById(R.id.tabLayout);

        emptyView = findViewById(R.id.layout_empty);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGoodsTypes();
            }
        });

        // Must run after viewPager and tabLayout are found and before loadGoodsTypes, whose
        // success handler calls notifyDataSetChanged on pagerAdapter.
        setupPager();
        loadGoodsTypes();
    }

    public void loadGoodsTypes() {
        // When offline no request is made; the empty view is shown, and tapping it calls this
        // method again.
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        RetrofitUtils.getService().getGoodsType().enqueue(new RequestCallBack<JdTypeModel>() {
            @Override
            public void onSuccess(Call<JdTypeModel> call, Response<JdTypeModel> response) {
                // Hidden first, then shown again below if the body carries no data.
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.body().data == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }

                List<JdTypeModel.DataDTO.ListDTO> list = response.body().data.list;
                // An empty list returns before the clear below, so any tabs from an earlier load
                // stay in place.
                if (list.isEmpty()) {
                    return;
                }

                // Both lists are cleared and refilled together so index i means the same type in
                // each; for example two types yield titles [name0, name1] and pages with goodsType
                // id0 and id1.
                titles.clear();
                fragments.clear();

                for (int i = 0; i < list.size(); i++) {
                    titles.add(list.get(i).name);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("eliteId", "wtype");
                    params.put("goodsType", list.get(i).id);

                    SeckillFragment2 seckillFragment2 = SeckillFragment2.newInstance(params);
                    // Each page gets a callback that stops the activity's spinner when that page's
                    // own load finishes.
                    seckillFragment2.setiCallBack(new SeckillFragment2.ICallBack() {
                        @Override
                        public void finishRefresh() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                    fragments.add(seckillFragment2);
                }

                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JdTypeModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                // This override takes a Throwable; onFailed below takes a Response, and both end
                // the same way.
                swipeRefreshLayout.setRefreshing(false);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(Call<JdTypeModel> call, Response<JdTypeModel> response) {
                super.onFailed(call, response);
                swipeRefreshLayout.setRefreshing(false);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    public class JdDeliveryFragmentAdapter extends FragmentStatePagerAdapter {

        /**
         * Kept so instantiateItem and destroyItem can run their own show and hide transactions.
         */
        private FragmentManager fragmentManager;

        public JdDeliveryFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @NonNull
        @Override
        public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
            // super attaches or restores the fragment; the show reverses a hide done earlier by
            // destroyItem, and commitAllowingStateLoss lets it commit even after state is saved.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);

            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        // Pages are only hidden, never destroyed, so their state is kept.
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Looks the page up by position in the activity's list rather than using the passed
            // object.
            Fragment fragment = (Fragment) fragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        @Override
        public int getCount() {
            // Follows the list size, so a reload that changes the type count changes the tab count
            // after notifyDataSetChanged.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
