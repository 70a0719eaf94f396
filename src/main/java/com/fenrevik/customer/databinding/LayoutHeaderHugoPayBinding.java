/*
 * Binds a header layout that holds a back icon, menu icon, header and landing-page images, a
 * notification button with an indicator text, and a toolbar. inflate creates the tree from the
 * layout resource and hands it to bind. bind resolves eight children in a fixed sequence and
 * builds the binding only when all eight exist. Otherwise it throws, naming the first id it could
 * not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutHeaderHugoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNotifications;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageLandingPage;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageNotifications;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textViewActiveNotificationIndicator;

  @NonNull
  public final Toolbar toolbar;

  private LayoutHeaderHugoPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonNotifications, @NonNull ImageView imageHeader,
      @NonNull ImageView imageLandingPage, @NonNull ImageView imageMenu,
      @NonNull ImageView imageNotifications, @NonNull ImageView imgBack,
      @NonNull TextView textViewActiveNotificationIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNotifications = buttonNotifications;
    this.imageHeader = imageHeader;
    this.imageLandingPage = imageLandingPage;
    this.imageMenu = imageMenu;
    this.imageNotifications = imageNotifications;
    this.imgBack = imgBack;
    this.textViewActiveNotificationIndicator = textViewActiveNotificationIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. Showing this view shows every bound child.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the optional addView below does it instead.
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderHugoPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The eight lookups run from top to bottom. For example, if buttonNotifications,
      // image_header and imageLandingPage are found but imageMenu is not, id is left at
      // R.id.imageMenu, the remaining four are never searched, and the message names imageMenu.
      id = R.id.buttonNotifications;
      ConstraintLayout buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.imageLandingPage;
      ImageView imageLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (imageLandingPage == null) {
        break missingId;
      }

      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.imageNotifications;
      ImageView imageNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageNotifications == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textViewActiveNotificationIndicator;
      // findChildViewById is generic, so the cast comes from this declaration. A view with this id
      // but of another class throws ClassCastException here rather than the missing-view
      // exception.
      TextView textViewActiveNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveNotificationIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found. If it is not a LinearLayout, this
      // throws ClassCastException.
      return new LayoutHeaderHugoPayBinding((LinearLayout) rootView, buttonNotifications,
          imageHeader, imageLandingPage, imageMenu, imageNotifications, imgBack,
          textViewActiveNotificationIndicator, toolbar);
    }
    // id holds whichever lookup broke out, and getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
