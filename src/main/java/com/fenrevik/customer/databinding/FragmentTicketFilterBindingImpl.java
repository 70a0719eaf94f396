/*
 * Implements the filter binding: it locates the layout's views once at construction, records
 * changed variables as bits in a mask, and applies them in executeBindings. The two controller
 * setters store the value, set their bit, notify property listeners and request a rebind.
 * executeBindings snapshots and clears the mask under the lock, then passes each changed
 * controller with its recycler view to horizontalDirection. Bit 0x8 means refresh everything;
 * invalidateAll sets it in the constructor, so the first pass binds both recycler views. After
 * construction, the mask is touched only inside blocks synchronized on this.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentTicketFilterBindingImpl extends FragmentTicketFilterBinding {

    /**
     * Null because the layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills; only views
        // found by id appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnClear, 5);
        sViewsWithIds.put(R.id.filterlayout, 6);
        sViewsWithIds.put(R.id.lineLayout, 7);
        sViewsWithIds.put(R.id.sbDistance, 8);
        sViewsWithIds.put(R.id.tvToday, 9);
        sViewsWithIds.put(R.id.tvSince, 10);
        sViewsWithIds.put(R.id.tvUntil, 11);
    }

    public FragmentTicketFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 and 2 are the two recycler views that carry binding
        // expressions, and 3 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTicketFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order, for example rvPrice is slot 1 but
        // rvDuration slot 2, and btnClear slot 5 precedes btnClose slot 4, so each cast index must
        // match sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[2]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[11]
            );
        // Slots 0 to 2 were located by their view tags, so those tags are cleared once the views
        // are held in fields.
        this.coordinatorLayout.setTag(null);
        this.rvDuration.setTag(null);
        this.rvPrice.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pushes both controllers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x8 alone stands for all bindings, so earlier
                // bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false so the caller can tell the variable is not part of
        // this layout; a known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 36: recyclerControllerPrice, 35: recyclerControllerDuration, 42: viewModel
        if (36 == variableId) {
            setRecyclerControllerPrice((com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController) variable);
        }
        else if (35 == variableId) {
            setRecyclerControllerDuration((com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.filter.BottomSheetFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecyclerControllerPrice(@Nullable com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController RecyclerControllerPrice) {
        this.mRecyclerControllerPrice = RecyclerControllerPrice;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebind rvPrice; setting it under the lock
            // keeps it from being lost while executeBindings clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding see property 36, the same id setVariable maps to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setRecyclerControllerDuration(@Nullable com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController RecyclerControllerDuration) {
        this.mRecyclerControllerDuration = RecyclerControllerDuration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.filter.BottomSheetFiltersViewModel ViewModel) {
        // Only stores the value; no dirty bit is set, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a setter called while views are updated sets a fresh bit for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setter racing with this read leaves its bit set, so the newer
        // value is bound on the following pass.
        com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController recyclerControllerPrice = mRecyclerControllerPrice;
        com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController recyclerControllerDuration = mRecyclerControllerDuration;
        // 0xa is 0x2 plus 0x8: after only setRecyclerControllerPrice the mask is 0x1, and 0x1 &
        // 0xa is 0, so rvDuration is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.horizontalDirection(this.rvDuration, recyclerControllerDuration);
        }
        // 0x9 is 0x1 plus 0x8: a mask of 0x1 gives 0x1 & 0x9 = 1, so rvPrice alone gets its
        // controller; after invalidateAll, 0x8 matches both tests.
        if ((dirtyFlags & 0x9L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.horizontalDirection(this.rvPrice, recyclerControllerPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerControllerPrice
        flag 1 (0x2L): recyclerControllerDuration
        flag 3 (0x8L): null
    flag mapping end*/
}
