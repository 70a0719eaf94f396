/*
 * Concrete binding for the note layout, whose root is a NestedScrollView. Static slot numbers 1 to
 * 23 tell mapBindings where to put each view with an id in a 24-element array, the root takes slot
 * 0, and the constructor passes the slots to the base class in its parameter order. No variables
 * or expressions exist, so a single dirty bit is set on construction and by invalidateAll, and
 * cleared by executeBindings, which updates no views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentPayFullSendNoteBindingImpl extends FragmentPayFullSendNoteBinding  {

    /**
     * No included layouts, so mapBindings binds nothing through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which the views appear in this table, starting at 1 because 0
        // belongs to the root; the 24 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageDetailNoteBack, 1);
        sViewsWithIds.put(R.id.textDetailNoteTitle, 2);
        sViewsWithIds.put(R.id.textDetailNoteSent, 3);
        sViewsWithIds.put(R.id.textDetailNoteAmount, 4);
        sViewsWithIds.put(R.id.textDetailNoteSuccess, 5);
        sViewsWithIds.put(R.id.layoutDetailNoteHeader, 6);
        sViewsWithIds.put(R.id.textDetailNoteLegend, 7);
        sViewsWithIds.put(R.id.textDetailNote, 8);
        sViewsWithIds.put(R.id.imageDetailNoteMid, 9);
        sViewsWithIds.put(R.id.layoutDetailNoteLow, 10);
        sViewsWithIds.put(R.id.textNoteDetail, 11);
        sViewsWithIds.put(R.id.textNoteIdLabel, 12);
        sViewsWithIds.put(R.id.textNoteId, 13);
        sViewsWithIds.put(R.id.textNoteDateLabel, 14);
        sViewsWithIds.put(R.id.textNoteDate, 15);
        sViewsWithIds.put(R.id.textNoteServiceLabel, 16);
        sViewsWithIds.put(R.id.textNoteService, 17);
        sViewsWithIds.put(R.id.textNoteContactLabel, 18);
        sViewsWithIds.put(R.id.textNoteContact, 19);
        sViewsWithIds.put(R.id.textNotePhoneLabel, 20);
        sViewsWithIds.put(R.id.textNotePhone, 21);
        sViewsWithIds.put(R.id.textNoteAmountLabel, 22);
        sViewsWithIds.put(R.id.textNoteAmount, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root once and returns the views indexed by slot, with the root at index 0.
     */
    public FragmentPayFullSendNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots to match the base constructor: label and value pairs are stored label first
     * (slot 22 textNoteAmountLabel, slot 23 textNoteAmount) but passed value first, as
     * bindings[23] then bindings[22], because that is alphabetical order.
     */
    private FragmentPayFullSendNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The root cast is to NestedScrollView, so the layout's root must be that type or the cast
        // fails.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag that let mapBindings find the root is cleared once the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup by that view returns it.
        setRootTag(root);
        // Follows the field initializer, which had set every bit; this leaves one bit set and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this instance's lock, as do the reads in
        // hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
                // A single bit stands for the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still due; this stays true until
            // executeBindings has run once.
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
