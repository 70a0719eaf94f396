/*
 * Binds the item_product_option_header layout, a LinearLayout root, to nine required children:
 * seven TextViews, a CoverImageView and a nested LinearLayout. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind. bind resolves each child by id in a fixed
 * order and returns a fully populated binding. If any child is absent, it throws a
 * NullPointerException whose message carries that child's resource name. The header is the only
 * binding here whose root is a plain LinearLayout.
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
import com.fenrevik.customer.partner.options.activity.view.CoverImageView;

/**
 * Holds nine public child references plus the private root. All of them are non-null once an
 * instance exists, because the private constructor is called only after every lookup in bind has
 * passed.
 */
public final class ItemProductOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView extraDesc;

  @NonNull
  public final CoverImageView headerImage;

  @NonNull
  public final LinearLayout linearRestriction;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final TextView textViewMinimumAge;

  @NonNull
  public final TextView textViewRestrictionMessage;

  private ItemProductOptionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView extraDesc, @NonNull CoverImageView headerImage,
      @NonNull LinearLayout linearRestriction, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceOriginal, @NonNull TextView textViewMinimumAge,
      @NonNull TextView textViewRestrictionMessage) {
    this.rootView = rootView;
    this.desc = desc;
    this.extraDesc = extraDesc;
    this.headerImage = headerImage;
    this.linearRestriction = linearRestriction;
    this.name = name;
    this.price = price;
    this.priceOriginal = priceOriginal;
    this.textViewMinimumAge = textViewMinimumAge;
    this.textViewRestrictionMessage = textViewRestrictionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root with no parent layout params, so the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params, but it is not attached during
    // inflation. When attachToParent is true it is added just below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    // The order is desc, extra_desc, header_image, linearRestriction, name, price, price_original,
    // textViewMinimumAge and textViewRestrictionMessage. If the layout lacked both price_original
    // and textViewMinimumAge, the block would break at price_original and the message would name
    // only that id.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.extra_desc;
      TextView extraDesc = ViewBindings.findChildViewById(rootView, id);
      if (extraDesc == null) {
        break missingId;
      }

      id = R.id.header_image;
      // The header image is looked up as CoverImageView, so the view under header_image must be of
      // that type or a subclass.
      CoverImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.linearRestriction;
      LinearLayout linearRestriction = ViewBindings.findChildViewById(rootView, id);
      if (linearRestriction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // price and price_original are separate required views, so removing either from the layout
      // makes bind throw.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_original;
      TextView priceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.textViewMinimumAge;
      TextView textViewMinimumAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumAge == null) {
        break missingId;
      }

      id = R.id.textViewRestrictionMessage;
      TextView textViewRestrictionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestrictionMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ItemProductOptionHeaderBinding((LinearLayout) rootView, desc, extraDesc,
          headerImage, linearRestriction, name, price, priceOriginal, textViewMinimumAge,
          textViewRestrictionMessage);
    }
    // Reached only by a break, with id left at the first lookup that failed. getResourceName
    // converts it to a name such as package:id/desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
