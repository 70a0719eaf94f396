/*
 * Binds one category item to its views: the model's name goes into a text view, the model's image
 * URL goes to an image view through a Glide-based adapter, and a click listener goes onto the
 * card. The setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and applies only the affected views. Bit 0x1 marks the
 * model, 0x2 marks the listener, and 0x4 is set by invalidateAll to force every view to refresh.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    /**
     * Bitmask of pending work, guarded by synchronized(this); it starts with all bits set and the
     * constructor then replaces it with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;


    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the length of the returned view array: index 0 is the
        // root layout, 1 the card, 2 the image and 3 the text view; with no views located by id,
        // all four are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private ItemCategoryBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never receives a call it
        // must handle; bindings[2] becomes the inherited imgCat field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that located the view, so the tag no longer carries binding data.
        this.imgCat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass, so views reflect a null model until setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 falls inside both
                // masks used by executeBindings, so the next pass refreshes image, text and click
                // listener.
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
        // Generic entry point keyed by variable id; 21 routes to setModel, 25 to
        // setOnClickListener, and any other id returns false so the caller knows the variable was
        // not taken.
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
            // Only the model bit is set, so the next pass redraws image and text but leaves the
            // card's click listener as it is.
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
        // The switch has no cases, so every field change reports false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit afresh and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel model = mModel;
        java.lang.String modelName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.data.models.Image modelImage = null;
        java.lang.String modelImageUrl = null;

        // 0x5 covers the model bit and the invalidate bit; for example, after only
        // setOnClickListener the flags are 0x2, 0x2 & 0x5 is 0, and the model is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelName and modelImageUrl null, and those nulls are still
                // passed to the adapters below, so the text and image are reset.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
        // 0x6 covers the listener bit and the invalidate bit: flags of 0x1 skip this step, while
        // 0x2 or 0x4 reapply the listener to the card.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
