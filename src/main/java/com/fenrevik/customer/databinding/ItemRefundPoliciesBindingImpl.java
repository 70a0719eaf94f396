/*
 * Concrete binding for the refund-policy item. Changes to the model or listener set bits in a
 * mask, and executeBindings later reads and clears that mask under a lock to decide what to
 * refresh. The model's message, title and label go into three text views, and the click listener
 * is attached to the label view rather than the root. Bit 0x4, set by invalidateAll, forces both
 * update groups.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;

public class ItemRefundPoliciesBindingImpl extends ItemRefundPoliciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRefundPoliciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped. The casts below show that slot 0 is the root, slot 1 the
        // information text, slot 2 the description and slot 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefundPoliciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes description before information. Swapping
        // these casts would put the texts in the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewInformation.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass writes all three texts and the listener even
        // when no model is ever set.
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
        // Ids 21 and 25 route to the two setters. Any other id returns false, which tells the
        // caller this binding has no such variable.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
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
        // No observable fields are tracked, since the local field count is 0, so a field-change
        // callback never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel model = mModel;
        java.lang.String modelMessage = null;
        java.lang.String modelLabel = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all three strings stay null, so every text view shows no text.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Same 0x5 test as above, covering the model bit and full refresh. For example, a mask of
        // 0x2 from setOnClickListener alone skips all text writes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInformation, modelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers the listener bit and full refresh. The listener goes on mboundView3, the
            // label view, not on the root. After only setModel, 0x1 & 0x6 is 0, so it is not
            // reattached.
            TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView3, onClickListener, null);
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
