/*
 * Concrete binding for item_pay_full_virtual_card, built the same way as the physical card one but
 * with eight slots. The public constructor gathers the views with mapBindings, and the private one
 * casts each slot into the parent's fields, tags the root with this binding and schedules a first
 * rebind. Having no variables or observed fields, its dirty-flag cycle only marks and clears
 * mDirtyFlags.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemPayFullVirtualCardBindingImpl extends ItemPayFullVirtualCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is the root, so the seven ids take slots 1 to 7 and the
        // size passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardElements, 1);
        sViewsWithIds.put(R.id.imageContactLess, 2);
        sViewsWithIds.put(R.id.textLast4, 3);
        sViewsWithIds.put(R.id.imageVisa, 4);
        sViewsWithIds.put(R.id.textOptions, 5);
        sViewsWithIds.put(R.id.txtSoon, 6);
        sViewsWithIds.put(R.id.imageLock, 7);
    }

    public ItemPayFullVirtualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPayFullVirtualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, not argument order. For example, imageLock is registered as
        // 7, so bindings[7] fills the fourth view argument, and textLast4 at 3 takes bindings[3].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root for later lookup from the view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this narrows it to the single bit 0x1
                // before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings sets the flags to 0.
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
            // No expressions exist for this layout, so a rebind only clears the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
