/*
 * Implements the ticket screen's binding. It maps the layout's views into an array, keeps the view
 * model and recycler controller variables, and pushes their values to the views in
 * executeBindings. Variable setters, observed LiveData changes and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose inputs changed. Click listeners on two images and the
 * availability button route through _internalCallbackOnClick by numeric source id to view-model
 * handlers, and they do nothing while no view model is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentTicketBindingImpl extends FragmentTicketBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to fixed slots 7 to 17 of the bindings
        // array. Slots 0 to 6 hold the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dots, 7);
        sViewsWithIds.put(R.id.appBarLayout2, 8);
        sViewsWithIds.put(R.id.collapsing, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.clToolbar, 11);
        sViewsWithIds.put(R.id.clButtonsToolbar, 12);
        sViewsWithIds.put(R.id.clPrice, 13);
        sViewsWithIds.put(R.id.vLineTop, 14);
        sViewsWithIds.put(R.id.tvSince, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.vLineBottom, 17);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    /**
     * The two images at slots 2 and 3 have no public field in the parent class, so they are kept
     * here to receive click listeners.
     */
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback carries a source id, which _internalCallbackOnClick switches on: mCallback46
     * has 1, mCallback47 has 2 and mCallback48 has 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 as indexed by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for sliderLiveData and slot 1 for
        // showLoading. The same slots are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // mapBindings locates the bound views through their tags. Once the views are captured, the
        // tags are cleared.
        this.btnAvailability.setTag(null);
        this.master.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarTicket.setTag(null);
        this.rvList.setTag(null);
        this.viewPagerTicket.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the click listeners and initial values are applied without
        // waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 appears in every mask executeBindings checks
                // (0x17, 0x15, 0x16, 0x10, 0x18), so this single bit reruns every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. That includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 34 are the variable ids this binding handles, for viewModel and
        // recyclerController. Any other id returns false, so the caller knows it was not applied.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0x15 and 0x16. A new view model therefore re-reads both
            // LiveData fields and re-registers observation on them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners using the same id that setVariable maps to the view model.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so a new controller reattaches only rvList.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSliderLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSliderLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> ViewModelSliderLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> viewModelSliderLiveData = null;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.util.List<com.fenrevik.customer.architecture.data.models.Image> viewModelSliderLiveDataGetValue = null;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController recyclerController = mRecyclerController;

        // 0x17 combines the view-model inputs (0x1, 0x2 and 0x4) with the full-invalidate bit
        // 0x10.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sliderLiveData
                        viewModelSliderLiveData = viewModel.getSliderLiveData();
                    }
                    // Runs even when the LiveData is null, so observation of a LiveData from a
                    // previous view model is dropped.
                    updateLiveDataRegistration(0, viewModelSliderLiveData);


                    if (viewModelSliderLiveData != null) {
                        // read ViewModel.sliderLiveData.getValue()
                        viewModelSliderLiveDataGetValue = viewModelSliderLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Registers showLoading in slot 1, so its value changes arrive through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read ViewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // empty showLoading hides the progress bar.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                // Records in the local copy which branch was taken: 0x40 when visible and 0x20
                // when gone, following the flag mapping below.
                if((dirtyFlags & 0x16L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowLoading.getValue())
                    viewModelShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners depend on no variable, so they are set only on a full invalidation. This
        // happens once after construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnAvailability, this.mCallback48, (java.lang.Long) null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView2, this.mCallback46, (java.lang.Boolean) null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView3, this.mCallback47, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, showLoading holding true gives VISIBLE, while false or null gives GONE,
            // which also removes the bar from layout.
            this.progressBarTicket.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the controller changes (0x8) or on a full invalidate. A null controller is
            // passed through unchanged.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.rvList, recyclerController);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the latest image list together with the dots container. The list is null
            // when there is no view model, no LiveData or no value.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewPagerBindingAdapterKt.dataPager(this.viewPagerTicket, viewModelSliderLiveDataGetValue, this.dots);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 comes from mCallback47, which is attached to the image in slot 3.
                    viewModel.onClickExperience();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDiponible("");
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 comes from mCallback46, which is attached to the image in slot 2.
                    viewModel.onClickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sliderLiveData
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): recyclerController
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelShowLoading.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModelShowLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
