/*
 * Gives typed access to a layout whose BackgroundConstraintLayout root holds a primary icon
 * button, an image and two text views. bind checks for the button, image, message and title in
 * that order and throws a NullPointerException naming the first id it cannot find. Only after all
 * four are found is the root cast to BackgroundConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final SubTitleTextView errorMessage;

    @NonNull
    public final TitleTextView errorTitle;

    public ErrorViewBinding(@NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton actionPrimaryButton,
            @NonNull ImageView errorImage,
            @NonNull SubTitleTextView errorMessage,
            @NonNull TitleTextView errorTitle) {
        this.rootView = rootView;
        this.actionPrimaryButton = actionPrimaryButton;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the inflated layout's root, since every child is searched beneath it.
     */
    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so the throw below names whichever view was absent;
        // with only the title missing it resolves ViewIds.tvErrorTitle.
        int id;
        missingId: {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionPrimaryButton != null) {
                id = ViewIds.ivErrorImage;
                ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (errorImage != null) {
                    id = ViewIds.tvErrorMessage;
                    SubTitleTextView errorMessage = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMessage != null) {
                        id = ViewIds.tvErrorTitle;
                        TitleTextView errorTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorTitle != null) {
                            // The root cast happens only here, so a root of another class raises
                            // ClassCastException after every child was found instead of the
                            // missing-view error.
                            return new ErrorViewBinding((BackgroundConstraintLayout) rootView, actionPrimaryButton,
                                    errorImage, errorMessage, errorTitle);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failing id rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
