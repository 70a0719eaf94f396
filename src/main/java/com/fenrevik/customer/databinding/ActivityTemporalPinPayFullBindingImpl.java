/*
 * Concrete data binding for the full-payment temporal-PIN layout, whose views have ids but which
 * has no binding expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor casts those slots to their
 * types and hands them to the parent constructor. The rebinding methods keep only a dirty-flag
 * word: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityTemporalPinPayFullBindingImpl extends ActivityTemporalPinPayFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers in the bindings array; slot 0 is left out
        // of this table, and the constructor reads the root layout from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinProgress, 1);
        sViewsWithIds.put(R.id.linearLayoutCreatePin, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageButtonBack, 5);
        sViewsWithIds.put(R.id.scroll_correspondent, 6);
        sViewsWithIds.put(R.id.textViewTitlePin, 7);
        sViewsWithIds.put(R.id.textviewPhoneTemp, 8);
        sViewsWithIds.put(R.id.resendCodButton, 9);
        sViewsWithIds.put(R.id.codePinViewTemp, 10);
        sViewsWithIds.put(R.id.linearLayoutFooter, 11);
        sViewsWithIds.put(R.id.linearLayoutErrorTemp, 12);
        sViewsWithIds.put(R.id.textViewTittleMessage, 13);
        sViewsWithIds.put(R.id.buttonValidatePinTemp, 14);
    }

    public ActivityTemporalPinPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 plus the fourteen id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTemporalPinPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange returning false. Slot 1, the include, is wrapped in its own
        // ProgressbarBinding when found and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.chaos.view.PinView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , bindings[1] != null ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the root's tag, which held the layout marker that mapBindings read, so the tag is
        // free once binding is set up.
        this.layoutCreatePin.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; no other flag bit is set anywhere in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still waiting; executeBindings sets the word back
            // to 0.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to evaluate; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, so
     * invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
