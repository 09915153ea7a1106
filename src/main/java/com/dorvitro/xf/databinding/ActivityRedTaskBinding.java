/*
 * Provides a typed handle for R.layout.activity_red_task. It holds final references to twenty-four
 * views in that layout, plus a bindable RedTaskCtrl that a concrete subclass turns into click
 * listeners. All the static inflate and bind overloads pass that one layout id to the data binding
 * library, so callers get a subclass instance without naming it. The views are fixed when the
 * object is built, and only the controller can change afterwards, through setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.RedTaskCtrl;

public abstract class ActivityRedTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView invitedTv;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView layout1Text;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView layout2Text;

  @NonNull
  public final TextView layout2Text2;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView redTaskText1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllLayout;

  @NonNull
  public final ImageView rllImage;

  @NonNull
  public final RecyclerView taskRec;

  @NonNull
  public final TextView taskTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textDao;

  @NonNull
  public final TextView textDao1;

  @NonNull
  public final TextView textDao2;

  @NonNull
  public final TextView textDao3;

  @NonNull
  public final TextView textMao1;

  @NonNull
  public final TextView textMao2;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textTian;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Controller whose methods back the screen's click handlers. It stays null until setViewCtrl
   * stores one, and getViewCtrl returns it as is.
   */
  @Bindable
  public RedTaskCtrl mViewCtrl;

  /**
   * Subclasses pass each view already cast to its type. _localFieldCount tells the base class how
   * many observable fields it will track, and the red-task subclass passes 0. Some parameter names
   * differ from their fields: ly1 goes to linearLayout1, rll to rllLayout, rlll to rllImage and
   * text to textView.
   */
  public ActivityRedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invitedTv, RelativeLayout layout1, TextView layout1Text, RelativeLayout layout2,
      TextView layout2Text, TextView layout2Text2, RecyclerView lifeRec,
      LinearLayout ly1, TextView redTaskText1, SmartRefreshLayout refreshLayout,
      RelativeLayout rll, ImageView rlll, RecyclerView taskRec, TextView taskTv,
      TextView text, TextView textDao, TextView textDao1, TextView textDao2, TextView textDao3,
      TextView textMao1, TextView textMao2, TextView textS, TextView textTian,
      RelativeLayout timeLayout, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitedTv = invitedTv;
    this.layout1 = layout1;
    this.layout1Text = layout1Text;
    this.layout2 = layout2;
    this.layout2Text = layout2Text;
    this.layout2Text2 = layout2Text2;
    this.lifeRec = lifeRec;
    this.linearLayout1 = ly1;
    this.redTaskText1 = redTaskText1;
    this.refreshLayout = refreshLayout;
    this.rllLayout = rll;
    this.rllImage = rlll;
    this.taskRec = taskRec;
    this.taskTv = taskTv;
    this.textView = text;
    this.textDao = textDao;
    this.textDao1 = textDao1;
    this.textDao2 = textDao2;
    this.textDao3 = textDao3;
    this.textMao1 = textMao1;
    this.textMao2 = textMao2;
    this.textS = textS;
    this.textTian = textTian;
    this.timeLayout = timeLayout;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so that the concrete subclass can store the value, mark its dirty bit and request a
   * rebind in one step.
   */
  public abstract void setViewCtrl(@Nullable RedTaskCtrl viewCtrl);

  @Nullable
  public RedTaskCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Inflates with no parent and without attaching, using the default component set in
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but lets the caller supply a parent for layout parameters and
   * choose whether to attach.
   */
  @NonNull
  public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below. inflateInternal inflates
   * R.layout.activity_red_task and returns the binding the library creates for it, typed as this
   * class.
   */
  @Deprecated
  @NonNull
  public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedTaskBinding>inflateInternal(inflater, R.layout.activity_red_task, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedTaskBinding>inflateInternal(inflater, R.layout.activity_red_task, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityRedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class registered for
   * R.layout.activity_red_task.
   */
  @Deprecated
  public static ActivityRedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedTaskBinding)bind(component, view, R.layout.activity_red_task);
  }
}
