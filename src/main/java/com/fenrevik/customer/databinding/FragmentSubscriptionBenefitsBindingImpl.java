/*
 * Implements the benefits binding. The constructor picks up the four views of the layout, and one
 * controller property is copied onto the list view whenever a rebind runs. setRecyclerController
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if any relevant bit is set, hands the
 * controller and the shimmer recycler view to the verticalDirection adapter. The bits decide
 * whether work is pending, and the lock keeps a bit set by a setter from being lost while a pass
 * clears the flags.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentSubscriptionBenefitsBindingImpl extends FragmentSubscriptionBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: btnBack goes to slot 2 and tvTitle to slot
     * 3. Slots 0 and 1, the root layout and the recycler view, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView mboundView1;

    public FragmentSubscriptionBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so later lookups on that view can find it.
        setRootTag(root);
        // Forces a first pass so the adapter runs even while the controller is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because 0x2 & 0x3 is nonzero in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the controller bit or the invalidate bit, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false and changes nothing.
        if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController RecyclerController) {
        // Stored before the flag is set, so the pass triggered below reads the new controller.
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that id 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController recyclerController = mRecyclerController;

        // Example: after setRecyclerController the flags are 0x1, and 0x1 & 0x3 is 0x1, so the
        // adapter runs. With no changes the flags are 0 and the call is skipped. A null controller
        // is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.mboundView1, recyclerController);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerController
        flag 1 (0x2L): null
    flag mapping end*/
}
