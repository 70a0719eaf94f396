/*
 * Declares the typed view fields and two bindable variables for the ticket location card, along
 * with factory methods that inflate or bind that layout. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_ticket_location and casts the result to
 * this type. The setters are abstract; ItemTicketLocationBindingImpl implements them by storing
 * into mModel or mOnClickListener, marking a dirty bit and requesting a rebind. The getters just
 * return those fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel;
import com.fenrevik.customer.map.MapView;

public abstract class ItemTicketLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnPolicies;

  @NonNull
  public final ImageButton btnTicketMore;

  @NonNull
  public final CardView cardDisable;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Views arrive already found in the inflated layout; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  public ItemTicketLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnPolicies, ImageButton btnTicketMore, CardView cardDisable,
      CardView cardLocation, ConstraintLayout clLocation, MapView map, TextView tvLocationDetail,
      TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPolicies = btnPolicies;
    this.btnTicketMore = btnTicketMore;
    this.cardDisable = cardDisable;
    this.cardLocation = cardLocation;
    this.clLocation = clLocation;
    this.map = map;
    this.tvLocationDetail = tvLocationDetail;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * ItemTicketLocationBindingImpl stores the value in mModel, sets its dirty bit and requests a
   * rebind; the views change only on the next pass.
   */
  public abstract void setModel(@Nullable LocationModel model);

  @Nullable
  public LocationModel getModel() {
    // Returns the last value given to setModel, or null before any call.
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot true the inflated card is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params that a parent would supply are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketLocationBinding>inflateInternal(inflater, R.layout.item_ticket_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, passing the same layout id.
    return ViewDataBinding.<ItemTicketLocationBinding>inflateInternal(inflater, R.layout.item_ticket_location, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an item_ticket_location layout and uses the default component.
   */
  public static ItemTicketLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketLocationBinding)bind(component, view, R.layout.item_ticket_location);
  }

  @Bindable
  protected @Nullable LocationModel mModel;

  @Bindable
  protected @Nullable View.OnClickListener mOnClickListener;
}
