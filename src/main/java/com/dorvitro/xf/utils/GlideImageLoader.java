/*
 * Gives the banner widget rounded image views and loads each banner item into them with Glide,
 * choosing the image source by the item's runtime type.
 */
package com.dorvitro.xf.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.JdBannerModel;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public ImageView createImageView(Context context) {
        // Every banner slot is a RoundedImageView with corner radius 10.
        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setCornerRadius(10f);
        return roundedImageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is bound to the application instance, so loads follow the app's lifecycle rather
        // than an activity's. thumbnail(0.1f) first shows a tenth-size version while the full
        // image loads. JdBanner images keep Glide's default caching.
        if (path instanceof JdBannerModel.JdBanner) {
            JdBannerModel.JdBanner banner = (JdBannerModel.JdBanner) path;
            Glide.with(MyApplication.getInstance())
                    .load(banner.bannerImg)
                    .thumbnail(0.1f)
                    .into(imageView);
        } else if (path instanceof String) {
            //直接这些数据类型就可以，需要转换类型自己转换
            Glide.with(MyApplication.getInstance())
                    .load((String) path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.1f)
                    .into(imageView);
        }else if (path instanceof FreeBannerModel.DataBean.BannerListBean) {
            FreeBannerModel.DataBean.BannerListBean bean = (FreeBannerModel.DataBean.BannerListBean) path;
            // Like plain strings, these pictures bypass both memory and disk caches, so each
            // display fetches again. Any other item type leaves the view unchanged.
            Glide.with(MyApplication.getInstance()).load(bean.getMainPictureUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }
}
