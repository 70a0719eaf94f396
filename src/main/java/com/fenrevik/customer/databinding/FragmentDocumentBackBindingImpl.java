/*
 * Concrete binding for fragment_document_back, in which no view carries a binding expression. The
 * constructor finds all nineteen named views through the static id-to-slot table, passes them to
 * the parent with zero observed fields, and clears only the root's tag. Its single dirty flag is
 * set by invalidateAll and cleared by executeBindings. Because executeBindings writes nothing to
 * any view, a rebind pass has no visible effect beyond resetting hasPendingBindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentDocumentBackBindingImpl extends FragmentDocumentBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Every named view is found through sViewsWithIds, in slots
        // 1 to 19, with the root in slot 0.
        sIncludes = null;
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed.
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
        // Only the root has a tag to clear; the other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for a full refresh; here it only makes hasPendingBindings report
                // true until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock marks the pending pass as done; there are no
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
