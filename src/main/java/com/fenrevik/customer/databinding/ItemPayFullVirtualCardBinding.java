/*
 * Declares the view fields and factory methods of the data-binding type for
 * item_pay_full_virtual_card, with the root container and seven views with ids as final fields.
 * This is two fewer than the physical card binding, having no chip or logo image. Overloads
 * without a component fill in DataBindingUtil's default component, every inflate ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. No binding variables are declared, and ItemPayFullVirtualCardBindingImpl
 * supplies the views through the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemPayFullVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout cardElements;

  @NonNull
  public final ImageView imageContactLess;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageVisa;

  @NonNull
  public final TextView textLast4;

  @NonNull
  public final TextView textOptions;

  @NonNull
  public final TextView txtSoon;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields, and the
   * subclass passes 0. The views are assigned by position, so argument order must match the
   * declaration exactly.
   */
  public ItemPayFullVirtualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContainer, ConstraintLayout cardElements, ImageView imageContactLess,
      ImageView imageLock, ImageView imageVisa, TextView textLast4, TextView textOptions,
      TextView txtSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardElements = cardElements;
    this.imageContactLess = imageContactLess;
    this.imageLock = imageLock;
    this.imageVisa = imageVisa;
    this.textLast4 = textLast4;
    this.textOptions = textOptions;
    this.txtSoon = txtSoon;
  }

  @NonNull
  public static ItemPayFullVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayFullVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayFullVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to the library's
    // inflate path rather than an addView here.
    return ViewDataBinding.<ItemPayFullVirtualCardBinding>inflateInternal(inflater, R.layout.item_pay_full_virtual_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayFullVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no parent-derived layout params until it is placed in a
    // container.
    return ViewDataBinding.<ItemPayFullVirtualCardBinding>inflateInternal(inflater, R.layout.item_pay_full_virtual_card, null, false, component);
  }

  public static ItemPayFullVirtualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayFullVirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the returned ViewDataBinding is cast to this
    // type.
    return (ItemPayFullVirtualCardBinding)bind(component, view, R.layout.item_pay_full_virtual_card);
  }
}
