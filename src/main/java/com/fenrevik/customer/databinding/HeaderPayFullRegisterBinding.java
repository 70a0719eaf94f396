/*
 * Gives typed access to the header_pay_full_register layout, whose ConstraintLayout root holds a
 * back ImageButton, a banner image and three text views for description, step and title. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are found, so the public fields never hold null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class HeaderPayFullRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imagePayRegisterBack;

  @NonNull
  public final ImageView imagePayRegisterBanner;

  @NonNull
  public final TextView textPayRegisterDescription;

  @NonNull
  public final TextView textPayRegisterStep;

  @NonNull
  public final TextView textPayRegisterTitle;

  private HeaderPayFullRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imagePayRegisterBack, @NonNull ImageView imagePayRegisterBanner,
      @NonNull TextView textPayRegisterDescription, @NonNull TextView textPayRegisterStep,
      @NonNull TextView textPayRegisterTitle) {
    this.rootView = rootView;
    this.imagePayRegisterBack = imagePayRegisterBack;
    this.imagePayRegisterBanner = imagePayRegisterBanner;
    this.textPayRegisterDescription = textPayRegisterDescription;
    this.textPayRegisterStep = textPayRegisterStep;
    this.textPayRegisterTitle = textPayRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPayFullRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPayFullRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, which is the view
    // bind expects; attaching is done explicitly just after.
    View root = inflater.inflate(R.layout.header_pay_full_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPayFullRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed; if
    // textPayRegisterStep is missing, the first three lookups succeed, id equals
    // R.id.textPayRegisterStep, and the title is never looked up.
    missingId: {
      id = R.id.imagePayRegisterBack;
      ImageButton imagePayRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (imagePayRegisterBack == null) {
        break missingId;
      }

      id = R.id.imagePayRegisterBanner;
      ImageView imagePayRegisterBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagePayRegisterBanner == null) {
        break missingId;
      }

      id = R.id.textPayRegisterDescription;
      TextView textPayRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPayRegisterDescription == null) {
        break missingId;
      }

      id = R.id.textPayRegisterStep;
      TextView textPayRegisterStep = ViewBindings.findChildViewById(rootView, id);
      if (textPayRegisterStep == null) {
        break missingId;
      }

      id = R.id.textPayRegisterTitle;
      TextView textPayRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPayRegisterTitle == null) {
        break missingId;
      }

      return new HeaderPayFullRegisterBinding((ConstraintLayout) rootView, imagePayRegisterBack,
          imagePayRegisterBanner, textPayRegisterDescription, textPayRegisterStep,
          textPayRegisterTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so that case yields a
    // message ending in id/textPayRegisterStep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
