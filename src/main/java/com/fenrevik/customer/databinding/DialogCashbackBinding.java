/*
 * Binds the dialog_cashback layout to typed fields: three buttons, a card, a text entry field, a
 * circular logo and two text views. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each of the eight views by id in a fixed order and either
 * constructs the binding or throws a NullPointerException that names the first absent view.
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

@SuppressWarnings("unused")
public final class DialogCashbackBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNotNeed;

  @NonNull
  public final Button buttonReady;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final EditText inputChange;

  @NonNull
  public final CircleImageView logoPromoCode;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCodeDesc;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private DialogCashbackBinding(@NonNull FrameLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonNotNeed, @NonNull Button buttonReady, @NonNull CardView cvAdd,
      @NonNull EditText inputChange, @NonNull CircleImageView logoPromoCode,
      @NonNull TextView textViewCode, @NonNull TextView textViewCodeDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNotNeed = buttonNotNeed;
    this.buttonReady = buttonReady;
    this.cvAdd = cvAdd;
    this.inputChange = inputChange;
    this.logoPromoCode = logoPromoCode;
    this.textViewCode = textViewCode;
    this.textViewCodeDesc = textViewCodeDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root. Attaching through addView
    // afterwards keeps root pointing at the dialog layout instead of the parent.
    View root = inflater.inflate(R.layout.dialog_cashback, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out of the
    // block, id names the view that failed.
    missingId: {
      id = R.id.buttonCancel;
      // Only descendants of rootView are searched. If a view with this id is of another type, the
      // assignment throws a ClassCastException.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNotNeed;
      Button buttonNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNeed == null) {
        break missingId;
      }

      id = R.id.buttonReady;
      Button buttonReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonReady == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.inputChange;
      EditText inputChange = ViewBindings.findChildViewById(rootView, id);
      if (inputChange == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      CircleImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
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

      // Casting rootView to FrameLayout throws a ClassCastException when bind is given a root of
      // another type.
      return new DialogCashbackBinding((FrameLayout) rootView, buttonCancel, buttonNotNeed,
          buttonReady, cvAdd, inputChange, logoPromoCode, textViewCode, textViewCodeDesc);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
