/*
 * Declares the views of the auth_code_view layout, a bindable PaymentTypeSelectionViewModel field,
 * and the static inflate and bind methods that return a concrete subclass through ViewDataBinding.
 * Callers get an instance from inflate or bind, then give it a view model with setViewModel, which
 * the subclass implements. getViewModel returns whatever is currently in mViewModel, and that is
 * null until a view model has been set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel;

public abstract class AuthCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonValidateCode;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ImageButton imageButtonAuthBack;

  /**
   * In the concrete binding this is slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout linearAuthCode;

  @NonNull
  public final ProgressBar progressBarAuthCode;

  @Bindable
  protected PaymentTypeSelectionViewModel mViewModel;

  public AuthCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonValidateCode, EditText editTextCode, ImageButton imageButtonAuthBack,
      LinearLayout linearAuthCode, ProgressBar progressBarAuthCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonValidateCode = buttonValidateCode;
    this.editTextCode = editTextCode;
    this.imageButtonAuthBack = imageButtonAuthBack;
    this.linearAuthCode = linearAuthCode;
    this.progressBarAuthCode = progressBarAuthCode;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new view model involves. null is an
   * accepted value.
   */
  public abstract void setViewModel(@Nullable PaymentTypeSelectionViewModel viewModel);

  @Nullable
  public PaymentTypeSelectionViewModel getViewModel() {
    // Returns the stored reference as is, and null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static AuthCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, detached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.auth_code_view. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<AuthCodeViewBinding>inflateInternal(inflater, R.layout.auth_code_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is created detached.
    return ViewDataBinding.<AuthCodeViewBinding>inflateInternal(inflater, R.layout.auth_code_view, null, false, component);
  }

  public static AuthCodeViewBinding bind(@NonNull View view) {
    // view must come from this layout, because the layout id selects the concrete binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind.
    return (AuthCodeViewBinding)bind(component, view, R.layout.auth_code_view);
  }
}
