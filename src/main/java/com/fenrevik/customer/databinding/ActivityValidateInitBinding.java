/*
 * Binds the activity_validate_init layout, whose root is a LinearLayout holding one required
 * button. inflate creates the view tree and passes the root to bind, which finds
 * button_confirm_profile by ID or throws a NullPointerException naming that ID.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityValidateInitBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final Button buttonConfirmProfile;

  private ActivityValidateInitBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmProfile) {
    this.rootView = rootView;
    this.buttonConfirmProfile = buttonConfirmProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; with attachToParent true the root is
    // added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_validate_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateInitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_confirm_profile;
      Button buttonConfirmProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmProfile == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a LinearLayout.
      return new ActivityValidateInitBinding((LinearLayout) rootView, buttonConfirmProfile);
    }
    // There is only one lookup, so id here always holds the ID of button_confirm_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
