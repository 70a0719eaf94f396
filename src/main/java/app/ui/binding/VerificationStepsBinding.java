/*
 * Binds a verification start screen: a primary button, a terms checkbox and text, a linear merit
 * container, a progress layout, a RecyclerView of steps, and subtitle and title texts. bind checks
 * the eight child ids in order. Once the button and checkbox are found, it casts the root to
 * BackgroundConstraintLayout and fills both rootLayout and containerLayout with that one root. A
 * missing child stops the chain and raises a NullPointerException naming its id, and views after
 * it are not looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * A view binding that provides compile-time safe access to the views declared in a view layout XMl
 * file.
 */
public final class VerificationStepsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final CheckBox termsCheckBox;

    /**
     * When built by bind, this is the same object as rootLayout.
     */
    @NonNull
    public final BackgroundConstraintLayout containerLayout;

    @NonNull
    public final LinearLayout meritContainer;

    @NonNull
    public final ProgressBarLayout progressLayout;

    /**
     * The list is returned exactly as it was bound. This binding sets no adapter or layout
     * manager, so callers must configure it before it shows items.
     */
    @NonNull
    public final RecyclerView stepsList;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final BodyTextView termsText;

    @NonNull
    public final TitleTextView titleText;


    /**
     * Stores the arguments as given. The fourth one is where bind passes the root a second time.
     */
    public VerificationStepsBinding(
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapIconButton primaryButton,
            @NonNull CheckBox termsCheckBox,
            @NonNull BackgroundConstraintLayout containerLayout,
            @NonNull LinearLayout meritContainer,
            @NonNull ProgressBarLayout progressLayout,
            @NonNull RecyclerView stepsList,
            @NonNull SubTitleTextView subtitleText,
            @NonNull BodyTextView termsText,
            @NonNull TitleTextView titleText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.termsCheckBox = termsCheckBox;
        this.containerLayout = containerLayout;
        this.meritContainer = meritContainer;
        this.progressLayout = progressLayout;
        this.stepsList = stepsList;
        this.subtitleText = subtitleText;
        this.termsText = termsText;
        this.titleText = titleText;
    }

    @NonNull
    public static VerificationStepsBinding bind(@NonNull final View rootView) {
        // id holds whichever lookup is current, which is what lets the throw after the nested ifs
        // report the failing view.
        int id = ViewIds.btnActionPrimary;
        MetamapIconButton primaryButton =
                (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ViewIds.checkBoxTermAndCondition;
            CheckBox termsCheckBox =
                    (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox != null) {
                // The cast happens after two lookups pass. A root of another type fails here with
                // ClassCastException rather than the missing-view message.
                BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

                id = ViewIds.llStartVerificationMeritContainer;
                LinearLayout meritContainer =
                        (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (meritContainer != null) {
                    id = ViewIds.pbPrimaryProgress;
                    ProgressBarLayout progressLayout =
                            (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (progressLayout != null) {
                        id = ViewIds.rvVerificationStep;
                        RecyclerView stepsList =
                                (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (stepsList != null) {
                            // Reads ViewIds.tvSubTitle, a different ViewIds field from the
                            // tvSubtitle that PassCodeBinding uses. The layout must declare this
                            // exact id.
                            id = ViewIds.tvSubTitle;
                            SubTitleTextView subtitleText =
                                    (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = ViewIds.tvTermAndCondition;
                                BodyTextView termsText =
                                        (BodyTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (termsText != null) {
                                    id = ViewIds.tvTitle;
                                    TitleTextView titleText =
                                            (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // Reached only when all eight child lookups returned
                                        // non-null. rootView is cast again for the first argument,
                                        // so both root fields share one object.
                                        return new VerificationStepsBinding((BackgroundConstraintLayout) rootView, primaryButton, termsCheckBox, containerLayout, meritContainer, progressLayout, stepsList, subtitleText, termsText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rvVerificationStep is missing, the first four lookups succeed, id is
        // ViewIds.rvVerificationStep, and the message names that resource. tvSubTitle,
        // tvTermAndCondition and tvTitle are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        // Returns the root given to bind, the same object as containerLayout.
        return rootLayout;
    }
}
