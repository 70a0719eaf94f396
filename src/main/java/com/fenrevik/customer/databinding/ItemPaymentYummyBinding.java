/*
 * Declares the typed views and bindable variables for the yummy payment item layout, leaving the
 * setters abstract so a subclass records each change and refreshes the views. Callers get an
 * instance through inflate or bind, then set the data and two click listeners and can read them
 * back through getters that return the protected fields unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;

public abstract class ItemPaymentYummyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnRefresh;

  @NonNull
  public final ImageView imgZelle;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value passed to setData; it may be null, and the getter returns it as is.
   */
  @Bindable
  protected CreditsZelleModel mData;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickListenerRefresh;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch; the four views
   * arrive already resolved from the caller.
   */
  public ItemPaymentYummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnRefresh, ImageView imgZelle, TextView txtCredits, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.imgZelle = imgZelle;
    this.txtCredits = txtCredits;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable CreditsZelleModel Data);

  @Nullable
  public CreditsZelleModel getData() {
    return mData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListenerRefresh(@Nullable View.OnClickListener OnClickListenerRefresh);

  @Nullable
  public View.OnClickListener getOnClickListenerRefresh() {
    return mOnClickListenerRefresh;
  }

  @NonNull
  public static ItemPaymentYummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use the default component from DataBindingUtil, which is null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the layout id tells ViewDataBinding which
    // binding class to create.
    return ViewDataBinding.<ItemPaymentYummyBinding>inflateInternal(inflater, R.layout.item_payment_yummy, null, false, component);
  }

  @NonNull
  public static ItemPaymentYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentYummyBinding>inflateInternal(inflater, R.layout.item_payment_yummy, root, attachToRoot, component);
  }

  public static ItemPaymentYummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentYummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id; the cast assumes that
    // binding is of this type.
    return (ItemPaymentYummyBinding)bind(component, view, R.layout.item_payment_yummy);
  }
}
