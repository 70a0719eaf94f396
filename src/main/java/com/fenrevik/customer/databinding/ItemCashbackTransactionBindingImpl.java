/*
 * Fills one cash back transaction row from a CashbackTransactionItem, batching updates through a
 * bitmask of dirty flags. setItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. Later, executeBindings takes and clears the flags under the object's
 * lock and writes the transaction's label, amount label and date into the text views. The
 * constructor picks the views out of the mapped array by index, so those indexes must match the
 * layout.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCashbackTransactionBindingImpl extends ItemCashbackTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashbackTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views (the root and three text views) into an array by position;
        // sViewsWithIds is null, so no extra view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCashbackTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the amount, 3 the date and 1 the label; the zero means no observable fields
        // are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDate.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        // Marks the row dirty at construction, so the first binding pass runs even before any item
        // is set; the texts are then empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: executeBindings tests 0x3, so this bit alone makes it
                // rewrite every text.
                mDirtyFlags = 0x2L;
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
        // Handles only the id that setItem also passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setItem((com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, and since items are not compared, setting the
            // same item again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem item = mItem;
        com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.CashbackTransactionResponse itemTransaction = null;

        // 0x3 matches either the item bit or the invalidate bit. Example: setItem leaves 0x1, 0x1
        // & 0x3 = 0x1, so the transaction is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTransaction()
                    itemTransaction = item.getTransaction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts come from the same transaction snapshot, so a row never mixes values
            // from two items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, itemTransaction != null ? itemTransaction.getLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemTransaction != null ? itemTransaction.getAmountLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, itemTransaction != null ? itemTransaction.getDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
