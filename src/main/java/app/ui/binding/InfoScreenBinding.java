/*
 * Binds an info screen made of a primary icon button, a main image, and title and subtitle text
 * inside a background layout. bind finds each required child by ID in a fixed order, reuses the
 * cast root as contentLayout, and builds the holder. The first absent ID ends the search and is
 * reported by resource name in a NullPointerException.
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

public final class InfoScreenBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final TitleTextView titleText;

    public InfoScreenBinding(@NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton actionPrimaryButton,
            @NonNull BackgroundConstraintLayout contentLayout, @NonNull ImageView mainImage,
            @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
        this.rootView = rootView;
        this.actionPrimaryButton = actionPrimaryButton;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static InfoScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionPrimaryButton == null) {
                break missingId;
            }

            // Cast after the button lookup, so an absent btnActionPrimary is reported before a
            // wrong root class can be detected.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout)rootView;

            // ivMain is bound as a plain ImageView here, while another binding casts the same ID
            // to a different class; each cast must match the class that this screen's layout
            // declares.
            id = ViewIds.ivMain;
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.tvSubTitle;
            SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new InfoScreenBinding((BackgroundConstraintLayout) rootView,
                    actionPrimaryButton, contentLayout, mainImage, subtitleText, titleText);
        }
        // id holds the last ID tried. For example, if only tvTitle is missing, the three earlier
        // lookups succeed and the message names tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
