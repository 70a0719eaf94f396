/*
 * Binds a pass code screen: a link, a progress layout, a pass code entry view, error, timer,
 * subtitle and title texts, plus the root. bind looks up the seven children by id in order and
 * throws a NullPointerException naming the first one that is missing. After the first lookup
 * succeeds, the root is cast to BackgroundConstraintLayout and used for both rootLayout and
 * contentLayout. In this binding, btnActionPrimary resolves to an UnderlineTextView and pbProgress
 * to a ProgressBarLayout, unlike other bindings in this package, so each binding's casts must
 * match its own layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class PassCodeBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    /**
     * Typed as an UnderlineTextView even though its id is btnActionPrimary. Code using it gets
     * text view methods, not a button's.
     */
    @NonNull
    public final UnderlineTextView primaryLink;

    /**
     * When built by bind, this refers to the root view itself.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ProgressBarLayout progressLayout;

    @NonNull
    public final PassCodeView passCodeView;

    @NonNull
    public final ErrorTextView errorText;

    @NonNull
    public final BodyTextView resendTimerText;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final TitleTextView titleText;


    /**
     * Performs no checks. Callers that construct an instance directly must supply every view
     * themselves.
     */
    public PassCodeBinding(
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull UnderlineTextView primaryLink,
            @NonNull BackgroundConstraintLayout contentLayout,
            @NonNull ProgressBarLayout progressLayout,
            @NonNull PassCodeView passCodeView,
            @NonNull ErrorTextView errorText,
            @NonNull BodyTextView resendTimerText,
            @NonNull SubTitleTextView subtitleText,
            @NonNull TitleTextView titleText) {
        this.rootLayout = rootLayout;
        this.primaryLink = primaryLink;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.passCodeView = passCodeView;
        this.errorText = errorText;
        this.resendTimerText = resendTimerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static PassCodeBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup so that the throw below can name the one that failed.
        int id = ViewIds.btnActionPrimary;
        UnderlineTextView primaryLink =
                (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (primaryLink != null) {
            // The root cast comes right after the first lookup. A wrong root type therefore
            // surfaces as ClassCastException only when btnActionPrimary exists.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

            id = ViewIds.pbProgress;
            // Cast to ProgressBarLayout, so a plain ProgressBar declared at this id would throw
            // ClassCastException.
            ProgressBarLayout progressLayout =
                    (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressLayout != null) {
                id = ViewIds.pcvPassCode;
                PassCodeView passCodeView =
                        (PassCodeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (passCodeView != null) {
                    id = ViewIds.tvErrorHint;
                    ErrorTextView errorText =
                            (ErrorTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = ViewIds.tvResendTimer;
                        BodyTextView resendTimerText =
                                (BodyTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (resendTimerText != null) {
                            id = ViewIds.tvSubtitle;
                            SubTitleTextView subtitleText =
                                    (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = ViewIds.tvTitle;
                                TitleTextView titleText =
                                        (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // Reached only when all seven child lookups return non-null.
                                    // The root is passed twice, once cast again and once as
                                    // contentLayout.
                                    return new PassCodeBinding((BackgroundConstraintLayout) rootView, primaryLink, contentLayout, progressLayout, passCodeView, errorText, resendTimerText, subtitleText, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvResendTimer is missing, the four earlier lookups succeed, id stays at
        // ViewIds.tvResendTimer, and the message ends with that resource name. tvSubtitle and
        // tvTitle are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        // Returns the same root view that contentLayout holds.
        return rootLayout;
    }
}
