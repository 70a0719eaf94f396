/*
 * Binds a search category item: the model's name goes into a text view, its image URL goes to
 * imgExp through a Glide adapter, and the click listener is set on the root layout. The card is
 * located by id instead of by tag and receives no binding. Setters mark dirty bits and request a
 * rebind, and executeBindings applies the changed groups, with bit 0x4 from invalidateAll forcing
 * all of them.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCategorySearchBindingImpl extends ItemCategorySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id: the card's id maps to slot 3 of the
        // bindings array, so it is not cleared with setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemCategorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4: slot 0 is the root, 1 the image, 2 the text view found by tag, and 3 the
        // card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCategorySearchBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes card and bindings[1] becomes imgExp in the base class, matching the
        // slots above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Only views that were located by tag have their tags cleared; the card keeps its id.
        this.imgExp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial all-ones mask with 0x4, which both masks used in
            // executeBindings include, so the first pass applies everything.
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
        // Id 21 sets the model and 25 sets the listener; any other id returns false so the caller
        // can try elsewhere.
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
            // The model bit is set under the lock before notifying, so a pass triggered by the
            // notification already sees it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock ensures bits set by a concurrent setter are not wiped out
            // after being read.
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel model = mModel;
        java.lang.String modelName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.data.models.Image modelImage = null;
        java.lang.String modelImageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Null-safe reads: a missing model or missing image leaves the name or URL null,
                // and that null is passed on below.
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
        // Example: after setModel alone the flags are 0x1, 0x1 & 0x5 is nonzero, so image and text
        // refresh, while 0x1 & 0x6 is 0 and the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgExp, modelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is attached to the root layout, not to the card field, so the whole
            // item reacts to taps.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
}
