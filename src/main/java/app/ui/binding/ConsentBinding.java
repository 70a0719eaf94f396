/*
 * Binds a consent screen's view tree to typed fields. bind casts the root to the background layout
 * and looks up six child views by resource ID in a fixed order, then passes them all to the
 * constructor. The resulting holder's public final fields give callers the button, checkbox,
 * progress bar, scroll view and two text views, and getRoot returns the root. The first absent ID
 * stops the search and is reported by name in a NullPointerException; a view of another class
 * fails its cast instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentBinding implements ViewBinding {
    @NonNull
    public final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton actionPrimaryButton;

    @NonNull
    public final CheckBox consentCheckBox;

    /**
     * Same object as rootView, because bind assigns the one cast root to both, so a change made
     * through either field affects a single view.
     */
    @NonNull
    public final BackgroundConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView consentScrollView;

    @NonNull
    public final SubTitleTextView consentMessageText;

    @NonNull
    public final TitleTextView consentTitleText;

    public ConsentBinding(@NonNull BackgroundConstraintLayout rootView,
                          @NonNull MetamapIconButton actionPrimaryButton,
                          @NonNull CheckBox consentCheckBox,
                          @NonNull BackgroundConstraintLayout contentLayout,
                          @NonNull ProgressBar progressBar, @NonNull ScrollView consentScrollView,
                          @NonNull SubTitleTextView consentMessageText,
                          @NonNull TitleTextView consentTitleText) {
        this.rootView = rootView;
        this.actionPrimaryButton = actionPrimaryButton;
        this.consentCheckBox = consentCheckBox;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.consentScrollView = consentScrollView;
        this.consentMessageText = consentMessageText;
        this.consentTitleText = consentTitleText;
    }

    @NonNull
    public static ConsentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when the block is left early it names exactly
        // the view that was absent.
        int id;
        missingId:
        {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionPrimaryButton == null) {
                break missingId;
            }

            id = ViewIds.cbUserConsent;
            CheckBox consentCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (consentCheckBox == null) {
                break missingId;
            }

            // The root is cast only after the first two lookups. If btnActionPrimary or
            // cbUserConsent is absent, the missing-view exception is thrown even when the root is
            // of another class; otherwise a wrong root class raises ClassCastException here.
            BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout)rootView;

            id = ViewIds.pbProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.svConsentMessage;
            ScrollView consentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (consentScrollView == null) {
                break missingId;
            }

            id = ViewIds.tvConsentMessage;
            SubTitleTextView consentMessageText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (consentMessageText == null) {
                break missingId;
            }

            id = ViewIds.tvConsentTitle;
            TitleTextView consentTitleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (consentTitleText == null) {
                break missingId;
            }

            return new ConsentBinding((BackgroundConstraintLayout) rootView, actionPrimaryButton,
                    consentCheckBox, contentLayout, progressBar, consentScrollView,
                    consentMessageText, consentTitleText);
        }
        // Reached only through a break. For example, if the layout lacks pbProgress, the two
        // earlier lookups succeed, id still holds ViewIds.pbProgress, and the message ends with
        // that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }
}
