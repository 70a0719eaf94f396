/*
 * Binds a root layout and four required children: an icon button, an ImageView, and title and
 * subtitle text views. bind resolves them by id in order and jumps out of the labeled block at the
 * first null, with id still set to that lookup, then throws naming it. Otherwise it builds the
 * binding with the root serving as both rootView and contentLayout. Unlike ImageActionBinding, no
 * skip view is looked up, and the button id is btnActionPrimary.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class MainImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton actionButton;

  /**
   * Holds the root again, not a separate child.
   */
  @NonNull public final BackgroundConstraintLayout contentLayout;

  @NonNull public final ImageView imageView;

  @NonNull public final SubTitleTextView subtitleView;

  @NonNull public final TitleTextView titleView;

  public MainImageBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull SubTitleTextView subtitleView,
      @NonNull TitleTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static MainImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast is reached only once the button is found; with a missing button, the missing-id
      // message wins over a ClassCastException.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;
      id = ViewIds.ivMain;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new MainImageBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, imageView, subtitleView, titleView);
    }
    // Example: with the button, image and subtitle present but tvTitle absent, id is
    // ViewIds.tvTitle here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
