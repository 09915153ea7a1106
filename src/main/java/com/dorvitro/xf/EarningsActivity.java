/*
 * Shows two earnings fragments in a ViewPager tied to a TabLayout. onCreate fills the titles and
 * fragments lists in matching order, then attaches the inner adapter, which reads both lists by
 * the same position. The start helper puts the "type" extra that picks the first tab shown.
 */
package com.dorvitro.xf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityEarningsBinding;
import com.dorvitro.xf.fragment.EarningFragment;
import com.dorvitro.xf.fragment.EarningFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * Earnings details in two tabs: cash earnings (EarningFragment) and coin earnings (EarningFragment2).
 * The "type" extra picks the tab that shows first: 0 cash, 1 coins.
 */
public class EarningsActivity extends BaseActivity {
    private ActivityEarningsBinding binding;
    /**
     * Filled once in onCreate, in step with titles; adding a tab means adding to both lists at the
     * same index.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EarningsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.EARNING);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_earnings);
        // The top bar's back arrow closes the screen.
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
        titles.add("现金收益");
        fragments.add(new EarningFragment());
        titles.add("金币收益");
        fragments.add(new EarningFragment2());
        // The adapter is set only after both lists are filled, since getCount reports
        // fragments.size(), here 2.
        binding.viewPager.setAdapter(new EarningsPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Any value other than 1 selects the first tab, including a missing extra (default 0); for
        // example type 5 shows cash earnings.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type", 0) == 1 ? 1 : 0);
    }

    private class EarningsPagerAdapter extends FragmentPagerAdapter {
        EarningsPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the visible tab's fragment is resumed; the other one is
            // held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances; FragmentPagerAdapter asks for an item only when the
            // fragment manager holds none for that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
