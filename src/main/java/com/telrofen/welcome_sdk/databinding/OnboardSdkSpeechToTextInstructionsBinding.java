/*
 * Presents a ConstraintLayout root under the ViewBinding interface; getRoot returns the rootView
 * field widened to View, and no child views are held.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpeechToTextInstructionsBinding implements ViewBinding {
    @NonNull()
    private ConstraintLayout rootView;

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }
}
