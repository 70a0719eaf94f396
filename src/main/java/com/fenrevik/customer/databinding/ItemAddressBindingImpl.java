/*
 * Implements the item_address binding by tracking pending work in a bit set of dirty flags and
 * writing views only where a flag says their input changed. Setters and observable callbacks set
 * bits under a lock and request a rebind. executeBindings later takes and clears the flags in one
 * step, reads the model, and applies each binding whose flag mask intersects. Bits 0 and 1 both
 * track the model's isSelected observable under separate local field slots, one feeding the icon
 * state and one the checkbox.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bindings run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout and slots 1 to 4 are the
        // icon, name, address and checkbox views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, slots 0 and 1, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each bound view and the root once mapBindings has used them to find
        // the views.
        this.imageViewCheckbox.setTag(null);
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 4 alone is enough, because every mask tested in
                // executeBindings includes 0x10, so the next pass rereads and rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false, so the caller can tell the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.presentation.data.models.AddressModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.presentation.data.models.AddressModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 covers every model-derived view, since a new model may bring new text, icons
            // and observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 3 is tested only with the root's click listener, so changing the listener
            // rewrites nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        // Only fieldId 0 marks flag 0 dirty; any other ID returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when model is null: null text, zero resource IDs and false
        // booleans.
        java.lang.String modelAddress = null;
        androidx.databinding.ObservableBoolean modelIsSelected = null;
        int modelIconInactive = 0;
        androidx.databinding.ObservableBoolean modelSelected = null;
        int modelIconActive = 0;
        boolean modelSelectionVisible = false;
        com.fenrevik.customer.architecture.presentation.data.models.AddressModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int modelName = 0;
        boolean modelSelectedGet = false;
        boolean modelIsSelectedGet = false;

        // 0x17 is any of flags 0, 1, 2 or 4, the ones whose values come from the model; a
        // listener-only change (0x8) skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                    if (model != null) {
                        // read model.selectionVisible
                        modelSelectionVisible = model.isSelectionVisible();
                        // read model.address
                        modelAddress = model.getAddress();
                        // read model.name
                        modelName = model.getName();
                    }
            }
            // For example, if only slot 0 fired, dirtyFlags is 0x1: this block runs, the 0x14 and
            // 0x16 blocks do not, and below only the icon is updated.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (model != null) {
                        // read model.iconActive
                        modelIconActive = model.getIconActive();
                        // read model.iconInactive
                        modelIconInactive = model.getIconInactive();
                        // read model.isSelected
                        modelIsSelected = model.isSelected();
                    }
                    // Registers slot 0 on the current observable, or on null when there is no
                    // model, which moves the listener off any observable from a previous model.
                    updateRegistration(0, modelIsSelected);


                    if (modelIsSelected != null) {
                        // read model.isSelected.get()
                        modelIsSelectedGet = modelIsSelected.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (model != null) {
                        // read model.isSelected
                        modelSelected = model.isSelected();
                    }
                    // Slot 1 watches the same isSelected observable with its own registration, so
                    // a change to it dirties flag 1 and reaches the checkbox.
                    updateRegistration(1, modelSelected);


                    if (modelSelected != null) {
                        // read model.isSelected.get()
                        modelSelectedGet = modelSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.checkBoxSelected(this.imageViewCheckbox, modelSelectedGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewCheckbox, modelSelectionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, modelAddress);
            // modelName is an int, so this calls TextView.setText(int), which treats the value as
            // a string resource ID.
            this.textViewName.setText(modelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setResIconState(this.imageViewIcon, modelIsSelectedGet, modelIconActive, modelIconInactive);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on flag 3 or 4, so the listener is set on the root at the first bind and after
            // each listener change.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isSelected
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): model
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
