/*
 * Holds the views of one search layout plus a nullable SearchController, giving callers typed
 * fields instead of view lookups. Instances come from inflating the layout or from binding an
 * already inflated root. Each inflate or bind overload forwards to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with one layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). setCtrl is abstract, so a subclass decides how a
 * controller is applied, and mCtrl is null until one is set.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.dorvitro.xf.widgets.RatioImageView;
import com.dorvitro.xf.widgets.flowtaglayout.FlowLayout;
import com.dorvitro.xf.widgets.flowtaglayout.TagFlowLayout;

import app.ui.viewmodel.SearchController;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final EditText searchEdit;

  /**
   * The two flow layouts have distinct types; the constructor fills flowLayout from idFlowlayout
   * and tagFlowLayout from idFlowlayout2.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RatioImageView ratioImage;

  /**
   * keyText comes from key, and keyTextOne to keyTextThree come from key1 to key3, so keyTextOne
   * holds key1, not key.
   */
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView keyTextOne;

  @NonNull
  public final TextView keyTextTwo;

  @NonNull
  public final TextView keyTextThree;

  @NonNull
  public final LinearLayout keyLayoutOne;

  @NonNull
  public final LinearLayout keyLayoutTwo;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * lineOne to lineFive come from lin1 to lin5, while dividerLine comes from the separately named
   * line1; mixing up lin1 and line1 binds the wrong view.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout relayoutContainer;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Filled by number: tabTextOne from tab1 up to tabTextFive from tab5, and tabLayoutOne from
   * tabLayout1 up to tabLayoutFive; tabLayoutContainer alone comes from tablayout with a lowercase
   * l.
   */
  @NonNull
  public final TextView tabTextOne;

  @NonNull
  public final TextView tabTextTwo;

  @NonNull
  public final TextView tabTextThree;

  @NonNull
  public final TextView tabTextFour;

  @NonNull
  public final TextView tabTextFive;

  @NonNull
  public final LinearLayout tabLayoutOne;

  @NonNull
  public final LinearLayout tabLayoutTwo;

  @NonNull
  public final LinearLayout tabLayoutThree;

  @NonNull
  public final LinearLayout tabLayoutFour;

  @NonNull
  public final LinearLayout tabLayoutFive;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView s2;

  @Bindable
  public SearchController mCtrl;

  /**
   * Thirty-seven views follow the three base arguments, all by position; neighbours often share a
   * type, such as the six View lines and the five TextView tabs, so a reordered argument compiles
   * yet stores the wrong view.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancle, ImageView delete, EditText edt,
      FlowLayout idFlowlayout, TagFlowLayout idFlowlayout2, RatioImageView img,
      TextView key, TextView key1, TextView key2, TextView key3,
      LinearLayout keyLayout1, LinearLayout keyLayout2, RelativeLayout layout1,
      RelativeLayout layout2, LinearLayout layoutEdt, View lin1, View lin2, View lin3,
      View lin4, View lin5, View line1, RelativeLayout relayout,
      RecyclerView searchRec, TextView tab1, TextView tab2, TextView tab3,
      TextView tab4, TextView tab5, LinearLayout tabLayout1, LinearLayout tabLayout2,
      LinearLayout tabLayout3, LinearLayout tabLayout4, LinearLayout tabLayout5,
      LinearLayout tablayout, TextView text, ImageView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.cancelText = cancle;
    this.deleteImage = delete;
    this.searchEdit = edt;
    this.flowLayout = idFlowlayout;
    this.tagFlowLayout = idFlowlayout2;
    this.ratioImage = img;
    this.keyText = key;
    this.keyTextOne = key1;
    this.keyTextTwo = key2;
    this.keyTextThree = key3;
    this.keyLayoutOne = keyLayout1;
    this.keyLayoutTwo = keyLayout2;
    this.layoutOne = layout1;
    this.layoutTwo = layout2;
    this.editLayout = layoutEdt;
    this.lineOne = lin1;
    this.lineTwo = lin2;
    this.lineThree = lin3;
    this.lineFour = lin4;
    this.lineFive = lin5;
    this.dividerLine = line1;
    this.relayoutContainer = relayout;
    this.searchRecycler = searchRec;
    this.tabTextOne = tab1;
    this.tabTextTwo = tab2;
    this.tabTextThree = tab3;
    this.tabTextFour = tab4;
    this.tabTextFive = tab5;
    this.tabLayoutOne = tabLayout1;
    this.tabLayoutTwo = tabLayout2;
    this.tabLayoutThree = tabLayout3;
    this.tabLayoutFour = tabLayout4;
    this.tabLayoutFive = tabLayout5;
    this.tabLayoutContainer = tablayout;
    this.emptyText = text;
    // s2 (the clear-history icon) is typed ImageView even though its parameter is named text1.
    this.s2 = text1;
  }

  /**
   * Abstract, so a subclass decides what happens with the controller; null is accepted.
   */
  public abstract void setCtrl(@Nullable SearchController ctrl);

  @Nullable
  public SearchController getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to inflateInternal with root null and attachToRoot false,
    // so the returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for this layout id is an ActivitySearchBinding; any other
    // type throws ClassCastException.
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The given view should be the root of this layout; the result is not annotated @NonNull,
    // unlike the inflate results.
    return (ActivitySearchBinding)bind(bindingComponent, view, com.dorvitro.xf.R.layout.activity_search);
  }
}
