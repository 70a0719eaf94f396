/*
 * Holds typed references to the views of the layout_panel_slide_qr_payment layout: a root
 * RelativeLayout, a ProgressBar and the bindings of two included layouts, qrPayment and qrReject.
 * Instances come only through the static inflate and bind methods. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills these final fields once.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutPanelSlideQrPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutPanelSlideShipment;

    @NonNull
    public final ProgressBar loadingViewPanel;

    @NonNull
    public final LayoutPanelQrPaymentBinding qrPayment;

    @NonNull
    public final LayoutPanelQrRejectBinding qrReject;

    /**
     * Arguments are positional. The two included bindings have different types, but the root and
     * progress bar must be passed in this exact order to land in the right fields.
     */
    public LayoutPanelSlideQrPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout layoutPanelSlideShipment,
            ProgressBar loadingViewPanel, LayoutPanelQrPaymentBinding qrPayment,
            LayoutPanelQrRejectBinding qrReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPanelSlideShipment = layoutPanelSlideShipment;
        this.loadingViewPanel = loadingViewPanel;
        this.qrPayment = qrPayment;
        this.qrReject = qrReject;
    }

    @NonNull
    public static LayoutPanelSlideQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, matching the deprecated overload called with
        // getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPanelSlideQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPanelSlideQrPaymentBinding>inflateInternal(inflater, R.layout.layout_panel_slide_qr_payment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPanelSlideQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPanelSlideQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the root's XML layout params are not applied
        // against a container.
        return ViewDataBinding.<LayoutPanelSlideQrPaymentBinding>inflateInternal(inflater, R.layout.layout_panel_slide_qr_payment, null, false, component);
    }

    public static LayoutPanelSlideQrPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPanelSlideQrPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the cast assumes the view
        // came from layout_panel_slide_qr_payment.
        return (LayoutPanelSlideQrPaymentBinding)bind(component, view, R.layout.layout_panel_slide_qr_payment);
    }
}
