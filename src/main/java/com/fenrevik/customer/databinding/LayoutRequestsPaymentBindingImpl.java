/*
 * Concrete binding for the payment request layout. Its constructor maps twenty-eight id'd views
 * plus the root into a twenty-nine slot array, passes them to the parent in field order, and keeps
 * the ScrollView root in its own field. After it tags the root with this binding, it runs
 * invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings then only
 * clears the flags, because the layout has no variables or observed fields to write into views.
 * Every read and write of the flags happens under this object's lock.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class LayoutRequestsPaymentBindingImpl extends LayoutRequestsPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry is a view id paired with its array slot. Slot 0 is never used here because
        // mapBindings puts the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui, 1);
        sViewsWithIds.put(R.id.centerLine, 2);
        sViewsWithIds.put(R.id.requestsContainer, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.textWho, 5);
        sViewsWithIds.put(R.id.layoutContactContainer, 6);
        sViewsWithIds.put(R.id.imageContactPhoto, 7);
        sViewsWithIds.put(R.id.textContactName, 8);
        sViewsWithIds.put(R.id.textContactPhone, 9);
        sViewsWithIds.put(R.id.textAmountTitle, 10);
        sViewsWithIds.put(R.id.textAmount, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.lyNote, 14);
        sViewsWithIds.put(R.id.textNoteLabel, 15);
        sViewsWithIds.put(R.id.textNote, 16);
        sViewsWithIds.put(R.id.lyConfirmNote, 17);
        sViewsWithIds.put(R.id.textConfirmNoteLabel, 18);
        sViewsWithIds.put(R.id.etConfirmationNote, 19);
        sViewsWithIds.put(R.id.lyPayment, 20);
        sViewsWithIds.put(R.id.tvHugoPayPayment, 21);
        sViewsWithIds.put(R.id.textAmountLabel, 22);
        sViewsWithIds.put(R.id.textAccept, 23);
        sViewsWithIds.put(R.id.textDecline, 24);
        sViewsWithIds.put(R.id.barrier3, 25);
        sViewsWithIds.put(R.id.confirmationLoader, 26);
        sViewsWithIds.put(R.id.imageRequestsIcon, 27);
        sViewsWithIds.put(R.id.imgBackButton, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutRequestsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 ids in sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutRequestsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.barrier1 maps to 12, so
        // bindings[12] is cast to Barrier for barrier1. A wrong index throws ClassCastException,
        // or quietly hands a field another view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.EditText) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Index 0 is the root passed in, here a ScrollView, and the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so that DataBindingUtil.getBinding(root) can
        // find it.
        setRootTag(root);
        // Construction ends with one rebind pending.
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variables; the id and the value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
