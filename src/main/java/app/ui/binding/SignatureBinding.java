/*
 * Binds a signature screen: a sign button, a clear control, a bordered card for a PDF, a progress
 * layout, a rationale image, a NotepadView drawing surface, and message and title texts. bind
 * resolves the eight children by id in a fixed order and returns an instance only if each one is
 * found. Otherwise it throws a NullPointerException with the resource name of the first id that
 * came back null. Unlike the other bindings in this package, the root is not stored in a second
 * field. Only rootLayout refers to it, cast from the view passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.signaturecanvas.NotepadView;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class SignatureBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton signButton;

    /**
     * Typed as a plain TextView even though its id is clearSignatureBTN, so only TextView methods
     * are available without a further cast.
     */
    @NonNull
    public final TextView clearSignature;

    @NonNull
    public final BackgroundBorderedCardView pdfContainer;

    @NonNull
    public final ProgressBarLayout progressLayout;

    @NonNull
    public final ImageView signRationaleImage;

    /**
     * The NotepadView is handed over as found. This binding does no setup on it, so drawing
     * behaviour depends entirely on that widget and its callers.
     */
    @NonNull
    public final NotepadView signatureView;

    @NonNull
    public final SubTitleTextView messageText;

    @NonNull
    public final TitleTextView titleText;


    /**
     * Stores its arguments without checks. Only bind guarantees that the views are present and
     * correctly typed.
     */
    public SignatureBinding(
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapIconButton signButton,
            @NonNull TextView clearSignature,
            @NonNull BackgroundBorderedCardView pdfContainer,
            @NonNull ProgressBarLayout progressLayout,
            @NonNull ImageView signRationaleImage,
            @NonNull NotepadView signatureView,
            @NonNull SubTitleTextView messageText,
            @NonNull TitleTextView titleText) {
        this.rootLayout = rootLayout;
        this.signButton = signButton;
        this.clearSignature = clearSignature;
        this.pdfContainer = pdfContainer;
        this.progressLayout = progressLayout;
        this.signRationaleImage = signRationaleImage;
        this.signatureView = signatureView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static SignatureBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so when the nested ifs fall through, it holds the
        // id that was not found.
        int id = ViewIds.btnSign;
        MetamapIconButton signButton =
                (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (signButton != null) {
            id = ViewIds.clearSignatureBTN;
            TextView clearSignature =
                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clearSignature != null) {
                id = ViewIds.cvPdfContainer;
                BackgroundBorderedCardView pdfContainer =
                        (BackgroundBorderedCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (pdfContainer != null) {
                    // This layout's progress view uses the id named progress, not pbProgress. The
                    // cast to ProgressBarLayout must match what that id declares.
                    id = ViewIds.progress;
                    ProgressBarLayout progressLayout =
                            (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (progressLayout != null) {
                        id = ViewIds.signRationaleIV;
                        ImageView signRationaleImage =
                                (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (signRationaleImage != null) {
                            id = ViewIds.signatureViewNV;
                            NotepadView signatureView =
                                    (NotepadView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (signatureView != null) {
                                id = ViewIds.tvMessage;
                                SubTitleTextView messageText =
                                        (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (messageText != null) {
                                    id = ViewIds.tvTitle;
                                    TitleTextView titleText =
                                            (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // The root is cast here, at the very end, so a root that
                                        // is not a BackgroundConstraintLayout fails with
                                        // ClassCastException only after all eight children are
                                        // found.
                                        return new SignatureBinding((BackgroundConstraintLayout) rootView, signButton, clearSignature, pdfContainer, progressLayout, signRationaleImage, signatureView, messageText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if cvPdfContainer is missing, the sign and clear controls were found, id is
        // ViewIds.cvPdfContainer, and the message names it. The five later ids are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        // Returns the view that was passed to bind, cast to BackgroundConstraintLayout.
        return rootLayout;
    }
}
