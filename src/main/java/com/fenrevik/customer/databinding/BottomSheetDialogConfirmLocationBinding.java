/*
 * Holds typed references to the views of the confirm-location bottom sheet, plus the
 * LocationPropertiesModel bound to it. Callers get an instance from inflate or bind. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the bottom_sheet_dialog_confirm_location layout id to ViewDataBinding. The constructor sets
 * each view field once. The model is pushed in through the abstract setModel, which the concrete
 * subclass implements to schedule a rebind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel;

public abstract class BottomSheetDialogConfirmLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view;

  /**
   * Holds the model for getModel. It is written only by the subclass's setModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected LocationPropertiesModel mModel;

  /**
   * The local field count goes to ViewDataBinding unchanged. The view arguments are stored as
   * given, with no null check.
   */
  public BottomSheetDialogConfirmLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, Button buttonExit, ImageView logoSchedule,
      TextView textViewAddress, TextView textViewName, TextView textViewSubtitle,
      TextView textViewTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonExit = buttonExit;
    this.logoSchedule = logoSchedule;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding decides how a new model marks itself dirty and reaches the
   * text views.
   */
  public abstract void setModel(@Nullable LocationPropertiesModel Model);

  @Nullable
  public LocationPropertiesModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetDialogConfirmLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogConfirmLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetDialogConfirmLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<BottomSheetDialogConfirmLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogConfirmLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_location, null, false, component);
  }

  @Deprecated
  public static BottomSheetDialogConfirmLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_dialog_confirm_location.
    return (BottomSheetDialogConfirmLocationBinding)bind(component, view, R.layout.bottom_sheet_dialog_confirm_location);
  }
}
