/*
 * An abstract data binding for the item_dates layout that exposes the date LinearLayout and the
 * spaceStar view, and holds a bindable AvailableModel. A subclass must implement setModel, while
 * getModel returns whatever that subclass last stored. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

public abstract class ItemDatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final View spaceStar;

  /**
   * Written only through the subclass's setModel. It stays null until a model is set.
   */
  @Bindable
  protected AvailableModel mModel;

  public ItemDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout date, View spaceStar) {
    // The local field count sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.spaceStar = spaceStar;
  }

  public abstract void setModel(@Nullable AvailableModel model);

  @Nullable
  public AvailableModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is inflated detached, the same as the deprecated two-argument
    // overload it delegates to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_dates into root, attaching only if attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, null, false, component);
  }

  public static ItemDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the item_dates layout on an already inflated view; the
    // cast narrows it to this type.
    return (ItemDatesBinding)bind(component, view, R.layout.item_dates);
  }
}
