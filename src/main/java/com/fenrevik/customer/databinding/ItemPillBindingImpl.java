/*
 * Keeps a single TextView pill in step with a PillModel and a click listener. Setters store a
 * value, set a dirty bit and ask for a rebind. executeBindings later takes and clears the bits
 * under the object lock and re-runs only the adapters whose bits are set. The model's selected
 * flag is an ObservableBoolean watched through local field slot 0, so toggling it reaches
 * onFieldChange and marks only the styling for refresh. invalidateAll sets a bit that every branch
 * in executeBindings tests, forcing a full pass.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemPillBindingImpl extends ItemPillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemPillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told the layout holds one bound view, which lands at index 0 of the array
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; slot 0 is the one updateRegistration
        // uses for model.selected.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs after the view field is assigned; it replaces the
        // all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x8 is part of every mask tested in
                // executeBindings (0xb, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from a setter or field change until executeBindings clears them, so
            // this reports true in between.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only IDs 21 and 25 are accepted, the same IDs the two setters pass to
        // notifyPropertyChanged; any other ID returns false and the value is dropped.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.presentation.data.models.PillModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.presentation.data.models.PillModel Model) {
        // Flag 1 (0x2) is in masks 0xb and 0xa, so a new model refreshes text, background and text
        // colour but not the click listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Flag 2 (0x4) is only in mask 0xc, so swapping the listener re-applies the click handler
        // and nothing else.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered in executeBindings; events on any other slot report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true to signal a needed rebind. That bit is
        // in mask 0xb but not 0xa, so toggling selection restyles the pill without re-setting its
        // text.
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
            // Copying and zeroing inside the lock means a setter that fires during the run sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet = false;
        com.fenrevik.customer.architecture.presentation.data.models.PillModel model = mModel;
        java.lang.String textViewAndroidTextModelGetText = null;
        java.lang.Integer textViewAndroidTextModelGetStringResource = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model, text and string resource stay null and the selected state
                // stays false, and these values still go to the adapters.
                if (model != null) {
                    // read model.text
                    textViewAndroidTextModelGetText = model.getText();
                    // read model.stringResource
                    textViewAndroidTextModelGetStringResource = model.getStringResource();
                }


                // read model.selected
                androidx.databinding.ObservableBoolean modelSelected = null;
                if (model != null) {
                    modelSelected = model.isSelected();
                }
                // Runs even when modelSelected is null, so slot 0 always follows the current
                // model's selected field rather than an earlier one.
                updateRegistration(0, modelSelected);


                // read model.selected.get()
                if (modelSelected != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet = modelSelected.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.pillBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet);
            // Both colours are resolved on every pass and handed over with the selected state;
            // which one is applied is decided inside the adapter.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelSelectedGet, getColorFromResource(mboundView0, R.color.white), getColorFromResource(mboundView0, R.color.topaz));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setText(this.mboundView0, textViewAndroidTextModelGetText, textViewAndroidTextModelGetStringResource);
        }
        // Example: after only setOnClickListener, the bits are 0x4; 0x4 & 0xb and 0x4 & 0xa are 0,
        // so only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
