/*
 * Binds the create-PIN screen's views for the data-binding library. The static table gives each
 * view id a slot in a 15-slot array, slot 0 being the root layout. The constructor casts each slot
 * to its view type and passes the results to the superclass. Slots 1 and 2 are wrapped in their
 * own binding classes. The layout declares no variables or observed fields, so the dirty-flag
 * methods only track whether a rebind is still pending, and executeBindings has nothing to copy
 * into the views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ActivityCreatePinHugoPayFullBindingImpl extends ActivityCreatePinHugoPayFullBinding  {

    /**
     * Null means no included layouts are registered here, so slots 1 and 2 arrive as plain views
     * and the constructor wraps them itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; index 0 is kept for the
        // root, so 14 entries plus the root give the array size 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinProgress, 1);
        sViewsWithIds.put(R.id.pinSaveSuccessLayout, 2);
        sViewsWithIds.put(R.id.linearLayoutCreatePin, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.pinBackButton, 6);
        sViewsWithIds.put(R.id.scroll_correspondent, 7);
        sViewsWithIds.put(R.id.pinTitleText, 8);
        sViewsWithIds.put(R.id.pinBodyText, 9);
        sViewsWithIds.put(R.id.pinCodeView, 10);
        sViewsWithIds.put(R.id.linearLayoutFooter, 11);
        sViewsWithIds.put(R.id.pinErrorLayout, 12);
        sViewsWithIds.put(R.id.pinMessageText, 13);
        sViewsWithIds.put(R.id.pinNextButton, 14);
    }

    /**
     * -1L sets every bit, so a new binding counts as dirty until executeBindings first clears the
     * flags.
     */
    private long mDirtyFlags = -1L;
    public ActivityCreatePinHugoPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must equal the highest slot index plus one; adding a view id to the table needs
        // both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePinHugoPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.chaos.view.PinView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , bindings[1] != null ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? com.fenrevik.customer.databinding.LayoutSuccessSavePinBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tag left on the inflated root, and then tagging the root with this binding,
        // lets a later lookup from the root view return this object.
        this.layoutCreatePin.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this object's lock.
        synchronized(this) {
                // A single bit is enough because no variables exist; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
        // With no declared variables, any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
