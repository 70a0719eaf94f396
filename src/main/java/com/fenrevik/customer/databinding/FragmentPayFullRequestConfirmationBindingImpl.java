/*
 * Concrete binding for the confirmation layout. The public constructor has mapBindings walk the
 * view tree once and fill an array indexed by the numbers in sViewsWithIds, with index 0 for the
 * root. It then passes each entry, cast to its widget type, to the abstract parent's constructor.
 * No variables or observable fields are bound, so invalidateAll only sets one dirty bit and
 * requests a rebind, and executeBindings only clears the flags. mDirtyFlags is read and written
 * only while synchronized on the instance.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentPayFullRequestConfirmationBindingImpl extends FragmentPayFullRequestConfirmationBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is the root, so
        // the ids fill slots 1 to 20 and the array needs 21 entries.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.textNext, 19);
        sViewsWithIds.put(R.id.confirmationLoader, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayFullRequestConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed to mapBindings must be one more than the highest slot in sViewsWithIds. If
        // it were 20, slot 20 (confirmationLoader) would have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the number registered for that id. For example, editAmount is
     * put at 16 and read from bindings[16], so changing only one side hands the parent the wrong
     * view or causes a ClassCastException.
     */
    private FragmentPayFullRequestConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is read from slot 0 and kept private, because only views listed in
        // sViewsWithIds get public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups on that view can find
        // this instance.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable has a bit of its own. This replaces the
                // all-ones start value with 1.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while ViewDataBinding
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, which covers both the all-ones start value and
            // the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so no call changes what this
        // binding shows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. No view is written here, so the views
            // change only through code that uses the public fields.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields, so
        // there is no change to report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
