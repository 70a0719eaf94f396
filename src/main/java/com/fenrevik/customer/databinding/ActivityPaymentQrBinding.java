/*
 * Holds typed references to the views of the QR payment layout, rooted at a CoordinatorLayout.
 * inflate creates the tree and hands its root to bind. bind looks up the eight required children
 * in a fixed order and either builds the binding from them or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPaymentQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final ImageButton downloadImageQr;

  @NonNull
  public final ImageView imgCodigoPagoQr2;

  @NonNull
  public final Button processOrderBtn22;

  @NonNull
  public final ImageButton shareImageQr;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotalPagoQr2;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private ActivityPaymentQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull ImageButton downloadImageQr,
      @NonNull ImageView imgCodigoPagoQr2, @NonNull Button processOrderBtn22,
      @NonNull ImageButton shareImageQr, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvTotalPagoQr2) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.downloadImageQr = downloadImageQr;
    this.imgCodigoPagoQr2 = imgCodigoPagoQr2;
    this.processOrderBtn22 = processOrderBtn22;
    this.shareImageQr = shareImageQr;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTotalPagoQr2 = tvTotalPagoQr2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the returned binding always wraps
   * this layout's own root; the parent, when given, only supplies layout parameters, and
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here leaving id at the view that was missing; success returns
    // from inside the block, so what follows runs only on failure.
    missingId: {
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.download_image_qr;
      ImageButton downloadImageQr = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageQr == null) {
        break missingId;
      }

      id = R.id.img_codigo_pago_qr2;
      ImageView imgCodigoPagoQr2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCodigoPagoQr2 == null) {
        break missingId;
      }

      id = R.id.processOrderBtn22;
      Button processOrderBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (processOrderBtn22 == null) {
        break missingId;
      }

      id = R.id.share_image_qr;
      ImageButton shareImageQr = ViewBindings.findChildViewById(rootView, id);
      if (shareImageQr == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: with both title and toolbar absent, the
      // lookups stop at title and toolbar is never searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_pago_qr2;
      TextView tvTotalPagoQr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagoQr2 == null) {
        break missingId;
      }

      // The root is cast, not searched for; if the layout root is not a CoordinatorLayout this
      // throws ClassCastException even though all eight children were found.
      return new ActivityPaymentQrBinding((CoordinatorLayout) rootView, backArrowBtn,
          downloadImageQr, imgCodigoPagoQr2, processOrderBtn22, shareImageQr, title, toolbar,
          tvTotalPagoQr2);
    }
    // getResourceName gives the package-qualified name of the id, so the message identifies the
    // view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
