/*
 * Pushes a PaymentPlanModel's title, description and selected state into a card of four child
 * views, and puts a click listener on the card root. setModel and setOnClickListener record dirty
 * bits and request a rebind. executeBindings snapshots and clears those bits, reads the model
 * once, and updates only the views tied to the set bits. No observable fields are registered, so
 * onFieldChange never reports a change. Edits inside a model that is already set show only after
 * setModel or invalidateAll runs again.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemPrimePaymentTypeBindingImpl extends ItemPrimePaymentTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrimePaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for five views: index 0 is the root ConstraintLayout, and 1 to 4
        // are the icon, check mark, detail and title views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrimePaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, matching onFieldChange, which returns false for every
        // event.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, a bit in both masks 0x5 and 0x6, so the
        // first pass binds every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only IDs 21 and 25, the same ones the setters notify with; anything else returns
        // false without storing the value.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 (0x1) is in mask 0x5, so a new model redraws the icon, check mark, both texts
            // and the checked state, leaving the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 1 (0x2) is only in mask 0x6, so a listener change re-applies the click handler
            // on the root and nothing else.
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
            // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelected = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel model = mModel;



        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves selected false and both texts null, and those defaults are
                // still pushed to the views below.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both drawables are loaded on every pass; the adapter uses the selected flag to pick
            // which one shows.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.ivIcon, modelSelected, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_card_prime_on), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_card_prime_off));
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.checkBoxSelected(this.ivSelected, modelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            // The title's checked state follows the same selected value as the icon and the check
            // mark.
            this.tvTitle.setChecked(modelSelected);
        }
        // Example: after only setOnClickListener, the bits are 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6
        // is 2, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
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
