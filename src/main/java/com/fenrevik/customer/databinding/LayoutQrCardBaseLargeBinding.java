/*
 * Data-binding holder for layout_qr_card_base_large: a ConstraintLayout card and three images. The
 * constructor only stores the views a subclass passes in. The static bind and inflate overloads
 * forward to ViewDataBinding's bind or inflateInternal with this layout's id, using
 * DataBindingUtil's default component when none is given, then cast the result to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

@SuppressWarnings("unchecked")
public abstract class LayoutQrCardBaseLargeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardUI;

    @NonNull
    public final ImageView imageBaseBrand;

    @NonNull
    public final ImageView imageBaseHugoLogo;

    @NonNull
    public final ImageView imageBaseQR;

    /**
     * Stores views in parameter order; the three images share the ImageView type, so a caller that
     * swaps them gets no type error.
     */
    public LayoutQrCardBaseLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout cardUI, ImageView imageBaseBrand, ImageView imageBaseHugoLogo,
                                           ImageView imageBaseQR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardUI = cardUI;
        this.imageBaseBrand = imageBaseBrand;
        this.imageBaseHugoLogo = imageBaseHugoLogo;
        this.imageBaseQR = imageBaseQR;
    }

    public static LayoutQrCardBaseLargeBinding bind(@NonNull View view) {
        // Fills in the default component and goes through the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQrCardBaseLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick this layout's binding; the result is cast to this
        // type.
        return (LayoutQrCardBaseLargeBinding)bind(component, view, R.layout.layout_qr_card_base_large);
    }

    @NonNull
    public static LayoutQrCardBaseLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutQrCardBaseLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params and, when attachToRoot is true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQrCardBaseLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutQrCardBaseLargeBinding)inflateInternal(inflater, R.layout.layout_qr_card_base_large, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutQrCardBaseLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (LayoutQrCardBaseLargeBinding)inflateInternal(inflater, R.layout.layout_qr_card_base_large, null,
            false, component);
    }
}
