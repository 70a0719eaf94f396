/*
 * Concrete binding for sheet_gift_card that collects the layout's views into a seven-slot array
 * and passes them by position to the parent's fields. Slot 0, the root, becomes the public
 * bottomSheetAlert field, so no private root field is kept. Nothing is bound from variables, so
 * the dirty flag only records whether a pass is pending.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class SheetGiftCardBindingImpl extends SheetGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are used here; changing a slot needs the matching cast in the private
        // constructor changed too.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtHeader, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.conteinerText, 4);
        sViewsWithIds.put(R.id.promoCode, 5);
        sViewsWithIds.put(R.id.btnExchange, 6);
    }

    public SheetGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SheetGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (EditText) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's marker tag, then setRootTag records this binding on the root for later
        // lookups.
        this.bottomSheetAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks one pending pass; requestRebind schedules executeBindings, which
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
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
