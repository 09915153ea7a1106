/*
 * Runs the free-order screen. It holds a header showing free-order counts and three tabs that swap
 * fragments in R.id.fragment_content. Pull-to-refresh does not load data here. It posts true on
 * the LiveDataBus channel "FREE_REFRESH" for listeners to react to, and load-more is switched off.
 * req_count fills the two observable count fields. A tap on reLayout1 passes the raw count to
 * FreeListActivity. onClick uses the isTab flags so that only a tap on an unselected tab recolours
 * the tabs and replaces the fragment.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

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

public class FreeCtrl implements View.OnClickListener {

    private ActivityFreeBinding binding;
    private Context context;
    private FreeActivity activity;
    private List<FreeModel.DataBean.ListBean> list = new ArrayList<>();
    private FreeAdapter freeAdapter;

    private FreeTbFragment freeTbFragment;
    private FreeJdFragment freeJdFragment;
    private FreePddFragment freePddFragment;

    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    private static final int ORIGINAL_PAGE_INDEX = 1;
    private static final int PAGE_STEP = 20;
    private int pageSize = 1;


    /**
     * count holds the sentence shown to the user, and count1 holds the raw free count. req_count
     * sets both and they keep their values until it succeeds again.
     */
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> count1 = new ObservableField<>();
    /**
     * Becomes "0" when the second tab is chosen and "" for the other two.
     */
    private String sort = "";

    /**
     * Rebuilt for each switch, because a FragmentTransaction can be committed only once.
     */
    public FragmentTransaction transaction;


    /**
     * A false flag marks the selected tab and true means a tap will switch to it. Only one flag is
     * false at a time, and tab 1 starts selected to match fragment 0.
     */
    private boolean isTab1 = false;//false表示已选中
    private boolean isTab2 = true;
    private boolean isTab3 = true;


    /**
     * In order: index 0 FreeTbFragment, 1 FreeJdFragment, 2 FreePddFragment. They are created once
     * and reused on every switch.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FreeCtrl(ActivityFreeBinding binding, Context context, FreeActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        init();
    }

    private void init() {



        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The refresh indicator closes after 100 ms and does not wait for any listener on
        // "FREE_REFRESH".
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            LiveDataBus.get().with("FREE_REFRESH",Boolean.class).postValue(true);

            refreshlayout.finishRefresh(100);
        });
        freeTbFragment = new FreeTbFragment();
        freeJdFragment = new FreeJdFragment();
        freePddFragment = new FreePddFragment();
        fragments.add(freeTbFragment);
        fragments.add(freeJdFragment);
        fragments.add(freePddFragment);
        transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content,fragments.get(0));
        transaction.commit();

        // Copies count once at construction, before req_count has set it. setText does not follow
        // later changes to the field.
        binding.freeCount.setText(count.get());



        Util.refreshInfo(context);

        binding.reLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // count1 is still unset if req_count has not yet succeeded.
                FreeListActivity.callMe(context, count1.get());
            }
        });
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);

    }


    public void refreh() {
        Util.refreshUserInfo();
    }

    // 打开H5页面，tCode 为登录后保存的 token
    public void toWeb(View view) {
        // With no saved token the default "" leaves tCode empty. The query follows the '#', so it
        // goes to the page's client-side script and is not sent to the server.
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        String url = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion();
        WebActivity.callMe(context, url, "");

    }


    /**
     * Offline it returns with no message. Example: a free count of "3" and a free number of "1"
     * give count "您有3个免单 剩余：1个" and count1 "3". A failure or non-200 status leaves both fields as
     * they were.
     */
    public void req_count() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFreeCount().enqueue(new RequestCallBack<FreeCountModel>() {
                @Override
                public void onSuccess(Call<FreeCountModel> call, Response<FreeCountModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {

                        count.set("您有" + response.body().getData().getFreeCount() + "个免单 剩余：" + response.body().getData().getFreeNum() + "个");
                        count1.set(response.body().getData().getFreeCount());

                    }
                }
            });
        }

    }


    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected falls through with no change, so its fragment
        // is not replaced again. The chosen tab gets colorAccent and its indicator line, and the
        // others get line_black.
        switch (v.getId()){
            case R.id.tab_layout1:
                if(isTab1){

                    binding.tab1.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    binding.tab2.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.tab3.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.lin1.setVisibility(View.VISIBLE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.GONE);
                    sort = "";
                    isTab1 = false;
                    isTab2 = true;
                    isTab3 = true;
                    transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_content,fragments.get(0));
                    transaction.commit();
                }
                break;
            // The second tab shows fragments index 2, which is FreePddFragment.
            case R.id.tab_layout2:
                if(isTab2){

                    binding.tab1.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.tab2.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    binding.tab3.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.VISIBLE);
                    binding.lin3.setVisibility(View.GONE);
                    sort = "0";
                    isTab1 = true;
                    isTab2 = false;
                    isTab3 = true;
                    transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_content,fragments.get(2));
                    transaction.commit();
                }
                break;
            // The third tab shows fragments index 1, which is FreeJdFragment.
            case R.id.tab_layout3:
                if(isTab3){
                    binding.tab1.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.tab2.setTextColor(activity.getResources().getColor(R.color.line_black));
                    binding.tab3.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.VISIBLE);
                    sort = "";
                    isTab1 = true;
                    isTab2 = true;
                    isTab3 = false;
                    transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_content,fragments.get(1));
                    transaction.commit();
                }
                break;

        }
    }




}
