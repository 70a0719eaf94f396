/*
 * Binds a task-detail bottom sheet to a TrackingViewModel. Three buttons forward clicks to the
 * view model, and the modify-cash button's label and visibility follow two observable fields.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. An included driver-info binding gets the same view model and lifecycle owner, and it is
 * invalidated and executed together with this one, while click listeners carry ids 1 to 3 that
 * _internalCallbackOnClick maps to view-model actions.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenrevik.customer.R;

public class BottomSheetTaskDetailBindingImpl extends BottomSheetTaskDetailBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 view slots; slot 1, the driver FrameLayout, holds the included
        // driver-info layout, which mapBindings puts in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"tracking_driver_info_layout"},
            new int[] {7},
            new int[] {R.layout.tracking_driver_info_layout});
        // Maps view ids to slot indexes for views that have ids but no expressions. Slot 6 is
        // later wrapped with TrackingTaskDetailLayoutBinding.bind, and slots 8 to 11 go to the
        // parent type as plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trackingTaskDetailLayout, 6);
        sViewsWithIds.put(R.id.taskContainer, 8);
        sViewsWithIds.put(R.id.textViewTaskId, 9);
        sViewsWithIds.put(R.id.linearLayoutBottom, 10);
        sViewsWithIds.put(R.id.textViewEta, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array that the private
     * constructor indexes.
     */
    public BottomSheetTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching localFieldId 0 to 2 in
        // onFieldChange. Slot 6 is wrapped only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.fenrevik.customer.databinding.TrackingDriverInfoLayoutBinding) bindings[7]
            , (bindings[6] != null) ? com.fenrevik.customer.databinding.TrackingTaskDetailLayoutBinding.bind((android.view.View) bindings[6]) : null
            );
        this.buttonCancelOrder.setTag(null);
        this.buttonModifyCash.setTag(null);
        this.buttonTaskHelp.setTag(null);
        this.frameLayoutDriver.setTag(null);
        this.frameLayoutTaskDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.trackingDriverInfoLayout);
        setRootTag(root);
        // listeners
        mCallback30 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // The source id passed here (1 for mCallback30, 3 for mCallback32, 2 for mCallback31) is
        // what _internalCallbackOnClick switches on; executeBindings attaches them to the cancel,
        // help and modify-cash buttons.
        mCallback32 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Starts with every flag pending, so the first executeBindings attaches the listeners and
        // reads the view model.
        invalidateAll();
    }

    /**
     * 0x10 (flag 4) is inside every mask that executeBindings tests (0x1e, 0x1a, 0x1c, 0x18,
     * 0x10), so a full invalidation rebinds all views; the included layout is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        trackingDriverInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included driver-info binding has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackingDriverInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 42 is accepted, as the view model; any other id returns false and the value
     * is ignored. A value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.tracking.TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which lies in masks 0x1a, 0x1c and 0x18 but not 0x10. The next pass
     * therefore refetches both fields and passes the view model to the included layout, without
     * reattaching the click listeners.
     */
    public void setViewModel(@Nullable com.fenrevik.customer.tracking.TrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackingDriverInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (1 label, 2
     * visibility), or 0 for the included layout; returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackingDriverInfoLayout((com.fenrevik.customer.databinding.TrackingDriverInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelModifyCashAmountLabelLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModifyCashAmountButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 is in none of the masks executeBindings tests, so on its own it leads only to the
     * final executeBindingsOn call on the included layout.
     */
    private boolean onChangeTrackingDriverInfoLayout(com.fenrevik.customer.databinding.TrackingDriverInfoLayoutBinding TrackingDriverInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which selects the label branch (mask 0x1a).
     */
    private boolean onChangeViewModelModifyCashAmountLabelLiveData(androidx.databinding.ObservableField<java.lang.String> ViewModelModifyCashAmountLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which selects the visibility branch (mask 0x1c).
     */
    private boolean onChangeViewModelModifyCashAmountButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModifyCashAmountButtonVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModifyCashAmountLabelLiveDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModifyCashAmountLabelLiveData = null;
        com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModifyCashAmountButtonVisibility = null;
        java.lang.Integer viewModelModifyCashAmountButtonVisibilityGet = null;
        int viewModelModifyCashAmountButtonVisibilityGet2 = 0;

        // 0x1e covers flags 1 to 4; with only flag 0 set, the view model's fields are not read at
        // all.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x1a is 0x8, so the label
            // field is fetched again.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModifyCashAmountLabelLiveData()
                        viewModelModifyCashAmountLabelLiveData = viewModel.getModifyCashAmountLabelLiveData();
                    }
                    // Moves slot 1's observer onto the current field object, so a replaced view
                    // model's old field no longer reaches onFieldChange; a null field clears the
                    // slot.
                    updateRegistration(1, viewModelModifyCashAmountLabelLiveData);


                // With no view model or no field, the label stays null.
                if (viewModelModifyCashAmountLabelLiveData != null) {
                    // read viewModel.getModifyCashAmountLabelLiveData().get()
                    viewModelModifyCashAmountLabelLiveDataGet = viewModelModifyCashAmountLabelLiveData.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModifyCashAmountButtonVisibility()
                        viewModelModifyCashAmountButtonVisibility = viewModel.getModifyCashAmountButtonVisibility();
                    }
                    // Same re-registration for the visibility field, on slot 2.
                    updateRegistration(2, viewModelModifyCashAmountButtonVisibility);


                if (viewModelModifyCashAmountButtonVisibility != null) {
                    // read viewModel.getModifyCashAmountButtonVisibility().get()
                    viewModelModifyCashAmountButtonVisibilityGet = viewModelModifyCashAmountButtonVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getModifyCashAmountButtonVisibility().get())
                viewModelModifyCashAmountButtonVisibilityGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModifyCashAmountButtonVisibilityGet);
            }
        }
        // Only a full invalidation reaches this branch, so the listeners are attached once; they
        // read mViewModel at click time rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonCancelOrder, mCallback30, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonModifyCash, mCallback31, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonTaskHelp, mCallback32, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonModifyCash, viewModelModifyCashAmountLabelLiveDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turned a null Integer into 0, which is View.VISIBLE, so the button shows
            // when the field is missing.
            this.buttonModifyCash.setVisibility(viewModelModifyCashAmountButtonVisibilityGet2);
        }
        // 0x18 means the view model changed or everything was invalidated; changes to the two
        // fields alone (0x2, 0x4) do not pass the view model on again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.trackingDriverInfoLayout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings after this one's, on every pass.
        executeBindingsOn(trackingDriverInfoLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Ids 1, 2 and 3 call cancelOrderByClient, goToModifyCash and callCustomerService; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // com.fenrevik.customer.tracking.TrackingViewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks made before a view model is set are ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancelOrderByClient();
                }
                break;
            }
            case 2: {
                // com.fenrevik.customer.tracking.TrackingViewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToModifyCash();
                }
                break;
            }
            case 3: {
                // com.fenrevik.customer.tracking.TrackingViewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.callCustomerService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingDriverInfoLayout
        flag 1 (0x2L): viewModel.modifyCashAmountLabelLiveData
        flag 2 (0x4L): viewModel.modifyCashAmountButtonVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
