/*
 * Connects a tracking screen's layout to a TrackingViewModel. It looks up the views, hands the
 * view model to the bindings of the two included layouts, and wires the back button and the menu
 * image to view model actions. State moves through mDirtyFlags: setters and invalidateAll set bits
 * under the object lock, and executeBindings takes and clears all of them in one step before
 * pushing values. The click listeners are created once in the constructor and read mViewModel only
 * when tapped, so a view model set later still receives clicks.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrackingKtxBindingImpl extends ActivityTrackingKtxBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"content_tracking_layout"},
            new int[] {6},
            new int[] {com.fenrevik.customer.R.layout.content_tracking_layout});
        sIncludes.setIncludes(4, 
            new String[] {"bottom_sheet_task_detail"},
            new int[] {7},
            new int[] {com.fenrevik.customer.R.layout.bottom_sheet_task_detail});
        // These views are found by resource id instead of by binding tag: activeOrdersLayout goes
        // to slot 5 and toolbar to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.activeOrdersLayout, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Listener for the menu image; its source id 2 routes to openOrdersMenu in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Listener for the back button; its source id 1 routes to closeTracking in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityTrackingKtxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view into a 9-element array, which the private constructor then unpacks
        // by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingKtxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching case 0 and case 1 in
        // onFieldChange. Slot 5 is wrapped with ActiveOrdersLayoutBinding.bind only when that view
        // exists; otherwise null is passed.
        super(bindingComponent, root, 2
            , (bindings[5] != null) ? com.fenrevik.customer.databinding.ActiveOrdersLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (com.fenrevik.customer.databinding.BottomSheetTaskDetailBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenrevik.customer.databinding.ContentTrackingLayoutBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Marks the included binding as contained by this one, so rebind requests coming from it
        // are routed through this binding.
        setContainedBinding(this.bottomSheetTaskDetail);
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.bottomSheetTracking.setTag(null);
        setContainedBinding(this.contentTracking);
        this.coordinatorLayoutTaskDetail.setTag(null);
        this.imageButtonBack.setTag(null);
        this.imageViewMenuList.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Comes last so that every view and callback field above is assigned before any rebind can
        // be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full refresh; executeBindings tests it for pushing the
                // view model (mask 0xc) and for attaching the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        contentTracking.invalidateAll();
        bottomSheetTaskDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentTracking.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetTaskDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 42 is the only id accepted here; any other id returns false, so the caller
        // knows nothing was set.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.tracking.TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.tracking.TrackingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers that variable 42 changed, then schedules a rebind that will find bit 0x4
        // set.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentTracking.setLifecycleOwner(lifecycleOwner);
        bottomSheetTaskDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom sheet binding and 1 is the content binding. Returning true
        // reports that a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetTaskDetail((com.fenrevik.customer.databinding.BottomSheetTaskDetailBinding) object, fieldId);
            case 1 :
                return onChangeContentTracking((com.fenrevik.customer.databinding.ContentTrackingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetTaskDetail(com.fenrevik.customer.databinding.BottomSheetTaskDetailBinding BottomSheetTaskDetail, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0x1, which executeBindings clears without
        // testing, because executeBindingsOn runs the included bindings on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTracking(com.fenrevik.customer.databinding.ContentTrackingLayoutBinding ContentTracking, int fieldId) {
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
        // Copy and reset under the lock, so changes that arrive during the pass set fresh bits for
        // a later rebind and are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;
        // 0xc is 0x4 | 0x8. The view model goes to both included bindings when it was set or when
        // everything was invalidated. For example, flags 0x4 pass this test, while flags 0x1 skip
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomSheetTaskDetail.setViewModel(viewModel);
            this.contentTracking.setViewModel(viewModel);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageButtonBack, mCallback51, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewMenuList, mCallback52, null);
        }
        // Runs after the view model hand-off above, so the included bindings bind against the
        // current view model.
        executeBindingsOn(contentTracking);
        executeBindingsOn(bottomSheetTaskDetail);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source id 1 belongs to the back button listener, mCallback51.
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.closeTracking()
                    viewModel.closeTracking();
                }
                break;
            }
            // Source id 2 belongs to the menu image listener, mCallback52.
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openOrdersMenu()
                    viewModel.openOrdersMenu();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, and
     * the constructor's invalidateAll then overwrites the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetTaskDetail
        flag 1 (0x2L): contentTracking
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
