/*
 * Binds an OptionModel and a click listener to an option row. It uses a five-bit dirty mask so
 * each view is refreshed only when its inputs change. The setters and the observable callbacks set
 * bits under the object lock and request a rebind. executeBindings then takes the mask and clears
 * it atomically, reads the model once, and applies the icon, the click listener, the description
 * text and the text colour, each under its own mask test. The model's isSelected observable is
 * watched through two registration slots: one drives the icon, the other the text colour.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel;

public class ItemOptionBindingImpl extends ItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, at slot 3. The root, icon and description are found by
        // layout tags at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.imageViewArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots 0 and 1 that executeBindings registers model.isSelected
        // into.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the locating tags on the three tagged views once they are captured.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the force-all bit. Every mask test in executeBindings includes
                // it, so the first pass sets every view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 21 is the id that setModel passes to notifyPropertyChanged, and 25 is the id that
        // setOnClickListener passes. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setModel((OptionModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) makes the next pass reread the icons, the description and isSelected.
            // It also re-registers both observable slots on the model's current isSelected.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 and slot 1 hold the same isSelected observable. When it changes, both callbacks
        // fire and set 0x1 and 0x2, so the icon and the text colour both refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsSelected1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        // Only field id 0 marks the flag. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelected1(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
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
            // Copies the mask and clears it in one locked step. Changes made while the bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSelectedGet = false;
        com.fenrevik.customer.architecture.features.order.data.models.OptionModel model = mModel;
        int modelActiveIcon = 0;
        boolean modelIsSelectedGet1 = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableBoolean modelIsSelected = null;
        java.lang.String modelDescription = null;
        int modelInactiveIcon = 0;
        androidx.databinding.ObservableBoolean modelIsSelected1 = null;

        // 0x17 covers flags 0, 1, 2 and 4, meaning any change that needs model data. A
        // listener-only change (0x8) skips every model read.
        if ((dirtyFlags & 0x17L) != 0) {

            // Entered for model, isSelected-slot-0 or force-all. For example, after only setModel
            // the mask is 0x4, and 0x4 & 0x15 = 0x4 is non-zero, so this block runs.
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.activeIcon
                    modelActiveIcon = model.getActiveIcon();
                    // read model.inactiveIcon
                    modelInactiveIcon = model.getInactiveIcon();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
                // Swaps slot 0's listener onto the current observable. When the model or the
                // observable is null, this unregisters it, and the selection state then stays
                // false.
                updateRegistration(0, modelIsSelected);

                if (modelIsSelected != null) {
                    // read model.isSelected.get()
                    modelIsSelectedGet = modelIsSelected.get();
                }
            }
            // The description depends only on the model, so 0x14 leaves out both isSelected bits.
            if ((dirtyFlags & 0x14L) != 0) {

                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
            }
            // Repeats the isSelected read for slot 1, so a change seen only by slot 1 (0x2) can
            // refresh the colour on its own.
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.isSelected
                    modelIsSelected1 = model.isSelected();
                }
                updateRegistration(1, modelIsSelected1);

                if (modelIsSelected1 != null) {
                    // read model.isSelected.get()
                    modelIsSelectedGet1 = modelIsSelected1.get();
                }
            }
        }
        // The icon helper receives the selection state together with both resource ids. A null
        // model passes false and 0 for each of them.
        if ((dirtyFlags & 0x15L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setResIconState(this.imageViewIcon, modelIsSelectedGet, modelActiveIcon, modelInactiveIcon);
        }
        // 0x18 is the listener or force-all bit. With the mask 0x4 from setModel, 0x4 & 0x18 = 0,
        // so the listener is not reapplied.
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
        // A null model sets null text on the description.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
        }
        // Driven by slot 1's selection state, with both colour arguments read from the view's
        // resources at bind time.
        if ((dirtyFlags & 0x16L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.textViewDescription, modelIsSelectedGet1, androidx.databinding.ViewDataBinding.getColorFromResource(textViewDescription, R.color.purple40), androidx.databinding.ViewDataBinding.getColorFromResource(textViewDescription, R.color.purple40));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelected
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): model
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
