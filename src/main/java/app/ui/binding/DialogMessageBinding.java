/*
 * Gives typed access to the views of a dialog layout whose root is a BackgroundConstraintLayout
 * holding two icon buttons, an image and four text views. bind is the entry point from an already
 * inflated view. It finds each child by id in a fixed order and, if any is absent, throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose fields
 * all point into that view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout root;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    @NonNull
    public final MetamapIconButton actionSecondaryButton;

    /**
     * Same object as root, because bind assigns the root view cast to this class to both fields.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivMessageImage;

    @NonNull
    public final BodyTextView ivMessageSubtitle;

    @NonNull
    public final TitleTextView ivMessageTitle;

    @NonNull
    public final SubTitleTextView tvMessage;

    @NonNull
    public final TitleTextView tvTitle;

    public DialogMessageBinding(@NonNull BackgroundConstraintLayout root,
            @NonNull MetamapIconButton actionPrimaryButton,
            @NonNull MetamapIconButton actionSecondaryButton,
            @NonNull BackgroundConstraintLayout contentLayout,
            @NonNull ImageView ivMessageImage,
            @NonNull BodyTextView ivMessageSubtitle,
            @NonNull TitleTextView ivMessageTitle,
            @NonNull SubTitleTextView tvMessage,
            @NonNull TitleTextView tvTitle) {
        this.root = root;
        this.actionPrimaryButton = actionPrimaryButton;
        this.actionSecondaryButton = actionSecondaryButton;
        this.contentLayout = contentLayout;
        this.ivMessageImage = ivMessageImage;
        this.ivMessageSubtitle = ivMessageSubtitle;
        this.ivMessageTitle = ivMessageTitle;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Requires the root view of the dialog layout itself, since children are searched under it and
     * the root is cast rather than looked up.
     */
    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when control falls out of the labeled block it holds the
        // first id that returned null.
        int id;
        // Lookups run in this order: primary button, secondary button, image, subtitle, title,
        // message, and tvTitle last. Because the root cast sits after the two button lookups, a
        // missing button is reported by id before a root of the wrong class can raise
        // ClassCastException.
        missingId: {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionPrimaryButton != null) {
                id = ViewIds.btnActionSecondary;
                MetamapIconButton actionSecondaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
                if (actionSecondaryButton != null) {
                    BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

                    id = ViewIds.ivMessageImage;
                    ImageView ivMessageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivMessageImage != null) {
                        id = ViewIds.ivMessageSubtitle;
                        BodyTextView ivMessageSubtitle = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMessageSubtitle != null) {
                            id = ViewIds.ivMessageTitle;
                            TitleTextView ivMessageTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
                            if (ivMessageTitle != null) {
                                id = ViewIds.tvMessage;
                                SubTitleTextView tvMessage = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMessage != null) {
                                    id = ViewIds.tvTitle;
                                    TitleTextView tvTitle = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // Reached only when all seven lookups returned a view, so
                                        // every field of the binding is non-null.
                                        return new DialogMessageBinding((BackgroundConstraintLayout) rootView, actionPrimaryButton,
                                                actionSecondaryButton, contentLayout, ivMessageImage, ivMessageSubtitle,
                                                ivMessageTitle, tvMessage, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message identifies which child was missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view passed to bind, which is also contentLayout.
     */
    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return root;
    }
}
