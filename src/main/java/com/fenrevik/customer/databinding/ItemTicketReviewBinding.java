/*
 * Gives typed access to the five views of the item_ticket_review layout and holds the ReviewModel
 * meant for it. The static inflate methods create that layout, and the bind methods attach to a
 * view already inflated from it. Both return the concrete binding subclass for this layout, so
 * callers work against this abstract type. setModel is left to the subclass, which decides whether
 * storing a model also schedules a view update.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.ReviewModel;

public abstract class ItemTicketReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setModel and returned as is by getModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected ReviewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The views are the
   * ones the subclass found in the layout, and each is stored in the final field of the same name.
   */
  public ItemTicketReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar2, TextView tvDate, TextView tvDetail, TextView tvLetter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar2 = ratingBar2;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvLetter = tvLetter;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ReviewModel model);

  @Nullable
  public ReviewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the new view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds, which is why the generic type
    // can be ItemTicketReviewBinding.
    return ViewDataBinding.<ItemTicketReviewBinding>inflateInternal(inflater, R.layout.item_ticket_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no container layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemTicketReviewBinding>inflateInternal(inflater, R.layout.item_ticket_review, null, false, component);
  }

  public static ItemTicketReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_ticket_review. The cast holds
    // because that layout id maps to this binding type.
    return (ItemTicketReviewBinding)bind(component, view, R.layout.item_ticket_review);
  }
}
