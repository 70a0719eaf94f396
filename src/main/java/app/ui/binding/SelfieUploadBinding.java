/*
 * Binds the selfie upload screen: a main image, a progress bar, a title text and a video overlay
 * inside a root ConstraintLayout. bind casts the root, finds the four children by ID in that
 * order, and returns a holder of final references. The first absent ID is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfieUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoOverlay selfieUploadOverlay;

    public SelfieUploadBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout rootLayout,
                               @NonNull ImageView mainImage, @NonNull ProgressBar progressBar,
                               @NonNull TextView titleText,
                               @NonNull VideoOverlay selfieUploadOverlay) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.mainImage = mainImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.selfieUploadOverlay = selfieUploadOverlay;
    }

    @NonNull
    public static SelfieUploadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails immediately
            // with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.ivMain;
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.pbProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // tvTitle is cast to a plain TextView here, so any TextView subclass in the layout
            // satisfies it.
            id = ViewIds.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The overlay is checked last, so a layout lacking both it and pbProgress reports
            // pbProgress.
            id = ViewIds.voSelfieUpload;
            VideoOverlay selfieUploadOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
            if (selfieUploadOverlay == null) {
                break missingId;
            }

            return new SelfieUploadBinding((ConstraintLayout) rootView, rootLayout, mainImage,
                    progressBar, titleText, selfieUploadOverlay);
        }
        // id is the ID whose lookup returned null, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
