/*
 * Concrete binding for the header layout, which has no variables to bind. Its static table maps
 * the three child view ids to slots 1 to 3 of the array that mapBindings fills, with slot 0 as the
 * root ConstraintLayout. The private constructor casts those slots into the parent's fields. The
 * single dirty bit 0x1 only records that a rebind was requested, and executeBindings just clears
 * it because no view value depends on data.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;

public class CustomViewHeaderBindingImpl extends CustomViewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; mapBindings is
        // sized for 4 entries, the root plus three children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewSubtitle, 3);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public CustomViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each listed view at its slot, giving
        // the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Subtitle is taken from slot 3 and title from slot 2, matching sViewsWithIds rather than
        // the parameter order.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, so a later
        // bind on the same view finds this instance.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this layout uses.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so only the dirty state is reset, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
