/*
 * Fills a benefit row from an OptionModel: the title, the card number and the card icon with their
 * visibility, plus a click listener on the whole row. Setters record bit 0x1 (model) or 0x2
 * (listener) in mDirtyFlags under the instance lock and request a rebind, while invalidateAll uses
 * 0x4 to refresh every view. executeBindings snapshots and clears the flags, reads the model once
 * and pushes the values through the shared binding adapters.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemSubscriptionBenefitBindingImpl extends ItemSubscriptionBenefitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view3 and ivSelected have ids but no expressions; they are found by id into slots 4 and
        // 5, and this class never touches them again.
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.ivSelected, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubscriptionBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 card icon, 3 card number, 4 view3, 5 ivSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only views that carry expressions had lookup tags, so ivSelected and view3 are not
        // cleared here.
        this.ivCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 and 0x6 masks, so this one bit stands for a full
                // refresh.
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
        // Ids 21 and 25 are the same ones the setters pass to notifyPropertyChanged; unknown ids
        // return false and have no effect.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel Model) {
        this.mModel = Model;
        // The lock pairs with the read-and-clear in executeBindings, so this bit cannot be wiped
        // by a rebind that is already running.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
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
        // No observable fields are tracked (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs afterwards sets a fresh
        // bit instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCardIconId = 0;
        com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelCard = null;
        boolean modelIsCardVisible = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean modelNumberAvailable = false;

        // Model or full refresh. A null model leaves the defaults: icon id 0, both visibility
        // flags false and null texts, so the card icon and the card number are both passed false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.card
                    modelCard = model.getCard();
                    // read model.numberAvailable
                    modelNumberAvailable = model.getNumberAvailable();
                    // read model.cardIconId
                    modelCardIconId = model.getCardIconId();
                    // read model.isCardVisible()
                    modelIsCardVisible = model.isCardVisible();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The card icon and the card number each take their own flag (isCardVisible and
            // numberAvailable), so one can be shown while the other is hidden.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIcon(this.ivCard, modelCardIconId);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.ivCard, modelIsCardVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, modelCard);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvCardNumber, modelNumberAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, so a tap anywhere in the row reaches it; it is
            // rebound only for bit 0x2 or a full refresh.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
