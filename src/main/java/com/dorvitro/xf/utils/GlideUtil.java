/*
 * Thin wrappers around Glide that load only when the URL check passes, differing in disk caching,
 * a rounded-corner transform and an activity-destroyed guard.
 */
package com.dorvitro.xf.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.RoundedCornersTransform;

public class GlideUtil {

    /**
     * Caches the transformed result on disk (RESOURCE) and rounds corners with radius 10. When the
     * URL check fails, the view keeps whatever it showed.
     */
    public static void load(Context mContext, String url, ImageView imageView){
        if (StringUtil.isNotNull(url) && StringUtil.isNotNull(url)){

            Glide.with(mContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new RoundedCornersTransform(mContext,10))
                    .into(imageView);
        }
    }

    /**
     * Same disk caching as load, but without the corner transform.
     */
    public static void load2(Context mContext, String url, ImageView imageView){
        if (StringUtil.isNotNull(url) && StringUtil.isNotNull(url)){

            Glide.with(mContext)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        }
    }

    /**
     * Rounded corners as in load, with Glide's default disk strategy.
     */
    public static void load3(Context mContext, String url, ImageView imageView){
        if (StringUtil.isNotNull(url) && StringUtil.isNotNull(url)){

            Glide.with(mContext)
                    .load(url)
                    .transform(new RoundedCornersTransform(mContext,10))
                    .into(imageView);
        }
    }

    public static void loadWithActivity(Activity activity, @DrawableRes @Nullable @RawRes Integer resourceId, ImageView imageView){
        // Glide throws when a load starts for a destroyed activity, so the check skips the call
        // instead. Binding to the activity ties the request to its lifecycle.
        if(!activity.isDestroyed()){
            Glide.with(activity).load(resourceId).into(imageView);
        }
    }

    public static void loadWithActivity(Activity activity, String url, ImageView imageView){
        if(StringUtil.isNotNull(url) && !activity.isDestroyed()){
            Glide.with(activity).load(url).into(imageView);
        }
    }

}
