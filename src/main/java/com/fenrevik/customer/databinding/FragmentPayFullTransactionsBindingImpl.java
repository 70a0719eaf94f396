/*
 * Concrete binding for the transactions layout. A static table gives twelve view IDs slots 2
 * through 13. The constructor maps the inflated tree into a 14-slot array, wraps the two included
 * layouts in their own bindings, and passes every view to the parent constructor. Slots 0 and 1
 * have no table entry: slot 0 is the sliding panel at the root and slot 1 the inner
 * ConstraintLayout. After construction the same dirty-flag cycle applies, with no variables.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullTransactionsBindingImpl extends FragmentPayFullTransactionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are held by the two containers that are
        // found without an ID entry.
        sViewsWithIds.put(R.id.layoutPurple, 2);
        sViewsWithIds.put(R.id.panels, 3);
        sViewsWithIds.put(R.id.imageHeaderOverlay, 4);
        sViewsWithIds.put(R.id.transactionsNavBar, 5);
        sViewsWithIds.put(R.id.imageBackButton, 6);
        sViewsWithIds.put(R.id.textHeaderTitle, 7);
        sViewsWithIds.put(R.id.imageFiltersButton, 8);
        sViewsWithIds.put(R.id.textTransactionsButton, 9);
        sViewsWithIds.put(R.id.textRequestsButton, 10);
        sViewsWithIds.put(R.id.textRequestsIndicator, 11);
        sViewsWithIds.put(R.id.transactionsGuide, 12);
        sViewsWithIds.put(R.id.pagerTransactionPages, 13);
    }

    public FragmentPayFullTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one, which gives the array the size mapBindings needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. For example, the back button comes from slot 6 and
        // the navigation bar from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? LayoutBackgroundAlphaPurpleBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , bindings[3] != null ? LayoutPanelSlideRequestsBinding.bind((android.view.View) bindings[3]) : null
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the two containers in slots 1 and 0 once mapping is done.
        this.layoutTransactionsHugoPay.setTag(null);
        this.slidingRequests.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID without storing it, since there is nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind because no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
