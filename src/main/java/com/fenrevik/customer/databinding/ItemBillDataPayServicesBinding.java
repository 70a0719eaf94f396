/*
 * Holds typed references to the views of the item_bill_data_pay_services layout: the root
 * LinearLayout, a nested BillDataViewBinding and the invoice message text. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find. The root is exposed twice, as getRoot
 * and as lytItemBillData, because the layout's root is itself that view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemBillDataPayServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytItemBillData;

  @NonNull
  public final BillDataViewBinding relativeBillData;

  @NonNull
  public final TextView tvMessageInvoice;

  private ItemBillDataPayServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytItemBillData, @NonNull BillDataViewBinding relativeBillData,
      @NonNull TextView tvMessageInvoice) {
    this.rootView = rootView;
    this.lytItemBillData = lytItemBillData;
    // This is a binding of its own over the sub-layout, built by BillDataViewBinding.bind on that
    // child view.
    this.relativeBillData = relativeBillData;
    this.tvMessageInvoice = tvMessageInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDataPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDataPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_bill_data_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDataPayServicesBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
    // ClassCastException before any id check.
    LinearLayout lytItemBillData = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.relativeBillData;
      View relativeBillData = ViewBindings.findChildViewById(rootView, id);
      if (relativeBillData != null) {
        // The nested binding is bound before tvMessageInvoice is searched for, so a view missing
        // inside the sub-layout makes BillDataViewBinding.bind throw first.
        BillDataViewBinding binding_relativeBillData = BillDataViewBinding.bind(relativeBillData);
        id = R.id.tvMessageInvoice;
        TextView tvMessageInvoice = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageInvoice != null) {
          return new ItemBillDataPayServicesBinding((LinearLayout) rootView, lytItemBillData,
              binding_relativeBillData, tvMessageInvoice);
        }
        break missingId;
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // message view, for instance, is reported by the name of R.id.tvMessageInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
