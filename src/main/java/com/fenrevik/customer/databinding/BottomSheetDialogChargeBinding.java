/*
 * Declares the typed view fields and the bindable ChargePropertiesModel for the
 * bottom_sheet_dialog_charge layout. Rebinding from the model lives in the subclass that
 * implements setModel. The static inflate and bind helpers all reach ViewDataBinding, which maps
 * the layout id to that subclass. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel;

public abstract class BottomSheetDialogChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNotNeedChange;

  @NonNull
  public final Button buttonReady;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written by the subclass's setModel and read by getModel and by the binding pass. It stays null
   * until a model is set.
   */
  @Bindable
  protected ChargePropertiesModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and is passed straight
   * to ViewDataBinding.
   */
  public BottomSheetDialogChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNotNeedChange, Button buttonReady, EditText editTextField, TextView textView5,
      TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotNeedChange = buttonNotNeedChange;
    this.buttonReady = buttonReady;
    this.editTextField = editTextField;
    this.textView5 = textView5;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so a single call refreshes every view
   * bound to it.
   */
  public abstract void setModel(@Nullable ChargePropertiesModel model);

  @Nullable
  public ChargePropertiesModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetDialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload below with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    // With attachToRoot set, the root must be non-null.
    return ViewDataBinding.<BottomSheetDialogChargeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but the view is never attached to a parent.
    return ViewDataBinding.<BottomSheetDialogChargeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charge, null, false, component);
  }

  public static BottomSheetDialogChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view tree against this layout id, and the result is cast to
    // this type.
    return (BottomSheetDialogChargeBinding)bind(component, view, R.layout.bottom_sheet_dialog_charge);
  }
}
