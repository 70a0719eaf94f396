/*
 * Binding for the item_prize_available layout, holding two text views, a description and a title,
 * and no bindable variables. Overloads without a component look up DataBindingUtil's default
 * component and forward to the ones that take one. Those resolve the layout and cast the result to
 * this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemPrizeAvailableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView prizeDescription;

  @NonNull
  public final AppCompatTextView prizeTitle;

  /**
   * _localFieldCount goes to the superclass unchanged; this class declares no variables of its own
   * to observe.
   */
  public ItemPrizeAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView prizeDescription, AppCompatTextView prizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeDescription = prizeDescription;
    this.prizeTitle = prizeTitle;
  }

  public static ItemPrizeAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrizeAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrizeAvailableBinding)bind(component, view, R.layout.item_prize_available);
  }

  @Deprecated
  @NonNull
  public static ItemPrizeAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the caller chooses whether the new view joins
    // root right away.
    return (ItemPrizeAvailableBinding)inflateInternal(inflater, R.layout.item_prize_available, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrizeAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so placing the returned view is up to the caller.
    return (ItemPrizeAvailableBinding)inflateInternal(inflater, R.layout.item_prize_available, null, false, component);
  }
}
