/*
 * Declares the abstract data binding type for a mobile payment form. It holds sixteen view
 * references, plus two bindable variables: a MobilePaymentModel and a click listener. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to ViewDataBinding with the item_mobile_payment layout id. The constructor receives
 * every view from a subclass. The variable setters are abstract, while the getters read the
 * protected fields directly, so a subclass's setter decides what getModel and getOnClickListener
 * return.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel;

public abstract class ItemMobilePaymentBinding extends ViewDataBinding {

    /**
     * This is typed as a TextView despite the edit prefix, so casting it to EditText fails.
     */
    @NonNull
    public final android.widget.TextView editPayRegisterDay;
    @NonNull
    public final android.widget.TextView editPayRegisterYear;
    /**
     * This is a LinearLayout container, not an input field, even though its prefix matches the
     * EditText fields below.
     */
    @NonNull
    public final android.widget.LinearLayout etBank;
    @NonNull
    public final android.widget.EditText etPaymentAmount;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.ImageView imageViewFlag;
    @NonNull
    public final android.widget.LinearLayout linearCodeArea;
    @NonNull
    public final android.widget.LinearLayout lnPaymentAmount;
    @NonNull
    public final android.widget.LinearLayout lnPaymentDate;
    @NonNull
    public final android.widget.LinearLayout lnPhoneNumber;
    /**
     * This is a plain TextView, not a Spinner, so it has no adapter or selection API.
     */
    @NonNull
    public final android.widget.TextView spinnerPayRegisterMonth;
    @NonNull
    public final android.widget.TextView textViewCodeArea;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvPaymentAmount;
    @NonNull
    public final android.widget.TextView tvPaymentDate;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    /**
     * Protected so that a subclass's setModel can assign it. The value is null until that happens.
     */
    @Bindable
    protected MobilePaymentModel mModel;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive in alphabetical field order. Several neighbouring parameters share a type, for
     * example editPayRegisterDay and editPayRegisterYear are both TextView, so passing two of them
     * in swapped order would still compile but wire the wrong views.
     */
    public ItemMobilePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editPayRegisterDay, android.widget.TextView editPayRegisterYear
        , android.widget.LinearLayout etBank, android.widget.EditText etPaymentAmount
        , android.widget.EditText etPhoneNumber, android.widget.ImageView imageViewFlag
        , android.widget.LinearLayout linearCodeArea, android.widget.LinearLayout lnPaymentAmount
        , android.widget.LinearLayout lnPaymentDate, android.widget.LinearLayout lnPhoneNumber
        , android.widget.TextView spinnerPayRegisterMonth, android.widget.TextView textViewCodeArea
        , android.widget.TextView tvBank, android.widget.TextView tvPaymentAmount
        , android.widget.TextView tvPaymentDate, android.widget.TextView tvPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPayRegisterDay = editPayRegisterDay;
        this.editPayRegisterYear = editPayRegisterYear;
        this.etBank = etBank;
        this.etPaymentAmount = etPaymentAmount;
        this.etPhoneNumber = etPhoneNumber;
        this.imageViewFlag = imageViewFlag;
        this.linearCodeArea = linearCodeArea;
        this.lnPaymentAmount = lnPaymentAmount;
        this.lnPaymentDate = lnPaymentDate;
        this.lnPhoneNumber = lnPhoneNumber;
        this.spinnerPayRegisterMonth = spinnerPayRegisterMonth;
        this.textViewCodeArea = textViewCodeArea;
        this.tvBank = tvBank;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ItemMobilePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMobilePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is forwarded unchanged; the non-deprecated overload passes the
        // default component here.
        return ViewDataBinding.<ItemMobilePaymentBinding>inflateInternal(inflater, R.layout.item_mobile_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMobilePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is not attached to anything.
        return ViewDataBinding.<ItemMobilePaymentBinding>inflateInternal(inflater, R.layout.item_mobile_payment, null, false, component);
    }
    public static ItemMobilePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMobilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id yielding an ItemMobilePaymentBinding from
        // ViewDataBinding's bind.
        return (ItemMobilePaymentBinding)bind(component, view, R.layout.item_mobile_payment);
    }

    /**
     * Abstract, so storing the value in mModel and refreshing the views is left to the concrete
     * subclass.
     */
    public abstract void setModel(@Nullable MobilePaymentModel model);
    @Nullable
    public MobilePaymentModel getModel() {
        return mModel;
    }

    /**
     * Like setModel, this is abstract. getOnClickListener only reflects what the subclass writes
     * to mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

}
