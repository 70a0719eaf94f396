/*
 * Binds the content_new_card_credit_vgs layout to typed fields. inflate builds the view tree, then
 * bind looks up twenty-four required children by id, wraps one of them in a nested
 * LayoutCardBaseBinding and passes everything to the private constructor. The card number and
 * expiry fields are VGSCardNumberEditText and ExpirationDateEditText widgets from the VGS Collect
 * library, and each has a FrameLayout field of its own. The holder and identifier fields are
 * TextInputEditText. A failed lookup stops bind with a NullPointerException naming its id, and a
 * root that is not a CoordinatorLayout fails the final cast.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText;
import com.verygoodsecurity.vgscollect.widget.VGSCardNumberEditText;
import com.fenrevik.customer.R;

public final class ContentNewCardCreditVgsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSaveCard;

  @NonNull
  public final LinearLayout creditCardTypeContainer;

  @NonNull
  public final TextInputEditText editTextCardHolder;

  /**
   * Typed as the VGS Collect widget rather than a platform EditText, so callers get that library's
   * API from this field directly.
   */
  @NonNull
  public final VGSCardNumberEditText editTextCardNumber;

  @NonNull
  public final ExpirationDateEditText editTextExpiredDate;

  @NonNull
  public final TextInputEditText editTextIdentifier;

  @NonNull
  public final FrameLayout flTextCardNumber;

  @NonNull
  public final FrameLayout flTextExpiredDate;

  @NonNull
  public final ImageView imageViewAmex;

  @NonNull
  public final ImageView imageViewMastercard;

  @NonNull
  public final ImageView imageViewVisa;

  /**
   * Holds a binding object rather than a View: the views of this part of the layout are reached
   * through it, while its root is located by id like the other children.
   */
  @NonNull
  public final LayoutCardBaseBinding layoutCardBase;

  @NonNull
  public final LinearLayout lyCardNumber;

  @NonNull
  public final TextView politics;

  @NonNull
  public final RadioButton radioButtonPickColorBlue;

  @NonNull
  public final RadioButton radioButtonPickColorOrange;

  @NonNull
  public final RadioButton radioButtonPickColorPink;

  @NonNull
  public final RadioButton radioButtonPickColorPurple;

  @NonNull
  public final RadioButton radioButtonPickColorWhite;

  @NonNull
  public final RadioButton radioButtonPickColorYellow;

  @NonNull
  public final RadioGroup radioGroupPickColor;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * succeeded and the nested binding is built; the constructor stores references without checks.
   */
  private ContentNewCardCreditVgsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSaveCard, @NonNull LinearLayout creditCardTypeContainer,
      @NonNull TextInputEditText editTextCardHolder,
      @NonNull VGSCardNumberEditText editTextCardNumber,
      @NonNull ExpirationDateEditText editTextExpiredDate,
      @NonNull TextInputEditText editTextIdentifier, @NonNull FrameLayout flTextCardNumber,
      @NonNull FrameLayout flTextExpiredDate, @NonNull ImageView imageViewAmex,
      @NonNull ImageView imageViewMastercard, @NonNull ImageView imageViewVisa,
      @NonNull LayoutCardBaseBinding layoutCardBase, @NonNull LinearLayout lyCardNumber,
      @NonNull TextView politics, @NonNull RadioButton radioButtonPickColorBlue,
      @NonNull RadioButton radioButtonPickColorOrange,
      @NonNull RadioButton radioButtonPickColorPink,
      @NonNull RadioButton radioButtonPickColorPurple,
      @NonNull RadioButton radioButtonPickColorWhite,
      @NonNull RadioButton radioButtonPickColorYellow, @NonNull RadioGroup radioGroupPickColor,
      @NonNull TextView textViewMessage, @NonNull TextView textViewNote,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSaveCard = buttonSaveCard;
    this.creditCardTypeContainer = creditCardTypeContainer;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpiredDate = editTextExpiredDate;
    this.editTextIdentifier = editTextIdentifier;
    this.flTextCardNumber = flTextCardNumber;
    this.flTextExpiredDate = flTextExpiredDate;
    this.imageViewAmex = imageViewAmex;
    this.imageViewMastercard = imageViewMastercard;
    this.imageViewVisa = imageViewVisa;
    this.layoutCardBase = layoutCardBase;
    this.lyCardNumber = lyCardNumber;
    this.politics = politics;
    this.radioButtonPickColorBlue = radioButtonPickColorBlue;
    this.radioButtonPickColorOrange = radioButtonPickColorOrange;
    this.radioButtonPickColorPink = radioButtonPickColorPink;
    this.radioButtonPickColorPurple = radioButtonPickColorPurple;
    this.radioButtonPickColorWhite = radioButtonPickColorWhite;
    this.radioButtonPickColorYellow = radioButtonPickColorYellow;
    this.radioGroupPickColor = radioGroupPickColor;
    this.textViewMessage = textViewMessage;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same view that bind received, already cast, for the caller to attach or hand to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, and the root
   * stays detached, so the caller attaches getRoot itself.
   */
  @NonNull
  public static ContentNewCardCreditVgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewCardCreditVgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because LayoutInflater returns the parent, not the
    // layout root, when it attaches; passing parent still gives the root layout params that match
    // that container.
    View root = inflater.inflate(R.layout.content_new_card_credit_vgs, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and builds the binding only when all are found. For
   * example, if buttonSaveCard and creditCardTypeContainer are found but editTextCardHolder is
   * not, id is left as R.id.editTextCardHolder and the message ends with a name such as
   * com.fenrevik.customer:id/editTextCardHolder. Views after the failing one are never looked up,
   * so only the first missing id is reported.
   */
  @NonNull
  public static ContentNewCardCreditVgsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonSaveCard;
      // findChildViewById searches below rootView and returns a generically typed result, so a
      // view with this id but another class throws ClassCastException at this assignment instead
      // of breaking out.
      Button buttonSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCard == null) {
        break missingId;
      }

      id = R.id.creditCardTypeContainer;
      LinearLayout creditCardTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeContainer == null) {
        break missingId;
      }

      id = R.id.editTextCardHolder;
      TextInputEditText editTextCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editTextCardNumber;
      // The view with this id must be a VGSCardNumberEditText; a plain EditText here would fail
      // the assignment with ClassCastException.
      VGSCardNumberEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextExpiredDate;
      ExpirationDateEditText editTextExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiredDate == null) {
        break missingId;
      }

      id = R.id.editTextIdentifier;
      TextInputEditText editTextIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentifier == null) {
        break missingId;
      }

      id = R.id.flTextCardNumber;
      FrameLayout flTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (flTextCardNumber == null) {
        break missingId;
      }

      id = R.id.flTextExpiredDate;
      FrameLayout flTextExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (flTextExpiredDate == null) {
        break missingId;
      }

      id = R.id.imageViewAmex;
      ImageView imageViewAmex = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAmex == null) {
        break missingId;
      }

      id = R.id.imageViewMastercard;
      ImageView imageViewMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMastercard == null) {
        break missingId;
      }

      id = R.id.imageViewVisa;
      ImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisa == null) {
        break missingId;
      }

      id = R.id.layoutCardBase;
      // Taken as a plain View because only the root of this part of the layout is needed here; its
      // typed children are left to LayoutCardBaseBinding.
      View layoutCardBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBase == null) {
        break missingId;
      }
      // Runs right after the null check and before lyCardNumber is looked up; the field stores
      // this nested binding, not the raw view found above.
      LayoutCardBaseBinding binding_layoutCardBase = LayoutCardBaseBinding.bind(layoutCardBase);

      id = R.id.lyCardNumber;
      LinearLayout lyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyCardNumber == null) {
        break missingId;
      }

      id = R.id.politics;
      TextView politics = ViewBindings.findChildViewById(rootView, id);
      if (politics == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorBlue;
      RadioButton radioButtonPickColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorBlue == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorOrange;
      RadioButton radioButtonPickColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorOrange == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorPink;
      RadioButton radioButtonPickColorPink = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorPink == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorPurple;
      RadioButton radioButtonPickColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorPurple == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorWhite;
      RadioButton radioButtonPickColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorWhite == null) {
        break missingId;
      }

      id = R.id.radioButtonPickColorYellow;
      RadioButton radioButtonPickColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickColorYellow == null) {
        break missingId;
      }

      id = R.id.radioGroupPickColor;
      RadioGroup radioGroupPickColor = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPickColor == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // Last of the twenty-four lookups; once it succeeds control falls through to the return, and
      // the code after the block is skipped.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // CoordinatorLayout, even when every child was found.
      return new ContentNewCardCreditVgsBinding((CoordinatorLayout) rootView, buttonSaveCard,
          creditCardTypeContainer, editTextCardHolder, editTextCardNumber, editTextExpiredDate,
          editTextIdentifier, flTextCardNumber, flTextExpiredDate, imageViewAmex, imageViewMastercard,
          imageViewVisa, binding_layoutCardBase, lyCardNumber, politics, radioButtonPickColorBlue,
          radioButtonPickColorOrange, radioButtonPickColorPink, radioButtonPickColorPurple,
          radioButtonPickColorWhite, radioButtonPickColorYellow, radioGroupPickColor, textViewMessage,
          textViewNote, textViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a mismatched layout when the binding is created, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
