/*
 * Binds a screen whose root LinearLayout holds a ShimmerEpoxyRecyclerView, a back ImageView and a
 * title TextView, and hands a SubscriptionsEpoxyController to the recycler. Setting the
 * controller, either directly or through setVariable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and, if any bit is set,
 * passes the controller to verticalDirection.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnBack goes into bindings[2] and tvTitle into bindings[3]; slots 0 and 1 hold the root
        // and the recycler, which the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView recyclerView;

    /**
     * Bit 0 (0x1) means the controller changed and bit 1 (0x2) means a full rebind; the
     * constructor's invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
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
        // Only variable id 34 is accepted; for any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field exists and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a controller set during
            // binding raises a new bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyController recyclerController = mRecyclerController;
        // The mask 0x3 covers both bits, so 0x2 after construction still calls verticalDirection
        // even when no controller has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerView, recyclerController);
        }
    }
    /* flag mapping
        flag 0 (0x1L): recyclerController
        flag 1 (0x2L): null
    flag mapping end*/
}
