/*
 * Binds the email address layout: inflate loads it under an optional parent, finds the button, the
 * edit text, the separator and the title by ID, and returns them in a new instance. Any missing
 * view stops the chain and raises a NullPointerException naming that view's resource. Only the
 * button and edit text are public; the separator and title are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkFragmentEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextEmailAddress;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextEmailAddress,
      @NonNull View separator, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent is used only to build the root's layout parameters; attachToRoot false leaves adding
    // the view to the caller, and parent may be null.
    View root = inflater.inflate(LayoutIds.onboard_sdk_fragment_email_address, parent, false);
    // id is updated before each lookup, so after a failure it names the view that was missing;
    // with btnContinue present and editTextEmailAddress absent, the message names
    // editTextEmailAddress.
    int id = ViewIds.btnContinue;
    IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
    if (btnContinue != null) {
      id = ViewIds.editTextEmailAddress;
      IncodeEditText editTextEmailAddress = ViewBindings.findChildViewById(root, id);
      if (editTextEmailAddress != null) {
        id = ViewIds.separator;
        View separator = ViewBindings.findChildViewById(root, id);
        if (separator != null) {
          id = ViewIds.tvTitle;
          IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
          if (tvTitle != null) {
            // The cast assumes the layout's top element is a ConstraintLayout; getRoot and
            // getRootLayout both return this object.
            return new OnboardSdkFragmentEmailAddressBinding((ConstraintLayout) root, btnContinue, editTextEmailAddress, separator, tvTitle);
          }
        }
      }
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // readable rather than a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
