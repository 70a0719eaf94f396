/*
 * Ties the views of the activity_qr_pay layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * can also be called directly on a tree that was inflated elsewhere. It finds each required child
 * by id, then calls the private constructor with the root and all eight children. If any child is
 * absent, no instance is made, and a NullPointerException names the first missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public final class ActivityQrPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCardButton;

  @NonNull
  public final FrameLayout buttonLeft;

  @NonNull
  public final FrameLayout buttonRight;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final LinearLayout layoutAddCard;

  @NonNull
  public final RelativeLayout layoutQr;

  @NonNull
  public final ViewPager viewPagerCardRotate;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * actually found.
   */
  private ActivityQrPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCardButton,
      @NonNull FrameLayout buttonLeft, @NonNull FrameLayout buttonRight,
      @NonNull FloatingActionButton closeButton, @NonNull ImageButton imageButtonBack,
      @NonNull LinearLayout layoutAddCard, @NonNull RelativeLayout layoutQr,
      @NonNull ViewPager viewPagerCardRotate) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.closeButton = closeButton;
    this.imageButtonBack = imageButtonBack;
    this.layoutAddCard = layoutAddCard;
    this.layoutQr = layoutQr;
    this.viewPagerCardRotate = viewPagerCardRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree is left unattached and is built without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so the inflater can make layout
    // params for it; attaching is then done by hand below. If attachToParent is true but parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block and skips the return, landing on the error path with id still
    // holding the id just looked up. For example, if buttonRight is missing, id is
    // R.id.buttonRight when the block ends.
    missingId: {
      id = R.id.addCardButton;
      ImageView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      FrameLayout buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      FrameLayout buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.closeButton;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.layout_add_card;
      LinearLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      RelativeLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.viewPagerCardRotate;
      ViewPager viewPagerCardRotate = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCardRotate == null) {
        break missingId;
      }

      return new ActivityQrPayBinding((RelativeLayout) rootView, addCardButton, buttonLeft,
          buttonRight, closeButton, imageButtonBack, layoutAddCard, layoutQr, viewPagerCardRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name, in the form
    // package:id/buttonRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
