/*
 * Pushes a CardItem and a click listener into the item_card_fun views. Each setter, and each
 * change to the model's selection flag, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The model's selection ObservableBoolean is registered as local field 0, so
 * toggling it reaches onFieldChange and re-runs only the selection image. Every read and write of
 * mDirtyFlags happens in synchronized blocks, so a new bit is never lost during the
 * take-and-clear.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.data.models.CardItem;

public class ItemCardFunBindingImpl extends ItemCardFunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemCardFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array; index 2 becomes the
        // inherited `type` field and the constructor keeps the others here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields, matching the single selection
        // registration made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate the views, so each one is cleared once its view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and every mask tested in executeBindings includes it,
                // so all three update branches run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 25 are the same IDs this class passes to notifyPropertyChanged for the model and
        // the listener; any other ID leaves nothing set and returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.CardItem) variable);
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
    public void setModel(@Nullable CardItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 feeds both the text and brand branch and the selection branch, because the
            // selection is read from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selection registered in executeBindings; any other ID is
                // ignored.
                return onChangeModelSelection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelection(androidx.databinding.ObservableBoolean ModelSelection, int fieldId) {
        // ObservableBoolean.set reports fieldId 0 for a whole-value change. Only then is the
        // selection bit raised and true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives during the update
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCcBrand = null;
        java.lang.String modelCcEnd = null;
        com.fenrevik.customer.architecture.data.models.CardItem model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableBoolean modelSelection = null;
        boolean modelSelectionGet = false;

        // 0xb is 0x8|0x2|0x1, so the selection is re-read on a full rebind, on a new model, or on
        // a selection toggle.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa is 0x8|0x2, so brand and card end are re-read only on a new model or a full
            // rebind. For example, a toggle alone leaves dirtyFlags at 0x1 and skips this block.
            if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.ccBrand
                    modelCcBrand = model.getCcBrand();
                    // read model.ccEnd
                    modelCcEnd = model.getCcEnd();
                }
            }

                if (model != null) {
                    // read model.selection
                    modelSelection = model.getSelection();
                }
                // Runs even when modelSelection is null, so replacing or clearing the model stops
                // watching the old selection; with a null model the image receives false.
                updateRegistration(0, modelSelection);

                if (modelSelection != null) {
                    // read model.selection.get()
                    modelSelectionGet = modelSelection.get();
                }
        }
        // 0xc is 0x8|0x4, so the row's click handler is reset only when the listener changed or on
        // a full rebind, and a null listener is passed through.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCcEnd);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.typeCard(this.type, modelCcBrand);
        }
        // Following the toggle example, dirtyFlags of 0x1 passes only this mask, so cardSelection
        // is the single adapter that runs.
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.cardSelection(this.mboundView4, modelSelectionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selection
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
