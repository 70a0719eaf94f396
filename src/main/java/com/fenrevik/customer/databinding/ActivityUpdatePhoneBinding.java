/*
 * Binds the views of the R.layout.activity_update_phone layout to typed final fields, so callers
 * reach each widget without their own lookups. The inflate overloads build the tree and pass its
 * root to bind, or callers can call bind on a tree they already have. bind looks up nine views by
 * id under the root and uses the root itself, cast to LinearLayout, for the tenth field. It
 * constructs the binding only when every lookup succeeds and throws otherwise.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * layoutUpdatePhone.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonValidatePhone;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView imageViewFlagNumber;

  @NonNull
  public final LinearLayout layoutNumberUpdate;

  /**
   * Not looked up by id: bind fills it with the root view, so it and getRoot() always refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutUpdatePhone;

  @NonNull
  public final LinearLayout linearCodeAreaNumber;

  @NonNull
  public final TextView nameRegister;

  @NonNull
  public final TextView textViewCodeAreaNumber;

  @NonNull
  public final Toolbar toolbarUpdatePhone;

  /**
   * Private, so every instance comes from bind, which calls this only after all required views
   * were found.
   */
  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonValidatePhone, @NonNull EditText editTextPhoneNumber,
      @NonNull ImageButton imageButtonBack, @NonNull ImageView imageViewFlagNumber,
      @NonNull LinearLayout layoutNumberUpdate, @NonNull LinearLayout layoutUpdatePhone,
      @NonNull LinearLayout linearCodeAreaNumber, @NonNull TextView nameRegister,
      @NonNull TextView textViewCodeAreaNumber, @NonNull Toolbar toolbarUpdatePhone) {
    this.rootView = rootView;
    this.buttonValidatePhone = buttonValidatePhone;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageButtonBack = imageButtonBack;
    this.imageViewFlagNumber = imageViewFlagNumber;
    this.layoutNumberUpdate = layoutNumberUpdate;
    this.layoutUpdatePhone = layoutUpdatePhone;
    this.linearCodeAreaNumber = linearCodeAreaNumber;
    this.nameRegister = nameRegister;
    this.textViewCodeAreaNumber = textViewCodeAreaNumber;
    this.toolbarUpdatePhone = toolbarUpdatePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id first, so when one returns null, id still names that view for the
      // error below.
      id = R.id.buttonValidatePhone;
      Button buttonValidatePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidatePhone == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageViewFlagNumber;
      ImageView imageViewFlagNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlagNumber == null) {
        break missingId;
      }

      id = R.id.layout_number_update;
      LinearLayout layoutNumberUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberUpdate == null) {
        break missingId;
      }

      // The root is reused instead of searched for; if rootView is not a LinearLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      LinearLayout layoutUpdatePhone = (LinearLayout) rootView;

      id = R.id.linearCodeAreaNumber;
      LinearLayout linearCodeAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeAreaNumber == null) {
        break missingId;
      }

      id = R.id.nameRegister;
      TextView nameRegister = ViewBindings.findChildViewById(rootView, id);
      if (nameRegister == null) {
        break missingId;
      }

      id = R.id.textViewCodeAreaNumber;
      TextView textViewCodeAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeAreaNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_update_phone;
      Toolbar toolbarUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdatePhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, buttonValidatePhone,
          editTextPhoneNumber, imageButtonBack, imageViewFlagNumber, layoutNumberUpdate,
          layoutUpdatePhone, linearCodeAreaNumber, nameRegister, textViewCodeAreaNumber,
          toolbarUpdatePhone);
    }
    // For example, a layout lacking the back button reports "Missing required view with ID:
    // com.fenrevik.customer:id/imageButtonBack".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames an id fails here at bind time rather than at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
