/*
 * Declares the binding for the fragment_history_qr layout: eight view references set once in the
 * constructor, plus two bindable variables, a Ticket held as data and a HistoryQRViewModel held as
 * viewModel. The getters only return the stored fields. The setters are abstract, so a subclass
 * decides how a new value is stored and which views it refreshes. Static inflate and bind helpers
 * create the binding, and those without a component argument pass the default data binding
 * component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.Ticket;
import com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel;

public abstract class FragmentHistoryQrBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setData. getData returns it as is, and it stays null until a
     * subclass stores a value.
     */
    @Bindable
    protected Ticket mData;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnTransfer;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final ConstraintLayout headerTitle;
    @NonNull
    public final ConstraintLayout master;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final ViewPager2 viewPagerQR;
    /**
     * Follows the same pattern as mData: it stays null until a subclass's setViewModel stores a
     * value.
     */
    @Bindable
    protected HistoryQRViewModel mViewModel;

    public FragmentHistoryQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, Button btnTransfer, LinearLayoutCompat container,
        ConstraintLayout headerTitle, ConstraintLayout master, TextView txtCount, TextView txtHeader,
        ViewPager2 viewPagerQR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnTransfer = btnTransfer;
        this.container = container;
        this.headerTitle = headerTitle;
        this.master = master;
        this.txtCount = txtCount;
        this.txtHeader = txtHeader;
        this.viewPagerQR = viewPagerQR;
    }

    /**
     * Abstract: storing the ticket and refreshing the affected views is left to the subclass.
     */
    public abstract void setData(@Nullable Ticket data);

    @Nullable
    public Ticket getData() {
        return mData;
    }

    @NonNull
    public static FragmentHistoryQrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which inflates
        // fragment_history_qr under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryQrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryQrBinding>inflateInternal(inflater, R.layout.fragment_history_qr, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryQrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryQrBinding>inflateInternal(inflater, R.layout.fragment_history_qr, root, attachToRoot, component);
    }

    public static FragmentHistoryQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against fragment_history_qr and casts the base result to this type.
        return (FragmentHistoryQrBinding)bind(component, view, R.layout.fragment_history_qr);
    }

    @Nullable
    public HistoryQRViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setData: the subclass stores the view model, and getViewModel then returns it.
     */
    public abstract void setViewModel(@Nullable HistoryQRViewModel viewModel);
}
