/*
 * Implements the zoom gallery binding, which loads a GalleryModel's URL into a ShapeableImageView
 * and has no click handling. setModel stores the model, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings snapshots and clears the mask, and then reloads the image when the model
 * or the full-invalidate bit is set. The constructor must find both views before calling
 * invalidateAll so the first pass has targets.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketGalleryZoomBindingImpl extends ItemTicketGalleryZoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTicketGalleryZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives an array with the root ConstraintLayout at index 0 and the image at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTicketGalleryZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.clGalery.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-invalidate bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two flags here, the full-invalidate bit is 0x2 rather than 0x4, and
                // the mask tested in executeBindings is 0x3.
                mDirtyFlags = 0x2L;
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

    // binding variable id 21 = model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and any other id returns false without changing state.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Copying and clearing the mask under the lock keeps a concurrent setModel from being
            // dropped, because its bit lands in the fresh mask and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel model = mModel;
        java.lang.String modelUrl = null;

        // Example: after setModel the mask is 0x1, and after invalidateAll it is 0x2. Both give a
        // nonzero result against 0x3, so either one reloads the image, and a null model passes a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is the skeleton_athens_gray color resolved through tvPhoto and
            // converted to a drawable, and the final argument is null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.tvPhoto, modelUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoto, R.color.skeleton_athens_gray)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
