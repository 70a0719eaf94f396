/*
 * Binds an existing row made of a status icon plus index and name texts, with no value text. bind
 * looks up the three required children under the supplied root in order and returns the binding
 * only if all are present. The first absent one is reported by name through a
 * NullPointerException. Its ids are also used by the property row binding, which works because
 * each lookup searches only the given root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.ViewIds;

public final class OnboardSdkResultsPropertyViewIconBinding implements ViewBinding {
    @NonNull()
    private final View rootView;

    @NonNull()
    public final ImageView ivStatus;

    @NonNull()
    public final IncodeTextView tvIndex;

    @NonNull()
    public final IncodeTextView tvName;

    private OnboardSdkResultsPropertyViewIconBinding(@NonNull()
    View rootView, @NonNull()
    ImageView ivStatus, @NonNull()
    IncodeTextView tvIndex, @NonNull()
    IncodeTextView tvName) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull()
    public static OnboardSdkResultsPropertyViewIconBinding bind(@NonNull()
    View rootView) {
        int id;
        missingId: {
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
            // All three lookups passed; rootView is stored as given, without a cast.
            return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
        }
        // For example, a root with ivStatus but no tvIndex breaks at the second lookup, and the
        // message names ViewIds.tvIndex.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
