/*
 * Concrete binding for fragment_documents that maps twelve view ids to slots 1 through 12 and
 * keeps slot 0 for the root ConstraintLayout. The public constructor has mapBindings fill a
 * 13-element array from the inflated tree. The private constructor casts the slots into the
 * parent's parameter order, tags the root and schedules the first rebind. mDirtyFlags, read and
 * written under the object's lock, is the only binding state; executeBindings clears it and
 * updates no views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot chosen for an id here decides which array index the constructor must read for
        // that view.
        sViewsWithIds.put(R.id.picturesHeader, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.indicatorContainer, 3);
        sViewsWithIds.put(R.id.textSelfie, 4);
        sViewsWithIds.put(R.id.textSelfieIndicator, 5);
        sViewsWithIds.put(R.id.textFront, 6);
        sViewsWithIds.put(R.id.textFrontIndicator, 7);
        sViewsWithIds.put(R.id.textBack, 8);
        sViewsWithIds.put(R.id.textBackIndicator, 9);
        sViewsWithIds.put(R.id.textSignature, 10);
        sViewsWithIds.put(R.id.textSignatureIndicator, 11);
        sViewsWithIds.put(R.id.fragmentContainer, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 covers the twelve mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fragmentContainer is the parent's first parameter but occupies slot 12, so bindings[12]
        // leads the list; the other slots are reordered the same way to match the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with 1 and calls requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and nothing is stored, because this binding keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
