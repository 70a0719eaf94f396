/*
 * Binds the layout_panel_slide_requests layout by id lookup rather than through binding
 * expressions. The root RelativeLayout holds four included sections: insufficient funds, reject
 * confirmation, rejected and request payment. inflate creates the view tree and hands it to bind.
 * bind finds each section's root in a fixed order and wraps it with that section's own binding
 * class. If any section is absent, bind fails with the missing id's resource name instead of
 * returning a partial binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPanelSlideRequestsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutRequestsInsufficientFundsBinding insufficientFunds;

    @NonNull
    public final LayoutRequestsRejectConfirmationBinding rejectConfirm;

    @NonNull
    public final LayoutRequestsRejectedBinding rejected;

    @NonNull
    public final LayoutRequestsPaymentBinding requestPay;

    /**
     * Private, so bind is the only way to build one, and it passes each section only after finding
     * it.
     */
    private LayoutPanelSlideRequestsBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutRequestsInsufficientFundsBinding insufficientFunds,
            @NonNull LayoutRequestsRejectConfirmationBinding rejectConfirm,
            @NonNull LayoutRequestsRejectedBinding rejected,
            @NonNull LayoutRequestsPaymentBinding requestPay) {
        this.rootView = rootView;
        this.insufficientFunds = insufficientFunds;
        this.rejectConfirm = rejectConfirm;
        this.rejected = rejected;
        this.requestPay = requestPay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPanelSlideRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanelSlideRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so layout params still come from parent. Attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_panel_slide_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPanelSlideRequestsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure path after the block can name whichever one
        // was missing.
        int id;
        // Each break leaves this labelled block early. Only a complete set of four sections
        // reaches the return.
        missingId: {
            id = R.id.insufficientFunds;
            // Only the lookup result is checked for null; the nested bind call then applies its
            // own checks to that section.
            View insufficientFunds = ViewBindings.findChildViewById(rootView, id);
            if (insufficientFunds == null) {
                break missingId;
            }
            LayoutRequestsInsufficientFundsBinding binding_insufficientFunds = LayoutRequestsInsufficientFundsBinding.bind(insufficientFunds);

            id = R.id.rejectConfirm;
            View rejectConfirm = ViewBindings.findChildViewById(rootView, id);
            if (rejectConfirm == null) {
                break missingId;
            }
            LayoutRequestsRejectConfirmationBinding binding_rejectConfirm = LayoutRequestsRejectConfirmationBinding.bind(rejectConfirm);

            id = R.id.rejected;
            View rejected = ViewBindings.findChildViewById(rootView, id);
            if (rejected == null) {
                break missingId;
            }
            LayoutRequestsRejectedBinding binding_rejected = LayoutRequestsRejectedBinding.bind(rejected);

            id = R.id.requestPay;
            View requestPay = ViewBindings.findChildViewById(rootView, id);
            if (requestPay == null) {
                break missingId;
            }
            LayoutRequestsPaymentBinding binding_requestPay = LayoutRequestsPaymentBinding.bind(requestPay);

            // The cast requires the root view to be a RelativeLayout.
            return new LayoutPanelSlideRequestsBinding((RelativeLayout) rootView, binding_insufficientFunds,
                    binding_rejectConfirm, binding_rejected, binding_requestPay);
        }
        // Example: if rejected is absent, the first two section bindings are built and then
        // dropped. id still holds R.id.rejected, and the message ends with its full name in
        // package:id/rejected form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
