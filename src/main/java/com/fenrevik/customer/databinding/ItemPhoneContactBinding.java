/*
 * Wraps an inflated phone-contact row so callers reach the contact photo, placeholder image and
 * letter, photo container, name and phone through typed final fields. Inflate creates the view and
 * passes it to bind, which looks up all six children once and either builds the binding or throws,
 * naming the first missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPhoneContactBinding implements ViewBinding {
  /**
   * Root layout of the row, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageContactPhoto;

  @NonNull
  public final ImageView imageContactPlaceHolder;

  @NonNull
  public final ConstraintLayout layoutContactPhotoContainer;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final TextView textPlaceholderLetter;

  private ItemPhoneContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageContactPhoto, @NonNull ImageView imageContactPlaceHolder,
      @NonNull ConstraintLayout layoutContactPhotoContainer, @NonNull TextView textContactName,
      @NonNull TextView textContactPhone, @NonNull TextView textPlaceholderLetter) {
    this.rootView = rootView;
    this.imageContactPhoto = imageContactPhoto;
    this.imageContactPlaceHolder = imageContactPlaceHolder;
    this.layoutContactPhotoContainer = layoutContactPhotoContainer;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.textPlaceholderLetter = textPlaceholderLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root instead of the parent;
    // passing the parent still lets it build fitting layout params.
    View root = inflater.inflate(R.layout.item_phone_contact, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the labeled block know which view was
      // missing; checks run in this order, so if several are absent the first one here is
      // reported.
      id = R.id.imageContactPhoto;
      CircleImageView imageContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageContactPhoto == null) {
        break missingId;
      }

      id = R.id.imageContactPlaceHolder;
      ImageView imageContactPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageContactPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutContactPhotoContainer;
      ConstraintLayout layoutContactPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactPhotoContainer == null) {
        break missingId;
      }

      id = R.id.textContactName;
      TextView textContactName = ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.textContactPhone;
      TextView textContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textContactPhone == null) {
        break missingId;
      }

      id = R.id.textPlaceholderLetter;
      TextView textPlaceholderLetter = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholderLetter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemPhoneContactBinding((ConstraintLayout) rootView, imageContactPhoto,
          imageContactPlaceHolder, layoutContactPhotoContainer, textContactName, textContactPhone,
          textPlaceholderLetter);
    }
    // Turns the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
