/*
 * Binds one AvailableModel and a click listener to a date row with a calendar, a date block and
 * three text views. The constructor collects the views from the inflated layout and calls
 * invalidateAll, so the first executeBindings pushes every value. Setters and the
 * selection-observable callback OR bits into mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes and clears those bits, reads only the model fields the set bits
 * need, and calls only the adapters for those bits. It re-registers model.selection each time the
 * model block runs, so later toggles of that observable come back through onFieldChange.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDateBindingImpl extends ItemDateBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the six bound views in an array indexed by their
        // binding position. The two null statics mean there are no included layouts and no extra
        // id-only views to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the slot that updateRegistration(0,
        // ...) and the case 0 in onFieldChange both use for model.selection.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag each bound view carried for mapping, so the views keep no binding markers
        // after construction.
        this.calendar.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass fills every view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and replaces any pending bits. 0x8 is in each of
                // the masks 0xb, 0xa and 0xc, so the next pass redoes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 21 is the binding id of "model", 25 the one of "onClickListener"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false. A value of the wrong type for
        // a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            // 0x2 is in masks 0xb and 0xa, so a new model refreshes the texts, the calendar and
            // the selection styling, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so a listener change rebinds the click handler alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, which means no
        // rebind.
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
                    // 0x1 is only in mask 0xb, so toggling the selection reruns the selectDate
                    // adapters but leaves the texts and the calendar alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEnable = false;
        java.lang.String modelMonth = null;
        java.lang.String modelHour = null;
        java.lang.String modelDay = null;
        java.lang.String modelId = null;
        java.lang.Boolean modelEnable1 = null;
        androidx.databinding.ObservableBoolean modelSelection = null;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean modelSelectionGet = false;

        // 0xb covers selection, model and invalidate. For example, a selection toggle leaves dirty
        // equal to 0x1: 0x1 & 0xb is nonzero, so this block runs, but 0x1 & 0xa is 0, so the text
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.enable
                    modelEnable1 = model.getEnable();
                    // read model.selection
                    modelSelection = model.getSelection();
                }


                // unbox model.enable
                modelEnable = androidx.databinding.ViewDataBinding.safeUnbox(modelEnable1);
            // With a null model, modelSelection stays null and this drops the listener from any
            // previous observable.
            updateRegistration(0, modelSelection);


            if (modelSelection != null) {
                // read model.selection.get()
                modelSelectionGet = modelSelection.get();
            }
        }
        // 0xa is a subset of 0xb, so whenever this block runs the one above has also run and set
        // modelEnable for agotadoText below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.hour
                    modelHour = model.getHour();
                    // read model.day
                    modelDay = model.getDay();
                    // read model.id
                    modelId = model.getId();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.calendar(this.calendar, modelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelHour);
            // Runs after setText on the same view, so agotadoText sees the hour text already
            // applied.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.agotadoText(this.mboundView4, modelEnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectDate(this.date, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView2, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView3, modelSelectionGet, modelEnable);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectDate(this.mboundView4, modelSelectionGet, modelEnable);
        }
        // 0xc covers the listener and invalidate bits. The adapter receives null as its third
        // argument.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selection
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
