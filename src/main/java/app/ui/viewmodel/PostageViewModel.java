/*
 * Drives a tabbed pager whose tabs come from the classify endpoint, with one PostageFragment per
 * returned category. The lists classifies and fragments are refilled together by loadClassify and
 * read by position in PostagePagerAdapter, so the two lists must keep the same length. The
 * constructor queues loadClassify before initViews assigns pagerAdapter, which the response
 * callback then notifies. Pull-to-refresh builds a new adapter, keeps the current page and reloads
 * the categories.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class PostageViewModel {

    private ActivityPostageBinding binding;
    private Context context;
    private String moduleName;
    private String picUrl;
    private int moduleCode;//页面类型
    private PostagePagerAdapter pagerAdapter;
    private List<ClassifyModel.DataBean> classifies = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public PostageViewModel(ActivityPostageBinding binding, Context context, FragmentManager fragmentManager, int moduleCode,String picUrl,String moduleName) {
        this.binding = binding;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.moduleCode = moduleCode;
        this.picUrl = picUrl;
        this.moduleName = moduleName;
        loadClassify();
        initViews();

    }

    /**
     * Shows the image from picUrl when one is given and otherwise the text moduleName, so exactly
     * one of ivTitle and tvTitle is visible.
     */
    private void initViews() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener((refreshLayout)->{
            onRefresh(refreshLayout);
        });
        pagerAdapter = new PostagePagerAdapter(fragmentManager);
        binding.vp.setAdapter(pagerAdapter);
        // A limit of 3 keeps up to three pages on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);
        if(StringUtil.isNotNull(picUrl)){
            Glide.with(context).load(picUrl).into(binding.ivTitle);
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText(moduleName);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivTitle.setVisibility(View.GONE);

        }
    }

    /**
     * Remembers the current page and swaps in a new adapter so the pager drops its cached fragment
     * state, then restores the page and reloads the categories. finishRefresh(100) ends the
     * spinner after 100 ms without waiting for the response.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        int position = binding.vp.getCurrentItem();
        pagerAdapter = new PostagePagerAdapter(fragmentManager);
        binding.vp.setAdapter(pagerAdapter);
        binding.vp.setOffscreenPageLimit(3);
        binding.tablayout.setupWithViewPager(binding.vp);
        binding.vp.setCurrentItem(position);
        loadClassify();
        refreshLayout.finishRefresh(100);
    }
    /**
     * The page count comes from fragments, while titles and arguments come from classifies at the
     * same position.
     */
    public class PostagePagerAdapter extends FragmentStatePagerAdapter {

        public PostagePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return  fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The stored fragment is reused and gets a new Bundle on each getItem call. Example:
            // position 2 receives classifies.get(2).getCid() under "classify" and moduleCode under
            // "moduleCode".
            PostageFragment fragment = (PostageFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify",classifies.get(position).getCid());
            bundle.putInt("moduleCode", moduleCode);
            fragment.setArguments(bundle);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifies.get(position).getCname();
        }

        /**
         * POSITION_NONE makes each notifyDataSetChanged drop and recreate every page, so a reload
         * with new categories replaces the old tabs.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
    public void loadClassify(){
        // Without a network connection nothing is requested and the current tabs stay.
        if(NetUtil.detectAvailable(context)){
            RetrofitUtils.getService()
                    .getClassify()
                    .enqueue(new RequestCallBack<ClassifyModel>() {
                        @Override
                        public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                            if (response.body().getStatus() == 200) {
                                if(response.body().getData()!=null) {
                                    // Both lists are cleared and refilled in one step so each
                                    // index pairs a category with its fragment. A non-200 status
                                    // or null data leaves the old tabs in place.
                                    classifies.clear();
                                    fragments.clear();
                                    classifies.addAll(response.body().getData());
                                    for (int i = 0; i < classifies.size(); i++) {
                                        PostageFragment fragment = new PostageFragment();
                                        fragments.add(fragment);
                                    }
                                    pagerAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ClassifyModel> call, Throwable t) {
                            t.toString();
                        }
                    });
        }

    }
}
