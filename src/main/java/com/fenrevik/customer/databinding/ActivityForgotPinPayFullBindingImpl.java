/*
 * Concrete data binding for the forgot-PIN pay-full layout, which declares no variables, so its
 * binding cycle only tracks and clears a dirty flag. The constructor maps the tagged views into an
 * array, hands them to the parent class, tags the root with this binding and requests a first
 * rebind. executeBindings then has nothing to write and just resets the flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityForgotPinPayFullBindingImpl extends ActivityForgotPinPayFullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is left for the
        // root, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.forgotPinPanel, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageBackForgotPin, 3);
        sViewsWithIds.put(R.id.buttonRecoveryPassword, 4);
    }

    public ActivityForgotPinPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by these slots before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPinPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields. Slot 1 is wrapped in the included panel's own binding
        // when present and becomes null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (bindings[1] != null) ? com.fenrevik.customer.databinding.LayoutPanelSlideForgotPinBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageButton) bindings[3]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be looked up from the view.
        this.slidingLayoutForgotPin.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty because the layout has no variables or
                // fields to track individually.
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
        // Accepts any variable ID and stores nothing, reporting success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
