/*
 * Declares the typed view fields of the activity_login_hugo_pay_full layout for the data binding
 * library, whose generated subclass fills them. Every inflate overload ends in inflateInternal
 * with this layout's id. The bind overloads resolve the binding for an existing view through the
 * library. The variants without an explicit component pass DataBindingUtil.getDefaultComponent().
 * The fields are final and set once by the constructor from views the subclass has already
 * located.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public abstract class ActivityLoginHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final ImageButton imageButtonBackLoginFull;

  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  /**
   * Binding of the included progress layout rather than its root view.
   */
  @NonNull
  public final ProgressbarBinding loginProgress;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the superclass
   * sizes its listener storage from it.
   */
  public ActivityLoginHugoPayFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PinView codePinView, ImageButton imageButtonBackLoginFull,
      RelativeLayout layoutCreatePin, LinearLayout linearLayoutCreatePin,
      LinearLayout linearLayoutError, LinearLayout linearLayoutFooter,
      ProgressbarBinding loginProgress, NestedScrollView scrollCorrespondent,
      TextView textViewTitlePin, TextView textViewTittleMessage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.codePinView = codePinView;
    this.imageButtonBackLoginFull = imageButtonBackLoginFull;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutError = linearLayoutError;
    this.linearLayoutFooter = linearLayoutFooter;
    this.loginProgress = loginProgress;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the inflated root stays detached.
    return ViewDataBinding.<ActivityLoginHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_login_hugo_pay_full, null, false, component);
  }

  @NonNull
  public static ActivityLoginHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // refers to this layout's own views.
    return ViewDataBinding.<ActivityLoginHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_login_hugo_pay_full, root, attachToRoot, component);
  }

  public static ActivityLoginHugoPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHugoPayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an inflated
    // activity_login_hugo_pay_full.
    return (ActivityLoginHugoPayFullBinding)bind(component, view, R.layout.activity_login_hugo_pay_full);
  }
}
