/*
 * Concrete binding for the cashback detail fragment: it maps an 11-slot view array into the
 * superclass fields and tracks a three-bit dirty mask. Setting the view model, a change in its
 * showPanelInfo LiveData, or invalidateAll only sets bits and requests a rebind. executeBindings
 * then reads the mask, subscribes to the current showPanelInfo and sets the description's
 * visibility from its value. On a full refresh it also applies the word style to the
 * no-transactions subtitle.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentPayFullCashbackDetailBindingImpl extends FragmentPayFullCashbackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 10 are found by view id; slots 0 to 2 (the
        // root and the two bound TextViews) are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.tbCashback, 3);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imgBackButton, 4);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imgFilter, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.lyEmptyData, 6);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tvNoTransactionsTitle, 7);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tvNoTransactionsInRangeTitle, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.rvTransactions, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.progress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayFullCashbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullCashbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout has no public field, so it is kept here; its tag is cleared
        // like those of the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoTransactionsSubtitle.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass covers all three blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both mask 0x7 and mask 0x4, so a full refresh rereads the
                // LiveData and also reapplies the style.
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
        // 42 is this layout's id for the view model variable; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the LiveData block (mask 0x7) but not the style block (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPanelInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPanelInfo(LiveData<Boolean> ViewModelShowPanelInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1. A new LiveData value therefore reruns the visibility
        // update, since 0x1 & 0x7 is nonzero, but not the style, since 0x1 & 0x4 is zero.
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
        // Snapshot and clear the mask under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPanelInfo = null;
        java.lang.Boolean viewModelShowPanelInfoValue = null;
        com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPanelInfo
                        viewModelShowPanelInfo = viewModel.getShowPanelInfo();
                    }
                    // Registers the current LiveData under local id 0, replacing any earlier one,
                    // so a new view model moves the observation with it; with a null model nothing
                    // is observed. Updates only arrive once a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelShowPanelInfo);


                    // A null model, a null LiveData or an unset value leaves the Boolean null, and
                    // that null is handed to setIsVisible.
                    if (viewModelShowPanelInfo != null) {
                        // read viewModel.showPanelInfo.getValue()
                        viewModelShowPanelInfoValue = viewModelShowPanelInfo.getValue();
                    }
        }
        // Runs only on the first pass and on each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.applyHugoPayWordStyle(this.tvNoTransactionsSubtitle, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.txtDescription, viewModelShowPanelInfoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPanelInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
