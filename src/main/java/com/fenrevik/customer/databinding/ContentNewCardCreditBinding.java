/*
 * Connects the content_new_card_credit layout to typed references to its views. One of the two
 * inflate methods builds the view tree, then bind looks up each required child by id and passes
 * them all to the private constructor. Instances come only through bind, so every public field is
 * set once and holds a found view. A failed lookup stops bind with a NullPointerException naming
 * that id, and a root that is not a CoordinatorLayout fails the cast at the end of bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.CardTextInputLayout;

public final class ContentNewCardCreditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetInfo;

  @NonNull
  public final Button buttonSaveCard;

  @NonNull
  public final TextInputEditText editTextCardName;

  @NonNull
  public final TextInputEditText editTextCardNumber;

  @NonNull
  public final TextInputEditText editTextCvv;

  @NonNull
  public final TextInputEditText editTextExpiredDate;

  @NonNull
  public final ImageView imageViewAmex;

  @NonNull
  public final ImageView imageViewMastercard;

  @NonNull
  public final ImageView imageViewVisa;

  @NonNull
  public final TextInputLayout inputLayoutCardName;

  /**
   * One of three wrappers typed as the project's CardTextInputLayout, while inputLayoutCardName is
   * a plain TextInputLayout, so only these three fields expose that project type's members.
   */
  @NonNull
  public final CardTextInputLayout inputLayoutCardNumber;

  @NonNull
  public final CardTextInputLayout inputLayoutCvv;

  @NonNull
  public final CardTextInputLayout inputLayoutExpiredDate;

  @NonNull
  public final TextView politics;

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
   * Private so that bind is the only caller, and bind calls it only after every argument has
   * passed its null check; the constructor itself checks nothing and just stores each reference.
   */
  private ContentNewCardCreditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetInfo, @NonNull Button buttonSaveCard,
      @NonNull TextInputEditText editTextCardName, @NonNull TextInputEditText editTextCardNumber,
      @NonNull TextInputEditText editTextCvv, @NonNull TextInputEditText editTextExpiredDate,
      @NonNull ImageView imageViewAmex, @NonNull ImageView imageViewMastercard,
      @NonNull ImageView imageViewVisa, @NonNull TextInputLayout inputLayoutCardName,
      @NonNull CardTextInputLayout inputLayoutCardNumber,
      @NonNull CardTextInputLayout inputLayoutCvv,
      @NonNull CardTextInputLayout inputLayoutExpiredDate, @NonNull TextView politics,
      @NonNull RadioButton radioButtonPickColorOrange,
      @NonNull RadioButton radioButtonPickColorPink,
      @NonNull RadioButton radioButtonPickColorPurple,
      @NonNull RadioButton radioButtonPickColorWhite,
      @NonNull RadioButton radioButtonPickColorYellow, @NonNull RadioGroup radioGroupPickColor,
      @NonNull TextView textViewMessage, @NonNull TextView textViewNote,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomSheetInfo = bottomSheetInfo;
    this.buttonSaveCard = buttonSaveCard;
    this.editTextCardName = editTextCardName;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextCvv = editTextCvv;
    this.editTextExpiredDate = editTextExpiredDate;
    this.imageViewAmex = imageViewAmex;
    this.imageViewMastercard = imageViewMastercard;
    this.imageViewVisa = imageViewVisa;
    this.inputLayoutCardName = inputLayoutCardName;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvv = inputLayoutCvv;
    this.inputLayoutExpiredDate = inputLayoutExpiredDate;
    this.politics = politics;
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
   * Returns the same view that bind received, already cast, which is what a caller attaches to the
   * screen or hands to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, and the root
   * stays detached, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ContentNewCardCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewCardCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because LayoutInflater returns the parent, not the
    // layout root, when it attaches; passing parent still lets the root get layout params matching
    // that container.
    View root = inflater.inflate(R.layout.content_new_card_credit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Resolves the twenty-three required children in a fixed order and builds the binding only when
   * all are found. For example, if bottomSheetInfo is found but buttonSaveCard is not, id is left
   * as R.id.buttonSaveCard, the break leaves the block, and the message ends with a name such as
   * com.fenrevik.customer:id/buttonSaveCard. Views after the failing one are never looked up, so
   * only the first missing id is reported.
   */
  @NonNull
  public static ContentNewCardCreditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup means that, when the lookup fails, id already names the
      // missing view at the moment the break leaves the block.
      id = R.id.bottomSheetInfo;
      // findChildViewById searches below rootView and returns a generically typed result, so a
      // view with this id but a different class throws ClassCastException at this assignment
      // instead of breaking out.
      LinearLayout bottomSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInfo == null) {
        break missingId;
      }

      id = R.id.buttonSaveCard;
      Button buttonSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCard == null) {
        break missingId;
      }

      id = R.id.editTextCardName;
      TextInputEditText editTextCardName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardName == null) {
        break missingId;
      }

      id = R.id.editTextCardNumber;
      TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextCvv;
      TextInputEditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.editTextExpiredDate;
      TextInputEditText editTextExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiredDate == null) {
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

      id = R.id.inputLayoutCardName;
      TextInputLayout inputLayoutCardName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCardName == null) {
        break missingId;
      }

      id = R.id.inputLayoutCardNumber;
      // Same pattern for the project type: the found view must be a CardTextInputLayout or the
      // assignment fails with ClassCastException.
      CardTextInputLayout inputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutCvv;
      CardTextInputLayout inputLayoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCvv == null) {
        break missingId;
      }

      id = R.id.inputLayoutExpiredDate;
      CardTextInputLayout inputLayoutExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExpiredDate == null) {
        break missingId;
      }

      id = R.id.politics;
      TextView politics = ViewBindings.findChildViewById(rootView, id);
      if (politics == null) {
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
      // Last of the twenty-three lookups; once it succeeds control falls through to the return,
      // and the code after the block is skipped.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // CoordinatorLayout, even when every child was found.
      return new ContentNewCardCreditBinding((CoordinatorLayout) rootView, bottomSheetInfo,
          buttonSaveCard, editTextCardName, editTextCardNumber, editTextCvv, editTextExpiredDate,
          imageViewAmex, imageViewMastercard, imageViewVisa, inputLayoutCardName,
          inputLayoutCardNumber, inputLayoutCvv, inputLayoutExpiredDate, politics,
          radioButtonPickColorOrange, radioButtonPickColorPink, radioButtonPickColorPurple,
          radioButtonPickColorWhite, radioButtonPickColorYellow, radioGroupPickColor,
          textViewMessage, textViewNote, textViewTitle);
    }
    // Reached only through a break, since a successful pass returns inside the block;
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a mismatched layout when the binding is created, not later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
