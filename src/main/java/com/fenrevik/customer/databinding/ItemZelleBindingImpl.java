/*
 * Fills a credits text, a title and an icon from a CreditsZelleModel and sets two click listeners,
 * one on the refresh button and one on an inner layout. Each setter ORs in its own dirty bit and
 * requests a rebind. The model's credits is an ObservableField registered as local field 0, so a
 * change inside it sets bit 0x1 through onFieldChange without any setter call. executeBindings
 * snapshots and clears the bits, re-reads only the model parts the bits call for and updates only
 * the views those bits gate.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemZelleBindingImpl extends ItemZelleBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemZelleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: 0 is the root, 1 the inner clickable layout, 2 the icon, 3 the title, 4
        // the credits text and 5 the refresh button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZelleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the credits ObservableField, under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnRefresh.setTag(null);
        this.imgZelle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCredits.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and lies inside every mask used in executeBindings, so
                // one pass re-applies all views.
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

    /**
     * Any unknown variable id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: onClickListenerRefresh, 25: onClickListener, 9: data
        if (30 == variableId) {
            setOnClickListenerRefresh((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListenerRefresh(@Nullable android.view.View.OnClickListener OnClickListenerRefresh) {
        this.mOnClickListenerRefresh = OnClickListenerRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field; any other id falls through to false,
            // meaning no rebind.
            case 0 :
                return onChangeDataCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCredits(androidx.databinding.ObservableField<java.lang.String> DataCredits, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports that the change affects the bindings; a change notice for any specific
            // property id other than 0 is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any bit set during this pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerRefresh = mOnClickListenerRefresh;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableField<java.lang.String> dataCredits = null;
        java.lang.String dataIcon = null;
        com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel data = mData;
        java.lang.String dataCreditsGet = null;
        java.lang.String dataText = null;

        // 0x19 covers a credits change (0x1), a model change (0x8) and a full pass (0x10), which
        // are the cases where the credits text can differ.
        if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.credits
                    dataCredits = data.getCredits();
                }
            // Registering the field on each of these passes keeps the observer on the current
            // model's credits field. When data or its credits is null, null is registered and
            // dataCreditsGet stays null.
            updateRegistration(0, dataCredits);


                if (dataCredits != null) {
                    // read data.credits.get()
                    dataCreditsGet = dataCredits.get();
                }

            // The icon and text are read only for a model change or a full pass. For example, a
            // credits-only change with dirtyFlags 0x1 gives 0x1 & 0x18 = 0, so both stay null and
            // the 0x18 block below is skipped as well.
            if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.text
                    dataText = data.getText();
                }
            }
        }
        // 0x12 is the refresh listener bit plus the full-pass bit.
        if ((dirtyFlags & 0x12L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnRefresh, onClickListenerRefresh, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgZelle, dataIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataText);
        }
        // The general listener goes on the inner layout at index 1, not on the root.
        if ((dirtyFlags & 0x14L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so dataCreditsGet is always re-read
            // before it is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCredits, dataCreditsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.credits
        flag 1 (0x2L): onClickListenerRefresh
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
