/*
 * Shows one subscription plan from a SubscriptionModel: icon, title, plan label, description,
 * price, expiration, a selected mark and the row's minimum height, with a click listener on the
 * whole row. The dirty bits are 0x1 for the model, 0x4 for the listener and 0x8 for a full
 * refresh, and each setter sets its bit under the instance lock and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the model once and drives all views from
 * it. The single price flag decides three of those views at once.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view3 has an id but no expression, so it is found by id into slot 8 and never bound.
        sViewsWithIds.put(R.id.view3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 icon, 2 selected mark, 3 price, 4 title, 5 detail, 6 plan, 7
        // expiration, 8 view3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags of every bound view once mapBindings has found them; view3 had
        // none.
        this.ivIcon.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvExpiration.setTag(null);
        this.tvPlan.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0x9 and 0xc masks, so it refreshes every view.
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
        // Ids 21, 7 and 25 select the model, the constant and the listener; any other id returns
        // false, and a non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel) variable);
        }
        else if (7 == variableId) {
            setConstant((com.fenrevik.customer.architecture.presentation.utils.K) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.fenrevik.customer.architecture.presentation.utils.K Constant) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings never
        // reads mConstant, so no view depends on it.
        this.mConstant = Constant;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit here is 0x4, not 0x2, and the 0xc mask in executeBindings is built
            // to match it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a later setter's bit survives for its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIcon = null;
        com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel model = mModel;
        boolean modelPriceVisible = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelPriceText = null;
        java.lang.String modelDescription = null;
        float mboundView0MinHeight = 0f;
        java.lang.String modelLabel = null;
        java.lang.String modelTitle = null;
        boolean notModelPriceVisible = false;
        java.lang.String modelExpiration = null;

        // Model or full refresh. With a null model every string stays null and priceVisible stays
        // false, so the row shows the selected mark, hides the price and takes the _100sdp minimum
        // height.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.priceVisible
                    modelPriceVisible = model.getPriceVisible();
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.expiration
                    modelExpiration = model.getExpiration();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // priceVisible drives three views: when true, tvPrice is shown, ivSelected is
                    // hidden and the root's minimum height comes from _0sdp. When false, the
                    // reverse holds and the height comes from _100sdp.
                    if(modelPriceVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !model.priceVisible
                notModelPriceVisible = !modelPriceVisible;
                // read model.priceVisible ? @dimen/_0sdp : @dimen/_100sdp
                mboundView0MinHeight = ((modelPriceVisible) ? (mboundView0.getResources().getDimension(R.dimen._0sdp)) : (mboundView0.getResources().getDimension(R.dimen._100sdp)));
        }
        // The height was read with getDimension from the root's resources, so it reaches
        // setMinHeight as a pixel value.
        if ((dirtyFlags & 0x9L) != 0) {

            // ivSelected and tvPrice are passed opposite flags, so a model rebind changes both of
            // them together.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivIcon, modelIcon, null, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.ivSelected, notModelPriceVisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setMinHeight(this.mboundView0, mboundView0MinHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiration, modelExpiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlan, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelPriceText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvPrice, modelPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Listener bit 0x4 or full refresh 0x8. The listener sits on the root layout, so a tap
        // anywhere on the row reaches it.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
