/*
 * Concrete binding for a layout with five id-mapped views and one view-model variable that no
 * expression reads. The constructor fills a six-slot array through mapBindings, hands the views to
 * the superclass and schedules a first pass. setVariable routes variable id 2 to
 * setAlertViewModel. Dirty flags are guarded by the instance lock, and executeBindings only clears
 * them, as nothing is applied to the views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel;

public class SheetSharedBindingImpl extends SheetSharedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the bindings array; 0 holds the root, so these run 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAlert, 1);
        sViewsWithIds.put(R.id.conteinerText, 2);
        sViewsWithIds.put(R.id.txtSharedConfirm, 3);
        sViewsWithIds.put(R.id.btnCancelShared, 4);
        sViewsWithIds.put(R.id.btnShared, 5);
    }

    public SheetSharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetSharedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, 0, 4, 5, 2, 1, 3; 0 local fields
        // means no observable is watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.bottomSheetAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh flag in the mapping below.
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
        if (2 == variableId) {
            setAlertViewModel((DateTicketViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertViewModel(@Nullable DateTicketViewModel AlertViewModel) {
        // Only stores the value: no flag is set and no rebind is requested, matching
        // executeBindings, which reads nothing from it.
        this.mAlertViewModel = AlertViewModel;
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
    /* flag mapping
        flag 0 (0x1L): alertViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
