/*
 * Declares the view fields of the small QR card layout and the static ways to get a binding for
 * it. Overloads without a component fall back to DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with R.layout.layout_qr_card_base_small, and the binding object
 * the data binding library creates for that layout fills these fields.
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

public abstract class LayoutQrCardBaseSmallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardUI;
    @NonNull
    public final ImageView imageBaseSHugoLogo;
    @NonNull
    public final ImageView imageBaseSVisa;

    public LayoutQrCardBaseSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardUI, ImageView imageBaseSHugoLogo, ImageView imageBaseSVisa) {
        // _localFieldCount is handed unchanged to ViewDataBinding, and the three views are stored
        // exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardUI = cardUI;
        this.imageBaseSHugoLogo = imageBaseSHugoLogo;
        this.imageBaseSVisa = imageBaseSVisa;
    }

    @NonNull
    public static LayoutQrCardBaseSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload further down, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutQrCardBaseSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQrCardBaseSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters for the card even if attachToRoot is false;
        // attachToRoot alone decides whether the card is added to it.
        return ViewDataBinding.<LayoutQrCardBaseSmallBinding>inflateInternal(inflater, R.layout.layout_qr_card_base_small, root, attachToRoot, component);
    }

    public static LayoutQrCardBaseSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQrCardBaseSmallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of this same layout, because bind looks it up by
        // this layout id and returns the binding made for it.
        return (LayoutQrCardBaseSmallBinding) bind(component, view, R.layout.layout_qr_card_base_small);
    }

    @NonNull
    @Deprecated
    public static LayoutQrCardBaseSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutQrCardBaseSmallBinding) inflateInternal(inflater, R.layout.layout_qr_card_base_small, null, false, component);
    }
}
