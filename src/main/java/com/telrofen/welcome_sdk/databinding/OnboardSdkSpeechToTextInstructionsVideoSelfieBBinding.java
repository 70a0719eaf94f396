/*
 * Binds an existing speech-to-text failure instructions layout: a retry button, a title, three
 * text lines, three number indicators and two connector views. bind searches the caller's root for
 * these ten children in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Only btnTryAgain is public; the rest
 * are held privately, but every one is still required. getRoot and getRootLayout return the same
 * root, the latter typed as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;

public final class OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding implements ViewBinding {
    @NonNull()
    private final ConstraintLayout rootView;

    /**
     * The only child callers can reach; it is non-null once a binding exists because bind checks
     * it first.
     */
    @NonNull()
    public final IncodeButton btnTryAgain;

    /**
     * Private, like the fields after it; bind still requires each of these views, so a layout
     * lacking any one of them makes bind throw.
     */
    @NonNull()
    private IncodeTextView containerTextToSpeechFailureLine1;

    @NonNull()
    private IncodeTextView containerTextToSpeechFailureLine2;

    @NonNull()
    private IncodeTextView containerTextToSpeechFailureLine3;

    @NonNull()
    private IncodeTextView containerTextToSpeechFailureTitle;

    @NonNull()
    private IncodeTextView indicatorNumber1;

    @NonNull()
    private IncodeTextView indicatorNumber2;

    @NonNull()
    private IncodeTextView indicatorNumber3;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull()
    private View viewConnectorBottom;

    @NonNull()
    private View viewConnectorBottom2;

    /**
     * Private; instances come only from bind, which passes the root after casting it to
     * ConstraintLayout.
     */
    private OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(@NonNull()
    ConstraintLayout rootView, @NonNull()
    IncodeButton btnTryAgain, @NonNull()
    IncodeTextView containerTextToSpeechFailureLine1, @NonNull()
    IncodeTextView containerTextToSpeechFailureLine2, @NonNull()
    IncodeTextView containerTextToSpeechFailureLine3, @NonNull()
    IncodeTextView containerTextToSpeechFailureTitle, @NonNull()
    IncodeTextView indicatorNumber1, @NonNull()
    IncodeTextView indicatorNumber2, @NonNull()
    IncodeTextView indicatorNumber3, @NonNull()
    View viewConnectorBottom, @NonNull()
    View viewConnectorBottom2) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
        this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
        this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
        this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
        this.indicatorNumber1 = indicatorNumber1;
        this.indicatorNumber2 = indicatorNumber2;
        this.indicatorNumber3 = indicatorNumber3;
        this.viewConnectorBottom = viewConnectorBottom;
        this.viewConnectorBottom2 = viewConnectorBottom2;
    }

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the inflate methods, this takes a root the caller has already inflated and does not
     * attach it anywhere.
     */
    @NonNull()
    public static OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding bind(@NonNull()
    View rootView) {
        // Set just before each search, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = ViewIds.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }
            id = ViewIds.containerTextToSpeechFailureLine1;
            IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine1 == null) {
                break missingId;
            }
            id = ViewIds.containerTextToSpeechFailureLine2;
            IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine2 == null) {
                break missingId;
            }
            id = ViewIds.containerTextToSpeechFailureLine3;
            IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureLine3 == null) {
                break missingId;
            }
            id = ViewIds.containerTextToSpeechFailureTitle;
            IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerTextToSpeechFailureTitle == null) {
                break missingId;
            }
            id = ViewIds.indicatorNumber1;
            IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber1 == null) {
                break missingId;
            }
            id = ViewIds.indicatorNumber2;
            IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber2 == null) {
                break missingId;
            }
            id = ViewIds.indicatorNumber3;
            IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (indicatorNumber3 == null) {
                break missingId;
            }
            // viewConnectorBottom and viewConnectorBottom2 are looked up as plain View, so no cast
            // can fail for them; only their presence is checked.
            id = ViewIds.viewConnectorBottom;
            View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewConnectorBottom == null) {
                break missingId;
            }
            id = ViewIds.viewConnectorBottom2;
            View viewConnectorBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (viewConnectorBottom2 == null) {
                break missingId;
            }
            // Reached after all ten lookups pass; the cast requires rootView to be a
            // ConstraintLayout and throws ClassCastException otherwise, even though the parameter
            // type is View.
            return new OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(((ConstraintLayout)rootView), btnTryAgain, containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2, containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1, indicatorNumber2, indicatorNumber3, viewConnectorBottom, viewConnectorBottom2);
        }
        // Example: if indicatorNumber2 is absent, the first six lookups pass, the seventh breaks
        // with id equal to ViewIds.indicatorNumber2, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull()
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
