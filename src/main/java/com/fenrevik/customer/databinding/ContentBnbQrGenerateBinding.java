/*
 * Binds three views of the content_bnb_qr_generate layout, a button, an image and a text view,
 * under a CoordinatorLayout root. inflate creates the layout and passes its root to bind, which
 * looks up each view by id in order and either returns the binding or throws a
 * NullPointerException with the first missing id's resource name. bind can also be called on a
 * root inflated elsewhere.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentBnbQrGenerateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnQrGenerateInstruction;

  @NonNull
  public final ImageView imgCodigoPagoQr;

  @NonNull
  public final TextView tvTotalPagoQr;

  private ContentBnbQrGenerateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnQrGenerateInstruction, @NonNull ImageView imgCodigoPagoQr,
      @NonNull TextView tvTotalPagoQr) {
    this.rootView = rootView;
    this.btnQrGenerateInstruction = btnQrGenerateInstruction;
    this.imgCodigoPagoQr = imgCodigoPagoQr;
    this.tvTotalPagoQr = tvTotalPagoQr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBnbQrGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBnbQrGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so layout params come from parent
    // while the add happens next; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_bnb_qr_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBnbQrGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run button, image, then text; if the image is missing, the text is never looked up
    // and the message names img_codigo_pago_qr.
    missingId: {
      id = R.id.btn_qr_generate_instruction;
      Button btnQrGenerateInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnQrGenerateInstruction == null) {
        break missingId;
      }

      id = R.id.img_codigo_pago_qr;
      ImageView imgCodigoPagoQr = ViewBindings.findChildViewById(rootView, id);
      if (imgCodigoPagoQr == null) {
        break missingId;
      }

      id = R.id.tv_total_pago_qr;
      TextView tvTotalPagoQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPagoQr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new ContentBnbQrGenerateBinding((CoordinatorLayout) rootView, btnQrGenerateInstruction,
          imgCodigoPagoQr, tvTotalPagoQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
