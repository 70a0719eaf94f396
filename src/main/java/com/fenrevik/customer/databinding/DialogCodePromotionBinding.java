/*
 * Inflates the dialog_code_promotion layout, or wraps a view already inflated from it, and exposes
 * the FrameLayout root plus seven children as typed final fields: two buttons, a card, a circular
 * image, a text field and two text views. Both inflate overloads end in bind. Bind resolves every
 * child by id in a fixed order before it calls the private constructor, so an instance exists only
 * when all seven were found. The first id that cannot be found stops binding with a
 * NullPointerException that names it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCodePromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts its argument to FrameLayout after all lookups succeed, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCodePromoCancel;

  @NonNull
  public final Button buttonCodePromoReady;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CircleImageView logoPromoCode;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCodeDesc;

  private DialogCodePromotionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCodePromoCancel, @NonNull Button buttonCodePromoReady,
      @NonNull CardView cvAdd, @NonNull CircleImageView logoPromoCode,
      @NonNull EditText promoCode, @NonNull TextView textViewCode,
      @NonNull TextView textViewCodeDesc) {
    this.rootView = rootView;
    this.buttonCodePromoCancel = buttonCodePromoCancel;
    this.buttonCodePromoReady = buttonCodePromoReady;
    this.cvAdd = cvAdd;
    this.logoPromoCode = logoPromoCode;
    this.promoCode = promoCode;
    this.textViewCode = textViewCode;
    this.textViewCodeDesc = textViewCodeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout's own root, not the
    // parent. When a parent is given it only supplies layout params, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_code_promotion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodePromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, with id still holding the id being
    // sought. The return inside is reached only when all seven views were found.
    missingId: {
      id = R.id.buttonCodePromoCancel;
      Button buttonCodePromoCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodePromoCancel == null) {
        break missingId;
      }

      id = R.id.buttonCodePromoReady;
      Button buttonCodePromoReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodePromoReady == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      CircleImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewCodeDesc;
      TextView textViewCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeDesc == null) {
        break missingId;
      }

      return new DialogCodePromotionBinding((FrameLayout) rootView, buttonCodePromoCancel,
          buttonCodePromoReady, cvAdd, logoPromoCode, promoCode, textViewCode, textViewCodeDesc);
    }
    // For example, if cv_add is absent the block breaks on its check. The two buttons already
    // found are dropped, the later four views are never sought, and getResourceName turns
    // R.id.cv_add into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
