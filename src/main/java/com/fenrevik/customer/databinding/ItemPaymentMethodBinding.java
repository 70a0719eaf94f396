/*
 * Abstract data-binding base for the item_payment_method layout, holding two view references plus
 * the bindable model and click listener. Subclasses implement the two setters so they can record
 * what changed and schedule a rebind; the getters here only return the stored fields. Each inflate
 * or bind overload without a component argument forwards to the deprecated variant with
 * DataBindingUtil's default component, and that variant calls into ViewDataBinding with the layout
 * id.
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
import com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIconPayment;

  @NonNull
  public final TextView textViewMethod;

  @Bindable
  protected PaymentMethodModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from the subclass's mapped bindings array.
   */
  public ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIconPayment, TextView textViewMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIconPayment = imageViewIconPayment;
    this.textViewMethod = textViewMethod;
  }

  public abstract void setModel(@Nullable PaymentMethodModel model);

  @Nullable
  public PaymentMethodModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the binding class
    // registered for R.layout.item_payment_method.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, using the layout id; the cast
    // assumes the view came from this layout.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
