/*
 * Concrete binding for sheet_home_dialog: the layout's views are looked up once into a nine-slot
 * array and passed by position into the parent's fields, with slot 0, the root, kept in a private
 * field. The static id table, the array size and the casts must stay in step. Since no variable or
 * expression is bound, the dirty flag only records a pending pass, which executeBindings clears
 * under the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class SheetHomeDialogBindingImpl extends SheetHomeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry tells mapBindings which array slot receives the view with that id.
        sViewsWithIds.put(R.id.lytAccountMovement, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.txtTitleSheet, 4);
        sViewsWithIds.put(R.id.txtMessageSheet, 5);
        sViewsWithIds.put(R.id.btnOneSheet, 6);
        sViewsWithIds.put(R.id.btnTwoSheet, 7);
        sViewsWithIds.put(R.id.icon_line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SheetHomeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is root slot 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetHomeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root has no table entry, so mapBindings puts it in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind of the same view returns it
        // instead of building another.
        setRootTag(root);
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
            // For example, the flags are 0x1 right after construction, so this returns true until
            // the scheduled pass sets them to 0.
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
