/*
 * Binds the payment-type selection screen: it resolves the layout's views, embeds an auth-code
 * sub-binding, and routes clicks on two buttons to a PaymentTypeSelectionViewModel. The setters
 * for delivery type and view model store the value, set a dirty bit and request a rebind, and
 * executeBindings later consumes those bits. Click listeners are attached only on a pass that
 * carries the full-invalidation bit. Each click reads the current view model and delivery type
 * when it happens, so later setter calls take effect without reattaching listeners. The included
 * auth-code binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentTypesSelectionKtxBindingImpl extends ActivityPaymentTypesSelectionKtxBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the auth_code_view layout, whose binding lands in slot 3 of
        // the 20-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"auth_code_view"},
            new int[] {3},
            new int[] {com.fenrevik.customer.R.layout.auth_code_view});
        // Views in slots 4 to 19 carry IDs but no expressions; they are only looked up and handed
        // to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewBack, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.progressBayPaymentTypes, 6);
        sViewsWithIds.put(com.fenrevik.customer.R.id.linearBanner, 7);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewContentBanner, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewAmountLabel, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewAmount, 10);
        sViewsWithIds.put(com.fenrevik.customer.R.id.labelYummyHeader, 11);
        sViewsWithIds.put(com.fenrevik.customer.R.id.balanceCard, 12);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewYummyBalance, 13);
        sViewsWithIds.put(com.fenrevik.customer.R.id.buttonRefresh, 14);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewPaymentTypeChecked, 15);
        sViewsWithIds.put(com.fenrevik.customer.R.id.linearEmptyView, 16);
        sViewsWithIds.put(com.fenrevik.customer.R.id.recyclerViewPaymentTypes, 17);
        sViewsWithIds.put(com.fenrevik.customer.R.id.relativeActionButtons, 18);
        sViewsWithIds.put(com.fenrevik.customer.R.id.layout_check_points, 19);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentTypesSelectionKtxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTypesSelectionKtxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the included auth-code
        // binding whose changes arrive in onFieldChange. Each array slot here must match the index
        // chosen for that view in sIncludes or sViewsWithIds, or the cast picks up the wrong view.
        super(bindingComponent, root, 1
            , (com.fenrevik.customer.databinding.AuthCodeViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers the included binding as a child of this one so its changes and rebinds are
        // tied to this binding.
        setContainedBinding(this.authCodeView);
        // These three views sit in slots 2, 1 and 0 without an ID mapping; their tags were only
        // needed while mapBindings located them.
        this.buttonPaymentSelected.setTag(null);
        this.buttonRefreshPaymentType.setTag(null);
        this.slidingLayoutPaymentType.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks exist, because the rebind it requests passes them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the only bit executeBindings tests for this
                // layout's own views, and the included binding is invalidated on its own just
                // below.
                mDirtyFlags = 8L;
        }
        authCodeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (authCodeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 42 are the variable ids for deliveryType and viewModel; any other id returns
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (10 == variableId) {
            setDeliveryType((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryType(@Nullable java.lang.String DeliveryType) {
        this.mDeliveryType = DeliveryType;
        synchronized(this) {
            // Bit 0x2 only causes another binding pass; the stored string itself is read when the
            // refresh button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with deliveryType, bit 0x4 only causes a binding pass; the view model is read at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data under the same lifecycle owner as this
        // one.
        authCodeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included auth-code binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthCodeView((com.fenrevik.customer.databinding.AuthCodeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthCodeView(com.fenrevik.customer.databinding.AuthCodeViewBinding AuthCodeView, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true lets the base class schedule a rebind; other
        // field ids are ignored.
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
        // Reading and clearing under one lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x8, so both listeners are attached;
        // after only setViewModel they are 0x4, 0x4 & 0x8 is 0, and only the included binding is
        // refreshed.
        if ((dirtyFlags & 0x8L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonPaymentSelected, mCallback38, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonRefreshPaymentType, mCallback37, null);
        }
        // Runs on every pass whatever bits were set, so the auth-code view is refreshed each time
        // this binding executes.
        executeBindingsOn(authCodeView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the refresh button and source 2 the payment-selected button, matching the
        // callbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel viewModel = mViewModel;
                // deliveryType
                java.lang.String deliveryType = mDeliveryType;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The fields were copied to locals first, so a setter running meanwhile cannot
                // swap the view model between this check and the call; with no view model the
                // click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The delivery type is passed as stored, which is null if setDeliveryType was
                    // never called.
                    viewModel.loadPaymentTypes(deliveryType);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Unlike refresh, this action takes no argument from the binding.
                    viewModel.continueAction();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): authCodeView
        flag 1 (0x2L): deliveryType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
