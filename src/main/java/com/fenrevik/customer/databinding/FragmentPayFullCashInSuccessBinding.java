/*
 * Data-binding base type for the fragment_pay_full_cash_in_success layout, exposing seven of its
 * views as final fields. The bind and inflate overloads forward to ViewDataBinding's bind or
 * inflateInternal with this layout id. They substitute DataBindingUtil's default component when
 * none is given and cast the result to this type. The subclass
 * FragmentPayFullCashInSuccessBindingImpl supplies the views through the constructor and manages
 * rebinding. This type keeps no bindable variables or other state.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentPayFullCashInSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSendSuccessContainer;

    @NonNull
    public final ImageView imageSendSuccessLogo;

    @NonNull
    public final TextView textCashInInit;

    @NonNull
    public final TextView textCashInSuccessDetail;

    @NonNull
    public final TextView textSendSuccessMessage;

    @NonNull
    public final TextView textSendSuccessThanks;

    @NonNull
    public final TextView textSendSuccessTitle;

    /**
     * Assigns each field once, from views already mapped by the subclass. _localFieldCount passes
     * unchanged to ViewDataBinding, and the subclass gives 0.
     */
    public FragmentPayFullCashInSuccessBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageView imageSendSuccessContainer,
                                                  ImageView imageSendSuccessLogo, TextView textCashInInit,
                                                  TextView textCashInSuccessDetail, TextView textSendSuccessMessage,
                                                  TextView textSendSuccessThanks, TextView textSendSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSendSuccessContainer = imageSendSuccessContainer;
        this.imageSendSuccessLogo = imageSendSuccessLogo;
        this.textCashInInit = textCashInInit;
        this.textCashInSuccessDetail = textCashInSuccessDetail;
        this.textSendSuccessMessage = textSendSuccessMessage;
        this.textSendSuccessThanks = textSendSuccessThanks;
        this.textSendSuccessTitle = textSendSuccessTitle;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null if none has been set.
     */
    public static FragmentPayFullCashInSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayFullCashInSuccessBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast depends on this layout id resolving to a binding of this type.
        return (FragmentPayFullCashInSuccessBinding)bind(component, view, R.layout.fragment_pay_full_cash_in_success);
    }

    @NonNull
    public static FragmentPayFullCashInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, through the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayFullCashInSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayFullCashInSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent means the root's layout parameters from XML are ignored and the root is
        // not attached.
        return (FragmentPayFullCashInSuccessBinding)inflateInternal(inflater, R.layout.fragment_pay_full_cash_in_success, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPayFullCashInSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates fragment_pay_full_cash_in_success
        // and binds the views.
        return (FragmentPayFullCashInSuccessBinding)inflateInternal(inflater, R.layout.fragment_pay_full_cash_in_success, root, attachToRoot, component);
    }
}
