/*
 * Gives typed access to the eight views of the item_ticket_search2 layout. It also holds the three
 * values the layout is bound to: a SearchModel, a click listener for the item and a separate
 * listener for the delete button. Each value has a getter here and an abstract setter, so the
 * subclass decides how setting a value schedules view updates. The static inflate and bind methods
 * are the entry points, and they return the concrete binding class for this layout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel;

public abstract class ItemTicketSearch2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ShapeableImageView imgExp;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lnvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView txtPrecio;

  @NonNull
  public final TextView txtTitle;

  /**
   * Source of the item's texts, image, price and delete-button visibility in the subclass. It is
   * null until setModel is called.
   */
  @Bindable
  protected SearchModel mModel;

  /**
   * Listener for the item itself. The subclass attaches it to an inner container rather than the
   * root, and the delete button uses mOnClickListenerDelete instead.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected OnClickListener mOnClickListenerDelete;

  /**
   * Stores each view in the final field of the same name. _localFieldCount is handed to the base
   * class, which uses it to size its tracking of observable fields.
   */
  public ItemTicketSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ShapeableImageView imgExp, LinearLayout lineTop, LinearLayout lnvDate,
      TextView tvDay, TextView tvMonth, TextView txtPrecio, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgExp = imgExp;
    this.lineTop = lineTop;
    this.lnvDate = lnvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.txtPrecio = txtPrecio;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass marks the model dirty and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Kept apart from setOnClickListener, so the delete button and the item can be rebound
   * independently.
   */
  public abstract void setOnClickListenerDelete(@Nullable OnClickListener onClickListenerDelete);

  @Nullable
  public OnClickListener getOnClickListenerDelete() {
    return mOnClickListenerDelete;
  }

  @NonNull
  public static ItemTicketSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root gives layout params and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding class, which makes the generic type safe here.
    return ViewDataBinding.<ItemTicketSearch2Binding>inflateInternal(inflater, R.layout.item_ticket_search2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view carries no container layout params.
    return ViewDataBinding.<ItemTicketSearch2Binding>inflateInternal(inflater, R.layout.item_ticket_search2, null, false, component);
  }

  public static ItemTicketSearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketSearch2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or builds one for a view inflated from
    // item_ticket_search2.
    return (ItemTicketSearch2Binding)bind(component, view, R.layout.item_ticket_search2);
  }
}
