/*
 * Gives typed access to the views of the send-success screen. A static table assigns seven view
 * IDs to slots 1 through 7, and slot 0 holds the root scroll view. The public constructor fills an
 * eight-slot array from the inflated tree and passes it to the private constructor, which hands
 * the views to the parent. The dirty-flag methods then track whether a rebind is pending. The
 * layout declares no variables or observed fields, so executeBindings only clears the flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullSendSuccessBindingImpl extends FragmentPayFullSendSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its index in the bindings array. Slot 0 has no entry
        // because it belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSendSuccessLogo, 1);
        sViewsWithIds.put(R.id.imageSendSuccessContainer, 2);
        sViewsWithIds.put(R.id.textSendSuccessTitle, 3);
        sViewsWithIds.put(R.id.textSendSuccessMessage, 4);
        sViewsWithIds.put(R.id.textSendSuccessThanks, 5);
        sViewsWithIds.put(R.id.textSendSuccessDetail, 6);
        sViewsWithIds.put(R.id.textSendSuccessClose, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPayFullSendSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and places each ID'd view in its slot. The
        // array size of 8 must be one more than the highest slot (7), or the casts below would
        // index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullSendSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, the
        // container image is slot 2 but is passed first. The local field count is 0 because
        // nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then attaches this binding to the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because with no variables one bit stands for the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so clearing the flag is all it takes to mark
            // the binding current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
