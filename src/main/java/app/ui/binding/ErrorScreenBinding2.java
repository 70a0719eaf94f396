/*
 * Wraps an inflated error screen and gives typed, non-null references to its close, try-again and
 * skip controls, its image, its loading indicator and its title and message text. The static bind
 * method looks up each child by a ViewIds resource ID in a fixed order and casts it to its widget
 * class. It then builds the binding, or throws an exception naming the first ID it could not find.
 * getRoot returns the root layout, which bind also stores as containerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only in the constructor, so a binding stays tied to the views it
 * was built from for its whole life.
 */
public final class ErrorScreenBinding2 implements ViewBinding {
    @NonNull
    public final MetamapIconButton actionCloseButton;

    @NonNull
    public final UnderlineTextView actionSkipText;

    @NonNull
    public final MetamapIconButton actionTryAgainButton;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final ProgressBarLayout loadingLayout;

    /**
     * bind fills this with the same object as rootView, so both fields point at the root layout,
     * not at a separate child.
     */
    @NonNull
    public final BackgroundConstraintLayout containerLayout;

    @NonNull
    public final SubTitleTextView errorMessageText;

    @NonNull
    public final TitleTextView errorTitleText;

    @NonNull
    public final BackgroundConstraintLayout rootView;

    /**
     * Stores the views as given, with no checks. actionCloseButton and actionTryAgainButton share
     * a type, so swapping them at a call site still compiles but wires the handlers to the wrong
     * buttons.
     */
    public ErrorScreenBinding2(@NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton actionCloseButton,
            @NonNull UnderlineTextView actionSkipText,
            @NonNull MetamapIconButton actionTryAgainButton,
            @NonNull ImageView errorImage,
            @NonNull ProgressBarLayout loadingLayout,
            @NonNull BackgroundConstraintLayout containerLayout,
            @NonNull SubTitleTextView errorMessageText,
            @NonNull TitleTextView errorTitleText) {
        this.rootView = rootView;
        this.actionCloseButton = actionCloseButton;
        this.actionSkipText = actionSkipText;
        this.actionTryAgainButton = actionTryAgainButton;
        this.errorImage = errorImage;
        this.loadingLayout = loadingLayout;
        this.containerLayout = containerLayout;
        this.errorMessageText = errorMessageText;
        this.errorTitleText = errorTitleText;
    }

    @NonNull
    public static ErrorScreenBinding2 bind(@NonNull View rootView) {
        // Any missing child view leaves the block and is reported by its resource name below.
        int id;
        missingId: {
            // id is set before every lookup so that after a break it still holds the ID that
            // failed. For example, if btnActionSkip is absent, the close button was found and id
            // names btnActionSkip.
            id = ViewIds.btnActionClose;
            // findChildViewById returns null when no descendant has the ID. A view that has the ID
            // but the wrong class fails at this cast with ClassCastException instead of the
            // message below.
            MetamapIconButton actionCloseButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionCloseButton == null) {
                break missingId;
            }

            id = ViewIds.btnActionSkip;
            UnderlineTextView actionSkipText = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionSkipText == null) {
                break missingId;
            }

            id = ViewIds.btnActionTryAgain;
            MetamapIconButton actionTryAgainButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionTryAgainButton == null) {
                break missingId;
            }

            id = ViewIds.ivErrorImage;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = ViewIds.pbLoading;
            ProgressBarLayout loadingLayout = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The root itself serves as the container, so no lookup happens and id keeps the
            // previous value. If the inflated root is not a BackgroundConstraintLayout, this cast
            // throws ClassCastException.
            BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

            id = ViewIds.tvErrorMessage;
            SubTitleTextView errorMessageText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = ViewIds.tvErrorTitle;
            TitleTextView errorTitleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTitleText == null) {
                break missingId;
            }

            // containerLayout is passed twice, once as rootView and once as containerLayout.
            return new ErrorScreenBinding2(containerLayout, actionCloseButton,
                    actionSkipText, actionTryAgainButton, errorImage, loadingLayout, containerLayout,
                    errorMessageText, errorTitleText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Narrows the View return type that ViewBinding declares, so callers get the root's concrete
    // layout class without a cast.
    return rootView;
  }
}
