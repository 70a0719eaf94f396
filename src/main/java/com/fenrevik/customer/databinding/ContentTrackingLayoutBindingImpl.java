/*
 * Concrete binding for content_tracking_layout that wires three click targets to TrackingViewModel
 * actions. The constructor maps the layout's views into a 12-slot array and hands the public ones
 * to the superclass. It then creates three OnClickListener callbacks that route back into
 * _internalCallbackOnClick by source id, and calls invalidateAll so the first executeBindings
 * attaches them. Dirty bits in mDirtyFlags are guarded by synchronizing on this: 0x2 marks a full
 * invalidation and 0x1 a new view model. The view model is read only when a click arrives, so
 * replacing it needs no rebinding of the listeners.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ContentTrackingLayoutBindingImpl extends ContentTrackingLayoutBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that need a field but carry no binding expression to their slots in
        // the bindings array; for example, buttonGoTo lands in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_btn_chat_track, 6);
        sViewsWithIds.put(R.id.tracking_main, 8);
        sViewsWithIds.put(R.id.textViewOrderNotAvailable, 9);
        sViewsWithIds.put(R.id.textViewHugoGoesForOrder, 10);
        sViewsWithIds.put(R.id.buttonGoTo, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Nested binding for the view in slot 7. It is null when that slot was not filled.
     */
    @Nullable
    private final com.fenrevik.customer.databinding.ProgressbarBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentTrackingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array and covers slots 0 to 11, which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentTrackingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (bindings[6] != null) ? com.fenrevik.customer.databinding.LayoutBtnChatBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        // These views were found by tag during mapping, and their tags are cleared once they are
        // held in fields.
        this.floatingButtonCentralizePosition.setTag(null);
        this.floatingButtonShowActiveOrders.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[7] != null) ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewHistoryOverlay.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback76 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback74 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 from a view model change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id for viewModel, the same id this class passes to
        // notifyPropertyChanged. Any other id returns false.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.tracking.TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike invalidateAll, this ORs in 0x1 and so keeps any pending full invalidation. The
     * listeners need no rebinding because each click reads mViewModel afresh.
     */
    public void setViewModel(@Nullable com.fenrevik.customer.tracking.TrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // rest of this method runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. A pass with only 0x1 set does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                // Each view receives the callback whose source id matches its action; for example,
                // floatingButtonCentralizePosition gets id 2, which calls callCameraZoom.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.floatingButtonCentralizePosition, mCallback75, null);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.floatingButtonShowActiveOrders, mCallback74, null);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.viewHistoryOverlay, mCallback76, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each callback was created. Every branch copies
        // mViewModel to a local before the null check, so a concurrent setViewModel cannot change
        // it between the check and the call. A click while no view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from floatingButtonShowActiveOrders, source id 1.
                    viewModel.openTaskDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from floatingButtonCentralizePosition, source id 2.
                    viewModel.callCameraZoom();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.tracking.TrackingViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from viewHistoryOverlay, source id 3.
                    viewModel.closeOrdersMenu();
                }
                break;
            }
        }
    }
}
