/*
 * Concrete sheet_error_gift binding that only locates views: every view except the root is found
 * by id through sViewsWithIds. With no variables or observables, executeBindings only clears the
 * pending flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class SheetErrorGiftBindingImpl extends SheetErrorGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the views that have ids; slot 0 is the root, found by its tag, which
        // is why only bottomSheetAlert's tag is cleared below.
        sViewsWithIds.put(R.id.imgAlert, 1);
        sViewsWithIds.put(R.id.conteinerText, 2);
        sViewsWithIds.put(R.id.txt_desc, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }
    private long mDirtyFlags = -1L;

    public SheetErrorGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetErrorGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomSheetAlert.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
