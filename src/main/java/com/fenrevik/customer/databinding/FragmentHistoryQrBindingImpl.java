/*
 * Implements the history QR binding: it attaches back and transfer click handlers, and styles the
 * transfer button from the ticket's status and from the view model's transfers LiveData. Each
 * setter, and each change in that LiveData, sets one bit in a dirty mask and requests a rebind.
 * executeBindings snapshots and clears the mask under the object lock, then uses combined masks so
 * each input reruns only the adapters that depend on it. Click handlers are attached on a full
 * rebind and read the current view model when a click arrives.
 */
package com.fenrevik.customer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentHistoryQrBindingImpl extends FragmentHistoryQrBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id and fill slots 3 to 7 of the eight-slot bindings array.
        // Slots 0 to 2 hold master, btnBack and btnTransfer, whose tags the constructor clears.
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.txtCount, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.viewPagerQR, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    // 0x1: viewModel.transfers, 0x2: viewModel, 0x4: data, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentHistoryQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight is the size of the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields: only viewModel.transfers, registered under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.btnBack.setTag(null);
        this.btnTransfer.setTag(null);
        this.master.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Id 1 goes with btnBack and id 2 with btnTransfer, as wired in executeBindings;
        // _internalCallbackOnClick switches on these ids.
        mCallback66 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Sets the mask to the full-rebind bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 42 match the ids that setData and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false.
        if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.Ticket) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.Ticket Data) {
        this.mData = Data;
        synchronized(this) {
            // Only mask 0xc includes 0x4, so a new ticket reruns the status adapter alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0xb only, so a new view model re-reads transfers and reruns
            // isTransfer but leaves status alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the transfers LiveData. Other ids return false and request
                // nothing.
                return onChangeViewModelTransfers((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransfers(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelTransfers, int fieldId) {
        // Only fieldId 0 counts as a change to transfers; any other id returns false.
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
        synchronized(this) {
            // Read and reset under the lock, so bits set by a change during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTransfers = null;
        com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel viewModel = mViewModel;
        com.fenrevik.customer.architecture.data.models.Ticket data = mData;
        java.lang.String dataStatus = null;
        java.lang.Boolean viewModelTransfersValue = null;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a full rebind, a new view model or a transfers change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.transfers
                    viewModelTransfers = viewModel.getTransfers();
                }
                // Moves the observer to the current LiveData. A null view model passes null, which
                // leaves nothing observed and the value null.
                updateLiveDataRegistration(0, viewModelTransfers);


                // The Boolean is not unboxed, so isTransfer may receive null when the LiveData is
                // missing or has no value.
                if (viewModelTransfers != null) {
                    // read viewModel.transfers.getValue()
                    viewModelTransfersValue = viewModelTransfers.getValue();
                }
        }

        // 0xc is 0x8 | 0x4, meaning a full rebind or a new ticket. A null ticket leaves dataStatus
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getStatus()
                    dataStatus = data.getStatus();
                }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // new view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback66, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTransfer, mCallback67, null);
        }
        // When both branches run, status is applied to btnTransfer before isTransfer. Example:
        // after invalidateAll the mask is 0x8, so both 0xc and 0xb match and both adapters run in
        // this order.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.status(this.btnTransfer, dataStatus);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.isTransfer(this.btnTransfer, viewModelTransfersValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 from btnBack calls onClickBack, and 2 from btnTransfer calls onClickShared. A
        // null view model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The field is copied to a local first so the null check and the call use the same
                // object, even if setViewModel runs between them.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickShared();
                }
                break;
            }
        }
    }
}
