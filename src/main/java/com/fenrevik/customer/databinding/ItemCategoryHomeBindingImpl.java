/*
 * Binds a home category item: the model's name fills txtCategory, its image URL goes to imgCat
 * through a Glide adapter, and the click listener is set on the root layout. Each setter records a
 * dirty bit and requests a rebind. executeBindings consumes those bits under a lock and updates
 * only the views whose inputs changed, and the 0x4 bit from invalidateAll forces every update.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryHomeBindingImpl extends ItemCategoryHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout, image and text view take array slots 0, 1 and 2 of the three; with
        // sViewsWithIds null, every view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private ItemCategoryHomeBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are handed to the base class as imgCat and txtCategory, and
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgCat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside both masks 0x5 and 0x6, so
                // the next executeBindings redraws text, image and listener together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setter racing with this pass sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel model = mModel;
        java.lang.String modelName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.data.models.Image modelImage = null;
        java.lang.String modelImageUrl = null;

        // Runs when the model changed (0x1) or a full refresh is pending (0x4); for example, flags
        // 0x3 give 0x3 & 0x5 = 0x1, so the model is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // Guarded reads leave modelName null when the model is null, and modelImageUrl
                // stays null when the model or its image is null; the adapters still receive those
                // nulls.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.image
                    modelImage = model.getImage();
                }


                if (modelImage != null) {
                    // read model.image.url
                    modelImageUrl = modelImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, modelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, modelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root ConstraintLayout, so a tap anywhere on the item
            // triggers it; runs for flags 0x2 or 0x4.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
