/*
 * Holds typed references to the views of the fragment_fun_success layout and one bindable
 * SuccessViewModel. Instances come from the static bind and inflate factories, which resolve
 * R.layout.fragment_fun_success through ViewDataBinding. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The view model is written through an abstract setter
 * and read back from the protected field by getViewModel.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel;

public abstract class FragmentFunSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final LinearLayout orderSuccess;

  @NonNull
  public final TextView textViewDetailSuccess;

  @NonNull
  public final LinearLayout tranferSuccess;

  @NonNull
  public final TextView txtTitleSuccess;

  @NonNull
  public final TextView txtTranferDesc;

  @NonNull
  public final TextView txtTranferSuccess;

  /**
   * Null until setViewModel runs. The getter returns this field as it is.
   */
  @Bindable
  protected SuccessViewModel mViewModel;

  /**
   * Stores each view that the concrete subclass supplies, in this parameter order. The view model
   * is not set here.
   */
  public FragmentFunSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout master, LinearLayout orderSuccess, TextView textViewDetailSuccess,
      LinearLayout tranferSuccess, TextView txtTitleSuccess, TextView txtTranferDesc,
      TextView txtTranferSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.master = master;
    this.orderSuccess = orderSuccess;
    this.textViewDetailSuccess = textViewDetailSuccess;
    this.tranferSuccess = tranferSuccess;
    this.txtTitleSuccess = txtTitleSuccess;
    this.txtTranferDesc = txtTranferDesc;
    this.txtTranferSuccess = txtTranferSuccess;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static FragmentFunSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments pass through as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentFunSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to R.layout.fragment_fun_success and casts the binding to this type.
   */
  @Deprecated
  public static FragmentFunSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFunSuccessBinding)bind(component, view, R.layout.fragment_fun_success);
  }

  @Deprecated
  @NonNull
  public static FragmentFunSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fun_success and returns its binding, which is
    // cast here.
    return (FragmentFunSuccessBinding)inflateInternal(inflater, R.layout.fragment_fun_success, root, attachToRoot, component);
  }

  /**
   * For a view with no parent. It forwards to the component overload below.
   */
  @NonNull
  public static FragmentFunSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFunSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return (FragmentFunSuccessBinding)inflateInternal(inflater, R.layout.fragment_fun_success, null, false, component);
  }

  /**
   * Implemented by the concrete subclass. getViewModel reads mViewModel, so the setter must store
   * the model there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable SuccessViewModel viewModel);

  /**
   * Returns null if no view model has been set.
   */
  @Nullable
  public SuccessViewModel getViewModel() {
    return mViewModel;
  }
}
