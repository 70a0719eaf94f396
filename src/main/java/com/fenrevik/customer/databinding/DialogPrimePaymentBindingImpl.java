/*
 * Fills the payment dialog binding from an inflated view tree. mapBindings walks the tree once
 * into a 16-slot array, slot 0 for the root ConstraintLayout and slots 1 to 15 for the views
 * listed in sViewsWithIds, and the private constructor casts each slot into the parent's fields.
 * The layout declares no variables and observes no fields, so the dirty flag only records that a
 * rebind is pending and executeBindings just clears it.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class DialogPrimePaymentBindingImpl extends DialogPrimePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view ID to its slot; e.g. R.id.btnAccept maps to 14, so bindings[14] is cast
        // to Button for btnAccept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.layoutCard, 3);
        sViewsWithIds.put(R.id.ivCard, 4);
        sViewsWithIds.put(R.id.tvCardNumber, 5);
        sViewsWithIds.put(R.id.layoutPutCard, 6);
        sViewsWithIds.put(R.id.ivCardDefault, 7);
        sViewsWithIds.put(R.id.tvPutCard, 8);
        sViewsWithIds.put(R.id.tvTotalPay, 9);
        sViewsWithIds.put(R.id.lytTerminos, 10);
        sViewsWithIds.put(R.id.chkTerm, 11);
        sViewsWithIds.put(R.id.tvDescriptionTerms, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.btnAccept, 14);
        sViewsWithIds.put(R.id.ivIcon, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrimePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogPrimePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root during inflation; setRootTag then stores this binding on
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; setting it marks everything for rebind
                // before requestRebind schedules executeBindings.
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
        // With no variables in this layout nothing is stored, and the method returns true for any
        // variableId.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and sets
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
