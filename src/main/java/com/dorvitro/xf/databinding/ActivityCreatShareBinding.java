/*
 * Declares the typed view holder for the activity_creat_share layout. Public final fields expose
 * each view found in the layout, and the included top bar is exposed as its own nested binding.
 * One bindable presenter is stored here, but it is assigned only through the abstract setter that
 * a concrete subclass supplies. Callers get an instance from a static inflate or bind factory,
 * each of which reaches the ViewDataBinding helpers with this layout's id, and then call
 * setViewCtrl so the subclass wires click handling on its next rebind.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

import app.ui.viewmodel.CreatSharePresenter;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every view field is final and set once by the constructor, so the view tree is fixed for the
 * life of the binding; only mViewCtrl can change.
 */
public abstract class ActivityCreatShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonRec;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copyTextBg;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView gou;

  @NonNull
  public final ImageView img;

  /**
   * Holds the presenter last passed to setViewCtrl and is null until then. Writing this field
   * directly skips the dirty-bit update that the subclass setter performs, so no rebind follows.
   */
  @Bindable
  public CreatSharePresenter mViewCtrl;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout31;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView shareCopy;

  @NonNull
  public final Button shareImg;

  @NonNull
  public final Button shareText;

  @NonNull
  public final TextView shareTextBg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * A nested binding for the included top bar rather than a plain view, so its own views and
   * bindings are reached through this object.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final LinearLayout toRecord;

  /**
   * The parameter order differs from the field order (topBar follows img), so subclasses must pass
   * views in this order. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  public ActivityCreatShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonRec, TextView content, TextView copyTextBg, GifImageView gif,
      ImageView gou, ImageView img, TopBarBlackBinding topBar, LinearLayout layout, RelativeLayout layout1,
      RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout31,
      LinearLayout layoutBtn, ImageView line, View line1, RelativeLayout load, TextView num,
      ImageView pic, ImageView shareCopy, Button shareImg, Button shareText, TextView shareTextBg,
      TextView text1, TextView text2, TextView text3, RelativeLayout textLayout, TextView title,
      LinearLayout toRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRec = commonRec;
    this.content = content;
    this.copyTextBg = copyTextBg;
    this.gif = gif;
    this.gou = gou;
    this.img = img;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout31 = layout31;
    this.layoutBtn = layoutBtn;
    this.line = line;
    this.line1 = line1;
    this.load = load;
    this.num = num;
    this.pic = pic;
    this.shareCopy = shareCopy;
    this.shareImg = shareImg;
    this.shareText = shareText;
    this.shareTextBg = shareTextBg;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textLayout = textLayout;
    this.title = title;
    this.topBar = topBar;
    this.toRecord = toRecord;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewCtrl(@Nullable CreatSharePresenter viewCtrl);

  @Nullable
  public CreatSharePresenter getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Passes the default binding component, so any adapters registered on it apply to this layout.
   */
  @NonNull
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in this method or in the two-argument component overload, and both
   * call inflateInternal with R.layout.activity_creat_share.
   */
  @NonNull
  @Deprecated
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatShareBinding>inflateInternal(inflater, R.layout.activity_creat_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatShareBinding>inflateInternal(inflater, R.layout.activity_creat_share, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityCreatShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_creat_share, because the base bind returns the
    // binding registered for that layout id.
    return (ActivityCreatShareBinding)bind(component, view, R.layout.activity_creat_share);
  }
}
