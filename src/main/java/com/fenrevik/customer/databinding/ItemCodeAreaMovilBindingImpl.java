/*
 * Copies the area code, country name and flag image of an AreaModel onto the layout's views.
 * setModel sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the object lock, and when bit 0x1 or the initial 0x4 bit is set it reads
 * the model's three strings and pushes them to the views. The click listener is only stored:
 * changing it marks nothing dirty and starts no rebind.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;

public class ItemCodeAreaMovilBindingImpl extends ItemCodeAreaMovilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only container is mapped by id, into slot 4; the constructor reads the root and the
        // other three views from slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    public ItemCodeAreaMovilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCodeAreaMovilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.codeArea.setTag(null);
        this.imgFlag.setTag(null);
        this.layoutCodeArea.setTag(null);
        this.nameCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not the model bit 0x1 but falls inside the 0x5 mask checked by
                // executeBindings, so a full invalidation rewrites all three views.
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
            setModel((com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // No dirty bit and no rebind here, and executeBindings never reads mOnClickListener.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks this binding dirty; the model is
        // re-read only after setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setModel arriving after this
        // point sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel model = mModel;
        java.lang.String modelFlagImg = null;
        java.lang.String modelName = null;
        java.lang.String modelAreaCode = null;

        // Example: after the constructor the flags are 0x4 and after setModel they include 0x1;
        // both give a nonzero result with 0x5. With a null model the three strings stay null and
        // are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.flag_img
                    modelFlagImg = model.getFlag_img();
                    // read model.name
                    modelName = model.getName();
                    // read model.area_code
                    modelAreaCode = model.getArea_code();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeArea, modelAreaCode);
            ImageViewBindingAdapterKt.setImageGlide(this.imgFlag, modelFlagImg, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCountry, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
