/*
 * Inflates the geolocation layout and binds its continue button, its location and logo images, a
 * progress bar, three text views and two ConstraintLayout Group helpers. The Groups are named for
 * the location-enabled and location-disabled states. inflate looks up the nine children in a fixed
 * order and passes them to the private constructor, or throws an exception naming the first ID it
 * could not find. getRoot and getRootLayout return the same top-level ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final IncodeButton btnContinue;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    private ImageView ivLogoTop;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     * Toggling one of these two Groups therefore shows or hides a whole set of views, not a single
     * view.
     */
    @NonNull
    public final Group locationDisabledGroup;
    @NonNull
    public final Group locationEnabledGroup;
    /**
     * The layout uses the same ViewIds.progressBar constant as the ekyc layout. Each lookup is
     * scoped to its own inflated root, so the shared ID does not make the two screens' views
     * collide.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final IncodeTextView tvLocationDisabledLabel;
    @NonNull
    private IncodeTextView tvLocationEnabledLabel;
    @NonNull
    public final IncodeTextView tvLocationValue;

    /**
     * Only inflate calls this constructor, which is what keeps every field non-null. The
     * parameters include three text views and two Groups of the same type, so an argument order
     * that drifts from this parameter order still compiles but binds the wrong view to a field.
     */
    private OnboardSdkActivityGeolocationBinding(@NonNull ConstraintLayout root,
                                                 @NonNull IncodeButton btnContinue, @NonNull ImageView ivLocation,
                                                 @NonNull ImageView ivLogoTop, @NonNull Group locationDisabledGroup,
                                                 @NonNull Group locationEnabledGroup, @NonNull ProgressBar progressBar,
                                                 @NonNull IncodeTextView tvLocationDisabledLabel,
                                                 @NonNull IncodeTextView tvLocationEnabledLabel,
                                                 @NonNull IncodeTextView tvLocationValue) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.ivLocation = ivLocation;
        this.ivLogoTop = ivLogoTop;
        this.locationDisabledGroup = locationDisabledGroup;
        this.locationEnabledGroup = locationEnabledGroup;
        this.progressBar = progressBar;
        this.tvLocationDisabledLabel = tvLocationDisabledLabel;
        this.tvLocationEnabledLabel = tvLocationEnabledLabel;
        this.tvLocationValue = tvLocationValue;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, and the caller
        // must attach the view that getRoot returns.
        View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_geolocation, null, false);
        int id;
        // Each failed lookup breaks out of this labeled block with id still set. For example, if
        // tvLocationValue is missing, the eight earlier lookups succeed, id is left as
        // ViewIds.tvLocationValue, and the exception names that resource.
        missingId:
        {
            id = ViewIds.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = ViewIds.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = ViewIds.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = ViewIds.locationDisabledGroup;
            // Group extends View, so findChildViewById finds it like any other child. The
            // assignment casts it, which throws ClassCastException if a non-Group view carries
            // this ID.
            Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
            if (locationDisabledGroup == null) {
                break missingId;
            }

            id = ViewIds.locationEnabledGroup;
            Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
            if (locationEnabledGroup == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.tvLocationDisabledLabel;
            IncodeTextView tvLocationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDisabledLabel == null) {
                break missingId;
            }

            id = ViewIds.tvLocationEnabledLabel;
            IncodeTextView tvLocationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationEnabledLabel == null) {
                break missingId;
            }

            id = ViewIds.tvLocationValue;
            IncodeTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationValue == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. If it is not, this
            // throws ClassCastException after all nine lookups have succeeded.
            return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) rootView, btnContinue,
                    ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
                    tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
        }
        // Reached only through a break. getResourceName gives the missing ID's package:type/entry
        // name, so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
