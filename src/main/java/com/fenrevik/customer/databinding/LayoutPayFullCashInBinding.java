/*
 * Holds typed references to the 22 id-bearing views of the layout_pay_full_cash_in layout. These
 * include an amount EditText, three AppCompatButtons, two ImageViews, four LinearLayouts, a
 * FrameLayout, a ProgressBar, two ConstraintLayouts, seven TextViews and one plain View. Callers
 * create it only through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding so its mapper builds the concrete subclass and fills every final field. Callers
 * then read or configure the widgets directly through these public fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutPayFullCashInBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonAddCardFromCashIn;

    /**
     * The only editable field in the layout, so any typed amount is read from this view's text.
     */
    @NonNull
    public final EditText editAmount;

    @NonNull
    public final ImageView imageIconCard;

    @NonNull
    public final ImageView imagePayFullSendIcon;

    @NonNull
    public final LinearLayout layoutButtonAddCard;

    @NonNull
    public final LinearLayout layoutCardSelection;

    @NonNull
    public final LinearLayout layoutChangeCard;

    /**
     * Typed as FrameLayout, so child positioning follows FrameLayout stacking rules when views are
     * added in code.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout lyAmountError;

    @NonNull
    public final ProgressBar progressCashIn;

    /**
     * One of two ConstraintLayout fields; the other is ui, and both must be given matching
     * constraint params if children are added at runtime.
     */
    @NonNull
    public final ConstraintLayout sendMoneyContainer;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textAmountTitle;

    @NonNull
    public final TextView textCardNumber;

    @NonNull
    public final AppCompatButton textConfirm;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final AppCompatButton textNext;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textViewCantCashIn;

    @NonNull
    public final TextView textViewCantMinError;

    @NonNull
    public final ConstraintLayout ui;

    /**
     * Held as a plain View, so only View-level calls such as visibility or background are
     * available without a cast.
     */
    @NonNull
    public final View viewLineSeparator;

    /**
     * All 22 arguments are positional, and several share a type: seven TextViews, four
     * LinearLayouts, three AppCompatButtons, two ImageViews and two ConstraintLayouts. Swapping
     * two of the same type would still compile but would wire the wrong widget to a field.
     */
    public LayoutPayFullCashInBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton buttonAddCardFromCashIn, EditText editAmount,
            ImageView imageIconCard, ImageView imagePayFullSendIcon,
            LinearLayout layoutButtonAddCard, LinearLayout layoutCardSelection,
            LinearLayout layoutChangeCard, FrameLayout layoutContainer, LinearLayout lyAmountError,
            ProgressBar progressCashIn, ConstraintLayout sendMoneyContainer, TextView textAmount,
            TextView textAmountTitle, TextView textCardNumber, AppCompatButton textConfirm,
            TextView textMin, AppCompatButton textNext, TextView textTitle,
            TextView textViewCantCashIn, TextView textViewCantMinError, ConstraintLayout ui,
            View viewLineSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddCardFromCashIn = buttonAddCardFromCashIn;
        this.editAmount = editAmount;
        this.imageIconCard = imageIconCard;
        this.imagePayFullSendIcon = imagePayFullSendIcon;
        this.layoutButtonAddCard = layoutButtonAddCard;
        this.layoutCardSelection = layoutCardSelection;
        this.layoutChangeCard = layoutChangeCard;
        this.layoutContainer = layoutContainer;
        this.lyAmountError = lyAmountError;
        this.progressCashIn = progressCashIn;
        this.sendMoneyContainer = sendMoneyContainer;
        this.textAmount = textAmount;
        this.textAmountTitle = textAmountTitle;
        this.textCardNumber = textCardNumber;
        this.textConfirm = textConfirm;
        this.textMin = textMin;
        this.textNext = textNext;
        this.textTitle = textTitle;
        this.textViewCantCashIn = textViewCantCashIn;
        this.textViewCantMinError = textViewCantMinError;
        this.ui = ui;
        this.viewLineSeparator = viewLineSeparator;
    }

    @NonNull
    public static LayoutPayFullCashInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this matches the deprecated overload called with
        // getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayFullCashInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the base class builds. Attach and parent
        // follow the usual LayoutInflater rules.
        return ViewDataBinding.<LayoutPayFullCashInBinding>inflateInternal(inflater, R.layout.layout_pay_full_cash_in, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPayFullCashInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayFullCashInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false leaves the root unparented for the caller to add.
        return ViewDataBinding.<LayoutPayFullCashInBinding>inflateInternal(inflater, R.layout.layout_pay_full_cash_in, null, false, component);
    }

    public static LayoutPayFullCashInBinding bind(@NonNull View view) {
        // Uses the default component, the same as the deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPayFullCashInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_pay_full_cash_in. The base bind is
        // keyed by that layout id when building the binding.
        return (LayoutPayFullCashInBinding)bind(component, view, R.layout.layout_pay_full_cash_in);
    }
}
