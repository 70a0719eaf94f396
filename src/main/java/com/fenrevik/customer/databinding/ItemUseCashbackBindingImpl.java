/*
 * Binds one cashback list item to a CashbackModel and a click listener, in both directions for the
 * switch. Setters and changes to model.isSelected() set bits in mDirtyFlags and schedule
 * executeBindings, which re-reads the covered values and updates the icon, text colours, texts,
 * switch state and enabled flag. When the user toggles the switch,
 * mboundView4androidCheckedAttrChanged writes the new state into model.isSelected(). That set
 * comes back through onFieldChange as bit 0x1 and triggers a rebind. Bit 0x8 means a full refresh,
 * and only that bit installs the switch's inverse listener and the label word style.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenrevik.customer.R;

public class ItemUseCashbackBindingImpl extends ItemUseCashbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into the model. If the model
        // or its isSelected field is null, the new state is dropped and nothing in the model
        // changes.
        @Override
        public void onChange() {
            // Inverse of model.isSelected()
            boolean modelIsSelectedGet = mboundView4.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.fenrevik.customer.architecture.features.order.data.models.CashbackModel model = mModel;
            // model.isSelected()
            androidx.databinding.ObservableBoolean modelIsSelected = null;
            // model.isSelected() != null
            boolean modelIsSelectedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIsSelected = model.isSelected();

                modelIsSelectedJavaLangObjectNull = (modelIsSelected) != (null);
                if (modelIsSelectedJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange with slot 0, which marks 0x1 and
                    // schedules a rebind. That pass then pushes the same checked value back into
                    // the switch.
                    modelIsSelected.set((modelIsSelectedGet));
                }
            }
        }
    };

    public ItemUseCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUseCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The icon is a tagged view at slot 1, while the guideline at slot 5 is found by its id,
        // so only the tagged view has its tag cleared.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xb, 0xa and 0xc) and is also
                // checked on its own, so this forces a complete pass.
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
        boolean variableSet = true;
        // 21 selects the model and 25 the listener. The same ids go to notifyPropertyChanged, and
        // any other id returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.CashbackModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.CashbackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xb and 0xa, so a new model re-reads both the plain getters
            // and the observable selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xc, so replacing the listener touches only the
            // switch's click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        // Only field id 0, the id a plain set on an ObservableBoolean reports, counts as a change
        // to the selection.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock makes a concurrent change
            // produce a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.CashbackModel model = mModel;
        boolean modelIsSelectedGet = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean modelIsEnabled = false;
        int labelTextColor = 0;
        int sublabelTextColor = 0;
        java.lang.String modelLabel = null;
        java.lang.String modelSublabel = null;
        androidx.databinding.ObservableBoolean modelIsSelected = null;
        double modelAmount = 0;


        // Mask 0xb is the selection bit 0x1, the model bit 0x2 or a full refresh 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


            // enabled, label, sublabel and amount are plain getters with no observer, so they are
            // re-read only under mask 0xa, when the model is replaced or on a full refresh. A
            // change to them inside the same model is not picked up until then.
            if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.enabled
                    modelIsEnabled = model.isEnabled();
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.sublabel
                    modelSublabel = model.getSublabel();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
            }
                if (model != null) {
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
                // Keeps slot 0 observing the current model's isSelected. A null model registers
                // null, which stops listening to the previous one.
                updateRegistration(0, modelIsSelected);


                if (modelIsSelected != null) {
                    // read model.isSelected().get()
                    modelIsSelectedGet = modelIsSelected.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(modelIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.isSelected().get() ? @color/valentino : @color/mobster
                labelTextColor = ((modelIsSelectedGet) ? (getColorFromResource(mboundView2, R.color.valentino)) : (getColorFromResource(mboundView2, R.color.mobster)));
                // read model.isSelected().get() ? @color/valentino : @color/mobster
                sublabelTextColor = ((modelIsSelectedGet) ? (getColorFromResource(mboundView3, R.color.valentino)) : (getColorFromResource(mboundView3, R.color.mobster)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Icon drawable, text colours and switch state all follow the single value
            // modelIsSelectedGet, so they cannot disagree after a pass.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.imageViewIcon, modelIsSelectedGet, AppCompatResources.getDrawable(imageViewIcon.getContext(), R.drawable.ic_hugopay_on), AppCompatResources.getDrawable(imageViewIcon.getContext(), R.drawable.ic_hugopay_off));
            this.mboundView2.setTextColor(labelTextColor);
            this.mboundView3.setTextColor(sublabelTextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelIsSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8, meaning construction or invalidateAll. A new model does not
            // re-run it.
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.applyHugoPayWordStyle(this.mboundView2, true);
            // Attaches the inverse listener that writes user toggles back to the model, and passes
            // no plain OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The sublabel text is set before applyCashbackFormat runs on the same view with the
            // amount, so the format call sees the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSublabel);
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.applyCashbackFormat(this.mboundView3, true, modelAmount);
            // A disabled model disables the switch. With a null model, modelIsEnabled stays false.
            this.mboundView4.setEnabled(modelIsEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is the listener bit or a full refresh. The click handler goes on the
            // switch, not on the root layout.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView4, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isSelected()
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isSelected().get() == false
        flag 5 (0x20L): model.isSelected().get() == true
        flag 6 (0x40L): model.isSelected().get() == false
        flag 7 (0x80L): model.isSelected().get() == true
    flag mapping end*/
}
