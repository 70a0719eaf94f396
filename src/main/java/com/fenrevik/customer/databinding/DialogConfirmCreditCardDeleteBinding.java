/*
 * Inflates the dialog_confirm_credit_card_delete layout, or wraps a view already inflated from it,
 * and stores its FrameLayout root and eight children as typed final fields: two AppCompatButtons,
 * a card, two linear layouts, an image view and two text views. Both inflate overloads end in
 * bind. Bind resolves the children by id in a fixed order and constructs the binding only once all
 * eight exist. A missing child stops binding with a NullPointerException naming the first absent
 * id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogConfirmCreditCardDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bind assigns the found view to an AppCompatButton variable, so a view of another class under
   * this id fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final LinearLayout lnButtonCancel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogConfirmCreditCardDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonOk,
      @NonNull CardView cvAdd, @NonNull LinearLayout lnButtonCancel, @NonNull ImageView logo,
      @NonNull LinearLayout lyText, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.lnButtonCancel = lnButtonCancel;
    this.logo = logo;
    this.lyText = lyText;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCreditCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller then places getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCreditCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. The parent, if any, is used only for the
    // root's layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_confirm_credit_card_delete, parent, false);
    // A true flag with a null parent would throw from addView, so a parent must accompany any
    // request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCreditCardDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past this labeled block to the error path, with id still set to the failed
    // lookup. The constructor is reached only when all eight lookups return non-null views.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.lnButtonCancel;
      LinearLayout lnButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonCancel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyText;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogConfirmCreditCardDeleteBinding((FrameLayout) rootView, buttonCancel,
          buttonOk, cvAdd, lnButtonCancel, logo, lyText, txtMessage, txtTitle);
    }
    // For example, a layout lacking lnButtonCancel fails after the first three views are found.
    // logo, lyText, txtMessage and txtTitle are never checked, and getResourceName turns the
    // stored id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
