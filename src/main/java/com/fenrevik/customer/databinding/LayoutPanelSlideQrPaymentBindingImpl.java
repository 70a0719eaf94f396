/*
 * Maps the QR payment panel into four slots and adopts both included bindings, qrPayment and
 * qrReject, as children. A single dirty-flag word tracks pending work. Construction registers the
 * children, invalidates everything and requests a rebind. Each child's change sets its own bit.
 * hasPendingBindings checks this binding's flags first and then each child in turn.
 * executeBindings clears the word and runs qrPayment before qrReject.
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

public class LayoutPanelSlideQrPaymentBindingImpl extends LayoutPanelSlideQrPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, and its entry says the two includes fill slots 1 and 2
        // in the order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_panel_qr_payment", "layout_panel_qr_reject"},
            new int[] {1, 2},
            new int[] { R.layout.layout_panel_qr_payment, R.layout.layout_panel_qr_reject});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.loadingViewPanel, 3);
    }

    public LayoutPanelSlideQrPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPanelSlideQrPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves one observed slot per child: local field 0 is qrReject and local
        // field 1 is qrPayment, matching onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.fenrevik.customer.databinding.LayoutPanelQrPaymentBinding) bindings[1]
            , (com.fenrevik.customer.databinding.LayoutPanelQrRejectBinding) bindings[2]
            );
        this.layoutPanelSlideShipment.setTag(null);
        setContainedBinding(this.qrPayment);
        setContainedBinding(this.qrReject);
        setRootTag(root);
        // Overrides the all-ones initial flag value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so a full refresh also redraws their views.
        qrPayment.invalidateAll();
        qrReject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked only when this binding has no pending flags of its own.
        if (qrPayment.hasPendingBindings()) {
            return true;
        }
        if (qrReject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their observers follow one lifecycle.
        qrPayment.setLifecycleOwner(lifecycleOwner);
        qrReject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when qrPayment reports field 0 right after construction, local id 1 routes to
        // onChangeQrPayment, and the flags go from 0x4 to 0x6.
        switch (localFieldId) {
            case 0 :
                return onChangeQrReject((com.fenrevik.customer.databinding.LayoutPanelQrRejectBinding) object, fieldId);
            case 1 :
                return onChangeQrPayment((com.fenrevik.customer.databinding.LayoutPanelQrPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrPayment(LayoutPanelQrPaymentBinding QrPayment, int fieldId) {
        // Only fieldId 0 sets bit 0x2. Other ids return false, so the base class treats the change
        // as not relevant here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrReject(LayoutPanelQrRejectBinding QrReject, int fieldId) {
        // Only fieldId 0 sets bit 0x1 for qrReject; any other id is ignored.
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
            // The flags are cleared without being inspected, so both children are executed on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qrPayment);
        executeBindingsOn(qrReject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrReject
        flag 1 (0x2L): qrPayment
        flag 2 (0x4L): null
    flag mapping end*/
}
