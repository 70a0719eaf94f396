/*
 * Binds a BenefitCreditModel to one list row. setModel stores the model and marks it dirty. A
 * later executeBindings pushes the model's image, partner, amount, description and duration
 * strings into the row's image view and four text views. The shared state is the bit field
 * mDirtyFlags: bit 0x1 means the model changed and bit 0x2 means a full refresh, and every write
 * or read-and-clear of it happens under a lock on this object. The constructor looks up the six
 * views, clears their tags and calls invalidateAll, so the first pass fills every view even before
 * any model is set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel;

public class ItemBenefitCreditBindingImpl extends ItemBenefitCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBenefitCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views, with no included layouts and
        // no extra id table, since both static fields are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBenefitCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map by position: 0 is the root layout, 1 the image, and 2 to 5 the price,
        // title, detail and date texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only for mapBindings to locate the views, so each is reset to null
        // once the fields hold them.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending model bit; 0x2 alone still passes
                // the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or full refresh, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set. A value of the wrong type for id 21 fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setModel((BenefitCreditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BenefitCreditModel Model) {
        // A null model is accepted; executeBindings then writes null to every view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setModel and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel arriving during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDurationJavaLangObjectNullString = null;
        java.lang.String modelImgJavaLangObjectNullString = null;
        java.lang.String modelDescriptionJavaLangObjectNullString = null;
        java.lang.String modelAmountJavaLangObjectNullString = null;
        // The model is read once into a local, so all five getters see the same object even if
        // setModel runs meanwhile.
        com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel model = mModel;
        java.lang.String modelPartnerJavaLangObjectNullString = null;

        // 0x3 covers both the model bit and the full-refresh bit, so either cause leads to reading
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the five strings stay null.
                if (model != null) {
                    // read model.getDuration()
                    modelDurationJavaLangObjectNullString = model.getDuration();
                    // read model.getImg()
                    modelImgJavaLangObjectNullString = model.getImg();
                    // read model.getDescription()
                    modelDescriptionJavaLangObjectNullString = model.getDescription();
                    // read model.getAmount()
                    modelAmountJavaLangObjectNullString = model.getAmount();
                    // read model.getPartner()
                    modelPartnerJavaLangObjectNullString = model.getPartner();
                }
        }
        // For example, after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all five
        // views are rewritten, not just those whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivImage, modelImgJavaLangObjectNullString, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelDurationJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDescriptionJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelAmountJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelPartnerJavaLangObjectNullString);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
