/*
 * Holds only a FrameLayout root and returns it through getRoot, with no inflate factory,
 * constructor or child view references.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityFullscreenCameraBinding implements ViewBinding {
    @NonNull
    private FrameLayout root;

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
