/*
 * Typed references to the views of layout_payment_place, built on androidx ViewBinding. inflate
 * creates the layout without attaching it, adds it to the parent when attachToParent is true, and
 * passes it to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it can't find. The root LinearLayout is returned by getRoot and also
 * exposed as layoutPaymentPlace.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPaymentPlaceBinding implements ViewBinding {
    /**
     * Same object as layoutPaymentPlace; bind takes both from the root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelPlaceDropOff;

    @NonNull
    public final TextView labelPlacePicking;

    @NonNull
    public final LinearLayout layoutPaymentPlace;

    @NonNull
    public final RadioButton optionDropOffPlace;

    @NonNull
    public final RadioButton optionPickingPlace;
    /**
     * Private, so bind is the way in, and bind has already checked each child for null.
     */
    private LayoutPaymentPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView labelPlaceDropOff,
                                      @NonNull TextView labelPlacePicking, @NonNull LinearLayout layoutPaymentPlace,
                                      @NonNull RadioButton optionDropOffPlace, @NonNull RadioButton optionPickingPlace) {
        this.rootView = rootView;
        this.labelPlaceDropOff = labelPlaceDropOff;
        this.labelPlacePicking = labelPlacePicking;
        this.layoutPaymentPlace = layoutPaymentPlace;
        this.optionDropOffPlace = optionDropOffPlace;
        this.optionPickingPlace = optionPickingPlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root; parent still gives
        // layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_payment_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentPlaceBinding bind(@NonNull View rootView) {
        // Only set on a failure path, to hold the resource name for the exception message.
        String missingId;
        // findChildViewById searches the root's descendants by id and returns null when none
        // matches, which leads to the throw below.
        TextView labelPlaceDropOff = ViewBindings.findChildViewById(rootView, R.id.labelPlaceDropOff);
        if (labelPlaceDropOff == null) {
            missingId = rootView.getResources().getResourceName(R.id.labelPlaceDropOff);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView labelPlacePicking = ViewBindings.findChildViewById(rootView, R.id.labelPlacePicking);
        if (labelPlacePicking == null) {
            missingId = rootView.getResources().getResourceName(R.id.labelPlacePicking);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No lookup: the root is this view, and the cast throws ClassCastException if the root is
        // not a LinearLayout.
        LinearLayout layoutPaymentPlace = (LinearLayout) rootView;

        // Checks run in field order, so when several views are missing only the first is reported.
        RadioButton optionDropOffPlace = ViewBindings.findChildViewById(rootView, R.id.optionDropOffPlace);
        if (optionDropOffPlace == null) {
            missingId = rootView.getResources().getResourceName(R.id.optionDropOffPlace);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RadioButton optionPickingPlace = ViewBindings.findChildViewById(rootView, R.id.optionPickingPlace);
        if (optionPickingPlace == null) {
            missingId = rootView.getResources().getResourceName(R.id.optionPickingPlace);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutPaymentPlaceBinding((LinearLayout) rootView, labelPlaceDropOff, labelPlacePicking,
            layoutPaymentPlace, optionDropOffPlace, optionPickingPlace);
    }
}
