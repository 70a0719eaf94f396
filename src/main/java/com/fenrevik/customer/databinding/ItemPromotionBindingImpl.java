/*
 * Concrete promotion binding: it holds the root ConstraintLayout and a ShapeableImageView, loads
 * the promotion image into that view and attaches the click listener to it. setModel sets dirty
 * bit 0x1, setOnClickListener 0x2 and invalidateAll 0x4; each requests a rebind, and
 * executeBindings clears the flags and updates only what the set bits require. Because the
 * constructor calls invalidateAll, the first rebind sets both the image and the listener.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemPromotionBindingImpl extends ItemPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both views land in the 2-slot array, index 0 for the root
        // and index 1 for the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root and image view are held here rather than in the base class, and their tags are
        // cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below (0x5 and 0x6), so a full invalidation
                // reloads the image and rebinds the listener.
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
        // Id 21 routes to setModel and 25 to setOnClickListener; any other id returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setter called during this
            // rebind schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelImagePromotion = null;

        // Example: after setOnClickListener alone the flags are 0x2; 0x2 & 0x5 is 0, so the image
        // is not reloaded, while 0x2 & 0x6 is nonzero, so only the listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the image url null, and that null is still passed to the
                // image adapter below.
                if (model != null) {
                    // read model.imagePromotion
                    modelImagePromotion = model.getImagePromotion();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback drawable is built from the athens_gray_light color resource, and the
            // listener above goes on this same image view.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.mboundView1, modelImagePromotion, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView1, R.color.athens_gray_light)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
