/*
 * Concrete binding for sheet_alert. It stores the alertViewModel variable when setVariable
 * receives its id, but no binding expression reads that model. Its views are gathered through
 * mapBindings into a seven-slot array and passed to the base class in the order its constructor
 * expects. mDirtyFlags marks pending work: invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class SheetAlertBindingImpl extends SheetAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 6 hold the mapped views, and the root takes index 0, which makes seven
        // slots.
        sViewsWithIds.put(R.id.imgAlert, 1);
        sViewsWithIds.put(R.id.conteinerText, 2);
        sViewsWithIds.put(R.id.textHeaderAlert, 3);
        sViewsWithIds.put(R.id.textDescAlert, 4);
        sViewsWithIds.put(R.id.btnCancelAlert, 5);
        sViewsWithIds.put(R.id.btnExit, 6);
    }

    public SheetAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the index order. For example,
        // btnCancelAlert comes from index 5 and imgAlert from index 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // bottomSheetAlert is the root view at index 0. Its tag is cleared here before setRootTag
        // records the binding on root.
        this.bottomSheetAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until the next
                // executeBindings.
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
        // 2 is the generated id of the alertViewModel variable
        if (2 == variableId) {
            // A null value is accepted. A non-null value of any other type makes this cast throw
            // ClassCastException.
            setAlertViewModel((com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel) variable);
        }
        else {
            // Returns false for any other id, so the caller can see that the variable was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel AlertViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so the views stay as
        // they are.
        this.mAlertViewModel = AlertViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, because no expression reads the model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor then replaces this with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
