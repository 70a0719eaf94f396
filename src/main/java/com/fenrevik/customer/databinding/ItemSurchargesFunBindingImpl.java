/*
 * Concrete binding for item_surcharges_fun that puts a GetSurcharge's name into tvBookingLabel and
 * its observable price string into tvSubBooking. setData and price changes set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes and clears those bits
 * and writes only the views whose inputs changed. The price ObservableField is registered as local
 * field 0, so its change callbacks reach onFieldChange and mark the price bit without touching the
 * name.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSurchargesFunBindingImpl extends ItemSurchargesFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSurchargesFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: index 0 is the root ConstraintLayout, and
        // indexes 1 and 2 are the two TextViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSurchargesFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single price registration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookingLabel.setTag(null);
        this.tvSubBooking.setTag(null);
        // After the view tags are cleared, setRootTag ties the root view to this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both the 0x6 and 0x7 checks in executeBindings, so a full
                // invalidation rewrites both text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the "data" variable
        if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.GetSurcharge) variable);
        }
        else {
            // Any other variable id returns false instead of throwing, so callers can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.GetSurcharge Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks data itself as replaced, which refreshes both the name and the price
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPrice(androidx.databinding.ObservableField<java.lang.String> DataPrice, int fieldId) {
        // Only a change reported with property id 0, as ObservableField.set does, sets bit 0x1;
        // other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means changes arriving during the pass set fresh
            // bits and get their own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.fenrevik.customer.architecture.data.models.GetSurcharge data = mData;
        java.lang.String dataPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only when data was replaced or everything was invalidated
                // (0x6); a price-only change (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                }

                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }
                // Called on every pass with the current price field, even null, so replacing data
                // moves the listener from the old field to the new one.
                updateRegistration(0, dataPrice);


                if (dataPrice != null) {
                    // read data.price.get()
                    dataPriceGet = dataPrice.get();
                }
        }
        // Example: after price.set alone, dirtyFlags is 0x1, so 0x1 & 0x6 is 0 and tvBookingLabel
        // is left as is, while 0x1 & 0x7 is nonzero and tvSubBooking is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingLabel, dataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubBooking, dataPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.price
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
