/*
 * Binds a root layout and five required children: an icon button, an ImageView, title and subtitle
 * text views, and an underlined text view. bind looks them up by id in order and, once all are
 * found, builds the binding with the root cast to BackgroundConstraintLayout serving as both
 * rootView and contentLayout. A null lookup leaves the labeled block with id set to the failing
 * lookup, and the method throws naming that resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class ImageActionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton actionButton;

  /**
   * Same object as rootView; bind never looks it up as a child.
   */
  @NonNull public final BackgroundConstraintLayout contentLayout;

  @NonNull public final ImageView imageView;

  @NonNull public final SubTitleTextView subtitleView;

  @NonNull public final TitleTextView titleView;

  @NonNull public final UnderlineTextView skipView;

  public ImageActionBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull SubTitleTextView subtitleView,
      @NonNull TitleTextView titleView, @NonNull UnderlineTextView skipView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.skipView = skipView;
  }

  @NonNull
  public static ImageActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnPrimaryAction;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast is reached only after the button lookup succeeds. A wrong-typed root with a
      // missing button therefore reports the missing button rather than a ClassCastException.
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

      // Last check: if everything else is present but this lookup returns null, id equals
      // ViewIds.utvSkip and the exception names that resource.
      id = ViewIds.utvSkip;
      UnderlineTextView skipView = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      return new ImageActionBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, imageView, subtitleView, titleView, skipView);
    }
    // The message is built from the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
