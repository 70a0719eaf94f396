/*
 * Binds the five views of the invalid sheet layout to the typed fields of SheetInvalidBinding and
 * holds an optional CheckoutViewModel. The public constructor maps the view tree into an array
 * once, and the private one casts each slot to its field and then marks the binding dirty.
 * mDirtyFlags is read and written under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class SheetInvalidBindingImpl extends SheetInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 4, and slot 0 holds the root, which gives the array size 5
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAlert, 1);
        sViewsWithIds.put(R.id.txtTitlePrivate, 2);
        sViewsWithIds.put(R.id.txtDescPrivate, 3);
        sViewsWithIds.put(R.id.btnInvalid, 4);
    }

    public SheetInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids fails the cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomSheetAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is accepted; any other id returns false and leaves the model unchanged.
        if (6 == variableId) {
            setCodeViewModel((com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel CodeViewModel) {
        // Stores the model only and requests no rebind.
        this.mCodeViewModel = CodeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
