/*
 * Binds card_info_layout: a LinearLayout root with a header and a description text view, an image
 * view and the okDimiss button. inflate produces the tree and passes it to bind, which looks up
 * the four children by id in a fixed order and either builds the binding or throws naming the
 * first absent one. The fields are final, so a binding always refers to the views of the tree it
 * was created from.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class CardInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView infoDesc;

  @NonNull
  public final AppCompatTextView infoHeader;

  @NonNull
  public final AppCompatImageView infoImg;

  @NonNull
  public final Button okDimiss;

  private CardInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView infoDesc, @NonNull AppCompatTextView infoHeader,
      @NonNull AppCompatImageView infoImg, @NonNull Button okDimiss) {
    this.rootView = rootView;
    this.infoDesc = infoDesc;
    this.infoHeader = infoHeader;
    this.infoImg = infoImg;
    this.okDimiss = okDimiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is a separate addView step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order is info_desc, info_header, info_img, ok_dimiss; if both info_header and
    // ok_dimiss are absent, only info_header is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.info_desc;
      AppCompatTextView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_header;
      AppCompatTextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.info_img;
      AppCompatImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.ok_dimiss;
      Button okDimiss = ViewBindings.findChildViewById(rootView, id);
      if (okDimiss == null) {
        break missingId;
      }

      // All four children exist here; the root must be a LinearLayout for this cast.
      return new CardInfoLayoutBinding((LinearLayout) rootView, infoDesc, infoHeader, infoImg,
          okDimiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
