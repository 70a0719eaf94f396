/*
 * Connects the ticket screen's views to a TicketViewModel and a TicketEpoxyController. The setters
 * and the LiveData observers record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes only the
 * affected values into the views: the slider images go to the pager with its dots, the loading
 * flag to the progress bar's visibility, and the controller to the detail list. Three click
 * listeners are attached only on a full invalidation and route back through
 * _internalCallbackOnClick to view-model actions, each skipped while no view model is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Implements the click Listener so that the three callback objects built in the constructor can
 * hand their clicks back to _internalCallbackOnClick with their own source id.
 */
public class FragmentTicketFunBindingImpl extends FragmentTicketFunBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the bindings array. Slots 0 to 6 are not listed here;
        // they are the views whose tags the constructor clears after mapBindings has placed them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dots, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.clPrice, 11);
        sViewsWithIds.put(R.id.vLineTop, 12);
        sViewsWithIds.put(R.id.tvSince, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.vLineBottom, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentTicketFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots, indexed 0 to 15, so every index read in the
        // private constructor must stay below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTicketFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching slots 0 and 1 that
        // updateLiveDataRegistration and onFieldChange use. The casts must follow the base
        // constructor's parameter order, or each field would receive the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags on the views found at slots 0 to 6 once mapBindings has placed them.
        this.btnAvailability.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.master.setTag(null);
        this.progressBarTicket.setTag(null);
        this.recyclerDetail.setTag(null);
        this.viewPagerTicket.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view and callback field is set before the first pass. It
        // replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass because every mask tested in
                // executeBindings includes it (0x17, 0x15, 0x16, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet consumed by executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id that setViewModel passes to notifyPropertyChanged, and 34 the one
        // setRecyclerController passes. Any other id changes nothing and returns false, and a
        // value of the wrong type fails at the cast.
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
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model re-reads both LiveData
            // values. It is not in 0x18 or 0x10, so the recycler and the listeners are left alone.
            // For example, dirty 0x4 gives 0x4 & 0x18 = 0, so that branch is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new controller reruns only
            // verticalDirection.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration: 0 for the slider list, 1 for the loading flag. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSliderLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSliderLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> ViewModelSliderLiveData, int fieldId) {
        // Only fieldId 0 is treated as a change. Any other value returns false and marks nothing
        // dirty.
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
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController recyclerController = mRecyclerController;
        java.util.List<com.fenrevik.customer.architecture.data.models.Image> viewModelSliderLiveDataGetValue = null;

        // 0x17 groups every bit that needs a view-model read: the slider data, the loading flag,
        // the view model itself and a full invalidation.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x15 is slider data, view model or full invalidation. A showLoading change alone
                // (0x2) skips this branch.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.sliderLiveData
                    androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> viewModelSliderLiveDataGetValuelive = null;

                    if (viewModel != null) {
                        viewModelSliderLiveDataGetValuelive = viewModel.getSliderLiveData();
                    }
                    // Re-registered on every pass so that slot 0 follows the current view model's
                    // LiveData. It gets null when no view model is set.
                    updateLiveDataRegistration(0, viewModelSliderLiveDataGetValuelive);

                    if (viewModelSliderLiveDataGetValuelive != null) {
                        // read viewModel.sliderLiveData.getValue()
                        viewModelSliderLiveDataGetValue = viewModelSliderLiveDataGetValuelive.getValue();
                    }
                }
                // 0x16 is loading data, view model or full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.showLoading
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingGetValuelive = null;
                    // read viewModel.showLoading.getValue()
                    java.lang.Boolean viewModelShowLoadingGetValueViewModelShowLoadingJavaLangObjectNullGetValue = null;

                    if (viewModel != null) {
                        viewModelShowLoadingGetValuelive = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoadingGetValuelive);

                    if (viewModelShowLoadingGetValuelive != null) {
                        // The value can be null before anything is posted. safeUnbox then yields
                        // false, so the progress bar becomes GONE.
                        viewModelShowLoadingGetValueViewModelShowLoadingJavaLangObjectNullGetValue = viewModelShowLoadingGetValuelive.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                    boolean viewModelShowLoadingGetValueViewModelShowLoadingJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValueViewModelShowLoadingJavaLangObjectNullGetValue);
                    if(viewModelShowLoadingGetValueViewModelShowLoadingJavaLangBooleanUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read safeUnbox(viewModel.showLoading) ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = viewModelShowLoadingGetValueViewModelShowLoadingJavaLangBooleanUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        // 0x18 is controller changes or full invalidation. The controller may be null here.
        if ((dirtyFlags & 0x18L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerDetail, recyclerController);
        }
        // Only a full invalidation sets 0x10, so the listeners are attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnAvailability, this.mCallback11, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageView2, this.mCallback9, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageView3, this.mCallback10, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.progressBarTicket.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // The list is null when there is no view model or no LiveData value, and it is passed on
        // that way together with the dots container.
        if ((dirtyFlags & 0x15L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewPagerBindingAdapterKt.dataPager(this.viewPagerTicket, viewModelSliderLiveDataGetValue, this.dots);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback object in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field is read once into a local so that the null check and the call both use
                // the same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickExperience();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    java.lang.String empty = "";
                    // onClickDiponible is always called with an empty string from this button.
                    viewModel.onClickDiponible(empty);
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
        flag 5 (0x20L): viewModel.showLoading == true ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showLoading == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
