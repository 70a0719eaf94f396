/*
 * Concrete binding for item_header_transfer that pushes a HeaderTransfer model into the send icon
 * and the header text. setModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock. When the model bit
 * or the full-invalidate bit 0x4 is set, it reads the model's type and name and hands them to the
 * two typeHeader binding adapters. The methods here change mDirtyFlags only inside
 * synchronized(this), so a setter and a rebind on different threads do not overwrite each other's
 * bits.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer;

public class ItemHeaderTransferBindingImpl extends ItemHeaderTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bgContainer is found by its view id and stored in slot 3 of the bindings array. The
        // private constructor casts that slot to the bgContainer ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgContainer, 3);
    }

    public ItemHeaderTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root, one slot for each view handed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags on the three views in slots 0 to 2. bgContainer, found by id, is left
        // alone.
        this.imgSend.setTag(null);
        this.stateTranfer.setTag(null);
        this.txtHeaderSend.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests 0x5, so this forces the
                // model branch to run with whatever mModel holds, null included.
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
            setModel((HeaderTransfer) variable);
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
    public void setModel(@Nullable HeaderTransfer Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, 0x4 from construction stays set
            // next to 0x1 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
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
            // Copying and zeroing inside the lock means a setModel that arrives while views are
            // updating sets a fresh bit. That bit triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer model = mModel;

        // 0x5 is 0x1 | 0x4, so this runs for a model change or a full invalidate. A pending value
        // of 0x2 alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, both strings stay null and both adapters are still called with
            // nulls.
            java.lang.String modelType = null;
            // model != null? model.type : null
            modelType = ((model) != null) ? model.getType() : null;
            java.lang.String modelName = null;
            // model != null? model.name : null
            modelName = ((model) != null) ? model.getName() : null;

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.typeHeader(this.imgSend, modelType);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.typeHeader(this.txtHeaderSend, modelType, modelName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
