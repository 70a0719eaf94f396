/*
 * Concrete binding for layout_pay_full_send_money. The public constructor has mapBindings walk the
 * inflated tree into a 25-slot array, putting each view whose id is in sViewsWithIds at that id's
 * slot. The private constructor takes slot 0 as the root, casts the other slots, and passes them
 * to the base class in its parameter order. The layout has no variables or expressions, so the
 * dirty flags only record that a rebind was asked for, and executeBindings just clears them.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class LayoutPayFullSendMoneyBindingImpl extends LayoutPayFullSendMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 1 to 24 are taken, and slot 0 is left
     * for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendMoneyContainer, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textWho, 3);
        sViewsWithIds.put(R.id.layoutPhoneContainer, 4);
        sViewsWithIds.put(R.id.linearCodeArea, 5);
        sViewsWithIds.put(R.id.imageViewFlag, 6);
        sViewsWithIds.put(R.id.textViewCodeArea, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.editPhone, 9);
        sViewsWithIds.put(R.id.imageContacts, 10);
        sViewsWithIds.put(R.id.editMail, 11);
        sViewsWithIds.put(R.id.layoutContactContainer, 12);
        sViewsWithIds.put(R.id.layoutImageContainer, 13);
        sViewsWithIds.put(R.id.imageContactPhoto, 14);
        sViewsWithIds.put(R.id.imagePlaceHolder, 15);
        sViewsWithIds.put(R.id.textPlaceholderLetter, 16);
        sViewsWithIds.put(R.id.textContactName, 17);
        sViewsWithIds.put(R.id.textContactPhone, 18);
        sViewsWithIds.put(R.id.imageContactDismiss, 19);
        sViewsWithIds.put(R.id.textAmountTitle, 20);
        sViewsWithIds.put(R.id.editAmount, 21);
        sViewsWithIds.put(R.id.textNext, 22);
        sViewsWithIds.put(R.id.confirmationLoader, 23);
        sViewsWithIds.put(R.id.imageSendIcon, 24);
    }
    /**
     * The root from slot 0, kept privately because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPayFullSendMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots means the root plus the 24 ids in sViewsWithIds; the count must stay above the
        // largest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutPayFullSendMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers: the first is
        // slot 23 (confirmationLoader) and the second is slot 8 (divider). The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[23]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout's tag on the root is cleared first, then setRootTag stores this binding on
        // the root view.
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
            // True from invalidateAll until the next executeBindings, the only methods that change
            // the flags after construction.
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
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing under the same lock as invalidateAll keeps
            // hasPendingBindings consistent.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a new object counts as pending; the constructor's invalidateAll
     * then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
