/*
 * Binds the views of the layout_bill_topup_histoy layout to final fields for direct access.
 * inflate creates the hierarchy and hands the root to bind, which finds each required child in a
 * fixed order. It builds the binding once all are present, or throws NullPointerException naming
 * the first id not found. The root has to be a RelativeLayout; it is kept as rootView and also
 * exposed as layoutPhoneTopupHistory.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Exposes nine views; eight are found among the root's children and layoutPhoneTopupHistory is the
 * root itself.
 */
public final class LayoutBillTopupHistoyBinding implements ViewBinding {
    @NonNull
    public final TextView ReferenceHistory;
    @NonNull
    public final ImageView imageViewFlag;
    @NonNull
    public final ImageView imageViewPartner;
    @NonNull
    public final TextView labelReferenceHistory;
    @NonNull
    public final RelativeLayout layoutPhoneTopupHistory;
    @NonNull
    public final LinearLayout linearCodeArea;
    @NonNull
    public final View separatorBar;
    @NonNull
    public final TextView textViewLabel1Topup;
    @NonNull
    public final TextView textViewLabel2Topup;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after confirming that none of the views are null.
     */
    private LayoutBillTopupHistoyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ReferenceHistory, @NonNull ImageView imageViewFlag,
            @NonNull ImageView imageViewPartner, @NonNull TextView labelReferenceHistory,
            @NonNull RelativeLayout layoutPhoneTopupHistory, @NonNull LinearLayout linearCodeArea,
            @NonNull View separatorBar, @NonNull TextView textViewLabel1Topup,
            @NonNull TextView textViewLabel2Topup) {
        this.rootView = rootView;
        this.ReferenceHistory = ReferenceHistory;
        this.imageViewFlag = imageViewFlag;
        this.imageViewPartner = imageViewPartner;
        this.labelReferenceHistory = labelReferenceHistory;
        this.layoutPhoneTopupHistory = layoutPhoneTopupHistory;
        this.linearCodeArea = linearCodeArea;
        this.separatorBar = separatorBar;
        this.textViewLabel1Topup = textViewLabel1Topup;
        this.textViewLabel2Topup = textViewLabel2Topup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBillTopupHistoyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBillTopupHistoyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bill_topup_histoy, parent, false);
        // Adding the root here, instead of letting the inflater attach it, keeps root pointing at
        // the layout's top view rather than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBillTopupHistoyBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // The break skips the return and falls through to the error path. For example, if
        // labelReferenceHistory is missing, three lookups have passed and id is
        // R.id.labelReferenceHistory.
        missingId: {
            id = R.id.ReferenceHistory;
            TextView ReferenceHistory = ViewBindings.findChildViewById(rootView, id);
            if (ReferenceHistory == null) {
                break missingId;
            }

            id = R.id.imageViewFlag;
            ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFlag == null) {
                break missingId;
            }

            id = R.id.imageViewPartner;
            ImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPartner == null) {
                break missingId;
            }

            id = R.id.labelReferenceHistory;
            TextView labelReferenceHistory = ViewBindings.findChildViewById(rootView, id);
            if (labelReferenceHistory == null) {
                break missingId;
            }

            // The root carries this role, so it is cast instead of searched for; the cast fails if
            // the root is not a RelativeLayout.
            RelativeLayout layoutPhoneTopupHistory = (RelativeLayout) rootView;

            id = R.id.linearCodeArea;
            LinearLayout linearCodeArea = ViewBindings.findChildViewById(rootView, id);
            if (linearCodeArea == null) {
                break missingId;
            }

            id = R.id.separator_bar;
            View separatorBar = ViewBindings.findChildViewById(rootView, id);
            if (separatorBar == null) {
                break missingId;
            }

            id = R.id.textView_label1_topup;
            TextView textViewLabel1Topup = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel1Topup == null) {
                break missingId;
            }

            id = R.id.textView_label2_topup;
            TextView textViewLabel2Topup = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel2Topup == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new LayoutBillTopupHistoyBinding((RelativeLayout) rootView, ReferenceHistory,
                    imageViewFlag, imageViewPartner, labelReferenceHistory, layoutPhoneTopupHistory,
                    linearCodeArea, separatorBar, textViewLabel1Topup, textViewLabel2Topup);
        }
        // The message uses the full resource name (package:id/entry) of whichever id was last
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
