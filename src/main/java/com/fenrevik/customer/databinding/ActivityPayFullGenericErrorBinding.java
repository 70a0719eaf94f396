/*
 * Wraps the pay-full generic error layout's views in typed fields, either by inflating the layout
 * or by looking up children of a root that is already inflated. Both inflate overloads end in
 * bind. bind looks up each required child by ID and throws a NullPointerException naming the first
 * one it cannot find. The root must itself be a SlidingUpPanelLayout, because it is cast directly
 * and serves both as getRoot() and as slidingLayoutForgotPin.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityPayFullGenericErrorBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final ImageButton imageBackError;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutForgotPin;

  @NonNull
  public final TextView textViewCodeError;

  @NonNull
  public final TextView textViewMessageError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has succeeded; each
   * field is therefore non-null.
   */
  private ActivityPayFullGenericErrorBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView buttonClose, @NonNull ImageButton imageBackError,
      @NonNull SlidingUpPanelLayout slidingLayoutForgotPin, @NonNull TextView textViewCodeError,
      @NonNull TextView textViewMessageError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageBackError = imageBackError;
    this.slidingLayoutForgotPin = slidingLayoutForgotPin;
    this.textViewCodeError = textViewCodeError;
    this.textViewMessageError = textViewMessageError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFullGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFullGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent; attachment is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_pay_full_generic_error, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFullGenericErrorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    // A failed lookup breaks out of this block, and the success path returns inside it, so the
    // code after the block runs only for a missing view. The lookups run in a fixed order and the
    // first miss wins: if both textViewCodeError and toolbar are absent, only textViewCodeError is
    // reported.
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageBackError;
      ImageButton imageBackError = ViewBindings.findChildViewById(rootView, id);
      if (imageBackError == null) {
        break missingId;
      }

      // There is no lookup here because the root is the sliding panel. A root of any other type
      // throws ClassCastException at this cast instead of the missing-ID error.
      SlidingUpPanelLayout slidingLayoutForgotPin = (SlidingUpPanelLayout) rootView;

      id = R.id.textViewCodeError;
      TextView textViewCodeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeError == null) {
        break missingId;
      }

      id = R.id.textViewMessageError;
      TextView textViewMessageError = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPayFullGenericErrorBinding((SlidingUpPanelLayout) rootView, buttonClose,
          imageBackError, slidingLayoutForgotPin, textViewCodeError, textViewMessageError, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, which makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
