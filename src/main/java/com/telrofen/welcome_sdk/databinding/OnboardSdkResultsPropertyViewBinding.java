/*
 * Binds an already inflated property row, holding its status icon and its index, name and value
 * texts. Unlike the fragment bindings it does not inflate. bind takes a root from the caller,
 * finds four required children under it, and throws a NullPointerException naming the first one
 * that is missing. The root is kept as a plain View, so any view type can serve as the row's root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;

public final class OnboardSdkResultsPropertyViewBinding implements ViewBinding {
    @NonNull()
    private final View rootView;

    @NonNull()
    public final ImageView ivStatus;

    @NonNull()
    public final IncodeTextView tvIndex;

    @NonNull()
    public final IncodeTextView tvName;

    @NonNull()
    public final IncodeTextView tvValue;

    private OnboardSdkResultsPropertyViewBinding(@NonNull()
    View rootView, @NonNull()
    ImageView ivStatus, @NonNull()
    IncodeTextView tvIndex, @NonNull()
    IncodeTextView tvName, @NonNull()
    IncodeTextView tvValue) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * bind neither inflates nor attaches anything, so rootView must already hold the row's
     * children when it is called.
     */
    @NonNull()
    public static OnboardSdkResultsPropertyViewBinding bind(@NonNull()
    View rootView) {
        int id;
        missingId: {
            // id is set before each search so that, on a break, it identifies the missing view;
            // for example, with tvName absent, ivStatus and tvIndex pass and the message names
            // ViewIds.tvName.
            id = ViewIds.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = ViewIds.tvIndex;
            IncodeTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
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
            // No cast is applied to rootView, so this succeeds whatever the root's class, as long
            // as all four children are present.
            return new OnboardSdkResultsPropertyViewBinding(rootView, ivStatus, tvIndex, tvName, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
