/*
 * Exposes the MyVideoPlayer of the video-view layout as a typed field and offers the static ways
 * to get a binding for R.layout.fragment_video_view. bind attaches to a view tree that already
 * exists, while inflate and inflateWithRoot create one. Each of those uses
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes an
 * explicit component. That overload calls ViewDataBinding.bind or inflateInternal and casts the
 * result to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.MyVideoPlayer;

public abstract class FragmentVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final MyVideoPlayer videoView;

  /**
   * No view lookup happens here; the caller supplies the player already cast, and the final field
   * is set once.
   */
  public FragmentVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public static FragmentVideoViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_video_view.
    return (FragmentVideoViewBinding)bind(component, view, R.layout.fragment_video_view);
  }

  @NonNull
  public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the inflated view is returned on its own for the caller to add to
    // a container later.
    return (FragmentVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_view, null, false, component);
  }
}
