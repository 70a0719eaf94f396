/*
 * Declares the data-binding class for dialog_code_area. It exposes the header, back button,
 * divider, search field and list as public final fields, and holds the CheckoutViewModel variable
 * that the layout binds to. Every static inflate and bind method routes through ViewDataBinding
 * with a binding component, by default the one from DataBindingUtil. ViewDataBinding returns the
 * concrete subclass that implements setViewModelArea.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;

public abstract class DialogCodeAreaBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutViewModel mViewModelArea;

  @NonNull
  public final ImageView btnBackArea;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editSearchCode;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView recyclerCodeArea;

  /**
   * The subclass passes views it has already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  public DialogCodeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackArea, View divider, EditText editSearchCode, FrameLayout header,
      RecyclerView recyclerCodeArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackArea = btnBackArea;
    this.divider = divider;
    this.editSearchCode = editSearchCode;
    this.header = header;
    this.recyclerCodeArea = recyclerCodeArea;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setViewModelArea(@Nullable CheckoutViewModel viewModelArea);

  @Nullable
  public CheckoutViewModel getViewModelArea() {
    // Returns null until a view model is set.
    return mViewModelArea;
  }

  @NonNull
  public static DialogCodeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through DataBindingUtil; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogCodeAreaBinding>inflateInternal(inflater, R.layout.dialog_code_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCodeAreaBinding>inflateInternal(inflater, R.layout.dialog_code_area, null, false, component);
  }

  public static DialogCodeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCodeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on it being this layout.
    return (DialogCodeAreaBinding)bind(component, view, R.layout.dialog_code_area);
  }
}
