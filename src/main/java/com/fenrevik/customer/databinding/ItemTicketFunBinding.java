/*
 * Exposes the three TextViews and four bindable variables of the item_ticket_fun layout. Getters
 * return the stored fields, and setters are left abstract for a subclass that flags and rebinds.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ticket_fun, and the default component from DataBindingUtil is used when none is
 * given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemTicketFunBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMas;

  @NonNull
  public final TextView btnMenos;

  @NonNull
  public final TextView txtNumber;

  /**
   * Holds the last value passed to setModel, and getModel returns it unchanged, so it is null
   * until set.
   */
  @Bindable
  protected com.fenrevik.customer.architecture.data.models.ExperiencePriceModel mModel;

  /**
   * Each listener field is read by the subclass during its binding pass and is null until its
   * setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListenerMinus;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickListenerMore;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for this binding.
   */
  public ItemTicketFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMas, TextView btnMenos, TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.txtNumber = txtNumber;
  }

  public abstract void setModel(@Nullable com.fenrevik.customer.architecture.data.models.ExperiencePriceModel model);

  @Nullable
  public com.fenrevik.customer.architecture.data.models.ExperiencePriceModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListenerMinus(@Nullable View.OnClickListener onClickListenerMinus);

  @Nullable
  public View.OnClickListener getOnClickListenerMinus() {
    return mOnClickListenerMinus;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListenerMore(@Nullable View.OnClickListener onClickListenerMore);

  @Nullable
  public View.OnClickListener getOnClickListenerMore() {
    return mOnClickListenerMore;
  }

  @NonNull
  public static ItemTicketFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketFunBinding>inflateInternal(inflater, R.layout.item_ticket_fun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemTicketFunBinding>inflateInternal(inflater, R.layout.item_ticket_fun, null, false, component);
  }

  public static ItemTicketFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind matching R.layout.item_ticket_fun to this binding type for the given
    // view.
    return (ItemTicketFunBinding)bind(component, view, R.layout.item_ticket_fun);
  }
}
