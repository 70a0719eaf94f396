/*
 * Concrete binding for the cash-in detail layout. It has no variables or expressions, so binding
 * only clears a dirty flag. The constructor calls mapBindings, which uses the sViewsWithIds table
 * to gather the root and seven views into an indexed array, then hands them to the base class.
 * mDirtyFlags tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all while synchronized on the
 * instance.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullCashInDetailBindingImpl extends FragmentPayFullCashInDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the slots
     * here start at 1 and mapBindings is asked for 8 slots. For example, R.id.toolbar maps to 1,
     * so bindings[1] is cast to Toolbar below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageBackCashInDetail, 2);
        sViewsWithIds.put(R.id.textViewTotalTitleCashIn, 3);
        sViewsWithIds.put(R.id.textViewDateCashIn, 4);
        sViewsWithIds.put(R.id.imageViewLogoCardCashIn, 5);
        sViewsWithIds.put(R.id.textViewIdCashIn, 6);
        sViewsWithIds.put(R.id.textViewAmountCashIn, 7);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPayFullCashInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullCashInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot sViewsWithIds gives that view, and the cast must match
        // its type. Otherwise construction throws a ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root NestedScrollView. Its tag is cleared after mapBindings has read it,
        // and setRootTag records this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier value, including the initial -1, with the single bit 1. That still
     * counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set.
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
     * Always false, because no observable fields are registered, which matches the count of 0
     * passed to the base.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since the layout has no expressions, so a rebind changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
