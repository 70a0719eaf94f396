/*
 * Data-binding base type for the fragment_pay_full_cash_in_detail layout, exposing seven of its
 * views as final fields. Each static bind and inflate overload forwards to ViewDataBinding's bind
 * or inflateInternal with this layout id, and casts the result to this type. When a caller gives
 * no component, the overloads use DataBindingUtil's default component. The subclass
 * FragmentPayFullCashInDetailBindingImpl finds the views and passes them to the constructor. This
 * type holds no variables or other state of its own.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentPayFullCashInDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageBackCashInDetail;

    @NonNull
    public final ImageView imageViewLogoCardCashIn;

    @NonNull
    public final TextView textViewAmountCashIn;

    @NonNull
    public final TextView textViewDateCashIn;

    @NonNull
    public final TextView textViewIdCashIn;

    @NonNull
    public final TextView textViewTotalTitleCashIn;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The fields are set once, from views the subclass has already mapped. _localFieldCount goes
     * straight to ViewDataBinding, and the subclass passes 0.
     */
    public FragmentPayFullCashInDetailBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageButton imageBackCashInDetail,
                                                 ImageView imageViewLogoCardCashIn, TextView textViewAmountCashIn,
                                                 TextView textViewDateCashIn, TextView textViewIdCashIn,
                                                 TextView textViewTotalTitleCashIn, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackCashInDetail = imageBackCashInDetail;
        this.imageViewLogoCardCashIn = imageViewLogoCardCashIn;
        this.textViewAmountCashIn = textViewAmountCashIn;
        this.textViewDateCashIn = textViewDateCashIn;
        this.textViewIdCashIn = textViewIdCashIn;
        this.textViewTotalTitleCashIn = textViewTotalTitleCashIn;
        this.toolbar = toolbar;
    }

    /**
     * Uses whatever default component was set through DataBindingUtil. The value may be null if
     * none was set.
     */
    public static FragmentPayFullCashInDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayFullCashInDetailBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast relies on this layout id resolving to a binding of this type.
        return (FragmentPayFullCashInDetailBinding)bind(component, view, R.layout.fragment_pay_full_cash_in_detail);
    }

    @NonNull
    public static FragmentPayFullCashInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayFullCashInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayFullCashInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // With a null parent, the root's layout parameters from XML are ignored and the root stays
        // detached.
        return (FragmentPayFullCashInDetailBinding)inflateInternal(inflater, R.layout.fragment_pay_full_cash_in_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPayFullCashInDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the overload the others reach. inflateInternal inflates
        // fragment_pay_full_cash_in_detail and binds the result.
        return (FragmentPayFullCashInDetailBinding)inflateInternal(inflater, R.layout.fragment_pay_full_cash_in_detail, root, attachToRoot, component);
    }
}
