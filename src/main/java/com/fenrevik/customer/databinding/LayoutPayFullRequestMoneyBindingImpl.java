/*
 * Concrete binding for the request-money layout. mapBindings fills a 25-slot array, with the root
 * in slot 0 and the 24 ids below in slots 1 to 24. The constructor passes 24 of those slots to the
 * superclass and keeps the root in mboundView0, because the superclass has no root field. With no
 * variables or expressions, invalidateAll only sets a flag and schedules a pass, and
 * executeBindings just clears it.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutPayFullRequestMoneyBindingImpl extends LayoutPayFullRequestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix array positions; for example R.id.confirmationLoader goes to
        // bindings[23], which becomes the superclass's first argument.
        sViewsWithIds.put(R.id.requestMoneyContainer, 1);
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
        sViewsWithIds.put(R.id.imageRequestIcon, 24);
    }
    /**
     * Holds the root view, since the superclass declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps all bits dirty until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutPayFullRequestMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one root slot plus the 24 mapped ids; raising the highest slot requires raising
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LayoutPayFullRequestMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is left out here and bound to mboundView0 below; every other slot appears once,
        // in the superclass parameter order.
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
        // The cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the scheduled pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, since this binding has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags finishes the pass; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
