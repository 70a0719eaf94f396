/*
 * Drives the policies button of item_ticket_available_more from an AvailableMoreModel and a click
 * listener. The model's visible flag sets the button's visibility, its available flag and title go
 * together to the isAvailable adapter, and the listener is applied through setSafeOnClickListener.
 * Dirty bits mark a new model (0x1), a new listener (0x2) or full invalidation (0x4), and
 * executeBindings clears them in one locked step before applying only the groups they cover.
 * Nothing inside the model is observed, so changes to it appear only after setModel or
 * invalidateAll.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel;

public class ItemTicketAvailableMoreBindingImpl extends ItemTicketAvailableMoreBinding  {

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

    private long mDirtyFlags = -1L;

    public ItemTicketAvailableMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTicketAvailableMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btnPolicies.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so pending 0x1 or 0x2 bits give way to 0x4,
                // which both the 0x5 and 0x6 masks in executeBindings include.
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
        // Id 21 routes to setModel and id 25 to setOnClickListener, the same ids those setters
        // pass to notifyPropertyChanged; any other id returns false.
        if (21 == variableId) {
            setModel((AvailableMoreModel) variable);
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
    public void setModel(@Nullable AvailableMoreModel Model) {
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
        java.lang.String ModelTitle = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean boolVisible = false;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel Model = mModel;
        java.lang.Boolean modelVisible = null;
        java.lang.Boolean modelAvailable = null;
        int btnPoliciesVISIBLEInvisible = 0;



        // Example: setModel on a clean binding leaves 0x1. Since 0x1 & 0x5 is nonzero, visibility,
        // availability and title are rebound, while 0x1 & 0x6 is zero and the click listener is
        // not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read model.title
                    ModelTitle = Model.getTitle();
                    // read model.available
                    modelAvailable = Model.getAvailable();
                    // read model.visible
                    modelVisible = Model.getVisible();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.visible)
                boolVisible = androidx.databinding.ViewDataBinding.safeUnbox(modelVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(boolVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.visible) ? View.VISIBLE : View.INVISIBLE
                btnPoliciesVISIBLEInvisible = ((boolVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnPolicies, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The value is View.INVISIBLE whenever visible is false or null or the model is null,
            // so the button is hidden but still takes up its space in the layout.
            this.btnPolicies.setVisibility(btnPoliciesVISIBLEInvisible);
            // modelAvailable and ModelTitle are passed still boxed, so with no model set the
            // adapter receives null for both.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.isAvailable(this.btnPolicies, modelAvailable, ModelTitle);
        }
    }
}
