/*
 * Concrete binding for the cashback terms layout. mapBindings fills an 11-slot array, with the
 * root in slot 0 and the ten ids below in slots 1 to 10, and the private constructor hands the
 * cast views to the abstract superclass. There are no variables or expressions, so a pass
 * scheduled by invalidateAll only clears mDirtyFlags in executeBindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutPayFullCashbackTermsBindingImpl extends LayoutPayFullCashbackTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix positions in the bindings array; for example R.id.barrier goes to
        // bindings[6], which becomes the first superclass argument.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtType, 3);
        sViewsWithIds.put(R.id.txtValue, 4);
        sViewsWithIds.put(R.id.tvExtraText, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.txtTitleTerms, 7);
        sViewsWithIds.put(R.id.rvTerms, 8);
        sViewsWithIds.put(R.id.txtNoTerms, 9);
        sViewsWithIds.put(R.id.imgPartnerLogo, 10);
    }

    /**
     * -1 marks everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutPayFullCashbackTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutPayFullCashbackTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: barrier, imgClose and so on, ending
        // with bindings[0] as ui.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the root tag consumed by mapBindings.
        this.ui.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Requests the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing it; the binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
