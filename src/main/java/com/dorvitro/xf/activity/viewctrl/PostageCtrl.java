/*
 * Builds a tabbed page screen. The constructor starts an async fetch of categories, then init
 * installs a ViewPager adapter, links the TabLayout to it and shows either a header image or the
 * module name. When the response arrives, stringList and fragments are refilled in step, one
 * PostageFragment per category, and the adapter is notified. getItem then passes each fragment its
 * category id and moduleCode through arguments. Pull-to-refresh rebuilds the adapter at the
 * current page and fetches the categories again. req_title runs before init creates adapter1; this
 * works because the enqueued callback runs only after the constructor has returned.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.databinding.ActivityPostageBinding;
import com.dorvitro.xf.fragment.PostageFragment;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.ClassifyModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PostageCtrl {
    private Context context;
    private ActivityPostageBinding binding;
    private FragmentManager fragmentManager;
    /**
     * stringList and fragments always have the same length and are index-aligned, because getItem
     * and getPageTitle read both at the same position.
     */
    private List<ClassifyModel.DataBean> stringList=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private MyPagerAdapter adapter1;
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    public PostageCtrl(ActivityPostageBinding binding, Context context, FragmentManager fragmentManager, int moduleCode, String picUrl, String moduleName) {
        this.binding=binding;
        this.context=context;
        this.fragmentManager=fragmentManager;
        this.moduleCode=moduleCode;
        this.picUrl=picUrl;
        this.moduleName=moduleName;
        req_title();
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // A fresh adapter is set before fetching again, so the ViewPager drops its old pages. The
        // saved position is restored after setupWithViewPager. The refresh indicator closes after
        // 100 ms without waiting for the response.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            int position=binding.vp.getCurrentItem();
            adapter1 = new MyPagerAdapter(fragmentManager);
            binding.vp.setAdapter(adapter1);
            binding.vp.setOffscreenPageLimit(3);
            binding.tablayout.setupWithViewPager(binding.vp);
            binding.vp.setCurrentItem(position);
            req_title();
            refreshLayout.finishRefresh(100);
        } );
        adapter1 = new MyPagerAdapter(fragmentManager);
        binding.vp.setAdapter(adapter1);
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);

        // picUrl takes precedence: when it is set, the image header is shown and the text title is
        // hidden; otherwise moduleName is shown as text.
        if (StringUtil.isNotNull(picUrl)){
            Glide.with(context).load(picUrl).into(binding.ivTitle);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText(moduleName);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivTitle.setVisibility(View.GONE);
        }

    }

    public void req_title(){
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    // Both lists are cleared and refilled only for a status 200 response with
                    // data, so a rejected or failed fetch leaves the current tabs as they are.
                    if (response.body().getStatus() == 200 && response.body().getData() != null){
                        stringList.clear();
                        fragments.clear();

                        stringList.addAll(response.body().getData());

                        for (int i=0;i<stringList.size();i++){
                            fragments.add(new PostageFragment());
                        }

                        adapter1.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    Log.d("TodayHotFragment", t.toString());
                }
            });
        }
    }

    // ViewPager的适配器
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reuses the prebuilt fragment at this position and sets its arguments on every call, from
         * the matching category. For example, with three categories, position 2 gets the third
         * category's cid.
         */
        @Override
        public Fragment getItem(int position) {
            PostageFragment newGoodFragment = (PostageFragment) fragments.get(position);

            Bundle bundle = new Bundle();
            bundle.putInt("classify", stringList.get(position).getCid());
            bundle.putInt("moduleCode",moduleCode);
            newGoodFragment.setArguments(bundle);

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position).getCname();
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged treat every page as removed. Pages
         * are then rebuilt from the refilled lists instead of keeping the old fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
