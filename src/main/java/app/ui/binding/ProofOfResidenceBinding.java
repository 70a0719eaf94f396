/*
 * Binds the proof-of-residence screen: an icon button, a tinted main image, an option spinner with
 * its hint label, and title and subtitle texts, all under a background layout. bind looks them up
 * by ID in a fixed order, reuses the cast root as contentLayout, and builds a holder of final
 * references. Any absent ID ends the search and is thrown by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProofOfResidenceBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    /**
     * Same object as rootView, taken from the cast root.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    /**
     * Typed as TintedImageView, so the ivMain view in this layout must be of that class; another
     * screen binds the same ID as a plain ImageView.
     */
    @NonNull
    public final TintedImageView mainImage;

    @NonNull
    public final Spinner optionSpinner;

    @NonNull
    public final LabelTextView hintText;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final TitleTextView titleText;

    /**
     * Assigns the eight references in parameter order, without checks.
     */
    public ProofOfResidenceBinding(@NonNull BackgroundConstraintLayout rootView,
                                   @NonNull MetamapIconButton actionPrimaryButton,
                                   @NonNull BackgroundConstraintLayout contentLayout,
                                   @NonNull TintedImageView mainImage,
                                   @NonNull Spinner optionSpinner, @NonNull LabelTextView hintText,
                                   @NonNull SubTitleTextView subtitleText,
                                   @NonNull TitleTextView titleText) {
        this.rootView = rootView;
        this.actionPrimaryButton = actionPrimaryButton;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.optionSpinner = optionSpinner;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ProofOfResidenceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionPrimaryButton == null) {
                break missingId;
            }

            // Cast after the button lookup, so an absent btnActionPrimary throws the missing-view
            // exception before a wrong root class can show up as a ClassCastException.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout)rootView;

            id = ViewIds.ivMain;
            TintedImageView mainImage = (TintedImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            // The spinner and the hint label are looked up in this order, so a layout missing both
            // reports spinnerProofOfOptionList.
            id = ViewIds.spinnerProofOfOptionList;
            Spinner optionSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (optionSpinner == null) {
                break missingId;
            }

            id = ViewIds.tvSelectProofOfResidenceOptionHint;
            LabelTextView hintText = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Uses ViewIds.tvSubtitle, a separate constant from the tvSubTitle used by
            // InfoScreenBinding, so the layout must carry this exact ID.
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

            return new ProofOfResidenceBinding((BackgroundConstraintLayout) rootView,
                    actionPrimaryButton, contentLayout, mainImage, optionSpinner, hintText,
                    subtitleText, titleText);
        }
        // For example, if the layout has every view except tvTitle, five lookups succeed, id is
        // left at ViewIds.tvTitle, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
