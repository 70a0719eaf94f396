/*
 * Concrete binding for item_hugo_fun. The model's name and icon fill the service text and image,
 * and the click listener goes onto the root ConstraintLayout. Each setter stores its value, sets
 * its own dirty bit (0x1 for the model, 0x2 for the listener) and requests a rebind.
 * executeBindings then swaps the dirty bits out under the lock. It reapplies only the groups whose
 * bit, or the full-invalidate bit 0x4, is set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemHugoFunBindingImpl extends ItemHugoFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings places all three views in a three-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHugoFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHugoFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewService.setTag(null);
        // Slot 0 is the layout root. It is kept in a field because executeBindings binds the click
        // listener to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes both the 0x5 and the 0x6 checks pass, so the next pass sets text,
                // image and click listener together.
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

    // variable ids: 21 = model, 25 = onClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.services.data.models.ServiceModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.services.data.models.ServiceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so a new model does not rebind the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 check, so changing the listener does not reload the
            // image or the text.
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
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.services.data.models.ServiceModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Starts as null, so a null model or a listener-only pass still has defined values.
        java.lang.String modelName = null;
        java.lang.String modelIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // For a null model, name and icon stay null and the adapters below receive nulls.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the icon, and a ColorDrawable made from skeleton_athens_gray, to
            // setImageGlide. The color is resolved against this view on each model pass.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imageViewService, modelIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.imageViewService, R.color.skeleton_athens_gray)), null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setOptionSingleLine(this.textViewServiceName, modelName);
        }
        // Example: a listener change alone leaves 0x2. Then 0x2 & 0x5 is 0, so the model branch is
        // skipped, while 0x2 & 0x6 is 0x2, so the listener is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes onto the whole item root, not onto the image or the text alone.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    /**
     * All bits are set at field initialization. The constructor's invalidateAll narrows this to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
