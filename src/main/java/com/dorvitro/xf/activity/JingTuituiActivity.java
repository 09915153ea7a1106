/*
 * Builds a shopping page with a pull-to-refresh header holding a banner carousel, a five-column
 * grid of shortcut modules and a tab strip whose pages are per-category fragments. On creation the
 * refresh layout auto-refreshes. Each refresh requests the modules and the banner, then either
 * loads the categories when no tab fragments exist yet or asks the visible fragment to reload.
 * Network callbacks reach activity state through static accessors that take the activity, and the
 * titles and fragments lists are shared index-for-index with the pager adapter. Module taps,
 * banner taps and the header button lead to other screens, or resolve a goods link through a
 * remote call and then open it.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.GrideJingtuituiAdapter;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.fragment.JingTuituiFragment;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.GlideImageLoader;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.JdBannerModel;
import com.dorvitro.xf.viewModel.JdModuleModel;
import com.dorvitro.xf.viewModel.JdTypeModel;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class JingTuituiActivity extends BaseActivity implements View.OnClickListener {
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private Banner banner;
    private RecyclerView listRecycler, moduleRecycler;
    private TabPagerAdapter pagerAdapter;
    private GrideJingtuituiAdapter moduleAdapter;

    /**
     * Tab titles and their fragments: index i of each belongs to the same category, and loadTypes
     * clears and refills both together so getCount and getPageTitle stay aligned.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<JingTuituiFragment> fragments = new ArrayList<>();
    /**
     * Link opened by the header button; it is set from a status-200 module response or by
     * setJdUrl, and it is null until then.
     */
    private String jdUrl;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private TextView goButton;
    /**
     * Container of goButton; it is made visible only when a module response carries non-empty link
     * text.
     */
    private View goLayout;

    /**
     * Needs no intent extras; everything shown is fetched after creation.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, JingTuituiActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingtuitui);
        // Records this screen as the current page type in the application before anything loads.
        MyApplication.setPageType(PageType.JINGTUITUI);
        ImmersionBar.with(this).navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f).init();

        goButton = findViewById(R.id.iv_gojd);
        goButton.setOnClickListener(this);
        goLayout = findViewById(R.id.layout_go);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.layout1).setOnClickListener(this);
        emptyView = findViewById(R.id.layout_empty);
        // Tapping the empty placeholder retries through loadData, which checks connectivity first
        // and then reloads categories, modules and banner.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAll(JingTuituiActivity.this);
            }
        });
        refreshLayout = findViewById(R.id.srl_jing_top);
        // Each pull reloads the modules and the banner. Categories are fetched only while no tab
        // fragments exist; otherwise only the visible tab's fragment reloads, so the tabs and the
        // selected position survive a refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadModules();
                loadBanner();
                if (getFragments(JingTuituiActivity.this).isEmpty()) {
                    loadTypes();
                } else {
                    // The current pager item can index the fragments list because the adapter's
                    // getItem reads that same list.
                    JingTuituiFragment tui = (JingTuituiFragment) getFragments(JingTuituiActivity.this).get(getViewPager(JingTuituiActivity.this).getCurrentItem());
                    if (tui != null) {
                        tui.refreshData();
                    }
                }
            }
        });
        viewPager = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.tabLayout);
        banner = findViewById(R.id.banner_jingtuitui);
        moduleRecycler = findViewById(R.id.rec_banner_jingtuitui);
        // Five module icons per grid row.
        GridLayoutManager manager = new GridLayoutManager(getHostContext(), 5);
        moduleRecycler.setLayoutManager(manager);
        // Starts empty; loadModules replaces the items with setNewData.
        moduleAdapter = new GrideJingtuituiAdapter(R.layout.item_jingang_jingtuitui, new ArrayList<>());
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JdModuleModel.JdModule jdModule = (JdModuleModel.JdModule) adapter.getItem(position);
                // linkType picks the action. 0 maps a fixed code in moduleLink to an in-app screen
                // ("1" and "3" both open JdNineSiftActivity, with different mode strings). 1
                // treats moduleLink as a goods link resolved by fetchGoodsPromUrl. 2 opens it in
                // WebActivity with Util.parameter() appended. Any other type or code does nothing.
                switch (jdModule.linkType) {
                    case 0:
                        if ("1".equals(jdModule.moduleLink)) {
                            JdNineSiftActivity.start(JingTuituiActivity.this, "nineSift");
                        } else if ("2".equals(jdModule.moduleLink)) {
                            JdDeliveryActivity.start(JingTuituiActivity.this);
                        } else if ("3".equals(jdModule.moduleLink)) {
                            JdNineSiftActivity.start(JingTuituiActivity.this, "passList");
                        } else if ("4".equals(jdModule.moduleLink)) {
                            SeckillActivity.start(JingTuituiActivity.this);
                        } else if ("5".equals(jdModule.moduleLink)) {
                            GoodBrandActivity.start(JingTuituiActivity.this);
                        }
                        break;
                    case 1:
                        openGoodsLink(JingTuituiActivity.this, "", jdModule.moduleLink, "");
                        break;
                    case 2:
                        WebActivity.start(JingTuituiActivity.this, jdModule.moduleLink + Util.parameter(), "");
                        break;
                }
            }
        });
        moduleRecycler.setAdapter(moduleAdapter);
        initViews();
        setupBanner();
        // Triggers the refresh listener above, which performs the first load; setupBanner runs
        // before it so the carousel is configured before banner data can arrive.
        refreshLayout.autoRefresh();
    }

    private void initViews() {
    }

    /**
     * Without a network this only shows a toast and leaves the refresh and empty states as they
     * are. Unlike a pull refresh, it always refetches categories, which rebuilds the tabs.
     */
    private void loadData() {
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        loadTypes();
        loadModules();
        loadBanner();
    }

    /**
     * The banner is hidden on either failure callback or on a body status other than 200. Only
     * status 200 shows it and passes the list to showBanners, which hides it again if the list is
     * empty.
     */
    public void loadBanner() {
        RetrofitUtils.getService().getJdBanner().enqueue(new RequestCallBack<JdBannerModel>() {
            @Override
            public void onFailure(Call<JdBannerModel> call, Throwable t) {
                super.onFailure(call, t);
                getBanner(JingTuituiActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void onFailed(Call<JdBannerModel> call, Response<JdBannerModel> response) {
                super.onFailed(call, response);
                getBanner(JingTuituiActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<JdBannerModel> call, Response<JdBannerModel> response) {
                JdBannerModel model = response.body();
                if (model.status == 200) {
                    getBanner(JingTuituiActivity.this).setVisibility(View.VISIBLE);
                    showBanners(model.data.list);
                } else {
                    getBanner(JingTuituiActivity.this).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Finishes the pull refresh as soon as this response arrives, whether it succeeds or fails, so
     * the spinner does not wait for the banner or the categories. A successful response finishes
     * it as successful even when the body status is not 200.
     */
    public void loadModules() {
        RetrofitUtils.getService().getJdModule().enqueue(new RequestCallBack<JdModuleModel>() {
            @Override
            public void onFailure(Call<JdModuleModel> call, Throwable t) {
                super.onFailure(call, t);
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(false);
            }

            @Override
            public void onFailed(Call<JdModuleModel> call, Response<JdModuleModel> response) {
                super.onFailed(call, response);
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(false);
            }

            @Override
            public void onSuccess(Call<JdModuleModel> call, Response<JdModuleModel> response) {
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(true);
                JdModuleModel model = response.body();
                if (model.status == 200) {
                    jdUrl = model.data.url;
                    // The header button gets its text only when jdLinkText is non-empty; an empty
                    // value leaves both the layout and the text unchanged.
                    if (!TextUtils.isEmpty(model.data.jdLinkText)) {
                        getGoLayout(JingTuituiActivity.this).setVisibility(View.VISIBLE);
                        getGoButton(JingTuituiActivity.this).setText(model.data.jdLinkText);
                    }
                    getModuleAdapter(JingTuituiActivity.this).setNewData(model.data.list);
                }
            }
        });
    }

    /**
     * Builds one tab per category. Failures show the empty placeholder. On success the placeholder
     * is hidden and the tabs are shown, but null data shows the placeholder again, and an empty
     * list keeps the existing tabs.
     */
    public void loadTypes() {
        RetrofitUtils.getService().getGoodsType().enqueue(new RequestCallBack<JdTypeModel>() {

            @Override
            public void onFailure(Call<JdTypeModel> call, Throwable t) {
                super.onFailure(call, t);
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(false);
                getEmptyView(JingTuituiActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(Call<JdTypeModel> call, Response<JdTypeModel> response) {
                super.onFailed(call, response);
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(false);
                getEmptyView(JingTuituiActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<JdTypeModel> call, Response<JdTypeModel> response) {
                getEmptyView(JingTuituiActivity.this).setVisibility(View.GONE);
                getTabLayout(JingTuituiActivity.this).setVisibility(View.VISIBLE);
                getRefreshLayout(JingTuituiActivity.this).finishRefresh(true);
                if (response.body().data == null) {
                    getEmptyView(JingTuituiActivity.this).setVisibility(View.VISIBLE);
                    return;
                }
                List<JdTypeModel.DataDTO.ListDTO> list = response.body().data.list;
                if (list.isEmpty()) {
                    return;
                }
                // Clearing both lists first makes a repeat load replace the tabs instead of
                // appending duplicates; for example, three categories give three titles and three
                // fragments, each built with its category id.
                getTitles(JingTuituiActivity.this).clear();
                getFragments(JingTuituiActivity.this).clear();
                for (int i = 0; i < list.size(); i++) {
                    getTitles(JingTuituiActivity.this).add(list.get(i).name);
                    JingTuituiFragment fragment = JingTuituiFragment.newInstance(list.get(i).id, "");
                    getFragments(JingTuituiActivity.this).add(fragment);
                }
                // A fresh adapter is built over the refilled lists and attached, then the tab
                // layout is bound to the pager so the tab labels come from getPageTitle.
                setPagerAdapter(JingTuituiActivity.this, new TabPagerAdapter(getSupportFragmentManager()));
                getViewPager(JingTuituiActivity.this).setAdapter(getPagerAdapter(JingTuituiActivity.this));
                getTabLayout(JingTuituiActivity.this).setupWithViewPager(getViewPager(JingTuituiActivity.this));
            }
        });
    }

    /**
     * Configures the carousel once: style and indicator gravity are passed as the library's int
     * values, images load through GlideImageLoader, and slides auto-advance every 3000 ms.
     */
    public void setupBanner() {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setDelayTime(3000);
    }

    /**
     * The click listener is replaced on every call and captures the list it was given, so position
     * always indexes the items currently shown.
     */
    public void showBanners(List<JdBannerModel.JdBanner> banners) {
        if (banners.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.update(banners);
        //点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                openGoodsLink(JingTuituiActivity.this, "", banners.get(position).link, "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the three views registered in onCreate: back closes the page, the header button
        // opens jdUrl, and the search bar opens SearchActivity with the value 3.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_gojd:
                Util.goJD(this, jdUrl);
                break;
            case R.id.layout1:
                SearchActivity.start(this, 3);
                break;
        }
    }

    /**
     * Requests a goods link for the given item, with the last request argument fixed at 16. The
     * link is opened with Util.goJD only when the body status is 200 and data is non-null;
     * otherwise nothing is opened here.
     */
    private void fetchGoodsPromUrl(String skuId, String materialUrl, String positionId) {
        RetrofitUtils.getService().getJdGoodsPromUrl(skuId, materialUrl, positionId, 16).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        Util.goJD(JingTuituiActivity.this, response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * Serves pages from the activity's fragments and titles lists, so those lists must only be
     * refilled together with a new adapter being set. A page is shown in instantiateItem, and
     * destroyItem only hides it instead of calling the superclass removal, so off-screen fragments
     * stay attached.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The same manager passed to the superclass, kept for the show and hide transactions.
         */
        private FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            //得到缓存的fragment
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            //使用缓存的fragment显示
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            // commitAllowingStateLoss lets the show run even after state has been saved, at the
            // cost that the transaction may be lost on restore.
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //得到需要切换的fragment
            Fragment fragment = (Fragment) getFragments(JingTuituiActivity.this).get(position);
            //隐藏这个fragment
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        @Override
        public int getCount() {
            // The count follows the live fragments list.
            return getFragments(JingTuituiActivity.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getFragments(JingTuituiActivity.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) getTitles(JingTuituiActivity.this).get(position);
        }
    }

    /**
     * Static entry used by the empty-view click; it delegates to loadData.
     */
    public static void refreshAll(JingTuituiActivity activity) {
        activity.loadData();
    }

    /**
     * Returns the field itself as a raw list, so callers that clear or add to it change what the
     * pager adapter sees.
     */
    public static ArrayList getFragments(JingTuituiActivity activity) {
        return activity.fragments;
    }

    public static View getGoLayout(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.goLayout;
    }

    public static TextView getGoButton(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.goButton;
    }

    public static GrideJingtuituiAdapter getModuleAdapter(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.moduleAdapter;
    }

    public static Banner getBanner(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.banner;
    }

    public static ViewPager getViewPager(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.viewPager;
    }

    /**
     * Forwards its arguments in order to fetchGoodsPromUrl; callers in this class pass empty first
     * and last arguments, with the link as materialUrl.
     */
    public static void openGoodsLink(JingTuituiActivity jingTuituiActivity, String s, String materialUrl, String couponUrl) {
        jingTuituiActivity.fetchGoodsPromUrl(s, materialUrl, couponUrl);
    }

    public static ArrayList getTitles(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.titles;
    }

    public static View getEmptyView(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.emptyView;
    }

    public static XTabLayout getTabLayout(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.tabLayout;
    }

    public static SmartRefreshLayout getRefreshLayout(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.refreshLayout;
    }

    public static TabPagerAdapter getPagerAdapter(JingTuituiActivity jingTuituiActivity) {
        return jingTuituiActivity.pagerAdapter;
    }

    /**
     * Stores the adapter on the activity and returns it.
     */
    public static TabPagerAdapter setPagerAdapter(JingTuituiActivity jingTuituiActivity, TabPagerAdapter tabPagerAdapter) {
        jingTuituiActivity.pagerAdapter = tabPagerAdapter;
        return tabPagerAdapter;
    }

    /**
     * Overwrites the link used by the header button and returns it.
     */
    public static String setJdUrl(JingTuituiActivity jingTuituiActivity, String link) {
        jingTuituiActivity.jdUrl = link;
        return link;
    }
}
