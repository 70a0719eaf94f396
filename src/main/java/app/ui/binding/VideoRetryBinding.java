/*
 * Binds the video retry screen: a main image, a retry text, an upload icon button, a title and a
 * video overlay for the selfie preview. bind casts the root to ConstraintLayout, finds the five
 * children by ID in order, and builds the holder. An absent ID stops the search and is named in a
 * NullPointerException, while a view of another class fails its cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoRetryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView mainImage;

    /**
     * Bound from ViewIds.ivRetryCTA and cast to MaterialTextView, so that view must be of that
     * class or a subclass of it.
     */
    @NonNull
    public final MaterialTextView retryText;

    @NonNull
    public final MetamapIconButton uploadButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoOverlay selfiePreviewOverlay;

    /**
     * Stores the seven references without null checks.
     */
    public VideoRetryBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout rootLayout, @NonNull ImageView mainImage,
                             @NonNull MaterialTextView retryText,
                             @NonNull MetamapIconButton uploadButton,
                             @NonNull TextView titleText,
                             @NonNull VideoOverlay selfiePreviewOverlay) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.mainImage = mainImage;
        this.retryText = retryText;
        this.uploadButton = uploadButton;
        this.titleText = titleText;
        this.selfiePreviewOverlay = selfiePreviewOverlay;
    }

    @NonNull
    public static VideoRetryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before the lookups, so a wrong root class fails at once with
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout)rootView;

            id = ViewIds.ivMain;
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.ivRetryCTA;
            MaterialTextView retryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            // ivUploadCTA is cast to the icon button class, which must match the class declared in
            // the layout.
            id = ViewIds.ivUploadCTA;
            MetamapIconButton uploadButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Checked last; if both tvTitle and this overlay are absent, only tvTitle is reported.
            id = ViewIds.voSelfiePreviewOverlay;
            VideoOverlay selfiePreviewOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
            if (selfiePreviewOverlay == null) {
                break missingId;
            }

            return new VideoRetryBinding((ConstraintLayout) rootView, rootLayout,
                    mainImage, retryText, uploadButton, titleText, selfiePreviewOverlay);
        }
        // Only a break reaches here; id holds the ID that was not found, resolved to its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
