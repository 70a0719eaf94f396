/*
 * Concrete binding for the cash-in success layout. It evaluates no expressions, so a rebind just
 * clears a dirty flag. In the constructor, mapBindings uses sViewsWithIds to put the root and
 * seven views into an indexed array, and the base receives them in its own parameter order.
 * mDirtyFlags records a pending rebind. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullCashInSuccessBindingImpl extends FragmentPayFullCashInSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array, with slot 0 kept for the root, so
     * mapBindings gets a size of 8. For example, imageSendSuccessContainer is slot 2 although the
     * base takes it as its first view parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSendSuccessLogo, 1);
        sViewsWithIds.put(R.id.imageSendSuccessContainer, 2);
        sViewsWithIds.put(R.id.textSendSuccessTitle, 3);
        sViewsWithIds.put(R.id.textSendSuccessMessage, 4);
        sViewsWithIds.put(R.id.textSendSuccessThanks, 5);
        sViewsWithIds.put(R.id.textCashInSuccessDetail, 6);
        sViewsWithIds.put(R.id.textCashInInit, 7);
    }
    /**
     * Set to -1, all bits on, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPayFullCashInSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullCashInSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices follow sViewsWithIds, not table order. A wrong index or type throws a
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root NestedScrollView. Its tag is cleared after mapping, and setRootTag
        // stores this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1, overwriting the initial -1. Either value reads as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit remains set.
     */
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
        return variableSet;
    }

    /**
     * Always false, because nothing is observed, which matches the 0 local fields passed to the
     * base.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind, because no view depends on a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
