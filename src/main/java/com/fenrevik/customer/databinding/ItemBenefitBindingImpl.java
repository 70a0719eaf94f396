/*
 * Binds a BenefitModel and a click listener to a benefit row. Changing the model refreshes the
 * icon, the title and detail texts, and the side button's visibility and drawable. Changing the
 * listener rewires taps on both the side button and the whole row. The model is read through plain
 * getters and no observables are registered. Later edits to the same model object reach the views
 * only when setModel or invalidateAll runs again.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemBenefitBindingImpl extends ItemBenefitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped, matching indices 0 through 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever registered, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies in both masks 0x5 and 0x6, so the first pass writes every view.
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
        // Ids 21 and 25 select the model and the listener; any other id returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5, so texts, icon, visibility and background are recomputed
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so the model-driven views stay untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelInformationIcon = false;
        boolean modelArrowVisible = false;
        java.lang.String modelSubtitle = null;
        java.lang.String modelIcon = null;
        boolean ivSelectedVisibleBoolean = false;
        com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With a null model the strings stay null and both booleans false. The icon loader then
        // gets null and ivSelected is hidden.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.informationIcon
                    modelInformationIcon = model.getInformationIcon();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.arrowVisible
                    modelArrowVisible = model.getArrowVisible();
                }
            // These extra bits go only into the local dirtyFlags copy, after the point where
            // mDirtyFlags was cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelArrowVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read arrowVisible ? true : informationIcon
                ivSelectedVisibleBoolean = (modelArrowVisible) ? (true) : (modelInformationIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on the side button and the root row, so a tap on either one
            // reaches it.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.ivSelected, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is passed as a string together with two null extra arguments.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivIcon, modelIcon, null, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.ivSelected, ivSelectedVisibleBoolean);
            // informationIcon alone chooses between the info drawable and the right-arrow
            // drawable; arrowVisible affects only whether the button shows.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundDrawable(this.ivSelected, modelInformationIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSelected.getContext(), R.drawable.ic_info_prime_visa), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSelected.getContext(), R.drawable.ic_rigth_arrow_2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.arrowVisible ? true : informationIcon (false)
        flag 4 (0x10L): model.arrowVisible ? true : informationIcon (true)
    flag mapping end*/
}
