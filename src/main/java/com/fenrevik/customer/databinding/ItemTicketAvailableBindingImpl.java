/*
 * Pushes an AvailableModel into three text views and sets a click listener on the inner container.
 * The model's day, month and hour fill tvDate, tvMonth and tvTime, and its enable flag turns all
 * three on or off together. Dirty bits record what changed (0x1 model, 0x2 listener, 0x4 full
 * invalidation); executeBindings swaps them out under the lock and applies only the affected
 * group. No observable fields are registered, so edits inside the model show only after setModel
 * is called again or the binding is invalidated.
 */
package com.fenrevik.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemTicketAvailableBindingImpl extends ItemTicketAvailableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ItemTicketAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and the casts below read them as follows: 0 and 1 are the outer
        // and inner ConstraintLayouts, 2 is tvMonth, 3 is tvDate and 4 is tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1 or 0x2 bits, because both the 0x5 and 0x6
                // masks in executeBindings include 0x4.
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
        // Id 21 routes to setModel and id 25 to setOnClickListener, which are the ids each setter
        // passes to notifyPropertyChanged; other ids return false.
        if (21 == variableId) {
            setModel((AvailableModel) variable);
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
    public void setModel(@Nullable AvailableModel Model) {
        this.mModel = Model;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableModel Model = mModel;
        boolean modelEnable = false;
        java.lang.String modelHour = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelMonth = null;
        java.lang.String modelDay = null;
        java.lang.Boolean modelEnableBoxed = null;

        // Mask 0x5 means the model changed or everything was invalidated. Example: a new listener
        // alone gives 0x2, so 0x2 & 0x5 is zero and the text views are left alone, while 0x2 & 0x6
        // is nonzero and the click handler is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Model != null) {
                    // read model.enable
                    modelEnableBoxed = Model.getEnable();
                    // read model.month
                    modelMonth = Model.getMonth();
                    // read model.hour
                    modelHour = Model.getHour();
                    // read model.day
                    modelDay = Model.getDay();
                }

            // safeUnbox turns a null enable flag, or a missing model, into false, which disables
            // all three text views.
            modelEnable = ViewDataBinding.safeUnbox(modelEnableBoxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is attached to mboundView1, the inner layout, and not to the individual
            // text views.
            ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The enabled state and the text are set in the same pass, so each view always matches
            // the model that was read in this call.
            this.tvDate.setEnabled(modelEnable);
            TextViewBindingAdapter.setText(this.tvDate, modelDay);
            this.tvMonth.setEnabled(modelEnable);
            TextViewBindingAdapter.setText(this.tvMonth, modelMonth);
            this.tvTime.setEnabled(modelEnable);
            TextViewBindingAdapter.setText(this.tvTime, modelHour);
        }
    }
}
