/*
 * Presents a LinearLayout root under the ViewBinding interface; getRoot returns the rootView field
 * as a View, and the class holds no child views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerDropDownViewBinding implements ViewBinding {
    @NonNull()
    private LinearLayout rootView;

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }
}
