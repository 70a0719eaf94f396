/*
 * Concrete binding for the yummy payment item: each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. It also watches the ObservableField from
 * data.getCredits(), so a change to the credits string marks the view dirty without setData being
 * called again.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemPaymentYummyBindingImpl extends ItemPaymentYummyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgZelle, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPaymentYummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of six views, filling slots 4 and 5 from
        // the ids in sViewsWithIds; the private constructor then picks every slot out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentYummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single slot later used for the credits
        // observable; slot 3 becomes btnRefresh, 4 imgZelle, 2 txtCredits and 5 txtTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.btnRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCredits.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with the invalidate-all bit 0x10, which every mask in executeBindings includes, so the
        // first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Maps variable ids to setters: 25 to the click listener, 9 to data and 30 to the refresh
        // listener; any other id returns false and stores nothing.
        if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel) variable);
        }
        else if (30 == variableId) {
            setOnClickListenerRefresh((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
    public void setOnClickListenerRefresh(@Nullable android.view.View.OnClickListener OnClickListenerRefresh) {
        this.mOnClickListenerRefresh = OnClickListenerRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the credits ObservableField registered in executeBindings, is watched; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCredits(androidx.databinding.ObservableField<java.lang.String> DataCredits, int fieldId) {
        // Marks flag 0x1 only when fieldId is 0 and returns true so the library schedules a
        // rebind; other field ids are ignored.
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
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String creditsZelleModelCredits = null;
        com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel data = mData;
        android.view.View.OnClickListener onClickListenerRefresh = mOnClickListenerRefresh;
        androidx.databinding.ObservableField<java.lang.String> dataCredits = null;

        // Mask 0x15 covers invalidate-all, data and data.credits. After only setData the flags are
        // 0x4: 0x4 & 0x15 is nonzero so credits are reread, while 0x4 & 0x18 and 0x4 & 0x12 are 0,
        // so neither listener is set again.
        if ((dirtyFlags & 0x15L) != 0) {

                dataCredits =
                    // read data != null
                    data != null
                    // read data.getCredits()
                    ? data.getCredits()
                    : null;
            // Registers the current credits observable in slot 0, or clears the slot when data or
            // its credits are null, so later changes reach onFieldChange.
            updateRegistration(0, dataCredits);

                if (dataCredits != null) {
                    // read data.getCredits().get()
                    creditsZelleModelCredits = dataCredits.get();
                }
        }
        // Mask 0x18 is invalidate-all or the refresh listener; the listener, possibly null, goes
        // to btnRefresh.
        if ((dirtyFlags & 0x18L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnRefresh, onClickListenerRefresh, null);
        }
        // Mask 0x12 is invalidate-all or the click listener, which goes on the inner container
        // mboundView1 rather than on the root.
        if ((dirtyFlags & 0x12L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.credits(this.txtCredits, creditsZelleModelCredits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.credits
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): data
        flag 3 (0x8L): onClickListenerRefresh
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
