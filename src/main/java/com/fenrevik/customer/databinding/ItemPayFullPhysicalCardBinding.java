/*
 * Declares the view fields and factory methods of the data-binding type for the
 * item_pay_full_physical_card layout, with one final field per view that has an id plus the root
 * container. Overloads without a component fill in DataBindingUtil's default component, and every
 * inflate ends in ViewDataBinding.inflateInternal with this layout id, just as both bind overloads
 * end in ViewDataBinding.bind. The class declares no binding variables, so it exposes only views.
 * ItemPayFullPhysicalCardBindingImpl extends it and passes each view in through the constructor.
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

public abstract class ItemPayFullPhysicalCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout cardElements;

  @NonNull
  public final ImageView imageChip;

  @NonNull
  public final ImageView imageContactLess;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageVisa;

  @NonNull
  public final TextView textLast4;

  @NonNull
  public final TextView textOptions;

  @NonNull
  public final TextView txtSoon;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields, and the subclass passes 0. The views are assigned by position, so callers must keep
   * the argument order exactly as declared or fields will hold the wrong views.
   */
  public ItemPayFullPhysicalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContainer, ConstraintLayout cardElements, ImageView imageChip,
      ImageView imageContactLess, ImageView imageLock, ImageView imageLogo, ImageView imageVisa,
      TextView textLast4, TextView textOptions, TextView txtSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardElements = cardElements;
    this.imageChip = imageChip;
    this.imageContactLess = imageContactLess;
    this.imageLock = imageLock;
    this.imageLogo = imageLogo;
    this.imageVisa = imageVisa;
    this.textLast4 = textLast4;
    this.textOptions = textOptions;
    this.txtSoon = txtSoon;
  }

  @NonNull
  public static ItemPayFullPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayFullPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayFullPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is done by the library's
    // inflate path rather than by an addView call here.
    return ViewDataBinding.<ItemPayFullPhysicalCardBinding>inflateInternal(inflater, R.layout.item_pay_full_physical_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayFullPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent-derived layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemPayFullPhysicalCardBinding>inflateInternal(inflater, R.layout.item_pay_full_physical_card, null, false, component);
  }

  public static ItemPayFullPhysicalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayFullPhysicalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the returned ViewDataBinding is cast to this
    // type.
    return (ItemPayFullPhysicalCardBinding)bind(component, view, R.layout.item_pay_full_physical_card);
  }
}
