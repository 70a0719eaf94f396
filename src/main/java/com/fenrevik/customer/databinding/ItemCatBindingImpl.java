/*
 * Concrete item_cat binding. The constructor maps the root LinearLayout and spaceStar, clears the
 * root's tag, registers itself on the root and schedules a first pass. Setters record a dirty bit.
 * executeBindings takes and clears the bits under the lock and, when any are set, puts the current
 * click listener on the root. The model is only stored; no bound view reads it here.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Concrete binding for item_cat. It observes no fields; the model is stored, the click listener set on
 * the root.
 */
public class ItemCatBindingImpl extends ItemCatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the spaceStar id to index 1. The root takes index 0, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.spaceStar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so the first executeBindings applies the
        // listener even if none was set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 21 selects the model and 25 the listener, the same id setOnClickListener notifies. Any
        // other id returns false, and an object of the wrong type fails the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel Model) {
        // Only stores the value: it sets no dirty bit, sends no notification and asks for no
        // rebind.
        this.mModel = Model;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 joins the 0x1 that invalidateAll sets; both fall within the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setOnClickListener the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the root gets the listener. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(mOnClickListener);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
