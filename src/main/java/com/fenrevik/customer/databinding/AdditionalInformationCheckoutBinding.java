/*
 * Binds the checkout additional-information layout: a LinearLayout root holding one required
 * TextView. layoutRefund is the root itself, cast rather than looked up, so
 * title_general_information is the only id that can be missing. When it is, bind throws naming it.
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

public final class AdditionalInformationCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final TextView titleGeneralInformation;

  private AdditionalInformationCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRefund, @NonNull TextView titleGeneralInformation) {
    this.rootView = rootView;
    this.layoutRefund = layoutRefund;
    this.titleGeneralInformation = titleGeneralInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInformationCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInformationCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is set, it is then added
    // to the parent by hand.
    View root = inflater.inflate(R.layout.additional_information_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInformationCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout layoutRefund = (LinearLayout) rootView;

      // The only lookup here, so id is always assigned before the single break that can reach the
      // throw.
      id = R.id.title_general_information;
      TextView titleGeneralInformation = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralInformation == null) {
        break missingId;
      }

      // layoutRefund and rootView refer to the same view.
      return new AdditionalInformationCheckoutBinding((LinearLayout) rootView, layoutRefund,
          titleGeneralInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
