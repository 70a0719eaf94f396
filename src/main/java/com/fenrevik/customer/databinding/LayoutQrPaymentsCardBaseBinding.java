/*
 * Binds a card layout that is inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. bind then looks up two ImageViews and two VerticalTextViews
 * below that root. It fails fast with the resource name of the first id it cannot find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.qrPay.customViews.VerticalTextView;

public final class LayoutQrPaymentsCardBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCardHugoLogo;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final VerticalTextView textCardDigits;

  @NonNull
  public final VerticalTextView textCardName;

  private LayoutQrPaymentsCardBaseBinding(@NonNull View rootView,
      @NonNull ImageView imageCardHugoLogo, @NonNull ImageView imageCardType,
      @NonNull VerticalTextView textCardDigits, @NonNull VerticalTextView textCardName) {
    this.rootView = rootView;
    this.imageCardHugoLogo = imageCardHugoLogo;
    this.imageCardType = imageCardType;
    this.textCardDigits = textCardDigits;
    this.textCardName = textCardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrPaymentsCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because inflating without a parent would leave nothing to bind below it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Binding parent, rather than the
    // inflate result, keeps the root the same view in every case.
    inflater.inflate(R.layout.layout_qr_payments_card_base, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQrPaymentsCardBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing. The order
    // here decides which name is reported when several views are absent.
    missingId: {
      id = R.id.imageCardHugoLogo;
      ImageView imageCardHugoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCardHugoLogo == null) {
        break missingId;
      }

      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.textCardDigits;
      VerticalTextView textCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (textCardDigits == null) {
        break missingId;
      }

      id = R.id.textCardName;
      VerticalTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      return new LayoutQrPaymentsCardBaseBinding(rootView, imageCardHugoLogo, imageCardType,
          textCardDigits, textCardName);
    }
    // Turns the id into its full resource name, for example package:id/textCardName, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
