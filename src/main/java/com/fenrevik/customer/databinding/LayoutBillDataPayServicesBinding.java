/*
 * Binds the bill-data section for pay services, which holds a nested item layout, an add-bill
 * button container and a warning area with its text. inflate builds the tree and hands the root to
 * bind, which fetches each child by id. bind wraps the nested item in its own binding class, so
 * callers reach the item's views through itemBillDataPayServices. A missing id stops binding with
 * a NullPointerException that names it.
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

public final class LayoutBillDataPayServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included item rather than the raw view; its root is the view found
   * under R.id.itemBillDataPayServices.
   */
  @NonNull
  public final ItemBillDataPayServicesBinding itemBillDataPayServices;

  @NonNull
  public final LinearLayout lytBillDataPayServices;

  @NonNull
  public final LinearLayout lytBtnAddBillData;

  @NonNull
  public final TextView tvWarningBillData;

  @NonNull
  public final LinearLayout warningLayout;

  private LayoutBillDataPayServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBillDataPayServicesBinding itemBillDataPayServices,
      @NonNull LinearLayout lytBillDataPayServices, @NonNull LinearLayout lytBtnAddBillData,
      @NonNull TextView tvWarningBillData, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.itemBillDataPayServices = itemBillDataPayServices;
    this.lytBillDataPayServices = lytBillDataPayServices;
    this.lytBtnAddBillData = lytBtnAddBillData;
    this.tvWarningBillData = tvWarningBillData;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillDataPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillDataPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_data_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillDataPayServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemBillDataPayServices;
      // Fetched as a plain View and then passed to ItemBillDataPayServicesBinding.bind, which
      // builds the nested binding stored in the field.
      View itemBillDataPayServices = ViewBindings.findChildViewById(rootView, id);
      if (itemBillDataPayServices == null) {
        break missingId;
      }
      ItemBillDataPayServicesBinding binditemBillDataPayServices = ItemBillDataPayServicesBinding.bind(itemBillDataPayServices);

      // The root itself serves as lytBillDataPayServices. findChildViewById never returns the
      // root, so no lookup is made for it.
      LinearLayout lytBillDataPayServices = (LinearLayout) rootView;

      id = R.id.lyt_btn_add_bill_data;
      LinearLayout lytBtnAddBillData = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnAddBillData == null) {
        break missingId;
      }

      id = R.id.tvWarningBillData;
      TextView tvWarningBillData = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningBillData == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      return new LayoutBillDataPayServicesBinding((LinearLayout) rootView,
          binditemBillDataPayServices, lytBillDataPayServices, lytBtnAddBillData, tvWarningBillData,
          warningLayout);
    }
    // id still holds the last identifier tried, so the message names that entry. For example, it
    // is R.id.warning_layout if only the warning container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
