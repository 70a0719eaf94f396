/*
 * Concrete section-title binding that maps a TitleModel, two click listeners and an observable
 * grid flag onto seven views. Setters and observable callbacks each set one bit in mDirtyFlags
 * (0x1 grid flag, 0x2 the model's visibility flag, 0x4 model, 0x8 click listener, 0x10
 * change-layout listener, 0x20 everything) and request a rebind. executeBindings takes and clears
 * the bits under the lock and runs only the blocks whose mask intersects them, so flipping the
 * grid flag, for example, touches only the layout icon.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemTitleBindingImpl extends ItemTitleBinding {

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
    private final android.widget.TextView mboundView6;

    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: 0 root, 1 title, 2 option row, 3 see-all text, 4 layout icon, 5
        // delivery container, 6 subtitle text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the grid flag and 1 for the model's isVisible
        // flag; these are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayoutOption.setTag(null);
        this.containerDeliveryExternal.setTag(null);
        this.imageViewChangeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewSeeAll.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the all bit; every mask in executeBindings contains it.
            mDirtyFlags = 32L;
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
        // Ids mirror those the matching setter sends to notifyPropertyChanged; an unrecognised id
        // returns false without changing anything.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.presentation.data.models.TitleModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnClickChangeLayout((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setIsCurrentGridLayout((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.presentation.data.models.TitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnClickChangeLayout(@Nullable android.view.View.OnClickListener OnClickChangeLayout) {
        // Bit 0x10 affects only the layout icon's click handling.
        this.mOnClickChangeLayout = OnClickChangeLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentGridLayout(@Nullable androidx.databinding.ObservableBoolean IsCurrentGridLayout) {
        // Registers a change listener on the new observable in slot 0 and drops the one on any
        // previous value, so later set calls arrive in onFieldChange; a null argument leaves the
        // slot empty.
        updateRegistration(0, IsCurrentGridLayout);
        this.mIsCurrentGridLayout = IsCurrentGridLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId names the slot that fired and
        // so selects the bit to mark, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsCurrentGridLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCurrentGridLayout(androidx.databinding.ObservableBoolean IsCurrentGridLayout, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its whole value changes, so only
        // that case marks the grid bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsVisible(androidx.databinding.ObservableBoolean ModelIsVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees the same values.
        androidx.databinding.ObservableBoolean isCurrentGridLayout = mIsCurrentGridLayout;
        int modelTitleColor = 0;
        java.lang.String modelOption = null;
        java.lang.String modelSubTitle = null;
        com.fenrevik.customer.architecture.presentation.data.models.TitleModel model = mModel;
        boolean modelChangeLayout = false;
        boolean modelChangeLayoutNot = false;
        androidx.databinding.ObservableBoolean modelIsVisible = null;
        boolean modelIsVisibleGet = false;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer modelStringResource = null;
        android.view.View.OnClickListener onClickChangeLayout = mOnClickChangeLayout;
        boolean modelShowInfoExternalDelivery = false;
        boolean isCurrentGridLayoutGetValue = false;

        if ((dirtyFlags & 0x26L) != 0) {

            // With a null model all model values keep their defaults: texts null, title color 0
            // (fully transparent), changeLayout false and showInfoExternalDelivery false.
            if ((dirtyFlags & 0x24L) != 0) {

                if (model != null) {
                    // read model.option
                    modelOption = model.getOption();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.stringResource
                    modelStringResource = model.getStringResource();
                    // read model.showInfoExternalDelivery
                    modelShowInfoExternalDelivery = model.getShowInfoExternalDelivery();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.changeLayout
                    modelChangeLayout = model.isChangeLayout();
                }
                // the option row is shown only when the layout cannot be changed
                modelChangeLayoutNot = !modelChangeLayout;
            }

                // Runs on a model or isVisible change. A model swap may bring a different
                // observable, so it is re-read and re-registered in slot 1; a null model or flag
                // unregisters the slot and leaves modelIsVisibleGet false.
                if(model != null) {
                    // read model.isVisible
                    modelIsVisible = model.isVisible();
                }
                updateRegistration(1, modelIsVisible);

                if (modelIsVisible != null) {
                    // read model.isVisible.get()
                    modelIsVisibleGet = modelIsVisible.get();
                }
        }
        // The option row and the delivery container share one click listener and are rebound
        // together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.constraintLayoutOption, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.containerDeliveryExternal, onClickListener, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null grid flag reads as false.
            if (isCurrentGridLayout != null) {
                // read isCurrentGridLayout.get()
                isCurrentGridLayoutGetValue = isCurrentGridLayout.get();
            }

            // Both drawables are fetched from the icon's context on every grid or full rebind and
            // handed, with the flag, to setIconState.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.imageViewChangeLayout, isCurrentGridLayoutGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewChangeLayout.getContext(), R.drawable.ic_list), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewChangeLayout.getContext(), R.drawable.ic_apps));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewChangeLayout, onClickChangeLayout, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Example: isVisible.set(false) sets only 0x2, so this block and the visibility read
            // above run while the 0x24 blocks are skipped, leaving texts and listeners as they
            // were.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView0, modelIsVisibleGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.textViewTitle, modelIsVisibleGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The option row and the layout icon receive opposite flags, so for any model exactly
            // one of them is passed true.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.constraintLayoutOption, modelChangeLayoutNot);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.containerDeliveryExternal, modelShowInfoExternalDelivery);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewChangeLayout, modelChangeLayout);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setText(this.mboundView6, modelSubTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeeAll, modelOption);
            // Color is applied before the text; the title's text comes from the project adapter,
            // given both the title string and the optional string resource.
            this.textViewTitle.setTextColor(modelTitleColor);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setText(this.textViewTitle, modelTitle, modelStringResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
