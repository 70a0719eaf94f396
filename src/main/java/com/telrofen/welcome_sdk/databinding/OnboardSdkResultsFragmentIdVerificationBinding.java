/*
 * Inflates the ID verification results layout and gives callers its views as typed fields. The
 * constructor is private, so the static inflate method is the only way to get an instance. inflate
 * inflates the layout without attaching it to a parent and looks up each required child by id in a
 * fixed order. It calls the constructor, with the root cast to NestedScrollView, only when every
 * lookup succeeds; otherwise it stops at the first absent view and throws a NullPointerException
 * naming it. Callers reach the scroll container through getRootScrollView or getRoot and fill the
 * public image and text views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding class backing app.resources.LayoutIds.onboard_sdk_results_fragment_id_verification layout.
 */
public final class OnboardSdkResultsFragmentIdVerificationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept as a NestedScrollView so getRootScrollView can return it
     * without a cast; getRoot returns the same object widened to View.
     */
    @NonNull()
    private final NestedScrollView rootView;

    /**
     * Public final views can be read by callers but not reassigned, and each is non-null because
     * the constructor runs only after inflate has found every one.
     */
    @NonNull()
    public final LinearLayout containerIdSpecific;

    @NonNull()
    public final LinearLayout containerPhotoSecurityAndQuality;

    /**
     * Held privately, but inflate still requires this guideline, so a layout without it fails
     * inflate even though callers cannot reach the field.
     */
    @NonNull()
    private Guideline guidelineV50;

    @NonNull()
    public final ImageView ivIdBack;

    @NonNull()
    public final ImageView ivIdFront;

    @NonNull()
    public final ImageView ivOverallStatus;

    /**
     * Also private yet required; its id is also looked up in the liveness check layout, which does
     * not clash because each lookup searches only under its own root.
     */
    @NonNull()
    private IncodeTextView title;

    @NonNull()
    public final IncodeTextView tvManualCheckNeeded;

    @NonNull()
    public final IncodeTextView tvOverallStatus;

    @NonNull()
    public final IncodeTextView tvTitleIdSpecific;

    @NonNull()
    public final IncodeTextView tvTitlePhotoSecurityAndQuality;

    /**
     * Private, so instances come only from inflate; it only stores references and does no checks
     * of its own, relying on inflate to pass views it has already null-checked.
     */
    private OnboardSdkResultsFragmentIdVerificationBinding(@NonNull()
    NestedScrollView rootView, @NonNull()
    LinearLayout containerIdSpecific, @NonNull()
    LinearLayout containerPhotoSecurityAndQuality, @NonNull()
    Guideline guidelineV50, @NonNull()
    ImageView ivIdBack, @NonNull()
    ImageView ivIdFront, @NonNull()
    ImageView ivOverallStatus, @NonNull()
    IncodeTextView title, @NonNull()
    IncodeTextView tvManualCheckNeeded, @NonNull()
    IncodeTextView tvOverallStatus, @NonNull()
    IncodeTextView tvTitleIdSpecific, @NonNull()
    IncodeTextView tvTitlePhotoSecurityAndQuality) {
        this.rootView = rootView;
        this.containerIdSpecific = containerIdSpecific;
        this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
        this.guidelineV50 = guidelineV50;
        this.ivIdBack = ivIdBack;
        this.ivIdFront = ivIdFront;
        this.ivOverallStatus = ivOverallStatus;
        this.title = title;
        this.tvManualCheckNeeded = tvManualCheckNeeded;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleIdSpecific = tvTitleIdSpecific;
        this.tvTitlePhotoSecurityAndQuality = tvTitlePhotoSecurityAndQuality;
    }

    /**
     * Same object as getRoot, typed as NestedScrollView for callers that need scroll-specific
     * methods without casting.
     */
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
    public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull()
    LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the root is not added to parent; parent, which may be null,
        // only supplies layout params for the root, and attaching the returned root is left to the
        // caller.
        View root = inflater.inflate(LayoutIds.onboard_sdk_results_fragment_id_verification, parent, false);
        // Holds the id of the view being searched; because it is set before each lookup, after a
        // break it identifies the first view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out of it, skipping the constructor call and
        // falling through to the error path below, while success leaves through the return.
        missingId: {
            id = ViewIds.containerIdSpecific;
            // ViewBindings.findChildViewById returns null rather than throwing when nothing under
            // root has this id, which is why every lookup is followed by a null check.
            LinearLayout containerIdSpecific = ViewBindings.findChildViewById(root, id);
            if (containerIdSpecific == null) {
                break missingId;
            }
            id = ViewIds.containerPhotoSecurityAndQuality;
            LinearLayout containerPhotoSecurityAndQuality = ViewBindings.findChildViewById(root, id);
            if (containerPhotoSecurityAndQuality == null) {
                break missingId;
            }
            id = ViewIds.guidelineV50;
            Guideline guidelineV50 = ViewBindings.findChildViewById(root, id);
            if (guidelineV50 == null) {
                break missingId;
            }
            id = ViewIds.ivIdBack;
            ImageView ivIdBack = ViewBindings.findChildViewById(root, id);
            if (ivIdBack == null) {
                break missingId;
            }
            id = ViewIds.ivIdFront;
            ImageView ivIdFront = ViewBindings.findChildViewById(root, id);
            if (ivIdFront == null) {
                break missingId;
            }
            id = ViewIds.ivOverallStatus;
            ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
            if (ivOverallStatus == null) {
                break missingId;
            }
            id = ViewIds.title;
            IncodeTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = ViewIds.tvManualCheckNeeded;
            IncodeTextView tvManualCheckNeeded = ViewBindings.findChildViewById(root, id);
            if (tvManualCheckNeeded == null) {
                break missingId;
            }
            id = ViewIds.tvOverallStatus;
            IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
            if (tvOverallStatus == null) {
                break missingId;
            }
            id = ViewIds.tvTitleIdSpecific;
            IncodeTextView tvTitleIdSpecific = ViewBindings.findChildViewById(root, id);
            if (tvTitleIdSpecific == null) {
                break missingId;
            }
            id = ViewIds.tvTitlePhotoSecurityAndQuality;
            IncodeTextView tvTitlePhotoSecurityAndQuality = ViewBindings.findChildViewById(root, id);
            if (tvTitlePhotoSecurityAndQuality == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast assumes the layout's root
            // element is a NestedScrollView and throws ClassCastException otherwise.
            return new OnboardSdkResultsFragmentIdVerificationBinding(((NestedScrollView)root), containerIdSpecific, containerPhotoSecurityAndQuality, guidelineV50, ivIdBack, ivIdFront, ivOverallStatus, title, tvManualCheckNeeded, tvOverallStatus, tvTitleIdSpecific, tvTitlePhotoSecurityAndQuality);
        }
        // Turns the numeric id into its full resource name for the message. Example: if ivIdFront
        // is absent, the first four lookups pass, the fifth breaks with id equal to
        // ViewIds.ivIdFront, and the exception names that resource rather than a raw number.
        String missingId = root.getResources().getResourceName(id);
        // Thrown from inflate itself, so a layout lacking a required view never yields a partially
        // filled binding.
        throw new NullPointerException(("Missing required view with ID: ".concat(missingId)));
    }
}
