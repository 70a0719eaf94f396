/*
 * Concrete binding for the create-PIN layout. It has no expressions or variables, so its work is
 * finding views once and tracking a dirty flag. The public constructor maps the inflated tree into
 * a 12-slot array using the ID table below. The private constructor then casts each slot into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ActivityCreatePinHugoPayBindingImpl extends ActivityCreatePinHugoPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root and
        // linearLayoutCreatePin, have no ID entry and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.scrollCorrespondent, 4);
        sViewsWithIds.put(R.id.textViewTitlePin, 5);
        sViewsWithIds.put(R.id.textViewBodyPin, 6);
        sViewsWithIds.put(R.id.codePinView, 7);
        sViewsWithIds.put(R.id.linearLayoutFooter, 8);
        sViewsWithIds.put(R.id.linearLayoutError, 9);
        sViewsWithIds.put(R.id.textViewTittleMessage, 10);
        sViewsWithIds.put(R.id.buttonNextStep, 11);
    }

    public ActivityCreatePinHugoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePinHugoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts in slots 2 and 3 are wrapped by their own bind methods; if a slot is
        // empty, the matching field is set to null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.chaos.view.PinView) bindings[7]
            , bindings[2] != null ? LayoutHeaderWhiteBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[3] != null ? ProgressbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.layoutCreatePin.setTag(null);
        this.linearLayoutCreatePin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a pending rebind; requestRebind then schedules executeBindings,
                // which sets the flags back to 0.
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
        // Ignores both arguments and returns true for any variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
