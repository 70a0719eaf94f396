/*
 * Declares the typed views and the single bindable model for the ticket policies item, together
 * with the factories that inflate or bind R.layout.item_ticket_policies. Each inflate and bind
 * overload passes that layout id to the library and casts the result to this type. setModel is
 * abstract; ItemTicketPoliciesBindingImpl stores the value and schedules a rebind, and getModel
 * returns it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel;

public abstract class ItemTicketPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPolicies;

  @NonNull
  public final View view4;

  /**
   * Receives views already found in the inflated layout; _localFieldCount is passed on to the base
   * class unchanged.
   */
  public ItemTicketPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPolicies, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPolicies = btnPolicies;
    this.view4 = view4;
  }

  /**
   * The subclass stores the value in mModel and requests a rebind; btnPolicies is updated only on
   * the next pass.
   */
  public abstract void setModel(@Nullable PolicyModel model);

  @Nullable
  public PolicyModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketPoliciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params a parent would give are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketPoliciesBinding>inflateInternal(inflater, R.layout.item_ticket_policies, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form above, with the same layout id.
    return ViewDataBinding.<ItemTicketPoliciesBinding>inflateInternal(inflater, R.layout.item_ticket_policies, root, attachToRoot, component);
  }

  public static ItemTicketPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the typed binding for a view from this layout; only the default-component
    // overload above is not deprecated.
    return (ItemTicketPoliciesBinding)bind(component, view, R.layout.item_ticket_policies);
  }

  @Bindable
  protected @Nullable PolicyModel mModel;
}
