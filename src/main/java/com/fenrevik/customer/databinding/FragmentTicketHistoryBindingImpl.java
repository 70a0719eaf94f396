/*
 * Binds a ticket history screen's views to a HistoryViewModel and a HistoryEpoxyController through
 * a bit mask of dirty flags. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask under the object's lock, then
 * updates only the views whose inputs changed. The progress bar follows showLoading, the layout at
 * slot 3 follows showImg, and the recycler receives the controller. The back button gets a click
 * callback that forwards to the view model's onClickBack; the flag-mapping comment at the end
 * lists which input each bit stands for.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentTicketHistoryBindingImpl extends FragmentTicketHistoryBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5 to 10 in the bindings array, for views that have an id
        // but no binding expression; slots 0 to 4 hold the views carrying expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.txtHeader, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.lineTop, 8);
        sViewsWithIds.put(R.id.imgTicket, 9);
        sViewsWithIds.put(R.id.txtSelect, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings, even before invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: indices 0 to 10 cover the 5 expression views plus
        // the 6 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.btnBack.setTag(null);
        this.master.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarTicket.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is included in every mask tested by executeBindings (0x10, 0x15,
                // 0x16, 0x18), so a full invalidation refreshes each view and reattaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some input changed and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42 and 34 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of both the 0x15 and 0x16 masks, because a new view model
            // brings its own showLoading and showImg LiveData to re-observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Flag 3 (0x8) only reaches the recycler block through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showLoading, 1 for
        // showImg. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the loading bit dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImg, int fieldId) {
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
        // The mask is copied and cleared inside the lock, so a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel viewModel = mViewModel;
        com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController recyclerController = mRecyclerController;
        int progressBarTicketViewVISIBLEProgressBarTicketViewGONE = 0;
        int boolean1ViewVISIBLEViewGONE = 0;
        boolean viewModelShowImgGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowImg = null;
        java.lang.Boolean viewModelShowImgGetValue1 = null;
        boolean viewModelShowLoadingGetValue1 = false;

        // 0x17 covers bits 0, 1, 2 and 4; any of them means at least one LiveData value must be
        // read again.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Registration runs even with null, so the LiveData of a replaced or cleared view
                // model stops triggering rebinds on this binding.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                // safeUnbox turns a null view model, LiveData or value into false, so with no view
                // model the progress bar becomes GONE. Bits 0x40 and 0x20 only record, in the
                // local copy, which branch was taken.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelShowLoadingGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                progressBarTicketViewVISIBLEProgressBarTicketViewGONE = ((viewModelShowLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x16 is bits 1, 2 and 4: showImg changed, the view model was replaced, or a
            // full rebind was requested.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showImg
                    viewModelShowImg = viewModel.getShowImg();
                }
                updateLiveDataRegistration(1, viewModelShowImg);


                if (viewModelShowImg != null) {
                    // read viewModel.showImg.getValue()
                    viewModelShowImgGetValue1 = viewModelShowImg.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg.getValue())
                viewModelShowImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImgGetValue1);
                // As with showLoading, a null at any step unboxes to false and hides the layout;
                // bits 0x100 and 0x80 record the branch taken.
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelShowImgGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
                boolean1ViewVISIBLEViewGONE = ((viewModelShowImgGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so the listener is set only on a full
            // invalidation.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback82, null);
        }
        // The layout in slot 3 is VISIBLE only while showImg holds true.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView3.setVisibility(boolean1ViewVISIBLEViewGONE);
        }
        // The progress bar is VISIBLE only while showLoading holds true.
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBarTicket.setVisibility(progressBarTicketViewVISIBLEProgressBarTicketViewGONE);
        }
        // Runs when the controller changes or on a full rebind; the controller passed here may be
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recycler, recyclerController);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read into a local once, so a concurrent setViewModel cannot null it
        // between the check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): recyclerController
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
