/*
 * Concrete binding for the recent-service item. Setters and invalidateAll only set bits in a mask
 * and request a rebind. executeBindings later reads and clears that mask under a lock, then writes
 * the model's name and icon into the text and image views and the listener onto the root layout.
 * Bit 0x4 acts as a full refresh that turns on both update groups.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemRecentServiceBindingImpl extends ItemRecentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into an array. Slot 0 is the
        // root, slot 1 the image and slot 2 the text, as the casts in the private constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping leaves the views untagged. setRootTag then attaches this
        // binding to the root view.
        this.imageViewService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewServiceName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before a
        // model or listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 21 goes to setModel and id 25 to setOnClickListener. Any other id returns
        // false, and an object of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel Model) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.services.data.models.RecentServiceModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelName = null;
        java.lang.String modelIcon = null;

        // 0x5 covers the model bit and the full-refresh bit. For example, after only
        // setOnClickListener the mask is 0x2, and 0x2 & 0x5 is 0, so the image and text are not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves name and icon null. The text is then set to null, and the
                // image adapter gets a null source with the gray placeholder.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.icon
                    modelIcon = model.getIcon();
                }

            ImageViewBindingAdapterKt.setImageGlide(this.imageViewService, modelIcon, Converters.convertColorToDrawable(getColorFromResource(imageViewService, R.color.skeleton_athens_gray)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServiceName, modelName);
        }
        // 0x6 covers the listener bit and full refresh. After only setModel, 0x1 & 0x6 is 0, so
        // the listener on the root layout is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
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
