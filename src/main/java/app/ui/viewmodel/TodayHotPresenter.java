/*
 * Builds a tabbed pager of TodayHotFragment pages, one per category fetched from the server, under
 * a refresh layout. loadClassify fills classifyList and a parallel fragmentList with one fragment
 * per category, then notifies the pager adapter, which reads both lists by position.
 * Pull-to-refresh broadcasts TODAY_DATA_REFRESH on LiveDataBus for existing pages and only fetches
 * categories again when no fragments exist yet. The adapter hides and shows fragments instead of
 * removing them, so the presenter's list keeps each page's instance.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class TodayHotPresenter {
    private ActivityTodayHotBinding binding;
    private FragmentManager fragmentManager;
    private Context context;
    private TodayHotPagerAdapter pagerAdapter;
    /**
     * Kept index-aligned with fragmentList: position i in one matches position i in the other.
     */
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private String moduleName;
    /**
     * Filled from the moduleId argument and passed to every page under the key ToadyactivityId.
     */
    private String activityId;
    public TodayHotPresenter(ActivityTodayHotBinding binding, Context context, FragmentManager supportFragmentManager, String moduleName, String moduleId) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = supportFragmentManager;
        this.moduleName = moduleName;
        this.activityId = moduleId;
        // loadClassify runs before initView creates pagerAdapter; this relies on the response
        // callback arriving after the constructor has returned.
        loadClassify();
        initView();
    }

    private void initView() {

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });

        pagerAdapter = new TodayHotPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        // Up to three pages on each side of the current one stay attached.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.titleText.setText(moduleName);
    }


    private void onRefresh(RefreshLayout layout) {
        LiveDataBus.get().with("TODAY_DATA_REFRESH", Boolean.class).postValue(true);
        // Categories are refetched only when no page exists, e.g. after the first fetch failed;
        // otherwise the broadcast alone asks the pages to reload.
        if(fragmentList.size() == 0) {
            loadClassify();
        }
        layout.finishRefresh(100);
    }
    public void loadClassify(){
        if(NetUtil.detectAvailable(context)){
            Call<ClassifyModel> callClassify = RetrofitUtils.getService().getClassify();
            callClassify.enqueue(new RequestCallBack<ClassifyModel>(){
                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    t.toString();
                }
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    if(response.body().getStatus()==200){
                        if(response.body().getData()!=null){
                            // Both lists are cleared and rebuilt together so their sizes match;
                            // for 5 categories, 5 new fragments replace the old instances in the
                            // list.
                            getClassifyList(TodayHotPresenter.this).clear();
                            getFragmentList(TodayHotPresenter.this).clear();
                            getClassifyList(TodayHotPresenter.this).addAll(response.body().getData());
                            for(int i=0;i<getClassifyList(TodayHotPresenter.this).size();i++){
                                getFragmentList(TodayHotPresenter.this).add(new TodayHotFragment());
                            }
                            getPagerAdapter(TodayHotPresenter.this).notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
    public class TodayHotPagerAdapter extends FragmentStatePagerAdapter {
        public TodayHotPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The superclass may call getItem for a position it has not created yet; the fragment
            // is then shown in case destroyItem hid it earlier.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            getFragmentManager(TodayHotPresenter.this).beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        // Pages are hidden rather than removed, so their fragments are kept
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The fragment is looked up by position in fragmentList rather than taken from the
            // object argument.
            Fragment fragment = (Fragment) getFragmentList(TodayHotPresenter.this).get(position);
            getFragmentManager(TodayHotPresenter.this).beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        @Override
        public int getCount() {
            return getFragmentList(TodayHotPresenter.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            // Arguments go onto the presenter's existing fragment, not a new one, carrying the
            // category cid and activity id, and setmTabPos records its tab index.
            TodayHotFragment fragment = (TodayHotFragment) getFragmentList(TodayHotPresenter.this).get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify", ((ClassifyModel.DataBean) getClassifyList(TodayHotPresenter.this).get(position)).getCid());
            bundle.putString("ToadyactivityId", getActivityId(TodayHotPresenter.this));
            fragment.setArguments(bundle);
            fragment.setmTabPos(position);
            return (Fragment) getFragmentList(TodayHotPresenter.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the category names, read by the same position as the pages.
            return ((ClassifyModel.DataBean) getClassifyList(TodayHotPresenter.this).get(position)).getCname();
        }
    }

    /**
     * Static accessors the inner adapter and callbacks use; the list ones return raw types, so
     * callers cast elements themselves.
     */
    public static List getFragmentList(TodayHotPresenter presenter) {return presenter.fragmentList;}
    public static List getClassifyList(TodayHotPresenter presenter) {return presenter.classifyList;}
    public static String getActivityId(TodayHotPresenter presenter) {return presenter.activityId;}
    public static FragmentManager getFragmentManager(TodayHotPresenter presenter) {return presenter.fragmentManager;}
    public static TodayHotPagerAdapter getPagerAdapter(TodayHotPresenter presenter) {return presenter.pagerAdapter;}

}
