/*
 * Concrete binding for fragment_document_front that finds every view with an id once and passes
 * them to the abstract parent. The static table sViewsWithIds gives each view id a slot, and
 * mapBindings walks the inflated tree to fill a 20-element array. Slot 0 of that array holds the
 * root ConstraintLayout, and the private constructor casts each slot into the parent's parameter
 * order. Rebinding is driven by mDirtyFlags under the object's lock: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentDocumentFrontBindingImpl extends FragmentDocumentFrontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 19 with no gaps, leaving 0 for the root; a new id here needs its own
        // slot, a larger array size in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraContainer, 1);
        sViewsWithIds.put(R.id.cameraTop, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.recyclerImages, 4);
        sViewsWithIds.put(R.id.cameraControls, 5);
        sViewsWithIds.put(R.id.imageShutter, 6);
        sViewsWithIds.put(R.id.textInstructions, 7);
        sViewsWithIds.put(R.id.responseContainer, 8);
        sViewsWithIds.put(R.id.imagePhotoDone, 9);
        sViewsWithIds.put(R.id.controlsContainer, 10);
        sViewsWithIds.put(R.id.uploadGuide, 11);
        sViewsWithIds.put(R.id.textTryAgain, 12);
        sViewsWithIds.put(R.id.textConfirm, 13);
        sViewsWithIds.put(R.id.uploadingContainer, 14);
        sViewsWithIds.put(R.id.imageUploading, 15);
        sViewsWithIds.put(R.id.textMessage, 16);
        sViewsWithIds.put(R.id.errorContainer, 17);
        sViewsWithIds.put(R.id.textError, 18);
        sViewsWithIds.put(R.id.textTakePicture, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the 19 mapped ids plus the root, so a slot above 19 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, R.id.camera
        // is slot 3, so bindings[3] is cast to CameraView and passed first as camera, while
        // bindings[1] goes second as cameraContainer.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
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
        boolean variableSet = true;
            // Reports any variable id as set, while this binding keeps no variable field to store
            // it in.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change ever leads to a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets only the dirty state and writes to no view, so repeated calls change nothing
            // else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
