/*
 * Holds typed references to the views of the item_payment_type layout, whose root is a CardView.
 * inflate creates the view without attaching it, adds it to the parent when asked, and calls bind.
 * bind resolves seven children by id in order and throws on the first one that is missing.
 * linearPaymentType is not looked up: it is the root itself, so the field and getRoot return the
 * same CardView.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemPaymentTypeBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerCC;

  @NonNull
  public final ImageView imageViewPaymentType;

  @NonNull
  public final ImageView imageViewPaymentTypeChecked;

  @NonNull
  public final ImageView imageViewPaymentTypeMarc;

  @NonNull
  public final CardView linearPaymentType;

  @NonNull
  public final TextView textCCCode;

  @NonNull
  public final TextView textCCName;

  @NonNull
  public final TextView textViewPaymentType;

  private ItemPaymentTypeBinding(@NonNull CardView rootView, @NonNull LinearLayout containerCC,
      @NonNull ImageView imageViewPaymentType, @NonNull ImageView imageViewPaymentTypeChecked,
      @NonNull ImageView imageViewPaymentTypeMarc, @NonNull CardView linearPaymentType,
      @NonNull TextView textCCCode, @NonNull TextView textCCName,
      @NonNull TextView textViewPaymentType) {
    this.rootView = rootView;
    this.containerCC = containerCC;
    this.imageViewPaymentType = imageViewPaymentType;
    this.imageViewPaymentTypeChecked = imageViewPaymentTypeChecked;
    this.imageViewPaymentTypeMarc = imageViewPaymentTypeMarc;
    this.linearPaymentType = linearPaymentType;
    this.textCCCode = textCCCode;
    this.textCCName = textCCName;
    this.textViewPaymentType = textViewPaymentType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always gets the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id.
    int id;
    // For example, if imageViewPaymentTypeMarc is absent, the block exits with id equal to
    // R.id.imageViewPaymentTypeMarc, and the error names that id.
    missingId: {
      id = R.id.containerCC;
      LinearLayout containerCC = ViewBindings.findChildViewById(rootView, id);
      if (containerCC == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentType;
      ImageView imageViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentType == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentTypeChecked;
      ImageView imageViewPaymentTypeChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentTypeChecked == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentTypeMarc;
      ImageView imageViewPaymentTypeMarc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentTypeMarc == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it can never reach the missing-id path; the
      // cast throws ClassCastException if the root is not a CardView.
      CardView linearPaymentType = (CardView) rootView;

      // id is reassigned only for views that are searched, so a failure from here on names one of
      // the remaining text views, never the root.
      id = R.id.textCCCode;
      TextView textCCCode = ViewBindings.findChildViewById(rootView, id);
      if (textCCCode == null) {
        break missingId;
      }

      id = R.id.textCCName;
      TextView textCCName = ViewBindings.findChildViewById(rootView, id);
      if (textCCName == null) {
        break missingId;
      }

      id = R.id.textViewPaymentType;
      TextView textViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field passed in is non-null.
      return new ItemPaymentTypeBinding((CardView) rootView, containerCC, imageViewPaymentType,
          imageViewPaymentTypeChecked, imageViewPaymentTypeMarc, linearPaymentType, textCCCode,
          textCCName, textViewPaymentType);
    }
    // The missing id is turned into its resource name for the message, and the failure is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
