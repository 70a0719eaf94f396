/*
 * Holds typed references to the done button, success-check image and thanks text of the
 * kus_bottomsheet_csat_confirmation layout, whose root is a ConstraintLayout. bind passes the root
 * and each ID to b_2.a and casts each result. It throws a NullPointerException naming the first ID
 * whose result is null. inflate inflates the layout and hands its root to bind.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranebex.ui.R;

import e9.a_2;
import e9.b_2;

public final class KusBottomsheetCsatConfirmationBinding implements a_2 {

    @NonNull
    public final Button doneButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView successCheck;

    @NonNull
    public final TextView thanksText;

    private KusBottomsheetCsatConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton, @NonNull ImageView successCheck, @NonNull TextView thanksText) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.successCheck = successCheck;
        this.thanksText = thanksText;
    }

    @NonNull
    public static KusBottomsheetCsatConfirmationBinding bind(@NonNull View view) {
        // The IDs are tried in the order done_button, success_check, thanks_text. viewId keeps the
        // current one so the failure message can name it.
        int viewId = R.id.done_button;
        Button doneButton = (Button) b_2.a(view, viewId);
        if (doneButton != null) {
            viewId = R.id.success_check;
            ImageView successCheck = (ImageView) b_2.a(view, viewId);
            if (successCheck != null) {
                viewId = R.id.thanks_text;
                TextView thanksText = (TextView) b_2.a(view, viewId);
                if (thanksText != null) {
                    // The root is cast to ConstraintLayout only after all three results are
                    // non-null.
                    return new KusBottomsheetCsatConfirmationBinding((ConstraintLayout) view, doneButton, successCheck, thanksText);
                }
            }
        }
        // For example, a null result for success_check skips the thanks_text step, and the message
        // names success_check's resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KusBottomsheetCsatConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static KusBottomsheetCsatConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. bind therefore receives the layout's own
        // ConstraintLayout root whether or not the caller asked for attachment.
        View root = inflater.inflate(R.layout.kus_bottomsheet_csat_confirmation, parent, false);
        if (attachToParent) {
            // This throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
