/*
 * Binds the small commerce card skeleton layout, which has no variables and observes no fields, so
 * binding only finds its views. The public constructor asks mapBindings for an eight-slot array:
 * sViewsWithIds places seven views by id in slots one to seven, and the root ConstraintLayout sits
 * in slot zero. The private constructor passes those slots to the base class. The dirty flag only
 * reports pending work: invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCommerceCardSmallSkeletonBindingImpl extends ItemCommerceCardSmallSkeletonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match an index the private constructor reads back, e.g.
        // textViewAmount is put in slot 7 and passed on as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCover, 1);
        sViewsWithIds.put(R.id.circleImageViewLogo, 2);
        sViewsWithIds.put(R.id.constraintLayout3, 3);
        sViewsWithIds.put(R.id.textViewCommerceName, 4);
        sViewsWithIds.put(R.id.textViewCommerceCategory, 5);
        sViewsWithIds.put(R.id.textViewTime, 6);
        sViewsWithIds.put(R.id.textViewAmount, 7);
    }

    public ItemCommerceCardSmallSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCardSmallSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, which agrees with onFieldChange returning false for
        // every field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintLayoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
