/*
 * Inflates the liveness check results layout and exposes its status icon, two PropertyViewBold
 * rows and overall status text to callers. inflate is the only entry point. It inflates without
 * attaching and looks up six required children in order. It constructs the binding only when all
 * six are found; otherwise it throws a NullPointerException naming the first missing id.
 * getRootScrollView and getRoot return the same NestedScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding class backing app.resources.LayoutIds.onboard_sdk_results_fragment_liveness_check layout.
 */
public final class OnboardSdkResultsFragmentLivenessCheckBinding implements ViewBinding {
    @NonNull()
    private final NestedScrollView rootView;

    /**
     * Private, so callers cannot reach it, but inflate still fails if the layout lacks it.
     */
    @NonNull()
    private LinearLayout containerLivenessCheckResults;

    @NonNull()
    public final ImageView ivOverallStatus;

    /**
     * PropertyViewBold is a view type here, not a binding; the view found under this id must be
     * assignable to it, or the assignment in inflate throws ClassCastException.
     */
    @NonNull()
    public final PropertyViewBold pvLivenessScore;

    @NonNull()
    public final PropertyViewBold pvPhotoQuality;

    @NonNull()
    private IncodeTextView title;

    @NonNull()
    public final IncodeTextView tvOverallStatus;

    /**
     * Stores the references inflate found; being private, it can be reached only through inflate.
     */
    private OnboardSdkResultsFragmentLivenessCheckBinding(@NonNull()
    NestedScrollView rootView, @NonNull()
    LinearLayout containerLivenessCheckResults, @NonNull()
    ImageView ivOverallStatus, @NonNull()
    PropertyViewBold pvLivenessScore, @NonNull()
    PropertyViewBold pvPhotoQuality, @NonNull()
    IncodeTextView title, @NonNull()
    IncodeTextView tvOverallStatus) {
        this.rootView = rootView;
        this.containerLivenessCheckResults = containerLivenessCheckResults;
        this.ivOverallStatus = ivOverallStatus;
        this.pvLivenessScore = pvLivenessScore;
        this.pvPhotoQuality = pvPhotoQuality;
        this.title = title;
        this.tvOverallStatus = tvOverallStatus;
    }

    @NonNull()
    public final NestedScrollView getRootScrollView() {
        return this.rootView;
    }

    @Override()
    @NonNull()
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates an instance of the binding class with the passed LayoutInflater.
     * Uses the passed LayoutInflater to inflate the views related to this binding class.
     */
    @NonNull()
    public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(@NonNull()
    LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated root detached from parent; a null parent is allowed and
        // just means no parent layout params are applied.
        View root = inflater.inflate(LayoutIds.onboard_sdk_results_fragment_liveness_check, parent, false);
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just searched,
        // so the message below names the first absent view in the order listed.
        missingId: {
            id = ViewIds.containerLivenessCheckResults;
            LinearLayout containerLivenessCheckResults = ViewBindings.findChildViewById(root, id);
            if (containerLivenessCheckResults == null) {
                break missingId;
            }
            id = ViewIds.ivOverallStatus;
            ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
            if (ivOverallStatus == null) {
                break missingId;
            }
            id = ViewIds.pvLivenessScore;
            PropertyViewBold pvLivenessScore = ViewBindings.findChildViewById(root, id);
            if (pvLivenessScore == null) {
                break missingId;
            }
            id = ViewIds.pvPhotoQuality;
            PropertyViewBold pvPhotoQuality = ViewBindings.findChildViewById(root, id);
            if (pvPhotoQuality == null) {
                break missingId;
            }
            // The same ViewIds.title is looked up in the ID verification layout; the ids do not
            // conflict because each search is confined to its own root.
            id = ViewIds.title;
            IncodeTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = ViewIds.tvOverallStatus;
            IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
            if (tvOverallStatus == null) {
                break missingId;
            }
            // The NestedScrollView cast requires that element at the top of the layout; any other
            // root type throws ClassCastException here.
            return new OnboardSdkResultsFragmentLivenessCheckBinding(((NestedScrollView)root), containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title, tvOverallStatus);
        }
        // Example: if pvPhotoQuality is absent, the first three lookups pass, the fourth breaks
        // with id set to ViewIds.pvPhotoQuality, and the exception message carries that resource's
        // name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
