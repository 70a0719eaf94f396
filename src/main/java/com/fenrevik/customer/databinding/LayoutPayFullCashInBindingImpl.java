/*
 * Binds the cash-in screen layout. mapBindings walks the inflated view tree once and fills a
 * 22-slot array, with slot 0 holding the root and slots 1 to 21 holding the views listed in
 * sViewsWithIds. The private constructor passes those slots, cast to their widget types, to the
 * superclass. The layout has no variables or expressions, so the dirty-flag cycle only records
 * that a pass is pending: invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutPayFullCashInBindingImpl extends LayoutPayFullCashInBinding {

    /**
     * No other bound layouts are included, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot number, not the put order,
        // decides where mapBindings stores each view; for example R.id.editAmount lands in
        // bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendMoneyContainer, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textAmountTitle, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.textAmount, 5);
        sViewsWithIds.put(R.id.lyAmountError, 6);
        sViewsWithIds.put(R.id.textViewCantMinError, 7);
        sViewsWithIds.put(R.id.textMin, 8);
        sViewsWithIds.put(R.id.viewLineSeparator, 9);
        sViewsWithIds.put(R.id.layoutContainer, 10);
        sViewsWithIds.put(R.id.layoutCardSelection, 11);
        sViewsWithIds.put(R.id.layoutChangeCard, 12);
        sViewsWithIds.put(R.id.imageIconCard, 13);
        sViewsWithIds.put(R.id.textCardNumber, 14);
        sViewsWithIds.put(R.id.textViewCantCashIn, 15);
        sViewsWithIds.put(R.id.layoutButtonAddCard, 16);
        sViewsWithIds.put(R.id.buttonAddCardFromCashIn, 17);
        sViewsWithIds.put(R.id.textNext, 18);
        sViewsWithIds.put(R.id.progressCashIn, 19);
        sViewsWithIds.put(R.id.textConfirm, 20);
        sViewsWithIds.put(R.id.imagePayFullSendIcon, 21);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPayFullCashInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: one root slot plus the 21 ids above. It must grow if an id with a
        // higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutPayFullCashInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Each cast's position must match the superclass
        // constructor's parameter order, so bindings[17] goes first and bindings[0], the root,
        // goes second to last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[9]
        );
        // Clears the root's tag that mapBindings read while locating views.
        this.ui.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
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
            // Any set bit means a scheduled pass has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
