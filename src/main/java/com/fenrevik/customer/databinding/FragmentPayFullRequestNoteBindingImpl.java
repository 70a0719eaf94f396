/*
 * Concrete binding for the note-detail layout, rooted in a NestedScrollView. Construction runs
 * mapBindings over the tree into a 21-slot array, with slot 0 for the root and slots 1 to 20 taken
 * from sViewsWithIds. It then casts and forwards those views to the abstract parent. No variables
 * or observable fields exist, so the rebind cycle reduces to setting and clearing a single dirty
 * bit under the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentPayFullRequestNoteBindingImpl extends FragmentPayFullRequestNoteBinding  {

    /**
     * Left null because mapBindings has no included layouts to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads. For example,
        // textNoteAmount is registered as 20 and read from bindings[20].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDetailNoteBack, 1);
        sViewsWithIds.put(R.id.textDetailNoteTitle, 2);
        sViewsWithIds.put(R.id.textDetailNoteSent, 3);
        sViewsWithIds.put(R.id.textDetailNoteAmount, 4);
        sViewsWithIds.put(R.id.textDetailNoteStatusLegend, 5);
        sViewsWithIds.put(R.id.textDetailNoteStatus, 6);
        sViewsWithIds.put(R.id.layoutDetailNoteHeader, 7);
        sViewsWithIds.put(R.id.textDetailNoteLegend, 8);
        sViewsWithIds.put(R.id.textDetailNote, 9);
        sViewsWithIds.put(R.id.imageDetailNoteMid, 10);
        sViewsWithIds.put(R.id.layoutDetailNoteLow, 11);
        sViewsWithIds.put(R.id.textNoteDetail, 12);
        sViewsWithIds.put(R.id.textNoteDateLabel, 13);
        sViewsWithIds.put(R.id.textNoteDate, 14);
        sViewsWithIds.put(R.id.textNoteContactLabel, 15);
        sViewsWithIds.put(R.id.textNoteContact, 16);
        sViewsWithIds.put(R.id.textNotePhoneLabel, 17);
        sViewsWithIds.put(R.id.textNotePhone, 18);
        sViewsWithIds.put(R.id.textNoteAmountLabel, 19);
        sViewsWithIds.put(R.id.textNoteAmount, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPayFullRequestNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 21 because slots 1 to 20 come from sViewsWithIds and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes its views alphabetically, so the indexes below jump around. For example,
     * the twelfth argument, textNoteAmount, is bindings[20], and the last, textNotePhoneLabel, is
     * bindings[17].
     */
    private FragmentPayFullRequestNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 must be the NestedScrollView root, or this cast fails at construction.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view can reach this
        // instance.
        setRootTag(root);
        // Marks a rebind as pending so executeBindings runs once for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use because no variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the synchronized block, so the flag update and the
        // scheduling do not share the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is ever observed, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
