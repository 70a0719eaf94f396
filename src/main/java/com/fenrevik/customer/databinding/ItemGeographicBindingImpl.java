/*
 * Binds one geographic list item: a model's name and flag image, a visibility flag for that image,
 * and a click listener for the row container. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views whose mask matches. invalidateAll replaces the bits with 0x8, which
 * every mask includes, and the constructor calls it so that the first pass fills every view.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemGeographicBindingImpl extends ItemGeographicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow image has no binding expression, so mapBindings puts it by id in slot 3 of the
        // four-slot array; slots 0 to 2 hold the bound views cast in the constructor.
        sViewsWithIds.put(R.id.imageViewRightArrow, 3);
    }

    /**
     * The bits are 0x1 for the model, 0x2 for the listener, 0x4 for visibility and 0x8 for a full
     * refresh. Every bit is set until invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemGeographicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeographicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that data binding used to find the bound views, and setRootTag links the
        // root view to this binding.
        this.circleImageViewFlag.setTag(null);
        this.contentCountry.setTag(null);
        this.textViewCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 21 goes to setModel, 25 to setOnClickListener and 19 to setIsVisibleFlag. An unknown id
        // stores nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.services.data.models.GeographicModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setIsVisibleFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.services.data.models.GeographicModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told the same id that setVariable accepts for this
        // variable; bits from several setters add up until the next executeBindings.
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
    public void setIsVisibleFlag(@Nullable Boolean IsVisibleFlag) {
        this.mIsVisibleFlag = IsVisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable is watched and this never marks
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.fenrevik.customer.architecture.features.services.data.models.GeographicModel model = mModel;
        java.lang.String modelFlag = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isVisibleFlag = mIsVisibleFlag;

        // 0x9 means a model change or a full refresh. A null model leaves name and flag null, and
        // those nulls are still passed to the image and text adapters below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.flag
                    modelFlag = model.getFlag();
                }
        }
        // 0xc means a visibility change or a full refresh. For example, after only
        // setIsVisibleFlag the bits are 0x4: 0x4 & 0xc applies visibility, while 0x4 & 0x9 and 0x4
        // & 0xa are zero, so the image, text and listener stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.circleImageViewFlag, isVisibleFlag);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewFlag, modelFlag, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountry, modelName);
        }
        // 0xa means a listener change or a full refresh; the listener goes on the whole row
        // container, not on the arrow image.
        if ((dirtyFlags & 0xaL) != 0) {
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.contentCountry, onClickListener, null);
        }
    }
}
