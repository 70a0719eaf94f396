/*
 * Binds a GalleryModel and a click listener onto the gallery item's ShapeableImageView, and keeps
 * a bit mask of what changed so each rebind redoes only the affected work. Each setter stores its
 * value, sets its bit under the object's lock and requests a rebind. executeBindings later
 * snapshots and clears the mask, loads the model URL into the image and reapplies the listener.
 * The constructor locates the two views and then calls invalidateAll, so the first pass applies
 * both bindings even if no variable was ever set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketGalleryBindingImpl extends ItemTicketGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views captured by id alone, so both lookup tables
        // stay null and mapBindings finds the views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTicketGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings returns: index 0 is the root
        // ConstraintLayout and index 1 is the image view, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTicketGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // mapBindings found these views through their tags, so the tags are cleared here, and
        // setRootTag then records this binding on the root.
        this.clGalery.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 marks everything stale, because that bit falls inside both
                // masks tested in executeBindings (0x5 and 0x6), so the next pass reapplies the
                // image and the listener.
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

    // binding variable ids: 21 = model, 25 = onClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 25 go to the typed setters and return true, and any other id returns false
        // with no side effect. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel model = mModel;
        java.lang.String modelUrl = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setModel alone the mask is 0x1, so 0x1 & 0x5 rebinds the image while 0x1
        // & 0x6 is zero and the listener is left untouched. With a null model, modelUrl stays null
        // and setImageGlide still receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The third argument is a drawable built from the skeleton_athens_gray color, which is
            // resolved through tvPhoto.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.tvPhoto, modelUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoto, R.color.skeleton_athens_gray)), null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.tvPhoto, onClickListener, null);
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
