/*
 * Maps the inflated view tree into a nine-slot array, hands the slots to the base constructor, and
 * fills the name and address text views from the model's location. setModel and invalidateAll
 * update mDirtyFlags under the object's lock, then request a rebind. executeBindings later
 * snapshots and clears those bits. When bit 0x1 or 0x2 is set, it reads model.location and writes
 * the address and name. If the model or its location is null, both strings stay null and null is
 * passed to TextViewBindingAdapter.setText.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class BottomSheetDialogConfirmLocationBindingImpl extends BottomSheetDialogConfirmLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are located by view id here. Slots 0, 1 and 2 are the root and the two
        // bound text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewSubtitle, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.buttonExit, 6);
        sViewsWithIds.put(R.id.buttonConfirm, 7);
        sViewsWithIds.put(R.id.logo_schedule, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BottomSheetDialogConfirmLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for slots 0 to 8, one more than the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogConfirmLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false. Each cast pairs a slot with a view, e.g. slot 2 becomes textViewAddress and slot
        // 1 becomes textViewName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These three views are the ones not listed in sViewsWithIds. Their tags are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes both text views even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so the initial all-ones value becomes
                // 0x2. Bit 0x2 on its own still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled. Any other id returns false so the caller knows this binding has
        // no such variable. A value of another type throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel Model) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 21 hear of the change now, but the text views update only on the next
        // binding pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setModel that arrives during the pass
        // sets its bit afresh and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel model = mModel;
        java.lang.String modelLocationAddress = null;
        java.lang.String modelLocationName = null;
        com.fenrevik.customer.architecture.presentation.data.models.LocationModel modelLocation = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the location is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.location
                    modelLocation = model.getLocation();
                }

                // Address and name are read only from a non-null location. Otherwise both stay
                // null.
                if (modelLocation != null) {
                    // read model.location.address
                    modelLocationAddress = modelLocation.getAddress();
                    // read model.location.name
                    modelLocationName = modelLocation.getName();
                }
        }
        // Uses the same mask as the read block, so the views are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, modelLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, modelLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
