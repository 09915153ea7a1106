/*
 * Runs the free-order screen: it sets up pull-to-refresh, shows one of three list fragments in
 * R.id.fragment_content according to the tapped tab, fetches the free-order count and opens linked
 * screens. The constructor calls initView once, which commits the first fragment and installs
 * every click handler. loadFreeCount, refreshUser and onH5Click are left for the owner to call.
 * onClick both reads and rewrites three boolean fields, so they must match the fragment on screen.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.FreeListActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.FreeAdapter;
import com.dorvitro.xf.databinding.ActivityFreeBinding;
import com.dorvitro.xf.fragment.FreeJdFragment;
import com.dorvitro.xf.fragment.FreePddFragment;
import com.dorvitro.xf.fragment.FreeTbFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.FreeCountModel;
import com.dorvitro.xf.viewModel.FreeModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeViewModel implements View.OnClickListener {
    private static final int PAGE_SIZE = 20;
    private FreeAdapter adapter;
    private List<FreeModel.DataBean.ListBean> items = new ArrayList<>();
    private int page = START_PAGE;
    private static final int START_PAGE = 1;
    public static final boolean DISABLED = false;
    public static final boolean ENABLED = true;
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> freeCount = new ObservableField<>();
    private ActivityFreeBinding binding;
    private FreeActivity activity;

    private Context context;
    private String selectedTab = "";
    /**
     * Each flag guards taps on one tab and is true while that tab is not the current one:
     * tab2Active guards tab 1, tab1Active guards tab 2 and tab3Inactive guards tab 3. The start
     * values match tab 1 being shown.
     */
    private boolean tab2Active = false;
    private boolean tab1Active = true;
    private boolean tab3Inactive = true;
    private FreeTbFragment taobaoFragment;
    private FreeJdFragment jdFragment;
    private FreePddFragment pddFragment;
    private List<Fragment> fragments = new ArrayList<>();
    public FragmentTransaction transaction;

    public FreeViewModel(ActivityFreeBinding binding, Context context, FreeActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        initView();
    }

    private void initView() {
        // Load-more is switched off in all three forms, so this layout offers pull-to-refresh
        // only.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // 下拉刷新时通知各平台列表重新加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            LiveDataBus.get().with("FREE_REFRESH", Boolean.class).postValue(true);
            // The header closes after a fixed 100 ms delay, without waiting for the fragments to
            // finish reloading.
            refreshLayout.finishRefresh(100);
        });
        taobaoFragment = new FreeTbFragment();
        jdFragment = new FreeJdFragment();
        pddFragment = new FreePddFragment();
        // The list order does not follow the tab order: tab 1 shows index 0, tab 2 shows index 2
        // and tab 3 shows index 1.
        fragments.add(taobaoFragment);
        fragments.add(jdFragment);
        fragments.add(pddFragment);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // replace removes whatever fragment the container holds. commit schedules the change
        // rather than applying it at once.
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        // Copies whatever countText holds at construction. Values set later by loadFreeCount do
        // not pass through this call.
        binding.freeCountTv.setText(countText.get());
        Util.refreshInfo(context);
        binding.freeListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // freeCount stays null until a count request succeeds, so a tap before that passes
                // null to the list screen.
                FreeListActivity.start(getContext(), freeCount.get());
            }
        });
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);


    }

    private Context getContext() {
      return context;
    }

    public void refreshUser() {
        Util.refreshUserInfo();
    }


    /**
     * Does nothing when no network is detected, and both fields keep their previous values. A
     * reply with status 200 and data, e.g. freeCount "3" and freeNum "1", sets countText to
     * "您有3个免单 剩余：1个". Any other reply changes nothing.
     */
    public void loadFreeCount() {
    if (NetUtil.detectAvailable(context)) {
        RetrofitUtils.getService().getFreeCount().enqueue(new RequestCallBack<FreeCountModel>() {
            @Override
            public void onSuccess(Call<FreeCountModel> call, Response<FreeCountModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    countText.set("您有" + response.body().getData().getFreeCount()+"个免单 剩余："+response.body().getData().getFreeNum()+"个");
                    freeCount.set(response.body().getData().getFreeCount());
                }
            }
        });
    }

    }


    public void onH5Click(View view) {
        // The token stored under "Authorization", or "" if there is none, becomes the tCode query
        // value, followed by the type, platform and app version parameters.
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        WebActivity.start(getContext(), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type =" + " 1" + "&platform=" + "android" + "&app_Version=" + Util.getVersion(), "");

    }


    /**
     * A tap on the current tab fails its guard and commits nothing. Trace: tap tab 2, so
     * fragments[2] shows and tab1Active turns false; then tap tab 3, so fragments[1] shows and
     * tab3Inactive turns false.
     */
    @Override
    public void onClick(View v) {
        Resources resources = activity.getResources();
        switch (v.getId()) {
            case R.id.tab_layout1:
                if (tab2Active) {
                    binding.tab1Tv.setTextColor(resources.getColor(R.color.colorAccent));
                    binding.tab2Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab3Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab1Line.setVisibility(View.VISIBLE);
                    binding.tab2Line.setVisibility(View.GONE);
                    binding.tab3Line.setVisibility(View.GONE);
                    selectedTab = "";
                    tab2Active = false;
                    tab1Active = true;
                    tab3Inactive = true;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_content, fragments.get(0));
                    transaction.commit();
                }
                break;
            case R.id.tab_layout2:
                if (tab1Active) {
                    binding.tab1Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab2Tv.setTextColor(resources.getColor(R.color.colorAccent));
                    binding.tab3Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab1Line.setVisibility(View.GONE);
                    binding.tab2Line.setVisibility(View.VISIBLE);
                    binding.tab3Line.setVisibility(View.GONE);
                    selectedTab = "0";
                    tab2Active = true;
                    tab1Active = false;
                    tab3Inactive = true;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_content, fragments.get(2));
                    transaction.commit();
                }
                break;
            case R.id.tab_layout3:
                if (tab3Inactive) {
                    binding.tab1Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab2Tv.setTextColor(resources.getColor(R.color.line_black));
                    binding.tab3Tv.setTextColor(resources.getColor(R.color.colorAccent));
                    binding.tab1Line.setVisibility(View.GONE);
                    binding.tab2Line.setVisibility(View.GONE);
                    binding.tab3Line.setVisibility(View.VISIBLE);
                    selectedTab = "";
                    // Both other flags become true, so from tab 3 either tab 1 or tab 2 can be
                    // chosen next.
                    tab2Active = true;
                    tab1Active = true;
                    tab3Inactive = false;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_content, fragments.get(1));
                    transaction.commit();
                }
                break;
        }

    }
}
