/*
 * Binds the discover screen's views to a DiscoverViewModel and a DiscoverEpoxyController. The
 * constructor maps the view tree into an 11-slot array and hands the views to the parent. It then
 * builds three click callbacks whose source ids route back into _internalCallbackOnClick. A
 * bitmask in mDirtyFlags records what changed: the showLoading LiveData, the view model, the
 * controller, or a full invalidate. Setters and LiveData changes OR in bits and request a rebind.
 * executeBindings snapshots and clears the mask under a lock and applies only the matching
 * updates: progress bar visibility, the click listeners, and the recycler controller.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Implementing the click Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slot 0 holds the root and slots 1 to 5 hold the bound views, so these views take slots 6 to
     * 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.btnFav, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.recyclerCatDiscover, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10, including
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the showLoading LiveData at local id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that the lookup used to find the views that carry binding expressions.
        this.btnBack.setTag(null);
        this.btnTichets.setTag(null);
        this.editSearchCat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarTicket.setTag(null);
        this.recyclerDiscover.setTag(null);
        // Links this binding to its root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; nothing is pushed into the views until this pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 3 (0x8) is set. Both masks 0xb and
                // 0xc contain it, so the next pass refreshes every bound view and reattaches the
                // click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 routes to setViewModel and 34 to setRecyclerController. Any other id leaves state
        // untouched and returns false, so the caller knows the variable was not accepted.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 falls inside mask 0xb, so the next pass re-reads showLoading from the new
            // model and moves the LiveData observer over to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about variable 42 before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Flag 2 falls only inside mask 0xc, so only the recycler adapter call reruns; loading
            // state and listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showLoading LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings; no other local id is
                // observed.
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only field id 0 marks flag 0 dirty. Returning true tells the base class a rebind is
        // needed, and false makes it ignore the change.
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
        // Copying and then clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel viewModel = mViewModel;
        com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController recyclerController = mRecyclerController;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean safeUnboxViewModelShowLoadingGetValue = false;

        // 0xb covers flags 0, 1 and 3: a showLoading value change, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Moves the observer from any previous LiveData to this one, or drops it when the
                // model is null, so that later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read safeUnbox(viewModel.showLoading.getValue())
                safeUnboxViewModelShowLoadingGetValue = safeUnbox(viewModelShowLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                // Flags 4 and 5 are set only on the local copy and record which branch of the
                // ternary applies; mDirtyFlags is not touched.
                if(safeUnboxViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Flag 3 is set only by invalidateAll, so listeners are attached on the first pass and
        // again after each full invalidate, not on every variable change.
        if ((0x8L & dirtyFlags) != 0) {

            // Each callback goes through a setSafeOnClickListener adapter with a null third
            // argument. The callbacks read mViewModel at click time, so a later setViewModel needs
            // no reattach.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback23, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTichets, mCallback25, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.editSearchCat, mCallback24, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBarTicket.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // 0xc covers flags 2 and 3: a new controller or a full invalidate. A null controller is
        // passed through as is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerDiscover, recyclerController);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local once, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model, the click is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTicketsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.discover.ui.DiscoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerController
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    }
