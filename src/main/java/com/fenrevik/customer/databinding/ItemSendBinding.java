/*
 * Exposes the views of the `item_send` layout as eleven final fields and declares two bindable
 * inputs: a `MyTransfer` model and a click listener. Their setters are abstract, and a concrete
 * subclass stores each value and schedules a rebind. The `inflate` and `bind` overloads that take
 * no component fill in `DataBindingUtil.getDefaultComponent()`. Every overload finally reaches
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.item_send`.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyTransfer;

public abstract class ItemSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout ticket;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass's `setModel` and read back by `getModel`; it stays null
   * until a model is set.
   */
  @Bindable
  protected MyTransfer mModel;

  /**
   * Holds the listener last passed to `setOnClickListener`; it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes each view reference already cast from its mapped bindings array, in the
   * order of these parameters.
   */
  public ItemSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout date, View lineBottom, View lineTop,
      LinearLayout ticket, TextView tvCount, TextView tvDay, TextView tvOrderNumber,
      TextView txtError, TextView txtSend, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.ticket = ticket;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvOrderNumber = tvOrderNumber;
    this.txtError = txtError;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation must store the model, mark it dirty and request a rebind; this class does
   * none of that itself.
   */
  public abstract void setModel(@Nullable MyTransfer model);

  @Nullable
  public MyTransfer getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the `(inflater, component)` overload, so the view is inflated without a parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `R.layout.item_send` and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemSendBinding>inflateInternal(inflater, R.layout.item_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and `false`, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemSendBinding>inflateInternal(inflater, R.layout.item_send, null, false, component);
  }

  public static ItemSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an already-inflated view against `R.layout.item_send` and casts the
    // result to this type.
    return (ItemSendBinding)bind(component, view, R.layout.item_send);
  }
}
