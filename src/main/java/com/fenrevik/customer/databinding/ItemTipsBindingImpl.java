/*
 * Concrete tips-item binding that copies a TipsModel and a click listener onto a card holding two
 * text views. Setters record the changed variable as a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. A selected model raises the card and tints its stroke, while label
 * and value fill the two text views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemTipsBindingImpl extends ItemTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects just the three views
        // tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the tagged views by index: 0 is the card, 1 and 2
        // are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all-views bit; both masks in executeBindings (0x9 and 0xa) contain it, so
            // a full invalidation passes every check.
            mDirtyFlags = 8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // all state untouched and returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.TipsModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setHugoUserManager((com.fenrevik.customer.managers.HugoUserManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.TipsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model, which drives elevation, stroke color and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener, so changing it rebinds only the card's click handling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHugoUserManager(@Nullable com.fenrevik.customer.managers.HugoUserManager HugoUserManager) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mHugoUserManager = HugoUserManager;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset inside the lock so a setter running on another thread after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.TipsModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        float modelSelectedAsInt_Int_2sdp_Int_0sdp = 0f;
        int modelSelectedAsInt_ViewColorFromResourceMboundView0_Int_R_color_bermuda_ViewColorFromResourceMboundView0_Int_R_color_catskillWhite = 0;
        java.lang.String modelValue = null;
        java.lang.String modelLabel = null;
        int modelSelectedAsInt = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the label and value stay null and selected stays 0, so the
                // card takes the unselected look with empty texts.
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.selected
                    modelSelectedAsInt = model.getSelected() ? 1 : 0;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelSelectedAsInt != 0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Example: selected true gives the _2sdp elevation and the bermuda stroke; false
                // gives _0sdp and catskill_white. Both are read from the card's resources on every
                // model rebind.
                modelSelectedAsInt_Int_2sdp_Int_0sdp = ((modelSelectedAsInt != 0) ? (mboundView0.getResources().getDimension(R.dimen._2sdp)) : (mboundView0.getResources().getDimension(R.dimen._0sdp)));


                modelSelectedAsInt_ViewColorFromResourceMboundView0_Int_R_color_bermuda_ViewColorFromResourceMboundView0_Int_R_color_catskillWhite = ((modelSelectedAsInt != 0) ? (getColorFromResource(mboundView0, R.color.bermuda)) : (getColorFromResource(mboundView0, R.color.catskill_white)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the listener or the all bit is dirty, passing the listener to the
            // project's setSafeOnClickListener adapter on the card.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setCardElevation(modelSelectedAsInt_Int_2sdp_Int_0sdp);
            this.mboundView0.setStrokeColor(modelSelectedAsInt_ViewColorFromResourceMboundView0_Int_R_color_bermuda_ViewColorFromResourceMboundView0_Int_R_color_catskillWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
