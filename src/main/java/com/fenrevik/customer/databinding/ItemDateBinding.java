/*
 * Gives typed access to an item_date layout created through the data binding library. The
 * generated subclass passes the two LinearLayout views into the constructor, and this class keeps
 * them as final fields. The model and the click listener sit in bindable fields that only the
 * subclass's setters write. Callers get an instance from an inflate or bind overload and then set
 * both variables. The getters return the value set last, or null before any set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Base binding for item_date (one date of a ticket's availability): the calendar and date blocks that
 * ItemDateBindingImpl marks as selected, and the AvailableModel and click listener that it binds.
 */
public abstract class ItemDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout calendar;

    @NonNull
    public final android.widget.LinearLayout date;

    @Bindable
    protected com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel mModel;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    public ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout calendar
        , android.widget.LinearLayout date
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.date = date;
    }

    /**
     * The subclass implements this, so getModel shows the new value only after that implementation
     * assigns mModel.
     */
    public abstract void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel Model);

    @Nullable
    public com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an item_date layout; the library looks up the binding for that
     * layout id, and the result is cast to this type.
     */
    public static ItemDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDateBinding)bind(component, view, R.layout.item_date);
    }
}
