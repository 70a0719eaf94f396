/*
 * Declares typed fields for the full-screen create-PIN layout, which adds an app bar, toolbar,
 * back button and a success panel to the PIN entry views. It is abstract over ViewDataBinding, and
 * each inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.activity_create_pin_hugo_pay_full. DataBindingUtil's default component is substituted
 * when none is given. The fields are filled once by the subclass constructor. pinProgress and
 * pinSaveSuccessLayout hold bindings of included layouts, not views.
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

public abstract class ActivityCreatePinHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final ImageButton pinBackButton;

  @NonNull
  public final TextView pinBodyText;

  @NonNull
  public final PinView pinCodeView;

  @NonNull
  public final LinearLayout pinErrorLayout;

  @NonNull
  public final TextView pinMessageText;

  @NonNull
  public final TextView pinNextButton;

  /**
   * This is the binding of an included layout; its views are reached through its own fields rather
   * than through this class.
   */
  @NonNull
  public final ProgressbarBinding pinProgress;

  /**
   * Likewise a nested binding, unlike pinErrorLayout, which is a plain LinearLayout field.
   */
  @NonNull
  public final LayoutSuccessSavePinBinding pinSaveSuccessLayout;

  @NonNull
  public final TextView pinTitleText;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCreatePinHugoPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout layoutCreatePin,
      LinearLayout linearLayoutCreatePin, LinearLayout linearLayoutFooter,
      ImageButton pinBackButton, TextView pinBodyText, PinView pinCodeView,
      LinearLayout pinErrorLayout, TextView pinMessageText, TextView pinNextButton,
      ProgressbarBinding pinProgress, LayoutSuccessSavePinBinding pinSaveSuccessLayout,
      TextView pinTitleText, NestedScrollView scrollCorrespondent, Toolbar toolbar) {
    // The base class receives the binding component, root and count of observable fields before
    // any field here is set. These fields are therefore not yet assigned while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutFooter = linearLayoutFooter;
    this.pinBackButton = pinBackButton;
    this.pinBodyText = pinBodyText;
    this.pinCodeView = pinCodeView;
    this.pinErrorLayout = pinErrorLayout;
    this.pinMessageText = pinMessageText;
    this.pinNextButton = pinNextButton;
    this.pinProgress = pinProgress;
    this.pinSaveSuccessLayout = pinSaveSuccessLayout;
    this.pinTitleText = pinTitleText;
    this.scrollCorrespondent = scrollCorrespondent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreatePinHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePinHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePinHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, keyed on the full-screen layout ID.
    return ViewDataBinding.<ActivityCreatePinHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_create_pin_hugo_pay_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePinHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment; otherwise the same as above.
    return ViewDataBinding.<ActivityCreatePinHugoPayFullBinding>inflateInternal(inflater, R.layout.activity_create_pin_hugo_pay_full, null, false, component);
  }

  public static ActivityCreatePinHugoPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePinHugoPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the base bind this layout ID and casts the result, so view must come from the
    // full-screen layout.
    return (ActivityCreatePinHugoPayFullBinding)bind(component, view, R.layout.activity_create_pin_hugo_pay_full);
  }
}
