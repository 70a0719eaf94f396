/*
 * Implements the full Hugo Pay panel binding. A static table tells mapBindings where each view
 * sits, and the constructor wraps those views in nested bindings. Three sections are included
 * data-binding layouts that this object observes. A change in any of them sets a bit in
 * mDirtyFlags, and executeBindings clears the bits and runs those children's pending bindings.
 * Every method here that changes the flags does so under the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class LayoutPanelSlideHugoPayFullBindingImpl extends LayoutPanelSlideHugoPayFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slot 0 is the root, slots 7 to 9 are the three includes declared on
        // the root, and the other slots are views found by id, as listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pay_full_send_money", "layout_pay_full_request_money", "layout_pay_full_cash_in"},
            new int[] {7, 8, 9},
            new int[] {R.layout.layout_pay_full_send_money,
                R.layout.layout_pay_full_request_money,
                R.layout.layout_pay_full_cash_in});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.configurationGeneral, 1);
        sViewsWithIds.put(R.id.configurationSecurity, 2);
        sViewsWithIds.put(R.id.configurationHelp, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.phoneContacts, 5);
        sViewsWithIds.put(R.id.homeMenu, 6);
        sViewsWithIds.put(R.id.loadingViewPanel, 10);
    }

    public LayoutPanelSlideHugoPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an eleven-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPanelSlideHugoPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0 to 2 in onFieldChange. Slots 1 to 6 hold
        // plain views, each wrapped through its layout's bind when present and null otherwise.
        // Slots 7 to 9 are cast straight to their bindings.
        super(bindingComponent, root, 3
            , (com.fenrevik.customer.databinding.LayoutPayFullCashInBinding) bindings[9]
            , (bindings[1] != null) ? com.fenrevik.customer.databinding.LayoutConfigurationGeneralBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[3] != null) ? com.fenrevik.customer.databinding.LayoutConfigurationHelpBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.fenrevik.customer.databinding.LayoutConfigurationSecurityBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[6] != null) ? com.fenrevik.customer.databinding.LayoutMenuContainerBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (bindings[4] != null) ? com.fenrevik.customer.databinding.LayoutPayFullMoneyBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.fenrevik.customer.databinding.LayoutContactsContainerBinding.bind((android.view.View) bindings[5]) : null
            , (com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBinding) bindings[8]
            , (com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBinding) bindings[7]
            );
        // Registers the included bindings as children before the first invalidateAll, which calls
        // into them.
        setContainedBinding(this.cashIn);
        // Clears the root container's tag before setRootTag stores this binding on the root.
        this.layoutPanelSlideShipment.setTag(null);
        setContainedBinding(this.requestMoney);
        setContainedBinding(this.sendMoney);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 3 alone, then invalidates the three children
                // before requesting a rebind.
                mDirtyFlags = 0x8L;
        }
        sendMoney.invalidateAll();
        requestMoney.invalidateAll();
        cashIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has a flag set or any of its three children has pending work.
        // The children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendMoney.hasPendingBindings()) {
            return true;
        }
        if (requestMoney.hasPendingBindings()) {
            return true;
        }
        if (cashIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sendMoney.setLifecycleOwner(lifecycleOwner);
        requestMoney.setLifecycleOwner(lifecycleOwner);
        cashIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow observation order: 0 is requestMoney, 1 is sendMoney and 2 is
        // cashIn. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestMoney((com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBinding) object, fieldId);
            case 1 :
                return onChangeSendMoney((com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBinding) object, fieldId);
            case 2 :
                return onChangeCashIn((com.fenrevik.customer.databinding.LayoutPayFullCashInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestMoney(com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBinding RequestMoney, int fieldId) {
        // Only field id 0 sets the bit. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendMoney(com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBinding SendMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashIn(com.fenrevik.customer.databinding.LayoutPayFullCashInBinding CashIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit that stays set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendMoney);
        executeBindingsOn(requestMoney);
        executeBindingsOn(cashIn);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. A later
     * sendMoney change then gives 0x8 | 0x2 = 0xA until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RequestMoney
        flag 1 (0x2L): SendMoney
        flag 2 (0x4L): CashIn
        flag 3 (0x8L): null
    flag mapping end*/
}
