/*
 * Binds an existing two-text row and gives callers its name and value labels. bind checks the
 * supplied root for both children in order and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;

public final class OnboardSdkResultsPropertyViewBoldBinding implements ViewBinding {
    @NonNull()
    private final View rootView;

    @NonNull()
    public final IncodeTextView tvName;

    @NonNull()
    public final IncodeTextView tvValue;

    private OnboardSdkResultsPropertyViewBoldBinding(@NonNull()
    View rootView, @NonNull()
    IncodeTextView tvName, @NonNull()
    IncodeTextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Nothing is inflated here, and rootView is kept uncast but must already contain both views.
     * If tvName is missing, the lookup for tvValue never runs and the error names ViewIds.tvName.
     */
    @NonNull()
    public static OnboardSdkResultsPropertyViewBoldBinding bind(@NonNull()
    View rootView) {
        int id;
        missingId: {
            id = ViewIds.tvName;
            IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = ViewIds.tvValue;
            IncodeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            return new OnboardSdkResultsPropertyViewBoldBinding(rootView, tvName, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
