/*
 * Binds a CommerceCategoryModel and a click listener onto the dialog's category row: a logo image,
 * a capitalized name, and a click handler on the root layout. It observes no fields, so only
 * setModel (bit 0x1), setOnClickListener (bit 0x2) and invalidateAll (bit 0x4) mark work.
 * executeBindings takes and clears the flags under the lock. It then rereads the model only when
 * 0x5 overlaps the flags, and reapplies the listener only when 0x6 overlaps them.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemCommerceCategoryDialogBindingImpl extends ItemCommerceCategoryDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommerceCategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the logo at 1 and the name at 2; the id table is null
        // because every mapped view is also bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCategoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.circleImageViewLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both 0x5 and 0x6, so this forces every view update on the next
                // pass.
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
        // An id other than these two returns false and leaves both fields unchanged.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new model reloads the image and name but not the
            // listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelImageUrl = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel model = mModel;

        // Example: after setOnClickListener alone the flags are 0x2; 0x2 & 0x5 is zero, so the
        // model is not read and the image is not reloaded, while 0x6 matches and the listener is
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                        // read model != null
                        if (model != null) {
                            // read model.getName()
                            modelName = model.getName();
                            // read model.getImageUrl()
                            modelImageUrl = model.getImageUrl();
                        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, and a null listener is passed through
            // unchanged.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, (android.view.View.OnClickListener)onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model passes a null URL and a null name; the logo also gets a ColorDrawable
            // of skeleton_athens_gray.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewLogo, modelImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogo, R.color.skeleton_athens_gray)), null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setCapitalizeText(this.textViewName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
