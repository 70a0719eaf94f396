/*
 * Binds one ticket row to an AvailableModel and a click listener. Each setter stores its value,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the affected values into the views. A model change refreshes
 * the text and enabled state of the three text views, and a listener change rewires the
 * LinearLayout's click handler. The constructor maps five views and ends with invalidateAll, so
 * the first pass writes everything.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketFlexBindingImpl extends ItemTicketFlexBinding {

    /**
     * Neither included layouts nor an extra id table are used, so mapBindings receives null for
     * both.
     */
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
    private final android.widget.LinearLayout mboundView1;

    public ItemTicketFlexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views as an array indexed as in the layout, and the private
        // constructor reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketFlexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, which is why onFieldChange has nothing to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been looked up, and the root tag is then set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 alone, and 0x4 passes both the
        // 0x5 and 0x6 masks, so the first executeBindings runs every block.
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
            // Any set bit counts as pending, including one set by a setter after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 21, which routes to setModel, and id 25, which routes to
     * setOnClickListener. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel Model) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Sets only bit 0x2, so the next pass rewires the click handler and leaves the text views
        // alone.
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
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets fresh bits and queues another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel model = mModel;
        java.lang.Boolean modelEnable = null;
        java.lang.String modelMonth = null;
        java.lang.String modelHour = null;
        boolean modelEnableSafeUnboxModelEnable = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelDay = null;

        // 0x5 is the model bit plus the invalidateAll bit. With a null model all four reads are
        // skipped, so the views get null text and safeUnbox turns the null enable into false,
        // which disables them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.enable
                    modelEnable = model.getEnable();
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.hour
                    modelHour = model.getHour();
                    // read model.day
                    modelDay = model.getDay();
                }


                // read safeUnbox(model.enable)
                modelEnableSafeUnboxModelEnable = androidx.databinding.ViewDataBinding.safeUnbox(modelEnable);
        }
        // 0x6 is the listener bit plus invalidateAll. For example, after only setOnClickListener
        // the flags are 0x2: this block runs because 0x2 & 0x6 = 2, while both model blocks are
        // skipped because 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, (java.lang.Boolean) null);
        }
        // The same 0x5 test as above, so the values read there are written here in one place, for
        // each of the three text views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDate.setEnabled(modelEnableSafeUnboxModelEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelDay);
            this.tvMonth.setEnabled(modelEnableSafeUnboxModelEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, modelMonth);
            this.tvTime.setEnabled(modelEnableSafeUnboxModelEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelHour);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
