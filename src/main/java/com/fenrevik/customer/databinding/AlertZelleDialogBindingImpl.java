/*
 * Concrete binding for the Zelle alert dialog layout. A static table assigns eleven child view ids
 * the slots 1 to 11. The constructor maps the inflated tree into a 12-slot array and hands each
 * slot, cast to its widget type, to the abstract base, with the root ConstraintLayout in slot 0.
 * This binding takes no variables, so the dirty flag only records whether a rebind is still due.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class AlertZelleDialogBindingImpl extends AlertZelleDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Adding a view here means adding a slot, raising the count passed to mapBindings and
        // adding a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.linearAmount, 3);
        sViewsWithIds.put(R.id.textViewPaymentWay, 4);
        sViewsWithIds.put(R.id.textViewAmount, 5);
        sViewsWithIds.put(R.id.textViewContent, 6);
        sViewsWithIds.put(R.id.rechargeErrorMessage, 7);
        sViewsWithIds.put(R.id.buttonCancel, 8);
        sViewsWithIds.put(R.id.buttonRefresh, 9);
        sViewsWithIds.put(R.id.buttonContinuePay, 10);
        sViewsWithIds.put(R.id.icon_cancel_button, 11);
    }

    public AlertZelleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlertZelleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: cancel 8, continue pay 10, refresh
        // 9, root 0, icon 11, card 1, amount row 3, error text 7, amount 5, content 6, payment way
        // 4, title 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // dissmiss holds slot 0, the root, so this clears the root's tag before setRootTag
        // registers the binding on it.
        this.dissmiss.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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
        // No branch checks variableId, so every call returns true and nothing is stored.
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
            // There are no expressions to evaluate, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
