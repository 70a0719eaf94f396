/*
 * Holds typed references to the views of the layout_panel_slide_pay_full_cashback layout: the root
 * RelativeLayout, a ProgressBar and the binding of an included terms layout. Instances come only
 * from the static inflate and bind methods. These pass the layout id to ViewDataBinding, whose
 * registered mapper builds the concrete subclass, and the fields stay fixed for the binding's
 * lifetime.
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

public abstract class LayoutPanelSlidePayFullCashbackBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutPanelSlide;

    @NonNull
    public final ProgressBar loadingViewPanel;

    @NonNull
    public final LayoutPayFullCashbackTermsBinding terms;

    /**
     * Each field is final and set once here. _localFieldCount tells the base class how many
     * observed slots to reserve for change listeners.
     */
    public LayoutPanelSlidePayFullCashbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout layoutPanelSlide, ProgressBar loadingViewPanel,
            LayoutPayFullCashbackTermsBinding terms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPanelSlide = layoutPanelSlide;
        this.loadingViewPanel = loadingViewPanel;
        this.terms = terms;
    }

    @NonNull
    public static LayoutPanelSlidePayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component, so this behaves exactly like the deprecated
        // four-argument overload given getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPanelSlidePayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPanelSlidePayFullCashbackBinding>inflateInternal(inflater, R.layout.layout_panel_slide_pay_full_cashback, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPanelSlidePayFullCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the three-argument form, but with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPanelSlidePayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the root's XML layout params are not resolved against any
        // parent, and the caller must add the returned root view to a container itself.
        return ViewDataBinding.<LayoutPanelSlidePayFullCashbackBinding>inflateInternal(inflater, R.layout.layout_panel_slide_pay_full_cashback, null, false, component);
    }

    public static LayoutPanelSlidePayFullCashbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPanelSlidePayFullCashbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from layout_panel_slide_pay_full_cashback, since
        // the layout id passed here selects which binding class the base bind builds.
        return (LayoutPanelSlidePayFullCashbackBinding)bind(component, view, R.layout.layout_panel_slide_pay_full_cashback);
    }
}
