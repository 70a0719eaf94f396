/*
 * Binds one row of a subscription offer to a card, an icon, a title, a description and a button.
 * The constructor finds the views, clears their lookup tags and calls invalidateAll. setModel and
 * setOnClickListener each store a value, set a dirty bit and request a rebind, and executeBindings
 * later copies the pending values into the views. Bit 0x1 marks the model, 0x2 the click listener
 * and 0x4 a full refresh. mDirtyFlags is always read and changed under the instance lock, so a
 * setter on another thread is not lost.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemSubscribeMeBindingImpl extends ItemSubscribeMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; the card goes into slot 5 of
        // the bindings array, whose six slots (0 to 5) match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubscribeMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot: 0 is the root
        // layout, 1 to 4 are the tagged views and 5 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are found, their lookup tags are no longer needed, so they are cleared
        // and the tag stays free for other code.
        this.ivIcon.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them: 0x4 alone passes both the
                // 0x5 and 0x6 tests in executeBindings, so it stands for every bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 21 goes to setModel and 25 to setOnClickListener, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing, and a non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags as
            // one step.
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
        // No observable fields are registered (the local field count passed up is 0), so this
        // always returns false and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear at once; a setter that runs after this sets a fresh bit and gets its
        // own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIcon = null;
        com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel model = mModel;
        java.lang.String modelDescription = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelName = null;
        java.lang.String tvDescriptionJavaLangStringModelDescription = null;
        java.lang.String tvTitleJavaLangStringModelName = null;

        // Model bit or full refresh. With a null model the strings stay null, so the icon adapter
        // gets null and String.valueOf turns title and description into the text "null".
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.name
                    modelName = model.getName();
                }


                // read String.valueOf(model.description)
                tvDescriptionJavaLangStringModelDescription = java.lang.String.valueOf(modelDescription);
                // read String.valueOf(model.name)
                tvTitleJavaLangStringModelName = java.lang.String.valueOf(modelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivIcon, modelIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionJavaLangStringModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringModelName);
        }
        // Listener bit (0x2) or full refresh; a model change alone leaves the button's listener as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.materialButton, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
