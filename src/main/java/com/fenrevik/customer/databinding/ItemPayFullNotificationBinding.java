/*
 * Binds a notification row: a ConstraintLayout root with a circular logo, a selection image, two
 * LinearLayouts, and body and date TextViews. Inflation from R.layout.item_pay_full_notification
 * leads into bind, which resolves six children by id and reuses the root as layoutNotification.
 * The binding is built only if every lookup succeeds. The first absent id ends the block and is
 * reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPayFullNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageLogoNotification;

  @NonNull
  public final ImageView imageSelected;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout lyOpacity;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDateNotification;

  private ItemPayFullNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageLogoNotification, @NonNull ImageView imageSelected,
      @NonNull ConstraintLayout layoutNotification, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout lyOpacity, @NonNull TextView textViewBody,
      @NonNull TextView textViewDateNotification) {
    this.rootView = rootView;
    this.imageLogoNotification = imageLogoNotification;
    this.imageSelected = imageSelected;
    this.layoutNotification = layoutNotification;
    this.linearLayout7 = linearLayout7;
    this.lyOpacity = lyOpacity;
    this.textViewBody = textViewBody;
    this.textViewDateNotification = textViewDateNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFullNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFullNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_full_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFullNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The first failing lookup leaves id pointing at it; with the logo and the body both absent,
      // the message names imageLogoNotification.
      id = R.id.imageLogoNotification;
      CircleImageView imageLogoNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoNotification == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      // No lookup is done for layoutNotification: it is the root cast to ConstraintLayout, so it
      // can never be reported missing. A root of another type throws ClassCastException here.
      ConstraintLayout layoutNotification = (ConstraintLayout) rootView;

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.lyOpacity;
      LinearLayout lyOpacity = ViewBindings.findChildViewById(rootView, id);
      if (lyOpacity == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewDateNotification;
      TextView textViewDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateNotification == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed, with rootView and layoutNotification
      // passed as the same object.
      return new ItemPayFullNotificationBinding((ConstraintLayout) rootView, imageLogoNotification,
          imageSelected, layoutNotification, linearLayout7, lyOpacity, textViewBody,
          textViewDateNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
