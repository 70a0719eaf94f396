/*
 * Declares the typed base binding for the activity_faq_pay_full layout, holding its back button,
 * toolbar and web view as public fields. Each static bind and inflate overload funnels into
 * ViewDataBinding's bind or inflateInternal with that layout ID. It fills in DataBindingUtil's
 * default component when none is given and casts the result to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityFaqPayFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonBackFaq;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewFaq;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three views arrive already resolved by the subclass's constructor.
   */
  public ActivityFaqPayFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonBackFaq, Toolbar toolbar, WebView webViewFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonBackFaq = imageButtonBackFaq;
    this.toolbar = toolbar;
    this.webViewFaq = webViewFaq;
  }

  public static ActivityFaqPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqPayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is created for the view, so this cast holds only
    // for a view inflated from activity_faq_pay_full.
    return (ActivityFaqPayFullBinding)bind(component, view, R.layout.activity_faq_pay_full);
  }

  @NonNull
  public static ActivityFaqPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return (ActivityFaqPayFullBinding)inflateInternal(inflater, R.layout.activity_faq_pay_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFaqPayFullBinding)inflateInternal(inflater, R.layout.activity_faq_pay_full, null, false, component);
  }
}
