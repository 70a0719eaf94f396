/*
 * Binds a data model onto a ConstraintLayout row with two image views and a text view, and tracks
 * what changed in a three-bit dirty mask. setData and changes to the model's observable selection
 * field set bits and request a rebind. executeBindings later takes a copy of the mask and clears
 * it under the object lock, reads text, icon and selection from the model, and pushes values only
 * to the views whose bits are set. The selection field is registered as local observable 0, so a
 * selection change reruns only the two selection adapters and does not reload the image or text.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemPayYummyBindingImpl extends ItemPayYummyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping btnRefresh to slot 4 makes mapBindings put that view in bindings[4], which the
        // constructor passes up as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRefresh, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayYummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: index 0 is the root layout, 1 to 3 are the tagged
        // views, and 4 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayYummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observable local field slot, which
        // updateRegistration(0, ...) later uses for the selection field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate these views are cleared once the views are captured.
        this.imgCheck.setTag(null);
        this.imgZelle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitleZelle.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass can
        // safely touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 belongs to no variable, yet it overlaps both masks
                // tested in executeBindings (0x7 and 0x6), so the next pass updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id setData reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding did not take it.
        if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the whole model as replaced, so both the text/icon branch and the
            // selection branch run on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers for data.selection.
                return onChangeDataSelection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelection(androidx.databinding.ObservableField<java.lang.Boolean> DataSelection, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel data = mData;
        java.lang.String dataIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSelection = null;
        java.lang.Boolean dataSelectionGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text and icon are read only when the model was replaced or everything was
            // invalidated, not after a change to selection alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
            }


                if (data != null) {
                    // read data.selection
                    dataSelection = data.getSelection();
                }
                // Registering the current field, or null, moves the listener off any earlier
                // model's selection field, so later set() calls on the new field reach
                // onChangeDataSelection.
                updateRegistration(0, dataSelection);


                if (dataSelection != null) {
                    // read data.selection.get()
                    dataSelectionGet = dataSelection.get();
                }


                // read safeUnbox(data.selection.get())
                dataSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectionGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the same unboxed flag. For example, mask 0x1 from a selection
            // change runs only this block and skips the one below.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.cardSelection(this.imgCheck, dataSelectionGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountSelection(this.txtTitleZelle, dataSelectionGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached for masks containing 0x2 or 0x4; with a null model the image adapter gets a
            // null icon and the text is set to null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgZelle, dataIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleZelle, dataText);
        }
    }
    /**
     * Starts as all ones so that hasPendingBindings is true until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selection
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
