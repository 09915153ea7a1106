/*
 * Shows one goods image in a banner page, loading the URL passed as the "IMAGES_URL" argument into
 * the goodsPic view with Glide.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.FragmentGoodsBannerBinding;

public class GoodsBannerFragment extends BaseFragment {

    private FragmentGoodsBannerBinding binding;
    private String imageUrl;



    private void init() {
        // Uses the application context and skips both memory and disk caching, so every creation
        // fetches the image again; thumbnail(0.1f) first shows a tenth-size version.
        Glide.with(MyApplication.getAppContext())
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .into(binding.goodsPic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_banner, container, false);
        Bundle bundle = getArguments();
        if(bundle != null) {
            imageUrl = bundle.getString("IMAGES_URL");
        }
        // Must follow the argument read, because init loads whatever imageUrl holds at that
        // moment.
        init();
        return binding.getRoot();
    }
}
