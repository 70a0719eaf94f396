/*
 * Concrete binding for tracking_driver_info_layout. It resolves the eight views once, passes them
 * to the superclass as typed fields, tags the root and calls invalidateAll so a first rebind is
 * requested. setVariable accepts only the viewModel variable, and setViewModel just stores the
 * reference. executeBindings clears the dirty flags without updating any view. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.tracking.TrackingViewModel;
import com.fenrevik.customer.widgets.ChipView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrackingDriverInfoLayoutBindingImpl extends TrackingDriverInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutDriver, 1);
        sViewsWithIds.put(R.id.imageViewDriverAvatar, 2);
        sViewsWithIds.put(R.id.textViewDriverName, 3);
        sViewsWithIds.put(R.id.textViewDriverId, 4);
        sViewsWithIds.put(R.id.chipViewCall, 5);
        sViewsWithIds.put(R.id.linearLayoutSwipeUp, 6);
        sViewsWithIds.put(R.id.textViewSwipeUp, 7);
    }

    public TrackingDriverInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array using sViewsWithIds; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private TrackingDriverInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can ignore every change; slot 0, the root, becomes frameLayoutDriver.
        super(bindingComponent, root, 0
            , (ChipView) bindings[5]
            , (FrameLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        this.frameLayoutDriver.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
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
        // 42 is the generated binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((TrackingViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackingViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the rebind does; no view is written from the model.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the superclass constructor returns, so this all-ones start
     * value is set first and then replaced by 0x2 in invalidateAll before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
