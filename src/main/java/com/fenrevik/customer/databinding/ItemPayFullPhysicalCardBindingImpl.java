/*
 * Concrete binding for item_pay_full_physical_card. The public constructor maps the inflated tree
 * into a ten-slot array through ViewDataBinding.mapBindings, and the private one hands each slot
 * to the parent constructor as the matching typed field, tags the root with this binding and
 * schedules a first rebind. With no variables and no observed fields, the dirty-flag cycle only
 * moves mDirtyFlags between pending and clear: invalidateAll marks it, executeBindings resets it
 * and hasPendingBindings reports it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemPayFullPhysicalCardBindingImpl extends ItemPayFullPhysicalCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root view, so
        // the nine ids take slots 1 to 9 and the array size passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardElements, 1);
        sViewsWithIds.put(R.id.imageContactLess, 2);
        sViewsWithIds.put(R.id.imageLogo, 3);
        sViewsWithIds.put(R.id.textLast4, 4);
        sViewsWithIds.put(R.id.imageVisa, 5);
        sViewsWithIds.put(R.id.imageChip, 6);
        sViewsWithIds.put(R.id.textOptions, 7);
        sViewsWithIds.put(R.id.txtSoon, 8);
        sViewsWithIds.put(R.id.imageLock, 9);
    }

    public ItemPayFullPhysicalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPayFullPhysicalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above, not field order: imageChip is registered as 6, so
        // bindings[6] becomes imageChip even though it is the third view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; here it becomes 0x1, the one bit this
                // binding uses, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With no expressions to evaluate, clearing the flags under the lock is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
