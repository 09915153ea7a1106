/*
 * Builds a tabbed history screen. It fills parallel lists of page titles and CollectionsFragment
 * pages, binds them to the ViewPager through the inner adapter, and links the TabLayout to that
 * pager. Selecting a tab maps its position to a string key, stores the key in selectedTab and
 * posts true on the LiveDataBus channel named by that key. The back button finishes the activity
 * held weakly. toggleEditMode flips a flag that sets the edit button text and the first page's
 * delete mode. All wiring runs in the constructor, so the binding and fragment manager must be
 * usable when the controller is built.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.databinding.ActivityMyHistoryBinding;
import com.dorvitro.xf.fragment.CollectionsFragment;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史页面控制器
 * 负责管理Tab的显示和切换
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class HistoryPageController {

    // UI绑定对象
    private ActivityMyHistoryBinding binding;

    // 上下文环境
    private Context context;

    // Fragment管理器
    private FragmentManager fragmentManager;

    // Activity引用（用于返回操作）
    private WeakReference<Context> activityRef;

    // Tab数据
    private List<String> titles = new ArrayList<>();
    /**
     * Kept parallel to titles: the adapter reads both lists by the same position, so they need the
     * same length.
     */
    private List<CollectionsFragment> fragments = new ArrayList<>();

    // 当前选中的Tab
    private String selectedTab = null;

    // 编辑模式
    private boolean editMode = false;

    // Tab类型
    private int tabType;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param binding UI绑定对象
     * @param fragmentManager Fragment管理器
     * @param tabType 初始Tab类型（0:收藏, 1:足迹）
     */
    public HistoryPageController(Context context, ActivityMyHistoryBinding binding,
                                 FragmentManager fragmentManager, int tabType) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.tabType = tabType;
        // Holds the same context weakly. onBackClick casts it to MyHistoryActivity, so the context
        // passed in is expected to be that activity.
        this.activityRef = new WeakReference<>(context);

        // 初始化
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 初始化Tab数据
        titles.add("我的收藏");
        // The lists are filled before the adapter is set, because the pager asks for getCount and
        // getItem as soon as it gets an adapter.
        fragments.add(CollectionsFragment.newInstance());

        // 设置适配器
        binding.viewPager.setAdapter(new HistoryPagerAdapter(fragmentManager));
        // Tabs are built from the adapter's page titles, one for each entry in titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 如果指定了足迹Tab，直接切换
        if (tabType == 1) {
            // The tab listener is only added further down, so this jump would not reach it. The
            // key is therefore set and posted here directly.
            binding.viewPager.setCurrentItem(1);
            selectedTab = "INTO_HISTORY";
            LiveDataBus.get().with(selectedTab, Boolean.class).postValue(true);
        }

        // 设置返回按钮
        binding.backBtn.setOnClickListener(this::onBackClick);

        // Tab切换监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to the collection key. Position 1 maps to the history key and
                // also records an analytics event. Any other position keeps the previous key,
                // which is then posted again.
                switch (tab.getPosition()) {
                    case 0:
                        // 收藏Tab
                        selectedTab = "INTO_COLLECTION";
                        break;
                    case 1:
                        // 足迹Tab
                        MobclickAgent.onEvent(getContext(HistoryPageController.this), "footprint");
                        selectedTab = "INTO_HISTORY";
                        break;
                    default:
                        break;
                }

                // 通知Fragment加载数据
                if (selectedTab != null) {
                    // Skipped while no key has been chosen, which can only happen when the first
                    // selection lands on a position other than 0 or 1.
                    LiveDataBus.get().with(selectedTab, Boolean.class).postValue(true);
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
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        ((MyHistoryActivity) activityRef.get()).finish();
    }

    /**
     * 切换编辑模式
     */
    public void toggleEditMode() {
        // Each call flips the mode. The button shows the done label while editing and the manage
        // label otherwise.
        editMode = !editMode;
        if (editMode) {
            binding.editBtn.setText("完成");
        } else {
            binding.editBtn.setText("管理");
        }

        // 通知Fragment进入/退出编辑模式
        if (!fragments.isEmpty() && fragments.get(0) != null) {
            // Only the first page receives the edit flag. The guard keeps an empty list, or a null
            // first entry, from being used.
            fragments.get(0).setAdapterDelete(editMode);
        }
    }

    /**
     * Fragment适配器
     */
    public class HistoryPagerAdapter extends FragmentStatePagerAdapter {
        public HistoryPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count, items and titles are read through the static accessors on every call, so the
            // adapter always reflects the controller's current lists.
            return getFragments(HistoryPageController.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments(HistoryPageController.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTitles(HistoryPageController.this).get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed and rebuild it
            // on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    // 静态方法：读写私有成员变量（用于内部类访问）
    public static String getSelectedTab(HistoryPageController controller) {
        return controller.selectedTab;
    }

    /**
     * Stores the key without posting it on the bus, so no observer hears of the change. It returns
     * the key it stored.
     */
    public static String setSelectedTab(HistoryPageController controller, String tab) {
        controller.selectedTab = tab;
        return tab;
    }

    public static Context getContext(HistoryPageController controller) {
        return controller.context;
    }

    public static List<CollectionsFragment> getFragments(HistoryPageController controller) {
        return controller.fragments;
    }

    public static List<String> getTitles(HistoryPageController controller) {
        return controller.titles;
    }
}
