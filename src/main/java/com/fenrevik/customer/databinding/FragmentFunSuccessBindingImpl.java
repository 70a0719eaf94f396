/*
 * Binds a success screen to a view model: it shows one of two views depending on a showOrder
 * LiveData and routes two button clicks to the view model. Setting the view model, or a change in
 * the observed LiveData, sets a bit in a dirty mask and requests a rebind. executeBindings later
 * reads and clears that mask under the object lock and updates only what the set bits cover. Click
 * listeners are attached on the full rebind that the constructor requests, and they look up the
 * current view model each time they fire, so replacing the view model never needs them reattached.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentFunSuccessBindingImpl extends FragmentFunSuccessBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id rather than by tag, and each is mapped to its slot in the
        // nine-slot array that mapBindings fills. Slots 0 to 4 hold the tagged views, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDetailSuccess, 5);
        sViewsWithIds.put(R.id.txt_title_success, 6);
        sViewsWithIds.put(R.id.txt_tranfer_success, 7);
        sViewsWithIds.put(R.id.txt_tranfer_desc, 8);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    // 0x1: viewModel.showOrder, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentFunSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine is the size of the bindings array, indices 0 to 8, which covers the highest slot,
        // 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFunSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields: only viewModel.showOrder, which executeBindings
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once the views have been resolved into fields.
        this.master.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.orderSuccess.setTag(null);
        this.tranferSuccess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings attaches id 1 to mboundView3 and id 2 to mboundView4.
        mCallback84 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask (-1L) with the full-rebind bit 0x4, so the first pass
        // attaches the listeners and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone already passes both
                // the 0x7 and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit set after the last pass
            // began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change. It falls
            // inside mask 0x7 only, so the pass recomputes the visibilities but does not reattach
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot under which executeBindings registers showOrder. Unknown
                // ids return false and request nothing.
                return onChangeViewModelShowOrder((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOrder(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowOrder, int fieldId) {
        // Only fieldId 0 marks showOrder dirty; any other id returns false.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowOrderViewVISIBLEViewGONE = 0;
        int viewModelShowOrderViewGONEViewVISIBLE = 0;
        com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel viewModel = mViewModel;
        boolean viewModelShowOrder = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOrder1 = null;

        // Mask 0x7 covers the showOrder, viewModel and full-rebind bits, so any one of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showOrder
                    viewModelShowOrder1 = viewModel.getShowOrder();
                }
                // Moves the observer on local id 0 to the current LiveData. With a null view model
                // it passes null, which leaves nothing observed and showOrder read as false.
                updateLiveDataRegistration(0, viewModelShowOrder1);

                // safeUnbox turns a null value into false, so an unset LiveData hides orderSuccess
                // and shows tranferSuccess.
                if (viewModelShowOrder1 != null) {
                    // read safeUnbox(viewModel.showOrder.getValue())
                    viewModelShowOrder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOrder1.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowOrder) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.showOrder ? View.VISIBLE : View.GONE
            viewModelShowOrderViewVISIBLEViewGONE = ((viewModelShowOrder) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.showOrder ? View.GONE : View.VISIBLE
            viewModelShowOrderViewGONEViewVISIBLE = ((viewModelShowOrder) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a full rebind attaches the click listeners. They read mViewModel at click time, so
        // a new view model alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView3, mCallback83, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView4, mCallback84, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showOrder true gives orderSuccess VISIBLE and tranferSuccess GONE, while
            // false or null gives the reverse, so exactly one of the two is shown.
            this.orderSuccess.setVisibility(viewModelShowOrderViewVISIBLEViewGONE);
            this.tranferSuccess.setVisibility(viewModelShowOrderViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener: 1 from mboundView3 calls onClickHistory, and 2 from
        // mboundView4 calls onClickHome.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing. The field is copied to a local
                // first so the null check and the call see the same object even if setViewModel
                // runs in between.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickHome();
                }
                break;
            }
        }
    }
}
