/*
 * Declares the binding contract for the item_ticket_history2 row. It holds public final references
 * to thirteen views, a bindable MyExperience model and a bindable click listener, plus abstract
 * setters that a subclass implements so that each change leads to a rebind. Each inflate or bind
 * overload without a component delegates to one that passes DataBindingUtil.getDefaultComponent().
 * Every path ends in inflateInternal or bind with R.layout.item_ticket_history2.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.MyExperience;

public abstract class ItemTicketHistory2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMulti;

  @NonNull
  public final LinearLayout btnStream;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ShapeableImageView imgCat;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgStream;

  @NonNull
  public final LinearLayout ticket;

  @NonNull
  public final LinearLayout transparent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last model passed to setModel. getModel returns it as is, including null.
   */
  @Bindable
  protected MyExperience mModel;

  /**
   * Written only through setOnClickListener. ItemTicketHistory2BindingImpl attaches it to the root
   * row view during binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view reference exactly as given, so callers must pass the views in this parameter
   * order. _localFieldCount tells the base class how many observable fields to track.
   */
  public ItemTicketHistory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMulti, LinearLayout btnStream, ConstraintLayout container, LinearLayout date,
      ShapeableImageView imgCat, ImageView imgMulti, ImageView imgStream, LinearLayout ticket,
      LinearLayout transparent, TextView tvCount, TextView tvDay, TextView tvOrderNumber,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMulti = btnMulti;
    this.btnStream = btnStream;
    this.container = container;
    this.date = date;
    this.imgCat = imgCat;
    this.imgMulti = imgMulti;
    this.imgStream = imgStream;
    this.ticket = ticket;
    this.transparent = transparent;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvOrderNumber = tvOrderNumber;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind rather than updating the
   * views at once.
   */
  public abstract void setModel(@Nullable MyExperience model);

  @Nullable
  public MyExperience getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates item_ticket_history2 into root. When attachToRoot is false, the parent is used only
   * for layout parameters.
   */
  @NonNull
  public static ItemTicketHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketHistory2Binding>inflateInternal(inflater, R.layout.item_ticket_history2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemTicketHistory2Binding>inflateInternal(inflater, R.layout.item_ticket_history2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view really
   * comes from item_ticket_history2.
   */
  public static ItemTicketHistory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketHistory2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketHistory2Binding)bind(component, view, R.layout.item_ticket_history2);
  }
}
