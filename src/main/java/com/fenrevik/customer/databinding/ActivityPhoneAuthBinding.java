/*
 * Gives typed access to the views of the activity_phone_auth layout, whose root is a LinearLayout.
 * Both inflate overloads funnel into bind, which looks up each required view in turn and throws a
 * NullPointerException naming the first ID it cannot find. A layout that lacks any required view
 * therefore yields no binding. The root view is exposed twice, through getRoot and through
 * mainLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.NonSwipeableViewPager;

public final class ActivityPhoneAuthBinding implements ViewBinding {

  /**
   * The same object as mainLayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button buttonStartVerification;

  @NonNull
  public final Button buttonVerifyPhone;

  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText fieldPhoneNumber;

  @NonNull
  public final EditText fieldVerificationCode;

  @NonNull
  public final ImageView icon;

  /**
   * Not found by ID: bind takes it straight from the root, so it is always the root view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout phoneAuthFields;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final LinearLayout signedInButtons;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so every argument is non-null.
   */
  private ActivityPhoneAuthBinding(@NonNull LinearLayout rootView, @NonNull Button buttonResend,
      @NonNull Button buttonStartVerification, @NonNull Button buttonVerifyPhone,
      @NonNull TextView detail, @NonNull EditText fieldPhoneNumber,
      @NonNull EditText fieldVerificationCode, @NonNull ImageView icon,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout phoneAuthFields,
      @NonNull ProgressBar progress, @NonNull Button signOutButton,
      @NonNull LinearLayout signedInButtons, @NonNull TextView status, @NonNull TextView titleText,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonStartVerification = buttonStartVerification;
    this.buttonVerifyPhone = buttonVerifyPhone;
    this.detail = detail;
    this.fieldPhoneNumber = fieldPhoneNumber;
    this.fieldVerificationCode = fieldVerificationCode;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.phoneAuthFields = phoneAuthFields;
    this.progress = progress;
    this.signOutButton = signOutButton;
    this.signedInButtons = signedInButtons;
    this.status = status;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, and passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and each failure breaks out with id set to the ID just tried;
    // for example, if field_phone_number is missing, the three buttons and detail were already
    // found and the message names field_phone_number.
    missingId: {
      id = R.id.button_resend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.button_start_verification;
      Button buttonStartVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartVerification == null) {
        break missingId;
      }

      id = R.id.button_verify_phone;
      Button buttonVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyPhone == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.field_phone_number;
      EditText fieldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhoneNumber == null) {
        break missingId;
      }

      id = R.id.field_verification_code;
      EditText fieldVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is the main layout itself, so it is cast rather than looked up and gets no
      // missing-ID check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.phone_auth_fields;
      LinearLayout phoneAuthFields = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthFields == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signed_in_buttons;
      LinearLayout signedInButtons = ViewBindings.findChildViewById(rootView, id);
      if (signedInButtons == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new ActivityPhoneAuthBinding((LinearLayout) rootView, buttonResend,
          buttonStartVerification, buttonVerifyPhone, detail, fieldPhoneNumber, fieldVerificationCode,
          icon, mainLayout, phoneAuthFields, progress, signOutButton, signedInButtons, status,
          titleText, viewPager);
    }
    // Reached only through a break above; id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
