/*
 * Declares the bindable variables of the binding_variables layout: a model, a view model, a
 * recycler controller, and click and long-click listeners. Each is a protected field with a public
 * getter and an abstract setter, and a subclass such as BindingVariablesBindingImpl stores values
 * in these fields. The static inflate and bind methods create an instance through ViewDataBinding,
 * using either the default binding component or one passed in. Overloads without a component fetch
 * the default one and delegate to the deprecated overloads that take it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.Model;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController;

public abstract class BindingVariablesBinding extends ViewDataBinding {
  /**
   * Written by setModel in the subclass and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected Model mModel;

  @Bindable
  protected ViewModel mViewModel;

  @Bindable
  protected BaseEpoxyController mRecyclerController;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnLongClickListener mOnLongClickListener;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; BindingVariablesBindingImpl passes
   * zero.
   */
  public BindingVariablesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Model model);

  @Nullable
  public Model getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerController(@Nullable BaseEpoxyController recyclerController);

  @Nullable
  public BaseEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener);

  @Nullable
  public View.OnLongClickListener getOnLongClickListener() {
    return mOnLongClickListener;
  }

  @NonNull
  public static BindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingVariablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BindingVariablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.binding_variables and returns the binding for the new
    // view, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<BindingVariablesBinding>inflateInternal(inflater, R.layout.binding_variables, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindingVariablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindingVariablesBinding>inflateInternal(inflater, R.layout.binding_variables, null, false, component);
  }

  @Deprecated
  public static BindingVariablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The extra layout-id argument resolves to the inherited ViewDataBinding.bind. The cast
    // assumes the view was inflated from binding_variables.
    return (BindingVariablesBinding)bind(component, view, R.layout.binding_variables);
  }
}
