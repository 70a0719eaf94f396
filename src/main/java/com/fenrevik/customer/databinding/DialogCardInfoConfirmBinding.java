/*
 * Binds the dialog_card_info_confirm layout to typed view references: inflate builds the view tree
 * from the layout resource, and bind walks that tree, looking up each of the twelve required child
 * views by id. The first id it cannot find ends the lookup and is reported through a
 * NullPointerException that names the view. Otherwise the private constructor stores the root and
 * every view in public final fields that callers read directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class DialogCardInfoConfirmBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as the FrameLayout that
   * bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonDocCancel;

  @NonNull
  public final AppCompatButton buttonDocReady;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final TextView cvv;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final TextView dateExp;

  @NonNull
  public final TextView dateExpLabel;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final CircleImageView logoPromoCode;

  @NonNull
  public final TextView numberCardLabel;

  @NonNull
  public final TextView textViewTitle;

  private DialogCardInfoConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonDocCancel, @NonNull AppCompatButton buttonDocReady,
      @NonNull CardView cvAdd, @NonNull TextView cvv, @NonNull TextView cvvLabel,
      @NonNull TextView dateExp, @NonNull TextView dateExpLabel, @NonNull TextView docNumber,
      @NonNull ImageView imageCard, @NonNull CircleImageView logoPromoCode,
      @NonNull TextView numberCardLabel, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDocCancel = buttonDocCancel;
    this.buttonDocReady = buttonDocReady;
    this.cvAdd = cvAdd;
    this.cvv = cvv;
    this.cvvLabel = cvvLabel;
    this.dateExp = dateExp;
    this.dateExpLabel = dateExpLabel;
    this.docNumber = docNumber;
    this.imageCard = imageCard;
    this.logoPromoCode = logoPromoCode;
    this.numberCardLabel = numberCardLabel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout parameters on the root that depend
    // on a parent are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent; bind needs that root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_card_info_confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardInfoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block knows which view to name. The lookups run in field order, so if
    // two views are absent, the first one checked is reported.
    missingId: {
      id = R.id.buttonDocCancel;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has this id.
      AppCompatButton buttonDocCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocCancel == null) {
        break missingId;
      }

      id = R.id.buttonDocReady;
      AppCompatButton buttonDocReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocReady == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_label;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.date_exp;
      TextView dateExp = ViewBindings.findChildViewById(rootView, id);
      if (dateExp == null) {
        break missingId;
      }

      id = R.id.date_exp_label;
      TextView dateExpLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateExpLabel == null) {
        break missingId;
      }

      id = R.id.doc_number;
      TextView docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      CircleImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
        break missingId;
      }

      id = R.id.number_card_label;
      TextView numberCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberCardLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a FrameLayout.
      return new DialogCardInfoConfirmBinding((FrameLayout) rootView, buttonDocCancel,
          buttonDocReady, cvAdd, cvv, cvvLabel, dateExp, dateExpLabel, docNumber, imageCard,
          logoPromoCode, numberCardLabel, textViewTitle);
    }
    // Turns the numeric id into a readable name such as "com.fenrevik.customer:id/cvv", so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks one of these views fails here at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
