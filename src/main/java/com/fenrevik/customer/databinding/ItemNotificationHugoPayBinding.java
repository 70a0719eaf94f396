/*
 * Wraps one inflated notification list item and holds direct references to its checkbox, round
 * logo image, body text and date text. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and then pass the root to bind. bind looks up each child by id
 * and builds the instance only if every lookup succeeds. The layout's root itself serves as
 * layoutNotification, so it is not searched for.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationHugoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxNotification;

  @NonNull
  public final CircleImageView imageLogoNotification;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDateNotification;

  private ItemNotificationHugoPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxNotification,
      @NonNull CircleImageView imageLogoNotification, @NonNull LinearLayout layoutNotification,
      @NonNull TextView textViewBody, @NonNull TextView textViewDateNotification) {
    this.rootView = rootView;
    this.checkBoxNotification = checkBoxNotification;
    this.imageLogoNotification = imageLogoNotification;
    this.layoutNotification = layoutNotification;
    this.textViewBody = textViewBody;
    this.textViewDateNotification = textViewDateNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach step, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when attachToParent is true. The
    // parent is still passed so the root gets layout params built for that parent type. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_notification_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHugoPayBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. If any lookup fails, the break jumps past the return,
    // and the error message names the first view that was not found.
    int id;
    missingId: {
      id = R.id.checkBoxNotification;
      AppCompatCheckBox checkBoxNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNotification == null) {
        break missingId;
      }

      id = R.id.imageLogoNotification;
      CircleImageView imageLogoNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoNotification == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this LinearLayout. A root of any other type
      // throws ClassCastException here.
      LinearLayout layoutNotification = (LinearLayout) rootView;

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

      return new ItemNotificationHugoPayBinding((LinearLayout) rootView, checkBoxNotification,
          imageLogoNotification, layoutNotification, textViewBody, textViewDateNotification);
    }
    // getResourceName turns the failing int id into its readable resource name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
