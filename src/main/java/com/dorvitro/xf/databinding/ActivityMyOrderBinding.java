/*
 * Gives typed, non-null access to each view with an id in the activity_my_order layout, plus the
 * binding of the included top bar. Callers reach six numbered groups of views without doing view
 * lookups. Each group holds a LinearLayout, an ImageView, a TextView, a View and a further
 * ImageView. The tab strip widgets and the content frame are also exposed. Every static inflate
 * and bind overload ends in ViewDataBinding with that one layout resource and casts what it
 * returns to this type. A subclass such as ActivityMyOrderBindingImpl fills the fields from its
 * view array. No bindable variable is declared here, so the class only holds view references.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.widgets.ImageAdView;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final ImageView imgLine4;

  @NonNull
  public final ImageView imgLine5;

  @NonNull
  public final ImageView imgLine6;

  /**
   * Binding of the included top bar layout, not a plain view. It arrives through the constructor
   * parameter include, and ActivityMyOrderBindingImpl passes its view-array slot 1, the
   * top_bar_black include.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final View line2;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView tabImg1;

  @NonNull
  public final ImageView tabImg2;

  @NonNull
  public final ImageView tabImg3;

  @NonNull
  public final ImageView tabImg4;

  @NonNull
  public final ImageView tabImg5;

  @NonNull
  public final ImageView tabImg6;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final LinearLayout tabLayout3;

  @NonNull
  public final LinearLayout tabLayout4;

  @NonNull
  public final LinearLayout tabLayout5;

  @NonNull
  public final LinearLayout tabLayout6;

  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final View tabLine3;

  @NonNull
  public final View tabLine4;

  @NonNull
  public final View tabLine5;

  @NonNull
  public final View tabLine6;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final TextView tabText4;

  @NonNull
  public final TextView tabText5;

  @NonNull
  public final TextView tabText6;

  /**
   * Material TabLayout, separate from the LinearLayout fields whose names begin with tabLayout. It
   * comes in through the constructor parameter tablayout.
   */
  @NonNull
  public final TabLayout tabBar;

  /**
   * Stores the views strictly in parameter order, so a subclass must pass them in this exact
   * sequence. The three leading arguments go to ViewDataBinding, where _localFieldCount says how
   * many local fields it will observe; ActivityMyOrderBindingImpl passes 1, for the top bar.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, ImageAdView imageAdView, ImageView imgLine1, ImageView imgLine2,
      ImageView imgLine3, ImageView imgLine4, ImageView imgLine5, ImageView imgLine6,
      TopBarBlackBinding include, RelativeLayout layout2, LinearLayout layoutTab, View line2,
      HorizontalScrollView scrollView, ImageView tabImg1, ImageView tabImg2, ImageView tabImg3,
      ImageView tabImg4, ImageView tabImg5, ImageView tabImg6, LinearLayout tabLayout,
      LinearLayout tabLayout1, LinearLayout tabLayout2, LinearLayout tabLayout3,
      LinearLayout tabLayout4, LinearLayout tabLayout5, LinearLayout tabLayout6, View tabLine1,
      View tabLine2, View tabLine3, View tabLine4, View tabLine5, View tabLine6, TextView tabText1,
      TextView tabText2, TextView tabText3, TextView tabText4, TextView tabText5,
      TextView tabText6, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.imageAdView = imageAdView;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.imgLine4 = imgLine4;
    this.imgLine5 = imgLine5;
    this.imgLine6 = imgLine6;
    this.topBar = include;
    this.layout2 = layout2;
    this.layoutTab = layoutTab;
    this.line2 = line2;
    this.scrollView = scrollView;
    this.tabImg1 = tabImg1;
    this.tabImg2 = tabImg2;
    this.tabImg3 = tabImg3;
    this.tabImg4 = tabImg4;
    this.tabImg5 = tabImg5;
    this.tabImg6 = tabImg6;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.tabLayout6 = tabLayout6;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.tabLine3 = tabLine3;
    this.tabLine4 = tabLine4;
    this.tabLine5 = tabLine5;
    this.tabLine6 = tabLine6;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText4 = tabText4;
    this.tabText5 = tabText5;
    this.tabText6 = tabText6;
    this.tabBar = tablayout;
  }

  /**
   * Fills in the default binding component and delegates to the two-argument overload, which
   * inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself. The default component is filled in before delegating.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_my_order through ViewDataBinding.inflateInternal and casts the result;
   * component may be null, as the annotation allows.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater,
        com.dorvitro.xf.R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the returned root
   * view has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater,
        com.dorvitro.xf.R.layout.activity_my_order, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding to create the binding for an existing view of activity_my_order; the cast
   * assumes that layout id yields this type.
   */
  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyOrderBinding)ViewDataBinding.bind(component, view, com.dorvitro.xf.R.layout.activity_my_order);
  }
}
