/*
 * Plays a single video in a Jzvd player, taking the video and thumbnail URLs from the arguments.
 * onCreateView reads them and calls init, which configures the controls, sets the source and loads
 * a thumbnail. init also subscribes to the "SCROLL_PAGE" LiveDataBus channel, so swiping between
 * pages resumes or pauses playback. The lifecycle callbacks pause and resume playback through
 * Jzvd's static methods and release every video on detach.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.FragmentVideoViewBinding;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;

public class VideoViewFragment extends BaseFragment {
    private FragmentVideoViewBinding binding;
    private String mVideoUrl;
    private String mThumbUrl;

    /**
     * mVideoUrl and mThumbUrl must already be read, because the source and the thumbnail are set
     * from them.
     */
    private void init() {
        binding.videoView.setAllControlsVisiblity(
                 View.GONE, View.GONE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.GONE, View.GONE
        );
        // Also hides the fullscreen button and the bottom bar directly, on top of the visibility
        // settings above.
        binding.videoView.fullscreenButton.setVisibility(View.GONE);
        binding.videoView.bottomContainer.setVisibility(View.GONE);
        // The player is given an empty title.
        binding.videoView.setUp(mVideoUrl, "");
        // Uses the thumbnail URL when one was given; otherwise a frame taken from the video
        // itself.
        if (!TextUtils.isEmpty(mThumbUrl)) {
            Glide.with(getContext()).
                    load(mThumbUrl).
                    into(binding.videoView.thumbImageView);
        } else {
            loadThumb(10);
        }

        // The observer is bound to the fragment's view as lifecycle owner. 0 means the page settled and 1
        // means it was scrolled away.
        LiveDataBus.get().with("SCROLL_PAGE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) {
                //停留在ViewPager页面，执行播放逻辑
                if (binding.videoView.state == 5) {
                    Jzvd.goOnPlayOnResume();
                }
            } else if (integer == 1) {
                //滑走了，停止Jzvd
                if (binding.videoView.state == 4) {
                    Jzvd.goOnPlayOnPause();
                }
            }
        });
        // The player is reset once playback finishes.
        binding.videoView.setOnCompleteListener(() -> binding.videoView.reset());
    }

    /**
     * Asks Glide to decode the frame at the given time, in microseconds, from the video URL, so
     * loadThumb(10) shows a frame from the very start.
     */
    private void loadThumb(long frameTimeMicros) {
        RequestOptions requestOptions = new RequestOptions()
                .frame(frameTimeMicros);
        Glide.with(getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(mVideoUrl).
                into(binding.videoView.thumbImageView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_view, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoUrl = bundle.getString("VIDEO_URL");
            mThumbUrl =bundle.getString("THUMB_URL");
        }
        init();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        System.out.println("--------------onPause----------");
        super.onPause();
        // Pauses through Jzvd's static API when the fragment leaves the foreground; onResume
        // reverses this.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        System.out.println("--------------onResume----------");
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onDetach() {
        System.out.println("--------------onDetach----------");
        // Releases all players before the fragment is detached.
        Jzvd.releaseAllVideos();
        super.onDetach();
    }
}
