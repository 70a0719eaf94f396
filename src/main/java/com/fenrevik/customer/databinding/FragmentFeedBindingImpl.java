/*
 * Binds the feed screen's views to a FeedViewModel and a FeedEpoxyPagingController. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads only the view-model values whose bits are set, and
 * re-registers the four observables it reads so that later changes come back through
 * onFieldChange. It then pushes the results into the views. Three click listeners built in the
 * constructor route taps to _internalCallbackOnClick, which calls the current view model when one
 * is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedBindingImpl extends FragmentFeedBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 8–22 are found this way,
        // while slots 0–7 hold the root, mboundView1 and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is an included layout: the constructor wraps it with PanicModeBinding.bind when
        // the view exists and passes null otherwise.
        sViewsWithIds.put(com.fenrevik.customer.R.id.includePanicModel, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.toolbar, 10);
        sViewsWithIds.put(com.fenrevik.customer.R.id.guidelineVerticalLeft, 11);
        sViewsWithIds.put(com.fenrevik.customer.R.id.guidelineVerticalRight, 12);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewRadio, 13);
        sViewsWithIds.put(com.fenrevik.customer.R.id.searchView, 14);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewFilters, 15);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewCleanSearch, 16);
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageViewIndicator, 17);
        sViewsWithIds.put(com.fenrevik.customer.R.id.guidelineVLeft, 18);
        sViewsWithIds.put(com.fenrevik.customer.R.id.guidelineVRight, 19);
        sViewsWithIds.put(com.fenrevik.customer.R.id.constraintLayoutLine, 20);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewEmptyState, 21);
        sViewsWithIds.put(com.fenrevik.customer.R.id.swipeRefreshFeed, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // dirty flags, one bit per observable and variable
    private long mDirtyFlags = -1L;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, indices 0 to 22, one for every view listed here or written by
        // the bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0–3 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (bindings[8] != null) ? com.fenrevik.customer.databinding.PanicModeBinding.bind((android.view.View) bindings[8]) : null
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each view in slots 0–7 has its tag reset to null once the bindings array is built;
        // setRootTag then ties the root view to this binding.
        this.buttonSeeOrder.setTag(null);
        this.constraintLayoutRadio.setTag(null);
        this.customToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcyListPatner.setTag(null);
        this.textViewActiveOrders.setTag(null);
        this.textViewRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first binding pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 active orders, 0x2 order button, 0x4 params range, 0x8 range
     * visibility (the observables in local field ids 0–3), 0x10 view model, 0x20 recycler
     * controller, 0x40 full invalidation. Setting only 0x40 is enough, because every mask tested
     * in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing drops any pending bits, but nothing is lost
                // because 0x40 already selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so the answer matches the latest
        // completed update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 42 selects the view model and id 34 the recycler controller. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by the bit sees the new
        // model. Bit 0x10 reruns every view-model read but not the recycler branch, whose mask
        // 0x60 lacks that bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that property 42 changed, then schedules a binding
        // pass.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60, so a new controller redoes just the grid setup of
            // rcyListPatner.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 active
        // orders, 1 order button, 2 range, 3 range visibility. Returning true asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveOrders((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderButton((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel>) object, fieldId);
            case 2 :
                return onChangeViewModelParamsRange((androidx.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleRange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveOrders(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel> ViewModelActiveOrders, int fieldId) {
        // Only a change reported with field id 0, covering the whole value, sets bit 0x1. Any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderButton(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel> ViewModelOrderButton, int fieldId) {
        // Bit 0x2 reruns only the order-button branch, which refreshes both the text and the
        // visibility of buttonSeeOrder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsRange(androidx.databinding.ObservableDouble ViewModelParamsRange, int fieldId) {
        // Bit 0x4 reruns only the range branch (mask 0x54) and the text of textViewRadio.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleRange(androidx.databinding.ObservableBoolean ViewModelIsVisibleRange, int fieldId) {
        // Bit 0x8 reruns only the visibility read and the setIsVisible call for
        // constraintLayoutRadio.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and requests another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0.0, so when the view model or any link of a chain is
        // null, the views get these defaults instead of failing.
        java.lang.String viewModelParamsRangeToString = null;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel> viewModelActiveOrders = null;
        androidx.databinding.ObservableBoolean viewModelIsVisibleRange = null;
        boolean viewModelIsVisibleRangeGet = false;
        // Reads the view model and controller once, so the whole pass uses one reference even if a
        // setter runs meanwhile.
        com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel> viewModelOrderButton = null;
        java.lang.String ViewModelActiveOrdersDescription = null;
        com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel viewModelOrderButtonGet = null;
        double viewModelParamsRangeDouble = 0.0;
        androidx.databinding.ObservableDouble viewModelParamsRange = null;
        java.lang.String ViewModelArgsName = null;
        com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController recyclerController = mRecyclerController;
        com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel viewModelActiveOrdersGet = null;
        java.lang.String viewModelOrderButtonGetText = null;
        boolean viewModelActiveOrdersGetVisible = false;
        boolean viewModelOrderButtonGetVisible = false;


        // 0x5f is the union of the view-model masks (0x54, 0x51, 0x50, 0x52, 0x58), so all reads
        // are skipped when only the controller bit 0x20 is set.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel.params
                    com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel viewModelParams = viewModel.getParams();

                    if (viewModelParams != null) {
                        // read com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel.range
                        viewModelParamsRange = viewModelParams.getRange();
                    }
                }
                // Registers slot 2 even when the value is null, which replaces whatever observable
                // an earlier view model held there, so its changes stop arriving.
                updateRegistration(2, viewModelParamsRange);

                if (viewModelParamsRange != null) {
                    // read com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel.range.get()
                    viewModelParamsRangeDouble = viewModelParamsRange.get();
                }

                // Example: a range of 5.0 becomes "5.0KM"; with no view model, params or range the
                // value stays 0.0 and the text is "0.0KM".
                viewModelParamsRangeToString = (java.lang.Double.toString(viewModelParamsRangeDouble)) + ("KM");
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel.activeOrders
                    viewModelActiveOrders = viewModel.getActiveOrders();
                }
                updateRegistration(0, viewModelActiveOrders);

                if (viewModelActiveOrders != null) {
                    // read androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel>.get()
                    viewModelActiveOrdersGet = viewModelActiveOrders.get();
                }

                // If the field holds no model, the description stays null and visibility stays
                // false.
                if (viewModelActiveOrdersGet != null) {
                    // read com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel.visible
                    viewModelActiveOrdersGetVisible = viewModelActiveOrdersGet.isVisible();
                    // read com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel.description
                    ViewModelActiveOrdersDescription = viewModelActiveOrdersGet.getDescription();
                }
            }
            // Nothing here observes args, so the toolbar title is refreshed only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (viewModel != null) {
                        // read com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel.args
                        com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs viewModelArgs = viewModel.getArgs();


                        if (viewModelArgs != null) {
                            // read com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs.name
                            ViewModelArgsName = viewModelArgs.getName();
                        }
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel.orderButton
                    viewModelOrderButton = viewModel.getOrderButton();
                }
                updateRegistration(1, viewModelOrderButton);

                if (viewModelOrderButton != null) {
                    // read androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel>.get()
                    viewModelOrderButtonGet = viewModelOrderButton.get();
                }

                // With no OrderButtonModel, the button gets null text and false visibility.
                if (viewModelOrderButtonGet != null) {
                    // read com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel.visible
                    viewModelOrderButtonGetVisible = viewModelOrderButtonGet.isVisible();
                    // read com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel.text
                    viewModelOrderButtonGetText = viewModelOrderButtonGet.getText();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel.isVisibleRange
                    viewModelIsVisibleRange = viewModel.isVisibleRange();
                }
                updateRegistration(3, viewModelIsVisibleRange);

                // Without the observable, constraintLayoutRadio is hidden with the default false.
                if (viewModelIsVisibleRange != null) {
                    // read androidx.databinding.ObservableBoolean.get()
                    viewModelIsVisibleRangeGet = viewModelIsVisibleRange.get();
                }
            }
        }
        // Text and visibility of buttonSeeOrder come from the same OrderButtonModel snapshot read
        // above.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSeeOrder, viewModelOrderButtonGetText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisibleWithEffect(this.buttonSeeOrder, viewModelOrderButtonGetVisible);
        }
        // The listener objects are final and never change, so they are attached only on the
        // full-invalidation bit 0x40: on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonSeeOrder, mCallback64, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.constraintLayoutRadio, mCallback63, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.textViewActiveOrders, mCallback62, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.constraintLayoutRadio, viewModelIsVisibleRangeGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.customToolbar.setCenterTitle(ViewModelArgsName);
        }
        // Runs when a controller is set (0x20) or on full invalidation; a new view model alone
        // does not redo the grid setup.
        if ((dirtyFlags & 0x60L) != 0) {

                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.gridDirection(this.rcyListPatner, recyclerController, 2, 0.0f);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveOrders, ViewModelActiveOrdersDescription);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisibleWithEffect(this.textViewActiveOrders, viewModelActiveOrdersGetVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRadio, viewModelParamsRangeToString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor. An id outside 1–3
        // falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set yet, the tap is dropped without any effect.
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToTracking();
                }
                break;
            }
            // Source 2 comes from constraintLayoutRadio and is guarded by the same null check.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRanges();
                }
                break;
            }
            // Source 3 comes from buttonSeeOrder and is guarded by the same null check.
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToOrderSummary();
                }
                break;
            }
        }
    }
}
