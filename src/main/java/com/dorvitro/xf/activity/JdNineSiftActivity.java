/*
 * Shows one of two fixed two-tab goods lists, chosen by the "type" extra passed to start.
 * setupTabs fills titles and fragments with SeckillFragment pages: for NINE_SIFT_TYPE eliteId
 * "nineSift" with priceEnd "9.9" and "1.9", for PASS_LIST_TYPE eliteId "discountReal" and
 * "inOrderCount30Days". Each branch sets the header text, then attaches the adapter and links the
 * tabs. Any other value, or a missing extra, leaves the lists empty and the pager without an
 * adapter.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.fragment.SeckillFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class JdNineSiftActivity extends BaseActivity {

    /**
     * Accepted values of the "type" extra that setupTabs branches on.
     */
    public static final String PASS_LIST_TYPE = "passList";
    public static final String NINE_SIFT_TYPE = "nineSift";

    /**
     * Read in onCreate from the intent; null when the extra is absent.
     */
    private String type;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TextView titleView;
    private ViewPager viewPager;
    private XTabLayout tabLayout;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, JdNineSiftActivity.class);
        // The key must match the getStringExtra call in onCreate.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void setupTabs() {
        // Calling equals on the constant keeps a null type from throwing; it simply matches
        // neither branch.
        if (NINE_SIFT_TYPE.equals(type)) {
            titleView.setText("京东9.9包邮");
            titles.add("9.9元封顶");
            titles.add("1.9元封顶");

            HashMap<String, Object> params = new HashMap<>();
            params.put("eliteId", "nineSift");
            params.put("priceEnd", "9.9");
            Fragment firstFragment = SeckillFragment.newInstance(2, params);

            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("eliteId", "nineSift");
            params2.put("priceEnd", "1.9");
            Fragment secondFragment = SeckillFragment.newInstance(2, params2);
            // Added in the same order as titles, so position 0 pairs the 9.9 page with the first
            // title.
            fragments.add(firstFragment);
            fragments.add(secondFragment);
            // Set only after both lists are filled, since the adapter reads fragments.size() for
            // its page count.
            NineSiftPagerAdapter adapter = new NineSiftPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        } else if (PASS_LIST_TYPE.equals(type)) {
            titleView.setText("京东热销榜单");
            titles.add("实时榜");
            titles.add("月销榜");

            HashMap<String, Object> params = new HashMap<>();
            params.put("eliteId", "discountReal");
            // Both list pages pass 3 where the nine-sift pages pass 2, and differ only by eliteId.
            Fragment firstFragment = SeckillFragment.newInstance(3, params);

            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("eliteId", "inOrderCount30Days");
            Fragment secondFragment = SeckillFragment.newInstance(3, params2);
            fragments.add(firstFragment);
            fragments.add(secondFragment);
            NineSiftPagerAdapter adapter = new NineSiftPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdninesift);

        // Read before setupTabs, which chooses its branch from this value.
        type = getIntent().getStringExtra("type");

        titleView = findViewById(R.id.title_id);

        viewPager = findViewById(R.id.vp_ninesift);
        tabLayout = findViewById(R.id.tabLayout);

        findViewById(R.id.left_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs last because it writes to titleView and wires viewPager and tabLayout, which must
        // already be found.
        setupTabs();
    }

    /**
     * FragmentPagerAdapter keeps page fragments in the manager and only detaches their views when
     * off screen, so both pages keep their state.
     */
    public class NineSiftPagerAdapter extends FragmentPagerAdapter {

        public NineSiftPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in setupTabs rather than creating one, so the page
            // parameters come from that method.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
