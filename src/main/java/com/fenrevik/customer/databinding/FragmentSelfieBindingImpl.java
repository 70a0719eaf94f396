/*
 * Concrete binding for the selfie layout. Static tables give each of twenty-one ids a slot from 1
 * to 21, mapBindings fills a 22-slot array with the root at slot 0, and the constructor casts the
 * slots into the parent's fields. The root itself is kept in a private field because the parent
 * has no field for it. There are no variables or observed fields, so the binding cycle is one
 * dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelfieBindingImpl extends FragmentSelfieBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        // The slot numbers tie each id to a constructor argument. For example, camera maps to 3,
        // and slot 3 is cast to CameraView and passed second, becoming the camera field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.cameraContainer, 1);
        sViewsWithIds.put(com.fenrevik.customer.R.id.cameraTop, 2);
        sViewsWithIds.put(com.fenrevik.customer.R.id.camera, 3);
        sViewsWithIds.put(com.fenrevik.customer.R.id.recyclerImages, 4);
        sViewsWithIds.put(com.fenrevik.customer.R.id.cameraControls, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageShutter, 6);
        sViewsWithIds.put(com.fenrevik.customer.R.id.cameraToggle, 7);
        sViewsWithIds.put(com.fenrevik.customer.R.id.buttonCancel, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textInstructions, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.responseContainer, 10);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imagePhotoDone, 11);
        sViewsWithIds.put(com.fenrevik.customer.R.id.controlsContainer, 12);
        sViewsWithIds.put(com.fenrevik.customer.R.id.uploadGuide, 13);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textTryAgain, 14);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textConfirm, 15);
        sViewsWithIds.put(com.fenrevik.customer.R.id.uploadingContainer, 16);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageUploading, 17);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textMessage, 18);
        sViewsWithIds.put(com.fenrevik.customer.R.id.errorContainer, 19);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textError, 20);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textTakePicture, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The value -1 sets every bit until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root plus the twenty-one ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route. The slot order must
        // match the id table: textTryAgain is slot 14 and textConfirm is slot 15, both TextViews,
        // so swapping them would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit here means a full rebind, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, since the flags start
        // at 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution, as the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
