/*
 * Shows the team's orders in four swipeable tabs, each a TeamOrderFragment filtered by its own
 * status code. onCreate builds the titles and fragments in matching order and hands them to a
 * FragmentPagerAdapter over the ViewPager. The TabLayout then takes its labels from that adapter.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityTeamOrderBinding;
import com.dorvitro.xf.fragment.TeamOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The fans' contribution orders, one TeamOrderFragment a status tab; the status codes and titles
 * are those of the own order list (MyOrderActivity).
 */
public class TeamOrderActivity extends BaseActivity {
    private ActivityTeamOrderBinding binding;
    /**
     * tabTitles and fragments are filled in the same loop, so index i of one always matches index
     * i of the other.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamOrderActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_order);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        String[] titles = {"全部", "即将补贴", "已补贴", "无效订单"};
        // Paired by index with titles; the loop runs over titles.length, so both arrays must keep
        // the same length or the loop fails with an index error.
        String[] tkStatuses = {"0000", "12", "3", "13"};
        for (int i = 0; i < titles.length; i++) {
            tabTitles.add(titles[i]);
            Bundle args = new Bundle();
            // Each fragment reads its filter from the "tkStatus" argument, which is set before the
            // fragment is attached.
            args.putString("tkStatus", tkStatuses[i]);
            TeamOrderFragment fragment = new TeamOrderFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // setupWithViewPager creates one tab per page and labels it from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Records this screen's page type in the application once the tabs are built.
        MyApplication.setPageType(PageType.TEAMORDER);
    }
}
