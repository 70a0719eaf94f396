/*
 * Binds one AvailableModel to a date cell with a spacer view and three text views, and has no
 * click listener. The constructor maps six views and invalidates everything, so the first pass
 * fills them all. setModel and the model.selection observable callback OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits, reads only what
 * they need, runs the matching adapters, and re-registers the selection observable whenever the
 * model block runs.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDatesBindingImpl extends ItemDatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views by binding position. The null statics mean no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 holds model.selection. bindings[2] becomes the date LinearLayout and
        // bindings[1] becomes spaceStar, following the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.spaceStar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which is in both masks 0x7 and 0x6, so the
                // next pass redoes every binding.
                mDirtyFlags = 0x4L;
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

    // 21 is the binding id of "model"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the selection styling, the texts and
            // the spacer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelection(androidx.databinding.ObservableBoolean Model_selection, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so a selection toggle reruns the selectDate
                    // adapters alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during binding schedules a
        // new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEnable = false;
        java.lang.String modelMonth = null;
        java.lang.String modelHour = null;
        java.lang.String modelDay = null;
        java.lang.Boolean modelSpace = null;
        java.lang.Boolean modelEnable1 = null;
        androidx.databinding.ObservableBoolean modelSelection = null;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel model = mModel;
        boolean modelSpaceBoolean = false;
        boolean modelSelectionGet = false;

        // For example, after setModel the dirty value is 0x2: 0x2 & 0x7 and 0x2 & 0x6 are both
        // nonzero, so both blocks run. After a selection toggle it is 0x1, which matches only 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.enable
                    modelEnable1 = model.getEnable();
                    // read model.selection
                    modelSelection = model.getSelection();
                }


                // unbox model.enable
                modelEnable = androidx.databinding.ViewDataBinding.safeUnbox(modelEnable1);
            // Registers the current selection observable in slot 0. A null value drops the
            // listener from the previous model's observable.
            updateRegistration(0, modelSelection);


            if (modelSelection != null) {
                // read model.selection.get()
                modelSelectionGet = modelSelection.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.hour
                    modelHour = model.getHour();
                    // read model.day
                    modelDay = model.getDay();
                    // read model.space
                    modelSpace = model.getSpace();
                }


                // unbox model.space
                modelSpaceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSpace);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectDate(this.date, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView3, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView4, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView5, modelSelectionGet, modelEnable);
        }
        // 0x6 is a subset of 0x7, so modelEnable has already been read whenever this block runs
        // and agotadoText gets the current value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelHour);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.agotadoText(this.mboundView5, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.space(this.spaceStar, modelSpaceBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selection
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
