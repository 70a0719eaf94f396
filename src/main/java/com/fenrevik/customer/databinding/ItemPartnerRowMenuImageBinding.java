/*
 * Binds a product row with an image: a LinearLayout root containing a ShapeableImageView, an inner
 * LinearLayout and four TextViews for description, name, original price and price. inflate builds
 * the view from R.layout.item_partner_row_menu_image and hands it to bind. bind resolves the six
 * children in a fixed order and calls the private constructor only once all are present. A missing
 * child ends in a NullPointerException whose message carries that id's resource name, so a
 * malformed layout fails at bind time rather than on first use.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;

public final class ItemPartnerRowMenuImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewProduct;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOriginalPrice;

  @NonNull
  public final TextView textViewPrice;

  private ItemPartnerRowMenuImageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewProduct, @NonNull LinearLayout linearContent,
      @NonNull TextView textViewDescription, @NonNull TextView textViewName,
      @NonNull TextView textViewOriginalPrice, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.linearContent = linearContent;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerRowMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerRowMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params at this point. Attaching happens after
    // inflation, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_partner_row_menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerRowMenuImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewProduct;
      // findChildViewById searches the whole subtree under rootView, so the image and text views
      // may sit inside linearContent rather than directly under the root.
      ShapeableImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // Order matters only for the error: if description and price are both absent, id is still
      // R.id.textViewDescription when the block is left.
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      TextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new ItemPartnerRowMenuImageBinding((LinearLayout) rootView, imageViewProduct,
          linearContent, textViewDescription, textViewName, textViewOriginalPrice, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
