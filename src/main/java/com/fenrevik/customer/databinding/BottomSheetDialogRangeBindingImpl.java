/*
 * Binds the range bottom-sheet layout to its views. A static id table tells mapBindings which
 * array slot receives each view found by id. The private constructor hands those slots to the
 * superclass and wraps slots 2 to 4 as item bindings. A dirty-flag word records whether a rebind
 * is pending. There are no bound expressions, so executeBindings only clears that word, and
 * setViewModel stores the model without marking anything dirty.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class BottomSheetDialogRangeBindingImpl extends BottomSheetDialogRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array built by mapBindings. Slots 0 through
        // 4 are not listed here, so the root, the list and the item views are filled without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewSubtitle, 6);
        sViewsWithIds.put(R.id.textViewTip, 7);
        sViewsWithIds.put(R.id.constraintLayoutRange, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.buttonSend, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.fenrevik.customer.databinding.ItemRangeValueBinding rangeValueBinding1;
    @Nullable
    private final com.fenrevik.customer.databinding.ItemRangeValueBinding rangeValueBinding2;
    @Nullable
    private final com.fenrevik.customer.databinding.ItemRangeValueBinding rangeValueBinding3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetDialogRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers indices 0 to 10, and 10 is the highest index in the id table,
        // for buttonSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    private BottomSheetDialogRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // initialize
        this.listKm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // An item slot is null when that view is absent from the inflated layout, and then the
        // field stays null instead of binding a missing view.
        this.rangeValueBinding1 = (bindings[2] != null) ? com.fenrevik.customer.databinding.ItemRangeValueBinding.bind((View) bindings[2]) : null;
        this.rangeValueBinding2 = (bindings[3] != null) ? com.fenrevik.customer.databinding.ItemRangeValueBinding.bind((View) bindings[3]) : null;
        this.rangeValueBinding3 = (bindings[4] != null) ? com.fenrevik.customer.databinding.ItemRangeValueBinding.bind((View) bindings[4]) : null;
        // setRootTag links the root view back to this binding, so the later bind lookup can find
        // it; invalidateAll then schedules the first pass.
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
        // Only variable id 42 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel viewModel) {
        this.mViewModel = viewModel;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
