/*
 * Wraps the views of the content_request_cvc_vgs layout in one immutable object, with a typed
 * public field for each required child, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. The first
 * absent child stops the lookups and is reported by resource name. Otherwise bind builds the
 * instance through the private constructor, and getRoot returns that same root on every call. The
 * root view must be a FrameLayout, because bind casts it to one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText;
import com.fenrevik.customer.R;

public final class ContentRequestCvcVgsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final PinView cvcPinView;

  /**
   * Card verification code input from the vgscollect library; this class only holds the reference
   * and never reads or sets its content.
   */
  @NonNull
  public final CardVerificationCodeEditText editTextCVC;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final TextView imgCardBackBox;

  @NonNull
  public final ImageView logoPromoCode;

  @NonNull
  public final TextView numberCardLabel;

  @NonNull
  public final TextView textViewRequestCvcTitle;

  @NonNull
  public final TextView textviewRequestCvcMessage;

  @NonNull
  public final TextView textviewUsagePolicies;

  private ContentRequestCvcVgsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull CardView cvAdd,
      @NonNull PinView cvcPinView, @NonNull CardVerificationCodeEditText editTextCVC,
      @NonNull ImageView imageCard, @NonNull ImageView imageClose, @NonNull ImageView imgCardBack,
      @NonNull TextView imgCardBackBox, @NonNull ImageView logoPromoCode,
      @NonNull TextView numberCardLabel, @NonNull TextView textViewRequestCvcTitle,
      @NonNull TextView textviewRequestCvcMessage, @NonNull TextView textviewUsagePolicies) {
    this.rootView = rootView;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cvAdd = cvAdd;
    this.cvcPinView = cvcPinView;
    this.editTextCVC = editTextCVC;
    this.imageCard = imageCard;
    this.imageClose = imageClose;
    this.imgCardBack = imgCardBack;
    this.imgCardBackBox = imgCardBackBox;
    this.logoPromoCode = logoPromoCode;
    this.numberCardLabel = numberCardLabel;
    this.textViewRequestCvcTitle = textViewRequestCvcTitle;
    this.textviewRequestCvcMessage = textviewRequestCvcMessage;
    this.textviewUsagePolicies = textviewUsagePolicies;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRequestCvcVgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are produced and the view is not
    // attached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRequestCvcVgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the new root. The parent still supplies layout params, and
    // attaching is done by the addView below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.content_request_cvc_vgs, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced without a null check, so a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRequestCvcVgsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Any break jumps past the return to the error path, with id still set to the lookup that
    // failed. Example: if cv_add is absent, id was last set to R.id.cv_add, the remaining eleven
    // lookups never run, and the message names cv_add.
    missingId: {
      id = R.id.cardConstraintLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself. A view of
      // the wrong class under this id fails the assignment with ClassCastException instead of
      // taking the break.
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cvcPinView;
      PinView cvcPinView = ViewBindings.findChildViewById(rootView, id);
      if (cvcPinView == null) {
        break missingId;
      }

      id = R.id.editTextCVC;
      CardVerificationCodeEditText editTextCVC = ViewBindings.findChildViewById(rootView, id);
      if (editTextCVC == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_card_back;
      ImageView imgCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBack == null) {
        break missingId;
      }

      id = R.id.img_card_back_box;
      TextView imgCardBackBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBackBox == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      ImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
        break missingId;
      }

      id = R.id.number_card_label;
      TextView numberCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberCardLabel == null) {
        break missingId;
      }

      id = R.id.textView_request_cvc_title;
      TextView textViewRequestCvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestCvcTitle == null) {
        break missingId;
      }

      id = R.id.textview_request_cvc_message;
      TextView textviewRequestCvcMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewRequestCvcMessage == null) {
        break missingId;
      }

      id = R.id.textview_usage_policies;
      TextView textviewUsagePolicies = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsagePolicies == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of any other type,
      // even when every child was found.
      return new ContentRequestCvcVgsBinding((FrameLayout) rootView, cardConstraintLayout, cvAdd,
          cvcPinView, editTextCVC, imageCard, imageClose, imgCardBack, imgCardBackBox, logoPromoCode,
          numberCardLabel, textViewRequestCvcTitle, textviewRequestCvcMessage, textviewUsagePolicies);
    }
    // Turns the numeric id into its resource name, e.g. "com.fenrevik.customer:id/cv_add", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
