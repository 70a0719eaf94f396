/*
 * Binds a GeneralButtonModel and a click listener to the single Button at the root of
 * item_general_button. Each setter stores its value, sets a dirty bit and requests a rebind. The
 * ObservableBoolean from the model's isRequestInProgress is registered as local field 0, so its
 * changes also set a dirty bit. executeBindings snapshots and clears mDirtyFlags under the lock.
 * It sets the button text when the model or full-refresh bit is set, and passes the listener plus
 * the in-progress value to setOnClickListenerLoading whenever any bit is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel;

public class ItemGeneralButtonBindingImpl extends ItemGeneralButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button mboundView0;

    public ItemGeneralButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect only the root Button, since no included layouts
        // or id'd views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemGeneralButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by model.isRequestInProgress during executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both the 0xa and 0xf masks, so a full invalidation refreshes both
            // the text and the click handling.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setModel and 25 to setOnClickListener; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setModel((GeneralButtonModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GeneralButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a new model. notifyPropertyChanged(21) informs property listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 matches only the 0xf mask, so a new listener re-runs setOnClickListenerLoading
            // but leaves the text untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered in executeBindings; changes from
                // any other slot are ignored.
                return onChangeModelIsRequestInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsRequestInProgress(androidx.databinding.ObservableBoolean ModelIsRequestInProgress, int fieldId) {
        // fieldId 0 means the observable's value itself changed. Returning true asks the base
        // class to rebind, and bit 0x1 makes the next pass re-read the boolean.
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
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralButtonModel model = mModel;
        boolean modelIsRequestInProgressGet = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableBoolean modelIsRequestInProgress = null;
        java.lang.String modelText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The text is re-read only for 0x2 or 0x8. For example, flags 0x5 (observable plus
            // listener) AND 0xa give 0, so the text is skipped.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
            }


                    // The observable is fetched on every pass so updateRegistration follows
                    // whatever instance the current model returns. A null model registers null,
                    // which stops observing the previous one.
                    if (model != null) {
                        // read model.isRequestInProgress
                        modelIsRequestInProgress = model.isRequestInProgress();
                    }
            updateRegistration(0, modelIsRequestInProgress);


                    // With no model or no observable, the in-progress value stays false.
                    if (modelIsRequestInProgress != null) {
                        // read model.isRequestInProgress.get()
                        modelIsRequestInProgressGet = modelIsRequestInProgress.get();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves modelText null, and that null is passed to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The listener and the loading state are always applied together, so the adapter never
            // sees one updated without the other.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.setOnClickListenerLoading(this.mboundView0, onClickListener, modelIsRequestInProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isRequestInProgress
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
