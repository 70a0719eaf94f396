/*
 * Sets up the categories recycler as a grid from the controller and wires in the included
 * separator binding as observed field 0. Setters and the child's change callback OR bits into
 * mDirtyFlags under the object's lock. executeBindings snapshots and clears those bits. It applies
 * gridDirection when bit 0x4 or 0x8 is set, then always runs the separator's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the separator
 * binding as well, so the two bindings are refreshed and checked together.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class BottomSheetDialogFeedCategoriesBindingImpl extends BottomSheetDialogFeedCategoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the five binding slots. setIncludes records that the root,
        // slot 0, contains item_separator_line, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_separator_line"},
            new int[] {2},
            new int[] {com.fenrevik.customer.R.layout.item_separator_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutDot, 3);
        sViewsWithIds.put(R.id.textViewCategories, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDialogFeedCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4: the root, recycler, separator include,
        // constraintLayoutDot and textViewCategories.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogFeedCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for includeSeparatorLine, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[1]
            , (com.fenrevik.customer.databinding.ItemSeparatorLineBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.epoxyRecyclerCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the separator as a child binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includeSeparatorLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8, which lies inside the 0xc mask, so the next pass applies
                // gridDirection again.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the separator also rebinds on the next pass.
        includeSeparatorLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, this binding reports pending work while the separator
        // has any.
        if (includeSeparatorLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes to setModel and id 34 to setRecyclerController; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel Model) {
        // Only stores the reference for getModel. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mModel = Model;
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new controller makes the next pass set up the
            // grid again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this sheet.
        includeSeparatorLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so the separator binding is the only source of
        // changes here.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSeparatorLine((com.fenrevik.customer.databinding.ItemSeparatorLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSeparatorLine(com.fenrevik.customer.databinding.ItemSeparatorLineBinding IncludeSeparatorLine, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside the 0xc mask, so it starts a pass
        // without reapplying the grid, and the separator rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets
        // its bit afresh, instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController recyclerController = mRecyclerController;

        // The mask 0xc is 0x4 | 0x8. Flags of 0x8 after invalidateAll give 0x8 & 0xc = 8, so the
        // grid is set up; flags of 0x1 alone give 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // Passes the controller, the literal 3 and the _24sdp dimension, which
                // getDimension returns as a float in pixels. A null controller is passed as is.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.gridDirection(this.epoxyRecyclerCategories, recyclerController, 3, this.epoxyRecyclerCategories.getResources().getDimension(R.dimen._24sdp));
        }
        // Sits outside the mask check, so the separator's pending bindings run on every pass of
        // this binding.
        executeBindingsOn(includeSeparatorLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSeparatorLine
        flag 1 (0x2L): model
        flag 2 (0x4L): recyclerController
        flag 3 (0x8L): null
    flag mapping end*/
}
