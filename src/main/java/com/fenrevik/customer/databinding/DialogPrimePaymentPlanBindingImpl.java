/*
 * Connects the payment plan dialog's list view to its controller. mapBindings fills a 7-slot
 * array, the private constructor casts the slots into the parent's fields, and two dirty bits
 * record what changed: 0x1 after setRecyclerController, 0x2 after invalidateAll. executeBindings
 * takes and clears the bits under the lock, then hands rvPaymentType and the current controller to
 * verticalDirection if either bit was set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class DialogPrimePaymentPlanBindingImpl extends DialogPrimePaymentPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvPaymentType is not listed by ID, yet the constructor reads it from slot 1 and clears
        // its tag, as it does for the root in slot 0.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lnButtons, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPrimePaymentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, rvPaymentType and the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPrimePaymentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPaymentType.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings applies verticalDirection even before any
        // controller is set, passing null then.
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
        // 34 is the variable ID this class routes to setRecyclerController; any other ID leaves
        // state untouched and returns false.
        if (34 == variableId) {
            // The cast throws ClassCastException if variable is neither null nor a
            // PaymentPlanEpoxyController.
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, and both bits are handled in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Rebind is only scheduled; the list view gets the new controller when executeBindings
        // runs.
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
            // Copying then zeroing under the lock means a setter call during the update sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyController recyclerController = mRecyclerController;
        // Trace: after setRecyclerController(c), dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so
        // verticalDirection(rvPaymentType, c) runs; with 0, nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.rvPaymentType, recyclerController);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
