/*
 * Connects the biometrics layout to its binding: the static table gives each view with an id a
 * slot, mapBindings walks the root to fill the slots, and the constructor hands them to the base
 * class, wrapping the header and progress bar views in their own binding classes. With no
 * variables or expressions, a binding pass does nothing but clear the dirty flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityBiometricsHugoPayBindingImpl extends ActivityBiometricsHugoPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and the six ids slots 1 to 6, which is why mapBindings is asked
        // for 7.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.textViewTittleMessage, 2);
        sViewsWithIds.put(R.id.linearLayoutError, 3);
        sViewsWithIds.put(R.id.buttonEnableBiometrics, 4);
        sViewsWithIds.put(R.id.buttonSkipBiometrics, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBiometricsHugoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBiometricsHugoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed objects; a missing included view leaves its binding null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutHeaderWhiteBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , bindings[6] != null ? ProgressbarBinding.bind((android.view.View) bindings[6]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carries for data binding once this binding holds the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding of the same view returns
        // it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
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
        // The layout declares no variables, so nothing is stored; any id is answered with true.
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
            // Nothing to write to the views, so a pass only clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
