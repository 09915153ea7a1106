/*
 * Declares the typed view fields and the WebCtrl variable for the activity_web_view layout, and
 * leaves setWebCtrl to the subclass that applies changes to the views. Beside the web view, the
 * fields include two RelativeLayouts named include and include2 and a divider View. All of the
 * static inflate and bind helpers end at inflateInternal or bind with R.layout.activity_web_view,
 * and the short overloads use DataBindingUtil's default component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.WebCtrl;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RelativeLayout gif;

  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final RelativeLayout include2;

  @NonNull
  public final ImageView leftTv;

  @NonNull
  public final ImageView leftTv1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  /**
   * Read by getWebCtrl, and written by the subclass's setWebCtrl before it marks the binding
   * dirty.
   */
  @Bindable
  public WebCtrl mWebCtrl;

  /**
   * Note that include and include2 are plain RelativeLayouts here, not nested bindings; each
   * argument goes to the field of the same name.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishTv, RelativeLayout gif, RelativeLayout include, RelativeLayout include2,
      ImageView leftTv, ImageView leftTv1, View line, TextView right, TextView text, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishTv = finishTv;
    this.gif = gif;
    this.include = include;
    this.include2 = include2;
    this.leftTv = leftTv;
    this.leftTv1 = leftTv1;
    this.line = line;
    this.right = right;
    this.text = text;
    this.webView = webView;
  }

  public abstract void setWebCtrl(@Nullable WebCtrl webCtrl);

  @Nullable
  public WebCtrl getWebCtrl() {
    return mWebCtrl;
  }

  /**
   * Delegates with the default component filled in.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Both inflate paths pass the activity_web_view layout id, so the returned object always matches
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view came from activity_web_view, since the result is cast to this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
