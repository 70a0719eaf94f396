/*
 * Presents a single IncodeTextView as the root of a ViewBinding; getRoot returns that rootView
 * field widened to View, and no other views are held.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
    @NonNull()
    private IncodeTextView rootView;

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }
}
