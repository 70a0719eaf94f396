/*
 * Binds the medium commerce card skeleton layout, which has eight views and no data variables. A
 * static table gives each of seven view ids a binding slot. The constructor resolves those slots
 * and hands the views to the parent class. The dirty-flag methods let the binding framework
 * schedule a rebind that has nothing to set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCommerceCardMediumSkeletonBindingImpl extends ItemCommerceCardMediumSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the seven ids take slots 1 to 7, and mapBindings
        // is asked for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCover, 1);
        sViewsWithIds.put(R.id.constraintLayoutChildParent, 2);
        sViewsWithIds.put(R.id.circleImageViewLogo, 3);
        sViewsWithIds.put(R.id.textViewCommerceName, 4);
        sViewsWithIds.put(R.id.textViewCommerceCategory, 5);
        sViewsWithIds.put(R.id.textViewTime, 6);
        sViewsWithIds.put(R.id.textViewAmount, 7);
    }

    public ItemCommerceCardMediumSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCardMediumSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example textViewCommerceName sits in slot 4
        // and is passed as the seventh view.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintLayoutParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the framework runs executeBindings once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables or observable fields.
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
        // Any variable id is accepted and its value ignored, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only clears the pending flag, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
