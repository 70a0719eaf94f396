/*
 * Declares the typed view fields of the full-payment temporal-PIN layout on top of the
 * data-binding runtime, and leaves the rebinding logic to a concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, and the runtime builds the concrete binding for that layout. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The included
 * progress-bar layout is exposed as its own ProgressbarBinding rather than as a plain view.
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

public abstract class ActivityTemporalPinPayFullBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonValidatePinTemp;

  @NonNull
  public final PinView codePinViewTemp;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutErrorTemp;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  /**
   * Binding for the included progress-bar layout, so its views are reached through this object's
   * fields instead of directly.
   */
  @NonNull
  public final ProgressbarBinding pinProgress;

  @NonNull
  public final TextView resendCodButton;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  @NonNull
  public final TextView textviewPhoneTemp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public so the generated subclass can pass in the views it resolved; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ActivityTemporalPinPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView buttonValidatePinTemp,
      PinView codePinViewTemp, ImageButton imageButtonBack, RelativeLayout layoutCreatePin,
      LinearLayout linearLayoutCreatePin, LinearLayout linearLayoutErrorTemp,
      LinearLayout linearLayoutFooter, ProgressbarBinding pinProgress, TextView resendCodButton,
      NestedScrollView scrollCorrespondent, TextView textViewTitlePin,
      TextView textViewTittleMessage, TextView textviewPhoneTemp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonValidatePinTemp = buttonValidatePinTemp;
    this.codePinViewTemp = codePinViewTemp;
    this.imageButtonBack = imageButtonBack;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutErrorTemp = linearLayoutErrorTemp;
    this.linearLayoutFooter = linearLayoutFooter;
    this.pinProgress = pinProgress;
    this.resendCodButton = resendCodButton;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
    this.textviewPhoneTemp = textviewPhoneTemp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTemporalPinPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemporalPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root element's XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityTemporalPinPayFullBinding>inflateInternal(inflater, R.layout.activity_temporal_pin_pay_full, null, false, component);
  }

  @NonNull
  public static ActivityTemporalPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemporalPinPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityTemporalPinPayFullBinding>inflateInternal(inflater, R.layout.activity_temporal_pin_pay_full, root, attachToRoot, component);
  }

  public static ActivityTemporalPinPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemporalPinPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the runtime's general ViewDataBinding
    // result to this type.
    return (ActivityTemporalPinPayFullBinding)bind(component, view, R.layout.activity_temporal_pin_pay_full);
  }
}
