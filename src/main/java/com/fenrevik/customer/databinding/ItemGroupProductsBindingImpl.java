/*
 * Binds a GroupProductsModel's list and an EventListener to the epoxy product list of one group
 * item. setModel sets bit 0x1 and setEventListener sets 0x2, and each requests a rebind;
 * invalidateAll sets 0x4. executeBindings consumes the bits under the lock. Every bit falls inside
 * the single mask 0x7, so any change hands both the current list and the current listener to
 * setBuildProducts.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import java.util.List;

public class ItemGroupProductsBindingImpl extends ItemGroupProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The line container has no expression and is placed by id in slot 2 of the three-slot
        // array; slot 0 is the root and slot 1 is the product list.
        sViewsWithIds.put(R.id.constraintLayoutLine, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        // Removes the tags that data binding used to find these views, and setRootTag links the
        // root view to this binding.
        this.epoxyRecyclerProducts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 21 routes to setModel and 12 to setEventListener. Any other id returns false without
        // storing anything, and a wrongly typed value fails the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel) variable);
        }
        else if (12 == variableId) {
            setEventListener((com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear the same id that setVariable accepts for the model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setEventListener(@Nullable com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter called during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel model = mModel;
        com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener eventListener = mEventListener;
        List modelModels = null;

        // With a null model the list stays null and is still passed, with the listener, to the
        // adapter below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.models
                    modelModels = model.getModels();
                }
        }
        // For example, after only setEventListener the bits are 0x2; 0x2 & 0x7 is nonzero, so
        // setBuildProducts runs again with the model's list as well as the new listener.
        if ((dirtyFlags & 0x7L) != 0) {
                com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.setBuildProducts(this.epoxyRecyclerProducts, modelModels, eventListener);
        }
    }
}
