/*
 * Maps the inflated pay-full-cashback panel into binding slots, adopts the included terms binding
 * as a child and tracks pending work in one dirty-flag word. Construction fills three slots,
 * registers the child, marks itself dirty and requests a rebind. Later changes from the child set
 * a bit; executeBindings clears the word and lets the child run its own bindings.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrevik.customer.R;

public class LayoutPanelSlidePayFullCashbackBindingImpl extends LayoutPanelSlidePayFullCashbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The entry for slot 0, the root, says the included terms layout
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pay_full_cashback_terms"},
            new int[] {1},
            new int[] { R.layout.layout_pay_full_cashback_terms});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is located by id and placed in slot 2.
        sViewsWithIds.put(R.id.loadingViewPanel, 2);
    }

    public LayoutPanelSlidePayFullCashbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPanelSlidePayFullCashbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match the static tables: 0 root, 2 progress bar, 1 terms. The
        // count of 1 is the single observed field, used for the terms child.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.fenrevik.customer.databinding.LayoutPayFullCashbackTermsBinding) bindings[1]
            );
        this.layoutPanelSlide.setTag(null);
        setContainedBinding(this.terms);
        // Records this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included terms views.
        terms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included terms binding observes the same lifecycle as this one.
        terms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerms((com.fenrevik.customer.databinding.LayoutPayFullCashbackTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerms(LayoutPayFullCashbackTermsBinding Terms, int fieldId) {
        // Only fieldId 0 sets the terms bit and returns true. For any other id, false tells the
        // base class that nothing here changed.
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
        synchronized(this) {
            // The flags are cleared without being read, so every pass runs the child's bindings
            // whatever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(terms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): null
    flag mapping end*/
}
