/*
 * Binds the large skeleton layout, which has no variables and no expressions, so the binding work
 * is limited to locating the views once and clearing the dirty state. The constructor maps the
 * views into an array and hands them to the superclass in its parameter order. It then invalidates
 * so that one first pass runs. executeBindings does nothing beyond resetting mDirtyFlags.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemCommerceCardLargeSkeletonBindingImpl extends ItemCommerceCardLargeSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id is paired with its slot, from 1 to 16; slot 0 is the root, which is why
        // the constructor asks mapBindings for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutParent1, 1);
        sViewsWithIds.put(R.id.imageViewCover, 2);
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.circleImageViewLogo, 4);
        sViewsWithIds.put(R.id.textViewCommerceName, 5);
        sViewsWithIds.put(R.id.textViewCommerceCategory, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.textViewAmount, 8);
        sViewsWithIds.put(R.id.constraintLayoutParent2, 9);
        sViewsWithIds.put(R.id.imageViewCover2, 10);
        sViewsWithIds.put(R.id.constraintLayout32, 11);
        sViewsWithIds.put(R.id.circleImageViewLogo2, 12);
        sViewsWithIds.put(R.id.textViewCommerceName2, 13);
        sViewsWithIds.put(R.id.textViewCommerceCategory2, 14);
        sViewsWithIds.put(R.id.textViewTime2, 15);
        sViewsWithIds.put(R.id.textViewAmount2, 16);
    }

    public ItemCommerceCardLargeSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCardLargeSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot order: slot 4 (circleImageViewLogo) becomes the first view argument,
        // and slot 0 becomes constraintLayoutParent, the fifth.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root is cleared here, because the sixteen children are located by id through
        // sViewsWithIds.
        this.constraintLayoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // With no variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; zeroing the flags is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
