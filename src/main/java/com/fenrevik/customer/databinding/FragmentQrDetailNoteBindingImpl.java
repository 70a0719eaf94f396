/*
 * Concrete binding for fragment_qr_detail_note that finds the layout's views by id and passes them
 * to the abstract parent in its parameter order. A static table assigns each of 32 view ids a slot
 * from 1 to 32. mapBindings fills a 33-element array, with slot 0 holding the root
 * NestedScrollView. The other methods run the base class's dirty-flag protocol: invalidateAll sets
 * a flag and requests a rebind, executeBindings clears it, and this class never writes view
 * content.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentQrDetailNoteBindingImpl extends FragmentQrDetailNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so views are resolved purely through the id table.
        sIncludes = null;
        // Slot numbers must stay in step with the indices cast in the private constructor. Adding
        // a view means a new slot here, a larger count in mapBindings and a new constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageQRNoteBack, 1);
        sViewsWithIds.put(R.id.textQRNoteTitle, 2);
        sViewsWithIds.put(R.id.textQRNoteSent, 3);
        sViewsWithIds.put(R.id.textQRNoteAmount, 4);
        sViewsWithIds.put(R.id.textQRNoteSuccess, 5);
        sViewsWithIds.put(R.id.layoutQRNoteHeader, 6);
        sViewsWithIds.put(R.id.transactionNote, 7);
        sViewsWithIds.put(R.id.textTransactionInfo, 8);
        sViewsWithIds.put(R.id.imageQRNoteMid, 9);
        sViewsWithIds.put(R.id.textNoteQR, 10);
        sViewsWithIds.put(R.id.textNoteIdLabel, 11);
        sViewsWithIds.put(R.id.textNoteId, 12);
        sViewsWithIds.put(R.id.textNoteDateLabel, 13);
        sViewsWithIds.put(R.id.textNoteDate, 14);
        sViewsWithIds.put(R.id.textNoteServiceLabel, 15);
        sViewsWithIds.put(R.id.textNoteService, 16);
        sViewsWithIds.put(R.id.textNoteCommerceLabel, 17);
        sViewsWithIds.put(R.id.textNoteCommerce, 18);
        sViewsWithIds.put(R.id.textNoteBranchLabel, 19);
        sViewsWithIds.put(R.id.textNoteBranch, 20);
        sViewsWithIds.put(R.id.textNoteAmountLabel, 21);
        sViewsWithIds.put(R.id.textNoteAmount, 22);
        sViewsWithIds.put(R.id.textNoteCardUsedLabel, 23);
        // The card logo takes slot 24, between the card-used label (23) and value (25), so slots
        // are not grouped by view type.
        sViewsWithIds.put(R.id.imageNoteCardLogo, 24);
        sViewsWithIds.put(R.id.textNoteCardUsed, 25);
        sViewsWithIds.put(R.id.textNoteDetail, 26);
        sViewsWithIds.put(R.id.textNoteCardAmountLabel, 27);
        sViewsWithIds.put(R.id.textNoteCardAmount, 28);
        sViewsWithIds.put(R.id.textNoteCashBackLabel, 29);
        sViewsWithIds.put(R.id.textNoteCashBack, 30);
        sViewsWithIds.put(R.id.textNoteTotalLabel, 31);
        sViewsWithIds.put(R.id.textNoteTotal, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentQrDetailNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus the root at index 0; the count must exceed the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentQrDetailNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots in the parent's alphabetical order: the first argument,
        // imageNoteCardLogo, is bindings[24], and the last, transactionNote, is bindings[7]. Each
        // cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so bind() on
        // the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts life with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the initial all-ones value to bit 1, the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero local fields, so no observable ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
