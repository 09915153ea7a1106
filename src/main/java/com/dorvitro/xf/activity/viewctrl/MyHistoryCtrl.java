/*
 * Builds the history screen's ViewPager and tabs from parallel lists of titles and
 * CollectionsFragment pages. Selecting a tab posts a Boolean event on LiveDataBus under a key
 * named after that tab, so listeners can refresh. The manage button toggles delete mode, which is
 * passed to the first page only.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.databinding.ActivityMyHistoryBinding;
import com.dorvitro.xf.fragment.CollectionsFragment;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyHistoryCtrl {
    private ActivityMyHistoryBinding binding;
    /**
     * Parallel to fragments: getPageTitle and getItem index both lists by the same position, so
     * they must stay the same length.
     */
    private List<String> stringList = new ArrayList<>();
    private List<CollectionsFragment> fragments = new ArrayList<>();
    private Context context;
    private FragmentManager childFragmentManager;
    private int type;
    /**
     * Key of the last posted event; it stays null until type is 1 or a tab at index 0 or 1 is
     * selected.
     */
    private String key = null;

    /**
     * The back button casts this reference to MyHistoryActivity, so the context passed in must be
     * that activity.
     */
    private WeakReference<Context> mContext;
    private boolean isShow = false;

    public MyHistoryCtrl(Context context, ActivityMyHistoryBinding binding, FragmentManager childFragmentManager, int type){
        this.binding = binding;
        this.context = context;
        this.childFragmentManager = childFragmentManager;
        this.type = type;
        mContext = new WeakReference<>(context);
        initFragments();
    }

    private void initFragments() {
        stringList.add("我的收藏");

        fragments.add(CollectionsFragment.newInstance());
        binding.vp.setAdapter(new MyPagerAdapter(childFragmentManager));
        binding.tablayout.setupWithViewPager(binding.vp);
        // Type 1 jumps to page 1 and immediately posts true under "INTO_HISTORY".
        if(type == 1){
            binding.vp.setCurrentItem(1);
            key = "INTO_HISTORY";
            LiveDataBus.get().with(key, Boolean.class).postValue(true);
        }

        binding.ivBack.setOnClickListener((click)->{
            ((MyHistoryActivity) mContext.get()).finish();
        });

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        key = "INTO_COLLECTION";
                        break;
                    case 1:
                        MobclickAgent.onEvent(context, "footprint");
                        key = "INTO_HISTORY";
                        break;
                    // Leaves key unchanged, so selecting a tab beyond index 1 posts the previously
                    // set key again.
                    default:
                        break;
                }
                if(key != null){
                    LiveDataBus.get().with(key, Boolean.class).postValue(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each call flips the mode: the label shows "完成" while delete mode is on and "管理" when it is
     * off.
     */
    public void isSHowDelete() {
        isShow = !isShow;
        if(isShow){
            binding.tvManage.setText("完成");
        }else {
            binding.tvManage.setText("管理");
        }

        if(!fragments.isEmpty()){
            if(fragments.get(0) != null){
                fragments.get(0).setAdapterDelete(isShow);
            }
        }
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return stringList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged, so all pages are rebuilt.
            return POSITION_NONE;
        }
    }
}
