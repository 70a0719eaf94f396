/*
 * Binds the user consent layout, which holds a web view, a consent toggle and its text, title and
 * placeholder labels, two dividers, a wrapper and two action controls. inflate inflates the layout
 * detached and runs ten ID lookups nested one inside the other. Each lookup runs only if every
 * earlier one found its view. When all succeed, the views go to the private constructor. If any
 * lookup finds nothing, inflate throws with the resource name of the first missing ID. Callers
 * reach the root through getRoot or getRootLayout, and reach the controls and web view through
 * public final fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IncodeTextView, not IncodeButton, although its name says button.
   */
  @NonNull
  public final IncodeTextView btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private LinearLayout checkBoxConsentWrapper;

  /**
   * A ToggleButton bound to the resource ID consent_checkbox; its checked state is read through
   * the ToggleButton API.
   */
  @NonNull
  public final ToggleButton consentCheckbox;

  @NonNull
  public final IncodeTextView consentText;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private IncodeTextView placeHolderLabel;

  @NonNull
  public final IncodeTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only inflate constructs this, after confirming all ten views are non-null, so no field is ever
   * null on a live instance.
   */
  private OnboardSdkActivityUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout checkBoxConsentWrapper, @NonNull ToggleButton consentCheckbox,
      @NonNull IncodeTextView consentText, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull IncodeTextView placeHolderLabel, @NonNull IncodeTextView textViewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.placeHolderLabel = placeHolderLabel;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  /**
   * Same object as getRoot, exposed with its ConstraintLayout type.
   */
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
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached; no parent layout params
    // are applied.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_activity_user_consent, null, false);
    int resId;
    resId = ViewIds.btnCancel;
    IncodeTextView btnCancel = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
    if (btnCancel != null) {
      resId = ViewIds.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(view, resId);
      if (btnContinue != null) {
        resId = ViewIds.checkBoxConsentWrapper;
        LinearLayout checkBoxConsentWrapper = (LinearLayout) ViewBindings.findChildViewById(view, resId);
        if (checkBoxConsentWrapper != null) {
          // The resource IDs for the toggle and its text are written with underscores, while the
          // matching fields use camelCase; resId must use the resource names.
          resId = ViewIds.consent_checkbox;
          ToggleButton consentCheckbox = (ToggleButton) ViewBindings.findChildViewById(view, resId);
          if (consentCheckbox != null) {
            resId = ViewIds.consent_text;
            IncodeTextView consentText = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
            if (consentText != null) {
              resId = ViewIds.divider;
              // No cast here, because the field is typed as View; any view type with this ID is
              // accepted.
              View divider = ViewBindings.findChildViewById(view, resId);
              if (divider != null) {
                resId = ViewIds.dividerBottom;
                View dividerBottom = ViewBindings.findChildViewById(view, resId);
                if (dividerBottom != null) {
                  resId = ViewIds.placeHolderLabel;
                  IncodeTextView placeHolderLabel = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
                  if (placeHolderLabel != null) {
                    resId = ViewIds.textViewTitle;
                    IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(view, resId);
                    if (textViewTitle != null) {
                      resId = ViewIds.webView;
                      WebView webView = (WebView) ViewBindings.findChildViewById(view, resId);
                      if (webView != null) {
                        // Reached only if all ten lookups found views; the root cast throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) view, btnCancel, btnContinue, checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom, placeHolderLabel, textViewTitle, webView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // resId names the first absent view. For example, if webView alone is missing, resId is
    // ViewIds.webView, and getResourceName gives its full name for the message.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
