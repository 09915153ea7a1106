/*
 * Abstract binding for the mine_fragment layout. It exposes the layout's named views as final
 * fields and holds the MineFragmentCtrl variable that a subclass renders into them. Every static
 * inflate and bind overload passes R.layout.mine_fragment to the library, filling in
 * DataBindingUtil's default component when none is given. setCtrl is left abstract so the subclass
 * can mark itself dirty and schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl;
import com.dorvitro.xf.widgets.ScrollTextView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout inviteLy;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout1ss;

  @NonNull
  public final View line1;

  @NonNull
  public final ScrollTextView mine;

  @NonNull
  public final RelativeLayout mineInvite;

  @NonNull
  public final TextView mineLogin;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RelativeLayout mineTop;

  /**
   * Bindable marks mCtrl as an observable property. getCtrl returns it, and only the subclass's
   * setCtrl assigns it.
   */
  @Bindable
  public MineFragmentCtrl mCtrl;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, LinearLayout inviteLy, LinearLayout layout1, LinearLayout layout1ss,
      View line1, ScrollTextView mine, RelativeLayout mineInvite, TextView mineLogin,
      TextView mineName, RelativeLayout mineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.inviteLy = inviteLy;
    this.layout1 = layout1;
    this.layout1ss = layout1ss;
    this.line1 = line1;
    this.mine = mine;
    this.mineInvite = mineInvite;
    this.mineLogin = mineLogin;
    this.mineName = mineName;
    this.mineTop = mineTop;
  }

  public abstract void setCtrl(@Nullable MineFragmentCtrl ctrl);

  @Nullable
  public MineFragmentCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads add DataBindingUtil's default component and delegate
    // to the deprecated forms below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps view to a binding for mine_fragment, since that
    // layout id is what it looks up.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
