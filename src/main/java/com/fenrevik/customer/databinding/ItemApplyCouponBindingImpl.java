/*
 * Implements the coupon item's bindings using a four-bit dirty mask. The setters set their bits
 * and request a rebind, while the model's ObservableBoolean reaches the mask through
 * onFieldChange. executeBindings snapshots and clears the mask, re-registers the isApplied
 * observable, and updates only the views whose bits are set. The isApplied state drives the check
 * visibility, the tints, the text colour, the bias and the background. The description text
 * follows the model, and the click listener follows its own variable. All mask access is guarded
 * by the binding's own monitor, because notifications and rebinds can come from different threads.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemApplyCouponBindingImpl extends ItemApplyCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so every bound view is found through its data-binding tag rather
        // than an ID table.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemApplyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemApplyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot (slot 0) for model.isApplied. Array slots: 0 is the
        // root, 1 the icon, 2 the description and 3 the check image.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageViewCheck.setTag(null);
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the "invalidate all" bit; every update mask (0xb, 0xa, 0xc) includes it,
                // so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // ID 21 routes to setModel and ID 25 to setOnClickListener; any other ID returns false so
        // the caller knows it was not handled.
        if (21 == variableId) {
            setModel((ApplyCouponModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ApplyCouponModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the model marks only bit 0x2, but the 0xb and 0xa masks both include it, so
            // both isApplied and the description are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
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
                // Slot 0 is the only registered observable, so any other slot is ignored.
                return onChangeModelIsApplied((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsApplied(ObservableBoolean ModelIsApplied, int fieldId) {
        // ObservableBoolean notifies with field ID 0, meaning the whole value changed. Returning
        // true makes the framework schedule a rebind.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyCouponModel model = mModel;
        View.OnClickListener onClickListener = mOnClickListener;
        ObservableBoolean modelIsApplied = null;
        String modelDescription = null;
        boolean isApplied = false;

        // 0xb covers isApplied (0x1), the model (0x2) and invalidate-all (0x8). For example, a
        // call to setOnClickListener alone gives 0x4, and 0x4 & 0xb = 0, so the model is not read
        // at all.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.isApplied
                    modelIsApplied = model.isApplied();
                }
                // This runs even when modelIsApplied is null, so replacing the model drops the old
                // observable's registration and listens to the new one.
                updateRegistration(0, modelIsApplied);


                // With a null model or observable, isApplied stays false, and every state-driven
                // view below shows its unapplied form.
                if (modelIsApplied != null) {
                    // read model.isApplied.get()
                    isApplied = modelIsApplied.get();
                }
            // 0xa omits 0x1, so a toggle of isApplied alone does not re-read the description.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapterKt.setIsVisible(this.imageViewCheck, isApplied);
            ImageViewBindingAdapterKt.setTintState(this.imageViewIcon, isApplied, getColorFromResource(this.imageViewIcon, R.color.studio), getColorFromResource(this.imageViewIcon, R.color.waterloo));
            ViewBindingAdapterKt.setHorizontalStateBias(this.imageViewIcon, isApplied, 0f, 0.5f);
            ViewBindingAdapterKt.backgroundDrawable(this.mboundView0, isApplied, AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_border_dasher_semirounded_seance), AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_border_dasher_semirounded));
            TextViewBindingAdapterKt.setTextColor(this.textViewDescription, isApplied, getColorFromResource(this.textViewDescription, R.color.studio), getColorFromResource(this.textViewDescription, R.color.waterloo));
            ViewBindingAdapterKt.setHorizontalStateBias(this.textViewDescription, isApplied, 0f, 0.5f);
        }
        // 0xc is the listener bit plus invalidate-all, so the listener is reattached only when it
        // changes or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // modelDescription is null when the model is null, so the text is cleared in that
            // case.
            TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isApplied
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
