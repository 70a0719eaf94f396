/*
 * Wraps an inflated row whose root is a LinearLayout and exposes five of its child views as typed,
 * non-null fields. The inflate overloads inflate R.layout.item_disclosure_no_selectable,
 * optionally attach it to a parent, and hand the view to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemDisclosureNoSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final RelativeLayout relativeBlur;

  @NonNull
  public final RelativeLayout relativePaymentType;

  @NonNull
  public final TextView title;

  private ItemDisclosureNoSelectableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageCard, @NonNull RelativeLayout relativeBlur,
      @NonNull RelativeLayout relativePaymentType, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageCard = imageCard;
    this.relativeBlur = relativeBlur;
    this.relativePaymentType = relativePaymentType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclosureNoSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclosureNoSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, because inflating with
    // attach true returns the parent rather than the layout root, and bind needs the root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_disclosure_no_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclosureNoSelectableBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // while a full match returns from inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.relativeBlur;
      RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
      if (relativeBlur == null) {
        break missingId;
      }

      id = R.id.relativePaymentType;
      RelativeLayout relativePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (relativePaymentType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type raises ClassCastException.
      return new ItemDisclosureNoSelectableBinding((LinearLayout) rootView, arrow, imageCard,
          relativeBlur, relativePaymentType, title);
    }
    // Turns the integer id into its full resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
