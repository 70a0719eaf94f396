/*
 * Concrete binding for the cashback fragment: it maps the inflated view tree into a 21-slot array,
 * casts the slots into the superclass fields and keeps a three-bit dirty mask. setCashback,
 * invalidateAll and change notifications from the nested panels binding only set bits and request
 * a rebind. executeBindings later reads and clears the mask, copies the Cashback integer part,
 * decimal part and currency symbol into three TextViews, and applies the description style on a
 * full refresh. The panels binding shares the lifecycle owner and is invalidated and executed
 * together with this one.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPayFullCashbackBindingImpl extends FragmentPayFullCashbackBinding {

    /**
     * Describes the one include under slot 0, the sliding panel root: the panel layout is bound
     * into slot 7, which becomes the panels field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_panel_slide_pay_full_cashback"},
            new int[] {7},
            new int[] {com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_cashback});
        // Slots 6 and 8 to 20 are found by view id. Slots 0 to 5 are not listed; mapBindings
        // locates them through their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.layoutPurple, 6);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tbCashback, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imgBackButton, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.txtTitleCashbackSum, 10);
        sViewsWithIds.put(com.fenrevik.customer.R.id.btnDetail, 11);
        sViewsWithIds.put(com.fenrevik.customer.R.id.lyEmptyData, 12);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imgEmpty, 13);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tvEmptyTitle, 14);
        sViewsWithIds.put(com.fenrevik.customer.R.id.lyData, 15);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tvTopDeals, 16);
        sViewsWithIds.put(com.fenrevik.customer.R.id.rvTopDeals, 17);
        sViewsWithIds.put(com.fenrevik.customer.R.id.tvPromotions, 18);
        sViewsWithIds.put(com.fenrevik.customer.R.id.rvPromotions, 19);
        sViewsWithIds.put(com.fenrevik.customer.R.id.progress, 20);
    }

    public FragmentPayFullCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 21-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPayFullCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used for panels under local id 0. The view in slot 6 is
        // wrapped with LayoutBackgroundAlphaPurpleBinding.bind when that slot is non-null, while
        // slot 7 already holds the panels binding built from the include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , bindings[6] != null ? LayoutBackgroundAlphaPurpleBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.fenrevik.customer.databinding.LayoutPanelSlidePayFullCashbackBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags that mapBindings used on the tagged views.
        this.lyContainer.setTag(null);
        // Makes this binding the container of panels, so the child's rebind requests run through
        // this binding.
        setContainedBinding(this.panels);
        this.slidingLayoutHugoPay.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvDecimalPart.setTag(null);
        this.txtCashbackDescription.setTag(null);
        this.txtIntegerPart.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass sees all views and applies
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask: 0x4 alone selects both the text block (0x4
                // & 0x6 is nonzero) and the style block (0x4 & 0x4).
                mDirtyFlags = 0x4L;
        }
        panels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's id for the cashback variable. Any other id returns false to signal
        // that the variable is not part of this layout, and a value that is not a Cashback fails
        // the cast.
        if (4 == variableId) {
            setCashback((com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashback(@Nullable com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            // Bit 0x2 selects the text block (mask 0x6) but not the style block (mask 0x4), so a
            // new Cashback only rewrites the three amount views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanels((com.fenrevik.customer.databinding.LayoutPanelSlidePayFullCashbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanels(LayoutPanelSlidePayFullCashbackBinding Panels, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside masks 0x6 and 0x4, so the next pass
        // does no work here beyond executing panels.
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
        // The mask is read and zeroed under the lock, so bits set while this pass runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CashbackDecimalPart = null;
        java.lang.String cashbackIntegerPart = null;
        java.lang.String CashbackCurrencySymbol = null;
        com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback cashback = mCashback;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Cashback the three strings stay null and are passed to the text
                // adapter as null.
                if (cashback != null) {
                    // read Cashback.integerPart
                    cashbackIntegerPart = cashback.getIntegerPart();
                    // read Cashback.decimalPart
                    CashbackDecimalPart = cashback.getDecimalPart();
                    // read Cashback.currencySymbol
                    CashbackCurrencySymbol = cashback.getCurrencySymbol();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, CashbackCurrencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecimalPart, CashbackDecimalPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntegerPart, cashbackIntegerPart);
        }
        // Runs only on a full refresh, that is, the first pass and each invalidateAll; setCashback
        // never reapplies the style.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.applyHugoPayWordStyle(this.txtCashbackDescription, true);
        }
        // Runs on every pass, whatever the mask, after this layout's own views.
        executeBindingsOn(panels);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panels
        flag 1 (0x2L): cashback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
