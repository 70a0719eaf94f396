/*
 * Implements the binding for binding_variables, where only the ConstraintLayout root is tracked
 * and none of the five variables drives any view. Setters just store the value, and setVariable
 * routes a numeric variable id to the matching setter. A dirty-flag word, guarded by synchronized
 * blocks, records pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindingVariablesBindingImpl extends BindingVariablesBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-mapped views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BindingVariablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the bound views into an array with one slot; index 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BindingVariablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at construction, so a rebind is requested and the first
        // executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the field to zero.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id not listed, so the caller can tell the variable does not belong
        // to this layout. For example, 21 routes to setModel, while an unlisted id such as 0
        // leaves every field unchanged.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.presentation.data.models.Model) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (42 == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.presentation.data.models.Model Model) {
        // Only stores the value; unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mModel = Model;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
    }
    @Override
    public void setViewModel(@Nullable androidx.lifecycle.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no observed field exists, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
