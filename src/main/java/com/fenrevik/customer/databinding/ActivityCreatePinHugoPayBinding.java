/*
 * Declares the typed view fields for the create-PIN layout on top of ViewDataBinding, leaving the
 * bookkeeping of rebinds to a concrete subclass. Every inflate and bind overload funnels into
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_create_pin_hugo_pay. When the
 * caller gives no DataBindingComponent, the default one is passed, and the library picks the
 * implementation that fills these fields. The header and progressBar fields hold the bindings of
 * included layouts rather than plain views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.fenrevik.customer.R;

public abstract class ActivityCreatePinHugoPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNextStep;

  @NonNull
  public final PinView codePinView;

  /**
   * This is the binding object of an included layout rather than a view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutHeaderWhiteBinding header;

  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final ProgressbarBinding progressBar;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewBodyPin;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  public ActivityCreatePinHugoPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonNextStep, PinView codePinView,
      LayoutHeaderWhiteBinding header, RelativeLayout layoutCreatePin,
      LinearLayout linearLayoutCreatePin, LinearLayout linearLayoutError,
      LinearLayout linearLayoutFooter, ProgressbarBinding progressBar,
      NestedScrollView scrollCorrespondent, TextView textViewBodyPin, TextView textViewTitlePin,
      TextView textViewTittleMessage) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextStep = buttonNextStep;
    this.codePinView = codePinView;
    this.header = header;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutError = linearLayoutError;
    this.linearLayoutFooter = linearLayoutFooter;
    this.progressBar = progressBar;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewBodyPin = textViewBodyPin;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
  }

  @NonNull
  public static ActivityCreatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so this matches the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together inside inflateInternal, keyed on this layout ID.
    return ViewDataBinding.<ActivityCreatePinHugoPayBinding>inflateInternal(inflater, R.layout.activity_create_pin_hugo_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityCreatePinHugoPayBinding>inflateInternal(inflater, R.layout.activity_create_pin_hugo_pay, null, false, component);
  }

  public static ActivityCreatePinHugoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePinHugoPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout ID and casts the result to this type, so view
    // must belong to that layout.
    return (ActivityCreatePinHugoPayBinding)bind(component, view, R.layout.activity_create_pin_hugo_pay);
  }
}
