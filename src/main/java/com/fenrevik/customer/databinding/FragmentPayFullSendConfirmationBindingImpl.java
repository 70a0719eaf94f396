/*
 * Concrete binding for the confirmation layout. A static table maps 23 view ids to slots 1 through
 * 23, mapBindings walks the inflated tree once to fill a 24-element array, and the constructor
 * hands those slots to the base class as typed views. The layout has no variables or expressions,
 * so the rebind cycle tracks a single dirty bit: construction and invalidateAll set it,
 * requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullSendConfirmationBindingImpl extends FragmentPayFullSendConfirmationBinding  {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids start at 1; the size passed to mapBindings
        // (24) must be one more than the highest slot, 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textSubTitle, 3);
        sViewsWithIds.put(R.id.textDestination, 4);
        sViewsWithIds.put(R.id.editDestination, 5);
        sViewsWithIds.put(R.id.layoutContactContainer, 6);
        sViewsWithIds.put(R.id.layoutImageContainer, 7);
        sViewsWithIds.put(R.id.imageContactPhoto, 8);
        sViewsWithIds.put(R.id.imagePlaceHolder, 9);
        sViewsWithIds.put(R.id.textPlaceholderLetter, 10);
        sViewsWithIds.put(R.id.textContactName, 11);
        sViewsWithIds.put(R.id.textContactPhone, 12);
        sViewsWithIds.put(R.id.imageContactDismiss, 13);
        sViewsWithIds.put(R.id.textAmountTitle, 14);
        sViewsWithIds.put(R.id.textAmount, 15);
        sViewsWithIds.put(R.id.editAmount, 16);
        sViewsWithIds.put(R.id.textAddNote, 17);
        sViewsWithIds.put(R.id.editNote, 18);
        sViewsWithIds.put(R.id.horizontalDivider, 19);
        sViewsWithIds.put(R.id.textCardAmount, 20);
        sViewsWithIds.put(R.id.imageHugoLogo, 21);
        sViewsWithIds.put(R.id.textNext, 22);
        sViewsWithIds.put(R.id.confirmationLoader, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the views indexed by the slot numbers in sViewsWithIds, with the root at
     * index 0.
     */
    public FragmentPayFullSendConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Turns slots into the base constructor's alphabetical order: slot 23 (confirmationLoader) is
     * the first view argument and slot 2 (textTitle) the last. Passing 0 local fields means no
     * observable is ever registered.
     */
    private FragmentPayFullSendConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was matched during mapBindings by its plain tag; that tag is cleared once the
        // view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that a lookup by view, such as
        // DataBindingUtil.getBinding(root), returns it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it sets one bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                // One bit is enough, because there are no variables whose changes would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flags start with
            // all bits set and invalidateAll leaves one bit set.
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
