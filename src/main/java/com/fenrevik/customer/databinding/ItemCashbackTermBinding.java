/*
 * Declares what a terms-list row binding exposes: an ImageView, a TextView and a @Bindable term
 * String, with setTerm left to the concrete subclass. The static bind and inflate overloads all
 * lead to the library's bind or inflateInternal with R.layout.item_cashback_term. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemCashbackTermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtTerm;

  /**
   * Protected so the subclass setter writes it; getTerm returns it as-is, null before any set.
   */
  @Bindable
  protected String mTerm;

  /**
   * The subclass passes the views it located, in this order: imgItem, then txtTerm.
   */
  public ItemCashbackTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, TextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.txtTerm = txtTerm;
  }

  public abstract void setTerm(@Nullable String Term);

  @Nullable
  public String getTerm() {
    return mTerm;
  }

  public static ItemCashbackTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library produced this binding type for the layout id.
    return (ItemCashbackTermBinding)bind(component, view, R.layout.item_cashback_term);
  }

  @NonNull
  public static ItemCashbackTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashbackTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashbackTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with no attach returns a detached view.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCashbackTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here.
    return ViewDataBinding.<ItemCashbackTermBinding>inflateInternal(inflater, R.layout.item_cashback_term, root, attachToRoot, component);
  }
}
