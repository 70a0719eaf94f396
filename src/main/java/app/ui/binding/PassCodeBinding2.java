/*
 * Binds a passcode-entry layout rooted at a BackgroundConstraintLayout. It holds a primary action
 * shown as an UnderlineTextView, a progress layout, a PassCodeView, and error, resend-timer,
 * subtitle and title texts. bind searches for seven children by id in a fixed order and casts each
 * to its type. The first one missing ends bind with a NullPointerException naming its resource.
 * contentLayout is the root cast again, so both root fields point to one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassCodeBinding2 implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  /**
   * Keeps the id's name as its field name; in this layout the view under that id is an
   * UnderlineTextView, not a button class.
   */
  @NonNull
  public final UnderlineTextView btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ProgressBarLayout progressBar;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final ErrorTextView errorText;

  @NonNull
  public final BodyTextView resendTimerText;

  @NonNull
  public final SubTitleTextView subtitleText;

  @NonNull
  public final TitleTextView titleText;

  /**
   * Stores the nine references as given; bind is the caller that ensures each one was found.
   */
  public PassCodeBinding2(@NonNull BackgroundConstraintLayout rootView,
      @NonNull UnderlineTextView btnActionPrimary, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ProgressBarLayout progressBar, @NonNull PassCodeView passCodeView,
      @NonNull ErrorTextView errorText, @NonNull BodyTextView resendTimerText,
      @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.passCodeView = passCodeView;
    this.errorText = errorText;
    this.resendTimerText = resendTimerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Order of lookups: primary action, progress, passcode, error, resend timer, subtitle, title. A
   * missing view later in the list is reported only once all earlier ones exist.
   */
  @NonNull
  public static PassCodeBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      // ClassCastException, not the missing-view message, results if the view under this id is not
      // an UnderlineTextView.
      UnderlineTextView btnActionPrimary = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root cast comes after the first lookup, so a root of the wrong type fails only once
      // the primary action was found.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      // The progress view is a ProgressBarLayout here, not a platform ProgressBar; a view of
      // another type fails at this cast.
      ProgressBarLayout progressBar = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.pcvPassCode;
      // The passcode view must exist and be a PassCodeView, or bind stops here.
      PassCodeView passCodeView = (PassCodeView) ViewBindings.findChildViewById(rootView, id);
      if (passCodeView == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView errorText = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.tvResendTimer;
      BodyTextView resendTimerText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTimerText == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      // Final lookup; passing it means all seven children are non-null.
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PassCodeBinding2((BackgroundConstraintLayout) rootView, btnActionPrimary,
          contentLayout, progressBar, passCodeView, errorText, resendTimerText, subtitleText,
          titleText);
    }
    // Builds the message from the name of the id that failed, which id still holds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Same object as contentLayout, returned typed as BackgroundConstraintLayout.
    return rootView;
  }
}
