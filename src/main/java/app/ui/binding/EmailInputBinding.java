/*
 * Binds an edit text, a progress layout, an icon button and five text views found under a root
 * layout. bind resolves these eight required children by id in declaration order and builds the
 * binding only if all of them are present. The root is cast to BackgroundConstraintLayout before
 * any lookup, and that one object fills both rootView and containerLayout. If a lookup returns
 * null, control leaves the labeled block with id still set to that lookup's id, and the method
 * throws naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class EmailInputBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root here as well, so containerLayout and rootView are
   * the same view.
   */
  @NonNull public final BackgroundConstraintLayout containerLayout;

  @NonNull public final MetamapEditText emailEditText;

  @NonNull public final ProgressBarLayout progressBar;

  @NonNull public final MetamapIconButton actionButton;

  @NonNull public final ErrorTextView errorView;

  @NonNull public final LabelTextView emailLabelView;

  @NonNull public final SubTitleTextView subtitleView;

  @NonNull public final TitleTextView titleView;

  @NonNull public final UnderlineTextView skipView;

  public EmailInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout containerLayout, @NonNull MetamapEditText emailEditText,
      @NonNull ProgressBarLayout progressBar, @NonNull MetamapIconButton actionButton,
      @NonNull ErrorTextView errorView, @NonNull LabelTextView emailLabelView,
      @NonNull SubTitleTextView subtitleView, @NonNull TitleTextView titleView,
      @NonNull UnderlineTextView skipView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emailEditText = emailEditText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.emailLabelView = emailLabelView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.skipView = skipView;
  }

  /**
   * Because the root cast comes first, a root of the wrong type fails with ClassCastException
   * before any child is checked. With a correct root, the only failures are a missing id or a
   * child of the wrong class.
   */
  @NonNull
  public static EmailInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reused below as both of the first two constructor arguments; no lookup is done for it.
      BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;
      id = ViewIds.etEmail;
      MetamapEditText emailEditText = (MetamapEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBarLayout progressBar = (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if etEmail and pbProgress are found but no tvActionPrimary child exists, the
      // block is left here with id equal to ViewIds.tvActionPrimary. The checks for the error,
      // label, subtitle, title and skip views are then never run.
      id = ViewIds.tvActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView errorView = (ErrorTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.tvLabelEmail;
      LabelTextView emailLabelView = (LabelTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailLabelView == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      SubTitleTextView subtitleView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipView = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // Passing containerLayout twice is what makes the two root-typed fields refer to the same
      // view.
      return new EmailInputBinding(containerLayout, containerLayout,
          emailEditText, progressBar, actionButton, errorView, emailLabelView, subtitleView,
          titleView, skipView);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
