/*
 * Concrete pay widget binding with no variables and no expressions, so it only locates views and
 * tracks a dirty flag. The public constructor runs mapBindings over the inflated tree, using
 * sViewsWithIds to place each view that has an id into a 20-slot array. The private constructor
 * then hands those slots to the superclass fields in parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: invalidating
 * sets it and requests a rebind, and executing only clears it because there is nothing to
 * evaluate.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutWidgetPayBindingImpl extends LayoutWidgetPayBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * entries run from 1 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogoPay, 1);
        // Example: R.id.btnQr maps to 2, mapBindings stores that view at bindings[2], and the
        // private constructor passes bindings[2] as btnQr.
        sViewsWithIds.put(R.id.btnQr, 2);
        sViewsWithIds.put(R.id.lytOnlyMessage, 3);
        sViewsWithIds.put(R.id.txtOnlyMessage, 4);
        sViewsWithIds.put(R.id.txtOnlyMessageValue, 5);
        sViewsWithIds.put(R.id.txtOnlyMessageTemporalValue, 6);
        sViewsWithIds.put(R.id.lytOnlyCashback, 7);
        sViewsWithIds.put(R.id.txtOnlyCashback, 8);
        sViewsWithIds.put(R.id.txtOnlyCashbackValue, 9);
        sViewsWithIds.put(R.id.lytWithOptions, 10);
        sViewsWithIds.put(R.id.constraintLayoutBalance, 11);
        sViewsWithIds.put(R.id.textViewBalance, 12);
        sViewsWithIds.put(R.id.textViewBalanceValue, 13);
        sViewsWithIds.put(R.id.vBalanceArrow, 14);
        sViewsWithIds.put(R.id.lySeparator, 15);
        sViewsWithIds.put(R.id.constraintLayoutCashback, 16);
        sViewsWithIds.put(R.id.textViewCashback, 17);
        sViewsWithIds.put(R.id.textViewCashbackValue, 18);
        sViewsWithIds.put(R.id.vCashbackArrow, 19);
    }

    public LayoutWidgetPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at index 0 plus the 19 ids in sViewsWithIds. It must grow
        // if ids are added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the table order. For example,
        // bindings[0] becomes constraintLayout6 and bindings[11] becomes constraintLayoutBalance.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the plain tag on the root once mapBindings has read the tree. setRootTag then
        // attaches this binding to the root so it can be found again from the view.
        this.constraintLayout6.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The lock keeps this read consistent with writes
            // from invalidateAll and executeBindings on other threads.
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
        // With a local field count of 0, nothing is observed, so no change can ever call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
