/*
 * Plays a remote tutorial video in a Jzvd player and offers a button that opens the Taobao app
 * when it is installed. onCreateView inflates the binding, and onViewCreated then configures the
 * player and the click listener, so both steps depend on mBinding already being set. Playback is
 * paused and resumed with the fragment's lifecycle and with its user-visible hint.
 * Jzvd.releaseAllVideos is called when the fragment detaches.
 */
package com.dorvitro.xf.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.FragmentMakeMoneyBinding;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;

import java.security.MessageDigest;

public class MakeMoneyFragment extends SimpleImmersionFragment {

    private FragmentMakeMoneyBinding mBinding;
    private final String mVideoUrl = "http://media.example/H5/video/saveMoneyTutorial/course.mp4";
    private final String mThumbUrl = "http://media.example/H5/image/saveMoneyTutorial/frame.jpg";

    private void initVideo(){
        // The bulk visibility call runs first, and the individual setVisibility calls after it
        // hide the fullscreen button, the top and bottom containers and both progress bars
        // whatever that call left them as.
        mBinding.videoView.setAllControlsVisiblity(View.GONE,View.GONE,
                View.VISIBLE,View.VISIBLE,View.VISIBLE,View.GONE,View.GONE);
        mBinding.videoView.fullscreenButton.setVisibility(View.GONE);
        mBinding.videoView.topContainer.setVisibility(View.GONE);
        mBinding.videoView.progressBar.setVisibility(View.GONE);
        mBinding.videoView.bottomProgressBar.setVisibility(View.GONE);
        // The red surface background shows only until the thumbnail bitmap from the second Glide
        // load replaces it.
        mBinding.videoView.mSurfaceContainer.setBackgroundColor(getResources().getColor(R.color.colorRed));
        mBinding.videoView.bottomContainer.setVisibility(View.GONE);
        mBinding.videoView.topContainer.setBackground(null);
        mBinding.videoView.topContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The title is empty because the top container that would show it is hidden.
        mBinding.videoView.setUp(mVideoUrl, "");
        mBinding.videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Resetting on completion returns the player to its initial state, ready to be played
        // again.
        mBinding.videoView.setOnCompleteListener(() -> mBinding.videoView.reset());
        // The same image is loaded twice: once into the thumbnail view, and once as a
        // center-cropped bitmap that becomes the surface container's background behind the video.
        Glide.with(getContext()).load(mThumbUrl).into(mBinding.videoView.thumbImageView);
        Glide.with(getContext())
                .asBitmap().load(mThumbUrl).centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable b = new BitmapDrawable(resource);
                        mBinding.videoView.mSurfaceContainer.setBackgroundDrawable(b);
                    }
                });
    }

    @SuppressWarnings("unused")
    private void loadThumb(long frameTimeMicros){
        RequestOptions options = RequestOptions.frameOf(frameTimeMicros);
        options.set(VideoDecoder.FRAME_OPTION,MediaMetadataRetriever.OPTION_CLOSEST);
        options.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((getContext().getPackageName() + "RotateTransform").getBytes("utf-8"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        Glide.with(getContext())
                .load(mVideoUrl)
                .apply(options)
                .into(mBinding.videoView.thumbImageView);
    }

    /**
     * An empty Bundle is set so getArguments returns non-null for code that reads it.
     */
    public static MakeMoneyFragment newInstance() {
        MakeMoneyFragment fragment = new MakeMoneyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Colours the status and navigation bars, gives the navigation bar dark icons, and passes the
     * toolBar view to ImmersionBar as the title bar so it sits clear of the status bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_make_money,container,false);
        return mBinding.getRoot();
    }

    /**
     * All Jzvd players are released before the fragment leaves its host, so no video keeps
     * playing.
     */
    @Override
    public void onDetach() {
        Jzvd.releaseAllVideos();
        super.onDetach();
    }

    /**
     * Pauses the current Jzvd playback along with the fragment, and onResume below continues it.
     */
    @Override
    public void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    /**
     * initVideo and setListener must run here rather than earlier, because they read mBinding,
     * which is assigned in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVideo();
        setListener();
    }

    private void setListener(){
        mBinding.intoTaoBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the check and the launch intent use the same package name.
                // getLaunchIntentForPackage gives null if the app has no launcher activity (removed
                // with its data kept), so such an app counts as not installed.
                if(Util.checkApkExist(getContext(),"com.taobao.taobao") && getContext().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null){
                    Intent mAliIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    // The launch intent is started from the fragment's context, and the flag opens
                    // Taobao in a task of its own.
                    mAliIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(mAliIntent);
                }else {
                    // Shown when the check fails, asking the user to install the mobile Taobao
                    // app.
                    ToastUtil.toast("请安装手机淘宝");
                }
            }
        });
    }

    /**
     * Inside a pager this hint can arrive before any view exists, but the static Jzvd calls do not
     * touch mBinding, so pausing on swipe-away and resuming on return work at any point.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()){
            Jzvd.goOnPlayOnResume();
        }else {
            Jzvd.goOnPlayOnPause();
        }
    }
}
