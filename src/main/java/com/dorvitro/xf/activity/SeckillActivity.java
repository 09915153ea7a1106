/*
 * Shows the flash-sale schedule as a row of time tabs over a pager, with one SeckillFragment page
 * per time slot. onCreate wires the views and calls loadSeckillData, whose callback hands the slot
 * list to setupTabs. setupTabs fills the shared fragments list, builds the tabs, installs
 * SeckillPagerAdapter and links tab and page selection in both directions. The empty view doubles
 * as a retry button: a tap disables it and reloads, and each callback path re-enables it, showing
 * it on failure and hiding it once tabs are built.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.fragment.SeckillFragment;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.JdTimeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/*
    京东秒杀
 */
public class SeckillActivity extends BaseActivity{
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order, one per displayed time slot. SeckillPagerAdapter reads this list for
     * both its items and its count, so it must be filled before the adapter is attached.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private TextView titleView;
    /**
     * Retry placeholder shown when loading fails. It is disabled while a request is in flight and
     * enabled again when the request ends.
     */
    private View emptyView;
    /**
     * The static accessors take the activity explicitly. The anonymous callbacks and the inner
     * adapter reach the views and the page list through them.
     */
    public static View getEmptyView(SeckillActivity activity)
    {
        return activity.emptyView;
    }
    private SeckillPagerAdapter pagerAdapter;
    public static ViewPager getViewPager(SeckillActivity activity){
        return activity.viewPager;
    }
    public static XTabLayout getTabLayout(SeckillActivity activity){
        return activity.tabLayout;
    }
    /**
     * Returns the raw list, so the adapter casts each element back to Fragment.
     */
    public static List getFragments(SeckillActivity activity)
    {
        return activity.fragments;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SeckillActivity.class);
        context.startActivity(starter);
    }

    /**
     * Asynchronous request for the time slots. The enqueued callbacks run after this returns, so
     * the retry handler's setEnabled(false) happens before any callback re-enables the view.
     */
    public void loadSeckillData(){
        RetrofitUtils.getService().getSekillH().enqueue(new RequestCallBack<JdTimeModel>() {
            @Override
            public void onFailed(Call<JdTimeModel> call, Response<JdTimeModel> response) {
                // Keeps the base class's handling of an error response, then shows the retry view
                // and lets it be tapped again.
                super.onFailed(call, response);
                getEmptyView(SeckillActivity.this).setVisibility(View.VISIBLE);
                getEmptyView(SeckillActivity.this).setEnabled(true);

            }

            @Override
            public void onFailure(Call<JdTimeModel> call, Throwable t) {
                // Called when no response arrives (the Throwable path) and handled the same way as
                // an error response.
                super.onFailure(call, t);
                getEmptyView(SeckillActivity.this).setEnabled(true);
                getEmptyView(SeckillActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<JdTimeModel> call, Response<JdTimeModel> response) {
                JdTimeModel jdTimeModel=response.body();
                // The status field in the body decides success here, separately from the result
                // that routed the call to onSuccess. Any other value shows the server message and
                // keeps the retry view up.
                if(jdTimeModel.status==200){
                    List<JdTimeModel.JdTime> data = jdTimeModel.data.list;
                    setupTabs(data);
                    getEmptyView(SeckillActivity.this).setVisibility(View.GONE);
                }else {
                    ToastUtil.toast(jdTimeModel.msg);
                    getEmptyView(SeckillActivity.this).setVisibility(View.VISIBLE);
                }
                //请求结束后恢复可点击
                getEmptyView(SeckillActivity.this).setEnabled(true);
            }
        });
    }

    /**
     * Example: slot timestamps 10:00, 12:00 and 14:00 with the clock at 13:00. The backward scan
     * skips 14:00 (still ahead) and stops at 12:00, so h is 1. The tabs become 12:00 labeled 立即抢购
     * (buy now) and 14:00 labeled 即将开始 (starting soon).
     */
    public void setupTabs(List<JdTimeModel.JdTime> dataSource){
        // 从最后一个已开始的场次开始显示，没有则从第一个开始
        long timeMillis = System.currentTimeMillis();
        // Stays 0 when every slot is still in the future, so all slots are shown. For an empty
        // list it also stays 0 and no tabs or pages are created.
        int h = 0;
        for (int i = dataSource.size()-1; i >=0; i--) {
            // Timestamps arrive as strings of epoch milliseconds, matching currentTimeMillis. A
            // non-numeric value throws NumberFormatException here.
            if(timeMillis>=Long.parseLong(dataSource.get(i).timestamp)){
                h = i;
                break;
            }
        }
        // Drops only the slots before the current one; the later slots stay as upcoming tabs.
        dataSource=dataSource.subList(h,dataSource.size());
        // The page list is rebuilt from scratch so its positions match the trimmed slots used for
        // the tabs below.
        fragments.clear();
        for (int i = 0; i < dataSource.size(); i++) {
            //如果是第一个tab，设置内容为立即抢购，其余为即将开始
            String status=i==0?"立即抢购":"即将开始";
            XTabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent because XTabLayout takes the view as the tab's custom
            // view.
            View view = getLayoutInflater().inflate(R.layout.item_seckill_top, null, false);
            tab.setCustomView(view);
            TextView top_time = view.findViewById(R.id.time_seckill_top);
            TextView top_title = view.findViewById(R.id.title_seckill_top);
            // H:mm gives the hour without a leading zero, for example 9:00 or 14:30, in the
            // device's default time zone.
            String tabTime = new SimpleDateFormat("H:mm", Locale.getDefault()).format(new Date(Long.parseLong(dataSource.get(i).timestamp)));
            top_time.setText(tabTime);
            top_title.setText(status);
            tabLayout.addTab(tab);
            //为xtablayout填充fragment
            HashMap<String, Object> param = new HashMap<>();
            // The page receives only the slot's h value. The timestamp is used just for the tab
            // label and the trimming above.
            param.put("h", dataSource.get(i).h);
            fragments.add(SeckillFragment.newInstance(4, param));
        }
        // Created only after the fragments list is complete, because getItem and getCount read
        // that list.
        pagerAdapter=new SeckillPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tab taps move the pager, and the page listener below moves the tab, so the two stay in
        // step.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                getViewPager(SeckillActivity.this).setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(getTabLayout(SeckillActivity.this)!=null){
                    // Selects the tab only when it differs, so a page change that started from a
                    // tab tap does not select that tab again.
                    if (getTabLayout(SeckillActivity.this).getSelectedTabPosition()!=position){
                        getTabLayout(SeckillActivity.this).getTabAt(position).select();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Deferred through the view's message queue, so the first page is selected after the tabs
        // just added have been handled.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                getViewPager(SeckillActivity.this).setCurrentItem(0);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill);
        titleView = findViewById(R.id.title_id);
        tabLayout = findViewById(R.id.xtl_seckill);
        emptyView = findViewById(R.id.empty);
        viewPager = findViewById(R.id.vp_seckill);
        titleView.setText("京东秒杀");
        findViewById(R.id.left_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load starts before the retry listener is attached. Only the callbacks change
        // the empty view's state on this path.
        loadSeckillData();

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSeckillData();
                //设置为不可点击，待返回结果再重设置为可点击
                getEmptyView(SeckillActivity.this).setEnabled(false);
            }
        });

    }
    /**
     * Pager adapter over the activity's fragments list. Pages that leave the offscreen window are
     * only hidden, not removed, and are shown again when they come back.
     */
    public class SeckillPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fragmentManager;

        public SeckillPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getFragments(SeckillActivity.this).get(position);
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The base class supplies the page, calling getItem when needed. The extra transaction
            // makes the page visible again in case destroyItem hid it earlier.
            Fragment item=(Fragment) super.instantiateItem(container, position);
            //显示fragment
            fragmentManager.beginTransaction().show(item).commitAllowingStateLoss();
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //隐藏fragment
            Fragment item = (Fragment)getFragments(SeckillActivity.this).get(position);
            // The base class's destroyItem is not called, so the fragment stays with the fragment
            // manager and is only hidden.
            fragmentManager.beginTransaction().hide(item).commitAllowingStateLoss();
        }

        @Override
        public int getCount() {
            // The count follows the list, so it is zero until setupTabs fills it.
            return getFragments(SeckillActivity.this).size();
        }
    }
}
