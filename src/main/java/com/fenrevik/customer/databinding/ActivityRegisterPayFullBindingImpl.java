/*
 * Concrete binding for activity_register_pay_full with no variables or expressions. mapBindings
 * fills ten slots from the view tree: slot 0 is the root ConstraintLayout, and slots 1 to 9 are
 * the views listed in the id table. The constructor casts each slot into the matching parent
 * field. invalidateAll sets the dirty flags and asks for a rebind, and executeBindings clears them
 * without changing any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityRegisterPayFullBindingImpl extends ActivityRegisterPayFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.imageLogo maps to 5, so bindings[5] becomes the imageLogo field.
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.imageStart, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.logoGuide, 4);
        sViewsWithIds.put(R.id.imageLogo, 5);
        sViewsWithIds.put(R.id.textSubTitle, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
        sViewsWithIds.put(R.id.textContinue, 8);
        sViewsWithIds.put(R.id.textTerms, 9);
    }

    public ActivityRegisterPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping has read it; setRootTag then stores this binding on
        // the root.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to 1; any nonzero value counts as pending.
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
            // There are no expressions, so clearing the flags is all a rebind does here.
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
