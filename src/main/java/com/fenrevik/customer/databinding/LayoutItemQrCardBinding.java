/*
 * Holds typed references to the views of the layout_item_qr_card layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * it to bind. bind finds each of twelve required descendant views by id and stops at the first one
 * that is absent. bind can also be called directly on a tree that was inflated elsewhere. Every
 * field is final and set once in the private constructor, so the only way to get an instance is
 * through bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutItemQrCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the view it receives to RelativeLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCardBgQr;

  @NonNull
  public final ImageView imageViewCardQR2;

  @NonNull
  public final ImageView imageViewLogoCardQr;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final LinearLayout layoutMoreInfo;

  @NonNull
  public final FrameLayout layoutQrImage;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final TextView nameCardHugoPayQr;

  @NonNull
  public final ProgressBar progressRemaining;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewLastNumberQr;

  @NonNull
  public final TextView textViewMoreInfo;

  /**
   * Only reached from bind after every lookup has returned a non-null view, which is what backs
   * the NonNull annotations on the fields.
   */
  private LayoutItemQrCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCardBgQr, @NonNull ImageView imageViewCardQR2,
      @NonNull ImageView imageViewLogoCardQr, @NonNull LinearLayout layoutCounter,
      @NonNull LinearLayout layoutMoreInfo, @NonNull FrameLayout layoutQrImage,
      @NonNull LinearLayout linearDefault, @NonNull TextView nameCardHugoPayQr,
      @NonNull ProgressBar progressRemaining, @NonNull TextView textViewHours,
      @NonNull TextView textViewLastNumberQr, @NonNull TextView textViewMoreInfo) {
    this.rootView = rootView;
    this.imageViewCardBgQr = imageViewCardBgQr;
    this.imageViewCardQR2 = imageViewCardQR2;
    this.imageViewLogoCardQr = imageViewLogoCardQr;
    this.layoutCounter = layoutCounter;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutQrImage = layoutQrImage;
    this.linearDefault = linearDefault;
    this.nameCardHugoPayQr = nameCardHugoPayQr;
    this.progressRemaining = progressRemaining;
    this.textViewHours = textViewHours;
    this.textViewLastNumberQr = textViewLastNumberQr;
    this.textViewMoreInfo = textViewMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Used when the caller places the view itself: no parent is given, so the root gets no layout
   * parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static LayoutItemQrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and the add is done separately; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_item_qr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQrCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is assigned before each lookup, it still names the
    // failing view when the block is left by break.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so later views are not
    // searched; reaching the return inside the block means all twelve were found.
    missingId: {
      id = R.id.imageViewCardBgQr;
      // findChildViewById searches beneath rootView rather than rootView itself, so none of these
      // ids can be matched by the root.
      ImageView imageViewCardBgQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardBgQr == null) {
        break missingId;
      }

      id = R.id.imageViewCardQR2;
      ImageView imageViewCardQR2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardQR2 == null) {
        break missingId;
      }

      id = R.id.imageViewLogoCardQr;
      ImageView imageViewLogoCardQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoCardQr == null) {
        break missingId;
      }

      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.layoutMoreInfo;
      LinearLayout layoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.layout_qr_image;
      FrameLayout layoutQrImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrImage == null) {
        break missingId;
      }

      id = R.id.linearDefault;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.nameCardHugoPayQr;
      TextView nameCardHugoPayQr = ViewBindings.findChildViewById(rootView, id);
      if (nameCardHugoPayQr == null) {
        break missingId;
      }

      id = R.id.progressRemaining;
      ProgressBar progressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (progressRemaining == null) {
        break missingId;
      }

      id = R.id.textViewHours;
      TextView textViewHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewHours == null) {
        break missingId;
      }

      id = R.id.textViewLastNumberQr;
      TextView textViewLastNumberQr = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastNumberQr == null) {
        break missingId;
      }

      id = R.id.textViewMoreInfo;
      TextView textViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreInfo == null) {
        break missingId;
      }

      return new LayoutItemQrCardBinding((RelativeLayout) rootView, imageViewCardBgQr,
          imageViewCardQR2, imageViewLogoCardQr, layoutCounter, layoutMoreInfo, layoutQrImage,
          linearDefault, nameCardHugoPayQr, progressRemaining, textViewHours, textViewLastNumberQr,
          textViewMoreInfo);
    }
    // Worked case: if both card images are found but imageViewLogoCardQr is absent, id still holds
    // R.id.imageViewLogoCardQr, and the message ends with that resource name in package:id/entry
    // form; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
