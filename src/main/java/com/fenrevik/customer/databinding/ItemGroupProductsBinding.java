/*
 * Declares the views and bindable variables of the item_group_products layout: a line container, a
 * product list, a GroupProductsModel and an EventListener. The setters are abstract and the fields
 * are protected, so a subclass stores the values and updates the views. The static inflate and
 * bind overloads ask the data-binding library to build the binding for this layout, and they fall
 * back to the default component when none is passed.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel;
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener;

public abstract class ItemGroupProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLine;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerProducts;

  @Bindable
  protected EventListener mEventListener;

  @Bindable
  protected GroupProductsModel mModel;

  public ItemGroupProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutLine, EpoxyRecyclerView epoxyRecyclerProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLine = constraintLayoutLine;
    this.epoxyRecyclerProducts = epoxyRecyclerProducts;
  }

  /**
   * ItemGroupProductsBindingImpl stores the listener, marks it dirty and schedules a rebind; null
   * is allowed.
   */
  public abstract void setEventListener(@Nullable EventListener EventListener);

  @Nullable
  public EventListener getEventListener() {
    return mEventListener;
  }

  public abstract void setModel(@Nullable GroupProductsModel Model);

  @Nullable
  public GroupProductsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached; the work happens in the three-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_products, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemGroupProductsBinding>inflateInternal(inflater, R.layout.item_group_products, root, attachToRoot, component);
  }

  public static ItemGroupProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the library returns a general
    // ViewDataBinding, hence the cast.
    return (ItemGroupProductsBinding)bind(component, view, R.layout.item_group_products);
  }
}
