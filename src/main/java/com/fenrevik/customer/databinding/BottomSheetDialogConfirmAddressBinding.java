/*
 * Declares the views and bindable variables for the bottom_sheet_dialog_confirm_address layout.
 * The layout holds a nested ItemAddressBinding that shows the address. The subclass implements the
 * two setters and forwards values into that nested binding. All inflate and bind paths go through
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default.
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
import com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel;

public abstract class BottomSheetDialogConfirmAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * The binding of the included item_address layout, not a plain view. It receives the model's
   * address and the click listener.
   */
  @NonNull
  public final ItemAddressBinding include;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Set through setModel, read by getModel, and consulted at each binding pass. It stays null
   * until assigned.
   */
  @Bindable
  protected AddressPropertiesModel mModel;

  /**
   * The listener is stored here and handed on to the included layout, not attached to this
   * layout's button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sets how many observable slots the subclass watches. The included binding
   * arrives already built.
   */
  public BottomSheetDialogConfirmAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageViewArrow, ItemAddressBinding include,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageViewArrow = imageViewArrow;
    this.include = include;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setModel(@Nullable AddressPropertiesModel model);

  @Nullable
  public AddressPropertiesModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the listener and schedule a rebind. A null value is passed on to the
   * include as-is.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static BottomSheetDialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and attaching only happens when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id. With attachToRoot set, a
    // non-null root is needed.
    return ViewDataBinding.<BottomSheetDialogConfirmAddressBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogConfirmAddressBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_confirm_address, null, false, component);
  }

  public static BottomSheetDialogConfirmAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogConfirmAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the existing view tree against this layout id, and the result is cast to
    // this type.
    return (BottomSheetDialogConfirmAddressBinding)bind(component, view, R.layout.bottom_sheet_dialog_confirm_address);
  }
}
