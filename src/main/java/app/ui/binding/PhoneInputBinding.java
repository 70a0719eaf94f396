/*
 * Binds an inflated phone number entry screen: a title and subtitle, a label, a country code text
 * beside an edit field in a container, an error text, a progress layout, a primary button, a skip
 * text, a separator and a focus catcher view. bind looks up each child by a ViewIds resource ID in
 * turn. The first absent one ends the lookups and is reported by resource name in a
 * NullPointerException. Otherwise every view goes to the constructor, with the root used as both
 * rootView and contentLayout. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the constructor, so one instance always refers to the views
 * of a single inflated hierarchy.
 */
public final class PhoneInputBinding implements ViewBinding {
    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final BackgroundlessEditText phoneEditText;

    @NonNull
    public final ProgressBarLayout primaryProgress;

    @NonNull
    public final TitleTextView countryCodeText;

    @NonNull
    public final ErrorTextView errorText;

    @NonNull
    public final LabelTextView labelPhoneText;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final UnderlineTextView skipText;

    /**
     * Typed as plain View, so bind takes whatever widget carries vFocusCatcher without a cast.
     */
    @NonNull
    public final View focusCatcherView;

    @NonNull
    public final BorderSeparatorView separatorView;

    /**
     * bind fills this with the same object as rootView, not with a child.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final MetamapConstraintLayout phoneContainer;

    @NonNull
    public final TitleTextView titleText;

    @NonNull
    public final BackgroundConstraintLayout rootView;

    /**
     * contentLayout comes third here but is declared near the end among the fields.
     * countryCodeText and titleText are both TitleTextView, so swapping them in a call compiles
     * but puts the country code where the title should be.
     */
    public PhoneInputBinding(@NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton primaryButton,
            @NonNull BackgroundConstraintLayout contentLayout,
            @NonNull MetamapConstraintLayout phoneContainer,
            @NonNull BackgroundlessEditText phoneEditText,
            @NonNull ProgressBarLayout primaryProgress,
            @NonNull TitleTextView countryCodeText,
            @NonNull ErrorTextView errorText,
            @NonNull LabelTextView labelPhoneText,
            @NonNull SubTitleTextView subtitleText,
            @NonNull TitleTextView titleText,
            @NonNull UnderlineTextView skipText,
            @NonNull View focusCatcherView,
            @NonNull BorderSeparatorView separatorView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.phoneEditText = phoneEditText;
        this.primaryProgress = primaryProgress;
        this.countryCodeText = countryCodeText;
        this.errorText = errorText;
        this.labelPhoneText = labelPhoneText;
        this.subtitleText = subtitleText;
        this.skipText = skipText;
        this.focusCatcherView = focusCatcherView;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
        this.phoneContainer = phoneContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        // Any missing child view leaves the block and is reported by its resource name below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it still names the failed
            // view. For example, if etPhone is missing, the button and the container were found
            // and the message names etPhone.
            id = ViewIds.btnActionPrimary;
            // findChildViewById yields null when no descendant has the ID. A found view of the
            // wrong widget class throws ClassCastException at this cast rather than the message
            // below.
            MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps btnActionPrimary. A root that is not a
            // BackgroundConstraintLayout makes this cast throw ClassCastException.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

            id = ViewIds.clPhoneNumberDisplayContainer;
            MetamapConstraintLayout phoneContainer = (MetamapConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = ViewIds.etPhone;
            BackgroundlessEditText phoneEditText = (BackgroundlessEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = ViewIds.pbPrimaryProgress;
            ProgressBarLayout primaryProgress = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryProgress == null) {
                break missingId;
            }

            id = ViewIds.tvCountryCode;
            TitleTextView countryCodeText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = ViewIds.tvError;
            ErrorTextView errorText = (ErrorTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ViewIds.tvLabelPhone;
            LabelTextView labelPhoneText = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelPhoneText == null) {
                break missingId;
            }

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

            id = ViewIds.utvSkip;
            UnderlineTextView skipText = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = ViewIds.vFocusCatcher;
            // There is no cast because the field is a plain View, so only a missing ID can fail
            // this step.
            View focusCatcherView = ViewBindings.findChildViewById(rootView, id);
            if (focusCatcherView == null) {
                break missingId;
            }

            id = ViewIds.viewSeparator;
            BorderSeparatorView separatorView = (BorderSeparatorView) ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // contentLayout fills two positions, the root and the third argument. The order must
            // follow the constructor's parameters, not the field declarations.
            return new PhoneInputBinding(contentLayout, primaryButton, contentLayout,
                    phoneContainer, phoneEditText, primaryProgress, countryCodeText, errorText,
                    labelPhoneText, subtitleText, titleText, skipText, focusCatcherView,
                    separatorView);
        }
        // Reached only after a break. getResourceName gives the readable package:type/name form of
        // the ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Overrides with the narrower BackgroundConstraintLayout type, so callers need no cast to use
    // the root's own methods.
    return rootView;
  }
}
