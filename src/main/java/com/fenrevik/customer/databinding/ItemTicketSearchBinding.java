/*
 * Gives typed access to the seven views of the item_ticket_search layout and holds a SearchModel
 * plus one click listener for it. Unlike the search2 item, it has no delete listener. The setters
 * are abstract and the getters return the stored fields, so any view update depends on the
 * subclass the library creates for this layout. The static inflate and bind methods create or find
 * that subclass.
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

public abstract class ItemTicketSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStream;

  @NonNull
  public final ShapeableImageView ivTicket;

  @NonNull
  public final LinearLayout lnvDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTite;

  /**
   * Returned as is by getModel, so it stays null until setModel runs.
   */
  @Bindable
  protected SearchModel mModel;

  /**
   * Only one listener is held, so this layout has a single click target bound through data.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Each view argument is kept in the final field of the same name, including tvTite as named in
   * the layout. _localFieldCount goes to the base class.
   */
  public ItemTicketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStream, ShapeableImageView ivTicket, LinearLayout lnvDate, TextView tvAmount,
      TextView tvDay, TextView tvMonth, TextView tvTite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStream = ivStream;
    this.ivTicket = ivTicket;
    this.lnvDate = lnvDate;
    this.tvAmount = tvAmount;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTite = tvTite;
  }

  /**
   * The subclass implements this and decides whether setting a model schedules a rebind.
   */
  public abstract void setModel(@Nullable SearchModel model);

  @Nullable
  public SearchModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, this is left to the subclass, which decides when the listener reaches a view.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. root gives layout params and becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding class, which is why the generic type holds.
    return ViewDataBinding.<ItemTicketSearchBinding>inflateInternal(inflater, R.layout.item_ticket_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no container layout params
    // yet.
    return ViewDataBinding.<ItemTicketSearchBinding>inflateInternal(inflater, R.layout.item_ticket_search, null, false, component);
  }

  public static ItemTicketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding already stored on the view, or builds one for a view inflated from
    // item_ticket_search.
    return (ItemTicketSearchBinding)bind(component, view, R.layout.item_ticket_search);
  }
}
