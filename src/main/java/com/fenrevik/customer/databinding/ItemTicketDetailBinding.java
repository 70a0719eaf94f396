/*
 * Declares the binding type for item_ticket_detail. It holds references to lnCount, tvCount and
 * tvTitle, plus two bindable variables: a Ticket and a click listener. All inflate and bind
 * overloads go through ViewDataBinding with R.layout.item_ticket_detail and cast the result to
 * this type. They use DataBindingUtil.getDefaultComponent() when no component is given. The
 * abstract setters are implemented in ItemTicketDetailBindingImpl, where each one sets its own
 * dirty bit and requests a rebind, and the getters return what was last stored.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.Ticket;

public abstract class ItemTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the Ticket whose status and price name the subclass shows. A null ticket leaves those
   * views fed with null.
   */
  @Bindable
  protected Ticket mModel;

  /**
   * The subclass attaches this to the inner row container, not to the three views referenced here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views arrive already found. The order of the parameters, not the views' positions in
   * the layout, decides which field each one fills.
   */
  public ItemTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCount, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCount = lnCount;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable Ticket Model);

  @Nullable
  public Ticket getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return (ItemTicketDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved here.
    return (ItemTicketDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated item_ticket_detail layout.
   */
  public static ItemTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketDetailBinding)bind(component, view, R.layout.item_ticket_detail);
  }
}
