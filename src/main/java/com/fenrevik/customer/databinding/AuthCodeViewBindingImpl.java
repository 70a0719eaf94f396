/*
 * Concrete binding for the auth code layout. Four child ids get slots 2 to 5. The root
 * LinearLayout is slot 0, and slot 1, which is absent from the table, is wrapped as a
 * ToolbarBottomLineBinding when present. setVariable routes variable id 42 to setViewModel and
 * rejects every other id. A rebind clears the flags without touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class AuthCodeViewBindingImpl extends AuthCodeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table starts at 2 because slot 0 is the root and slot 1 is left for the toolbar
        // view, which mapBindings fills without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonAuthBack, 2);
        sViewsWithIds.put(R.id.editTextCode, 3);
        sViewsWithIds.put(R.id.buttonValidateCode, 4);
        sViewsWithIds.put(R.id.progressBarAuthCode, 5);
    }
    @Nullable
    private final com.fenrevik.customer.databinding.ToolbarBottomLineBinding mboundView1;

    public AuthCodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers root, slot 1 and the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order: validate button 4, code field 3, back button 2, root container
        // 0, progress bar 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.linearAuthCode.setTag(null);
        // If mapBindings left slot 1 empty, mboundView1 stays null. Otherwise that view is bound
        // to its own ToolbarBottomLineBinding.
        this.mboundView1 = (bindings[1] != null) ? com.fenrevik.customer.databinding.ToolbarBottomLineBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set on a full invalidation. Any nonzero value keeps
                // hasPendingBindings true.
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
        // 42 is the generated id of the viewModel variable
        if (42 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // PaymentTypeSelectionViewModel. null passes through.
            setViewModel((com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel ViewModel) {
        // Only the reference changes. No flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads mViewModel, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
