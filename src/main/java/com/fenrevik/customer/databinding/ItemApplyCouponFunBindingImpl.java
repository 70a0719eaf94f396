/*
 * Binds an ApplyCouponFunModel to a row with two tappable cards: the gift card (mboundView1,
 * imgIcon, imgCheck, txtDescription) and the coupon card (mboundView5, imageViewIcon,
 * imageViewCheck, textViewDescription). Each setter and each observable callback ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It reads only the model values whose bits are set and passes them to the binding adapters.
 * The model's two ObservableBooleans are registered as local fields 0 and 1, so flipping one of
 * them restyles only its own card and does not touch either text.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemApplyCouponFunBindingImpl extends ItemApplyCouponFunBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to resolve.
     */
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * The 9 is the number of view slots mapBindings fills; the private constructor reads indices 0
     * through 8 from that array.
     */
    public ItemApplyCouponFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemApplyCouponFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching updateRegistration(0, …) for isApplied and
        // updateRegistration(1, …) for isAppliedGift in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings used these tags only to locate the views; they are reset to null once each
        // view is held in a field.
        this.imageViewCheck.setTag(null);
        this.imageViewIcon.setTag(null);
        this.imgCheck.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewDescription.setTag(null);
        this.txtDescription.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets bit 0x20, which is inside every mask tested in executeBindings (0x27, 0x25, 0x26,
        // 0x30, 0x28, 0x24), so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 alone already selects
                // every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by onFieldChange when an observable flips
            // between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 25 and 27 select the model and the two listeners. Any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setOnClickListenerGift((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel Model) {
        // Bit 0x4 falls in masks 0x24, 0x25 and 0x26. A new model therefore re-reads both
        // descriptions and both booleans, and moves the observable registrations to the new
        // model's objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x28, so only mboundView5 gets a new click listener.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x30, so only mboundView1 gets a new click listener.
     */
    public void setOnClickListenerGift(@Nullable android.view.View.OnClickListener OnClickListenerGift) {
        this.mOnClickListenerGift = OnClickListenerGift;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is isApplied and slot 1 is
        // isAppliedGift; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsApplied((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsAppliedGift((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsApplied(androidx.databinding.ObservableBoolean ModelIsApplied, int fieldId) {
        // ObservableBoolean reports a change of its whole value as fieldId 0. Returning true marks
        // the binding dirty for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAppliedGift(androidx.databinding.ObservableBoolean ModelIsAppliedGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving mid-pass sets
        // fresh bits for the next pass and is not wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsApplied = false;
        com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel model = mModel;
        java.lang.String modelDescription = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelDescriptionGift = null;
        boolean modelIsAppliedGift = false;
        android.view.View.OnClickListener onClickListenerGift = mOnClickListenerGift;
        androidx.databinding.ObservableBoolean modelIsApplied1 = null;
        androidx.databinding.ObservableBoolean modelIsAppliedGift1 = null;

        // 0x27 covers isApplied (0x1), isAppliedGift (0x2), model (0x4) and full invalidation
        // (0x20); listener-only changes skip all model reads.
        if ((dirtyFlags & 0x27L) != 0) {


                // The texts are read only for a new model or a full invalidation. With a null
                // model both stay null, so both text views are cleared.
                if ((dirtyFlags & 0x24L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.descriptionGift
                        modelDescriptionGift = model.getDescriptionGift();
                    }
                }


                if ((dirtyFlags & 0x25L) != 0) {


                    if (model != null) {
                        // read model.isApplied()
                        modelIsApplied1 = model.isApplied();
                    }
                    // The registration runs even when modelIsApplied1 is null. This drops the
                    // listener on a previous model's observable, so a stale model can no longer
                    // mark this binding dirty.
                    updateRegistration(0, modelIsApplied1);

                    // A missing observable reads as false, which styles the coupon card as not
                    // applied.
                    if (modelIsApplied1 != null) {
                        // read model.isApplied().get()
                        modelIsApplied = modelIsApplied1.get();
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {


                    if (model != null) {
                        // read model.isAppliedGift()
                        modelIsAppliedGift1 = model.isAppliedGift();
                    }
                    updateRegistration(1, modelIsAppliedGift1);

                    if (modelIsAppliedGift1 != null) {
                        // read model.isAppliedGift().get()
                        modelIsAppliedGift = modelIsAppliedGift1.get();
                    }
                }
        }
        // Example: isApplied.set(true) sets 0x1. This block (0x25) runs, but the text block (0x24)
        // does not, so only the check visibility, tint, bias and background of the coupon card are
        // redone. Each adapter receives the boolean and the two alternatives to choose between.
        if ((dirtyFlags & 0x25L) != 0) {


                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewCheck, modelIsApplied);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setTintState(this.imageViewIcon, modelIsApplied, getColorFromResource(this.imageViewIcon, R.color.studio), getColorFromResource(this.imageViewIcon, R.color.mobster));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setHorizontalStateBias(this.imageViewIcon, modelIsApplied, 0f, 0.5f);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundDrawable(this.mboundView5, modelIsApplied, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.bg_border_dasher_semirounded_seance), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.bg_border_dasher_semirounded));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.textViewDescription, modelIsApplied, getColorFromResource(this.textViewDescription, R.color.studio), getColorFromResource(this.textViewDescription, R.color.mobster));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setHorizontalStateBias(this.textViewDescription, modelIsApplied, 0f, 0.5f);
        }
        // Mirrors the coupon block for the gift card, driven by modelIsAppliedGift and entered on
        // 0x2, 0x4 or 0x20.
        if ((dirtyFlags & 0x26L) != 0) {


                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imgCheck, modelIsAppliedGift);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setTintState(this.imgIcon, modelIsAppliedGift, getColorFromResource(this.imgIcon, R.color.studio), getColorFromResource(this.imgIcon, R.color.mobster));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setHorizontalStateBias(this.imgIcon, modelIsAppliedGift, 0f, 0.5f);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundDrawable(this.mboundView1, modelIsAppliedGift, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.bg_border_dasher_semirounded_seance), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.bg_border_dasher_semirounded));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.txtDescription, modelIsAppliedGift, getColorFromResource(this.txtDescription, R.color.studio), getColorFromResource(this.txtDescription, R.color.mobster));
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setHorizontalStateBias(this.txtDescription, modelIsAppliedGift, 0f, 0.5f);
        }
        // 0x30 is the gift listener bit plus full invalidation; a null listener is passed through
        // as it stands.
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListenerGift, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView5, onClickListener, null);
        }
        // Runs with the reads in the 0x24 block, so it writes the same strings just fetched, or
        // null for a null model.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, modelDescriptionGift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isApplied
        flag 1 (0x2L): model.isAppliedGift
        flag 2 (0x4L): model
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): onClickListenerGift
        flag 5 (0x20L): null
    flag mapping end*/
}
