/*
 * View binding for dialog_pre_cancel_orden, a ConstraintLayout root with fourteen required views.
 * Ten are TextViews, and the rest are a CircleImageView, an ImageView, a LinearLayout and a
 * ProgressBar. The static inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up each view by id in the order the fields are
 * declared and aborts at the first missing one with a NullPointerException naming its resource. If
 * all fourteen resolve, it returns a binding whose fields are all non-null. btnPreCancel is bound
 * as a TextView.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPreCancelOrdenBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is how callers get the view to show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPreCancel;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imagePaymentMethod;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPedido;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCommerceCategory;

  @NonNull
  public final TextView textViewCommerceName;

  @NonNull
  public final TextView textViewTotalAmount;

  /**
   * Parameter order must match the call in bind. Ten parameters share the TextView type, so a swap
   * would still compile but wire the wrong views to the fields.
   */
  private DialogPreCancelOrdenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPreCancel, @NonNull CircleImageView circleImageView,
      @NonNull ImageView imagePaymentMethod, @NonNull LinearLayout linearLayout8,
      @NonNull ProgressBar progressBar2, @NonNull TextView textAddress,
      @NonNull TextView textPaymentMethod, @NonNull TextView textPedido, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textViewCommerceCategory, @NonNull TextView textViewCommerceName,
      @NonNull TextView textViewTotalAmount) {
    this.rootView = rootView;
    this.btnPreCancel = btnPreCancel;
    this.circleImageView = circleImageView;
    this.imagePaymentMethod = imagePaymentMethod;
    this.linearLayout8 = linearLayout8;
    this.progressBar2 = progressBar2;
    this.textAddress = textAddress;
    this.textPaymentMethod = textPaymentMethod;
    this.textPedido = textPedido;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewCommerceCategory = textViewCommerceCategory;
    this.textViewCommerceName = textViewCommerceName;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreCancelOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreCancelOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the ConstraintLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_pre_cancel_orden, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreCancelOrdenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id set to that view. For example, if progressBar2 is
    // missing, the first four lookups succeed, id becomes R.id.progressBar2, and textAddress
    // onward is never searched.
    missingId: {
      id = R.id.btnPreCancel;
      // The lookup is generic and takes its type from the variable, so a view of another class
      // with this id throws ClassCastException instead of breaking.
      TextView btnPreCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPreCancel == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imagePaymentMethod;
      // Typed as ImageView; unlike circleImageView above, it does not need to be a
      // CircleImageView.
      ImageView imagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentMethod == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textPaymentMethod;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textPedido;
      TextView textPedido = ViewBindings.findChildViewById(rootView, id);
      if (textPedido == null) {
        break missingId;
      }

      id = R.id.textView7;
      // textView7, textView8 and textView9 are three separate required ids, and each is checked on
      // its own.
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewCommerceCategory;
      TextView textViewCommerceCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommerceCategory == null) {
        break missingId;
      }

      id = R.id.textViewCommerceName;
      TextView textViewCommerceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommerceName == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list. The cast requires the layout
      // root to be a ConstraintLayout.
      return new DialogPreCancelOrdenBinding((ConstraintLayout) rootView, btnPreCancel,
          circleImageView, imagePaymentMethod, linearLayout8, progressBar2, textAddress,
          textPaymentMethod, textPedido, textView7, textView8, textView9, textViewCommerceCategory,
          textViewCommerceName, textViewTotalAmount);
    }
    // Runs only after a break; id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the message "Missing required view with ID: "
    // followed by the resource name, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
