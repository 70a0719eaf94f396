/*
 * Concrete binding for fragment_signature that finds each view once and hands it to the abstract
 * superclass. The static sViewsWithIds table gives each view id a slot from 1 to 12, and
 * mapBindings fills a 13-slot array from the root. The private constructor then casts each slot to
 * the type the superclass constructor expects. There are no variables, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears the dirty flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indexes used by the constructor: for example, textClear is stored
        // at 6 and is read back as bindings[6].
        sViewsWithIds.put(R.id.signatureContainer, 1);
        sViewsWithIds.put(R.id.signatureInput, 2);
        sViewsWithIds.put(R.id.signatureGuide, 3);
        sViewsWithIds.put(R.id.controlsContainer, 4);
        sViewsWithIds.put(R.id.controlsGuide, 5);
        sViewsWithIds.put(R.id.textClear, 6);
        sViewsWithIds.put(R.id.textAccept, 7);
        sViewsWithIds.put(R.id.uploadingContainer, 8);
        sViewsWithIds.put(R.id.imageUploading, 9);
        sViewsWithIds.put(R.id.errorContainer, 10);
        sViewsWithIds.put(R.id.textError, 11);
        sViewsWithIds.put(R.id.textRestart, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve views with ids plus the root ConstraintLayout, which takes slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its view was given, so the order follows the
        // superclass parameters, not the slot numbers: controlsContainer comes first from
        // bindings[4], errorContainer third from bindings[10].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views.SignatureView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping has found it; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set; the field starts at all ones and invalidateAll
            // sets 0x1, so the result stays true until executeBindings clears it.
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
            // There is nothing to write to the views, so clearing the flags is the whole binding
            // pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
