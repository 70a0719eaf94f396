/*
 * Wraps a screen holding one image, a title, a subtitle and an action button under a background
 * layout. bind looks up the four children beneath the given root in order, casts the root for the
 * layout field, and builds the binding. getRoot returns the root. The first missing child stops
 * binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainImageBinding2 implements ViewBinding {
  @NonNull public final BackgroundConstraintLayout rootView;

  @NonNull public final MetamapIconButton actionButton;

  /**
   * Same instance as rootView; bind passes the cast root for both parameters.
   */
  @NonNull public final BackgroundConstraintLayout rootLayout;

  @NonNull public final ImageView mainImage;

  @NonNull public final SubTitleTextView subtitleText;

  @NonNull public final TitleTextView titleText;

  public MainImageBinding2(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton,
      @NonNull BackgroundConstraintLayout rootLayout, @NonNull ImageView mainImage,
      @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.mainImage = mainImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static MainImageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      BackgroundConstraintLayout rootLayout2 = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MainImageBinding2((BackgroundConstraintLayout) rootView, actionButton,
          rootLayout2, mainImage, subtitleText, titleText);
    }
    // id still holds whichever lookup broke out. For example, it is ViewIds.ivMain when the image
    // is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
