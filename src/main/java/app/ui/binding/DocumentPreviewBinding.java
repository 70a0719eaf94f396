/*
 * Binds the sixteen fields of a document preview screen: two action buttons, the document image,
 * three tinted images, two progress views, four hint and label texts, and two underlined links.
 * bind looks up each child with ViewBindings.findChildViewById in the order the nesting shows, and
 * returns only when all fourteen child lookups succeed. The root itself is cast to
 * BackgroundConstraintLayout after both buttons are found, and it fills both rootLayout and
 * containerLayout. On the first failed lookup, the remaining ones are skipped and a
 * NullPointerException carrying that view's resource name is thrown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class DocumentPreviewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Set from the first constructor argument, which bind passes as the root view cast a second
     * time.
     */
    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final MetamapIconButton secondaryButton;

    /**
     * When built by bind, this is the same object as rootLayout, because the local variable bind
     * calls rootLayout is passed in this position.
     */
    @NonNull
    public final BackgroundConstraintLayout containerLayout;

    @NonNull
    public final ImageView documentImage;

    /**
     * The end, middle and start images come from three separate ids, and each must be a
     * TintedImageView. bind finds them in that order, so a missing end image is reported before
     * the other two are checked.
     */
    @NonNull
    public final TintedImageView endImage;

    @NonNull
    public final TintedImageView middleImage;

    @NonNull
    public final TintedImageView startImage;

    /**
     * photoProgress is a ProgressBarLayout while uploadProgress is a plain ProgressBar, so callers
     * reach the two progress views through different types.
     */
    @NonNull
    public final ProgressBarLayout photoProgress;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final SubTitleTextView descriptionHint;

    @NonNull
    public final BodyTextView documentSideText;

    @NonNull
    public final SubTitleTextView countryHintTitle;

    @NonNull
    public final TitleTextView documentHintTitle;

    @NonNull
    public final UnderlineTextView omitLink;

    @NonNull
    public final UnderlineTextView skipLink;


    /**
     * Arguments are stored in order without checks. The fourth parameter is where bind supplies
     * the root a second time.
     */
    public DocumentPreviewBinding(
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapIconButton primaryButton,
            @NonNull MetamapIconButton secondaryButton,
            @NonNull BackgroundConstraintLayout containerLayout,
            @NonNull ImageView documentImage,
            @NonNull TintedImageView endImage,
            @NonNull TintedImageView middleImage,
            @NonNull TintedImageView startImage,
            @NonNull ProgressBarLayout photoProgress,
            @NonNull ProgressBar uploadProgress,
            @NonNull SubTitleTextView descriptionHint,
            @NonNull BodyTextView documentSideText,
            @NonNull SubTitleTextView countryHintTitle,
            @NonNull TitleTextView documentHintTitle,
            @NonNull UnderlineTextView omitLink,
            @NonNull UnderlineTextView skipLink) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.documentImage = documentImage;
        this.endImage = endImage;
        this.middleImage = middleImage;
        this.startImage = startImage;
        this.photoProgress = photoProgress;
        this.uploadProgress = uploadProgress;
        this.descriptionHint = descriptionHint;
        this.documentSideText = documentSideText;
        this.countryHintTitle = countryHintTitle;
        this.documentHintTitle = documentHintTitle;
        this.omitLink = omitLink;
        this.skipLink = skipLink;
    }

    @NonNull
    public static DocumentPreviewBinding bind(@NonNull final View rootView) {
        // id is reassigned before every lookup, so after any null it still holds the id that
        // failed. The throw after the nested ifs relies on this.
        int id = ViewIds.btnActionPrimary;
        MetamapIconButton primaryButton =
                (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ViewIds.btnActionSecondary;
            MetamapIconButton secondaryButton =
                    (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                // The cast happens only once both buttons are found. A root of another type throws
                // ClassCastException here instead of the missing-view error. This local is passed
                // as the containerLayout argument.
                BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

                id = ViewIds.ivDocumentImage;
                ImageView documentImage =
                        (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (documentImage != null) {
                    // Each cast of a found view assumes the layout declares that id with the
                    // matching widget type. A mismatch throws ClassCastException rather than
                    // leading to the missing-view path.
                    id = ViewIds.ivTwoSidedDocumentEndImage;
                    TintedImageView endImage =
                            (TintedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (endImage != null) {
                        id = ViewIds.ivTwoSidedDocumentMiddleImage;
                        TintedImageView middleImage =
                                (TintedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (middleImage != null) {
                            id = ViewIds.ivTwoSidedDocumentStartImage;
                            TintedImageView startImage =
                                    (TintedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (startImage != null) {
                                // This id is cast to the ProgressBarLayout wrapper, while
                                // pbProgressUpload below is cast to a plain ProgressBar.
                                id = ViewIds.pbProgressPhoto;
                                ProgressBarLayout photoProgress =
                                        (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (photoProgress != null) {
                                    id = ViewIds.pbProgressUpload;
                                    ProgressBar uploadProgress =
                                            (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (uploadProgress != null) {
                                        id = ViewIds.tvDescDocumentHint;
                                        SubTitleTextView descriptionHint =
                                                (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (descriptionHint != null) {
                                            id = ViewIds.tvDocSide;
                                            BodyTextView documentSideText =
                                                    (BodyTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (documentSideText != null) {
                                                id = ViewIds.tvTitleCountryDocumentHint;
                                                SubTitleTextView countryHintTitle =
                                                        (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (countryHintTitle != null) {
                                                    id = ViewIds.tvTitleDocumentHint;
                                                    TitleTextView documentHintTitle =
                                                            (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (documentHintTitle != null) {
                                                        id = ViewIds.utvOmit;
                                                        UnderlineTextView omitLink =
                                                                (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (omitLink != null) {
                                                            id = ViewIds.utvSkip;
                                                            UnderlineTextView skipLink =
                                                                    (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (skipLink != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The first argument casts rootView again,
                                                                // so the stored rootLayout and containerLayout are
                                                                // one object.
                                                                return new DocumentPreviewBinding((BackgroundConstraintLayout) rootView, primaryButton, secondaryButton, rootLayout, documentImage, endImage, middleImage, startImage, photoProgress, uploadProgress, descriptionHint, documentSideText, countryHintTitle, documentHintTitle, omitLink, skipLink);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvDocSide is missing, id was last set to ViewIds.tvDocSide, all the nested
        // ifs fall through, and the message ends with that id's resource name. Later ids such as
        // utvOmit and utvSkip are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        // Returns the view that was given to bind, which also backs containerLayout.
        return rootLayout;
    }
}
