/*
 * Binds the CURP generation form: inflate loads the layout, resolves eight child views (button,
 * two spinners, three edit texts, two text views) in a fixed order, and returns them with the root
 * only if every one is found. Unlike the other bindings here, the root is a ScrollView, exposed
 * through both getRoot and getRootScrollView. Failure at any step throws a NullPointerException
 * naming that view's resource, so a returned instance never has a null view. Only tvTitle is
 * private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkFragmentGenerateCurpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeSpinner dropDownGender;

  @NonNull
  public final IncodeSpinner dropDownState;

  @NonNull
  public final IncodeEditText editTextFirstLastName;

  @NonNull
  public final IncodeEditText editTextName;

  @NonNull
  public final IncodeEditText editTextSecondLastName;

  @NonNull
  public final IncodeTextView textViewBirthDate;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Plain field assignment; the non-null guarantee comes from inflate, which is the only caller
   * since the constructor is private.
   */
  private OnboardSdkFragmentGenerateCurpBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeSpinner dropDownGender,
      @NonNull IncodeSpinner dropDownState, @NonNull IncodeEditText editTextFirstLastName,
      @NonNull IncodeEditText editTextName, @NonNull IncodeEditText editTextSecondLastName,
      @NonNull IncodeTextView textViewBirthDate, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dropDownGender = dropDownGender;
    this.dropDownState = dropDownState;
    this.editTextFirstLastName = editTextFirstLastName;
    this.editTextName = editTextName;
    this.editTextSecondLastName = editTextSecondLastName;
    this.textViewBirthDate = textViewBirthDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as a ScrollView so callers can scroll without
   * casting.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentGenerateCurpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Not attached to parent; parent only provides layout parameters for the ScrollView root and
    // may be null.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_generate_curp, parent, false);
    // Eight nested checks follow, in constructor parameter order; id is set before each one, so on
    // failure it names the first absent view, for example dropDownState when the button and
    // dropDownGender were found.
    int id = ViewIds.btnContinue;
    IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
    if (btnContinue != null) {
      id = ViewIds.dropDownGender;
      IncodeSpinner dropDownGender = ViewBindings.findChildViewById(root, id);
      if (dropDownGender != null) {
        id = ViewIds.dropDownState;
        IncodeSpinner dropDownState = ViewBindings.findChildViewById(root, id);
        if (dropDownState != null) {
          id = ViewIds.editTextFirstLastName;
          IncodeEditText editTextFirstLastName = ViewBindings.findChildViewById(root, id);
          if (editTextFirstLastName != null) {
            id = ViewIds.editTextName;
            IncodeEditText editTextName = ViewBindings.findChildViewById(root, id);
            if (editTextName != null) {
              id = ViewIds.editTextSecondLastName;
              IncodeEditText editTextSecondLastName = ViewBindings.findChildViewById(root, id);
              if (editTextSecondLastName != null) {
                id = ViewIds.textViewBirthDate;
                IncodeTextView textViewBirthDate = ViewBindings.findChildViewById(root, id);
                if (textViewBirthDate != null) {
                  id = ViewIds.tvTitle;
                  IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
                  if (tvTitle != null) {
                    // Reached only when all eight views were found; the cast requires the layout's
                    // top element to be a ScrollView, otherwise a ClassCastException is thrown
                    // here.
                    return new OnboardSdkFragmentGenerateCurpBinding((ScrollView) root, btnContinue, dropDownGender, dropDownState, editTextFirstLastName, editTextName, editTextSecondLastName, textViewBirthDate, tvTitle);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
