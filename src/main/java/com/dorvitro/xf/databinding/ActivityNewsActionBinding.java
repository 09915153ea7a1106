/*
 * Exposes typed references to the views of the activity_news_action layout, the included top bar
 * as its own nested binding, and one NewsActionCtrl variable. Instances come only from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding. A concrete subclass
 * supplies every view through the constructor and implements setCtrl. Every view field is final
 * and set once, so callers can read them as soon as inflate or bind returns.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewsActionCtrl;

public abstract class ActivityNewsActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TopBarBlackBinding topBarBlack;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @Bindable
  public NewsActionCtrl mCtrl;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed local fields
   * that onFieldChange indexes into.
   */
  public ActivityNewsActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, ImageView img, TopBarBlackBinding topBarBlack, RelativeLayout layout3,
      RecyclerView lifeRec, View line, SmartRefreshLayout refreshLayout, TextView text,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.img = img;
    this.topBarBlack = topBarBlack;
    this.layout3 = layout3;
    this.lifeRec = lifeRec;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.text = text;
    this.text1 = text1;
  }

  public abstract void setCtrl(@Nullable NewsActionCtrl ctrl);

  @Nullable
  public NewsActionCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsActionBinding>inflateInternal(inflater, R.layout.activity_news_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsActionBinding>inflateInternal(inflater, R.layout.activity_news_action, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_news_action; the cast to this type relies on the
   * view having come from that layout.
   */
  public static ActivityNewsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsActionBinding)bind(component, view, R.layout.activity_news_action);
  }
}
