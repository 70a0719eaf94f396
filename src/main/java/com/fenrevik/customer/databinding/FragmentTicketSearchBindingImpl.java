/*
 * Connects the ticket search screen's views to a SearchTicketViewModel and a SearchEpoxyController
 * by way of a bit mask of dirty flags. Setters and LiveData change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock, then
 * updates only the views whose bits are set. The view model's showClear value sets the close
 * button's visibility, and its showNotResult value sets the no-result container's visibility.
 * Clicks on the back and close buttons and edits in the search box come back through numbered
 * callbacks, which forward to the view model when one is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Implements both callback listener interfaces, so this one object receives every click and text
 * change and tells them apart by the source id each callback was built with.
 */
public class FragmentTicketSearchBindingImpl extends FragmentTicketSearchBinding implements com.fenrevik.customer.generated.callback.OnTextChanged.Listener, com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions go to fixed slots 6 to 8 of the bindings
     * array, so the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.imgNotSearch, 7);
        sViewsWithIds.put(R.id.txtSelect, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 5 whose visibility follows showNotResult.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Text-change callback with source id 2, installed on editSearch, which forwards the new text
     * to the view model.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    /**
     * Click callback with source id 3, installed on btnClose, which calls initSearch on the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree into a 9-slot array, with tagged views at 0 to 5 and id-only
     * views at 6 to 8, and the private constructor then unpacks it.
     */
    public FragmentTicketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two LiveData slots, 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange. The array indices passed here must match
        // the slots put in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only used to find these views while mapping, so they are cleared now that
        // direct references are held.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.editSearch.setTag(null);
        this.listSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the values _internalCallbackOnClick and
        // _internalCallbackOnTextChanged switch on, so changing one here needs the same change
        // there. Id 1 is the btnBack click, which calls onClickBack.
        mCallback6 = new com.fenrevik.customer.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20 and requests the first rebind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
                // so this one bit makes every section run; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter set after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three branches leaves the binding unchanged and returns
        // false. The viewModel branch uses the same id that setViewModel later passes to
        // notifyPropertyChanged.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel) variable);
        }
        else if (5 == variableId) {
            setCategoryRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel ViewModel) {
        // Bit 0x8 makes both visibility sections rerun and re-register their LiveData observers on
        // the new model. The listeners are not reattached, because they read mViewModel when they
        // fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask, so the next pass reapplies verticalDirection to
            // listSearch with this controller.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCategoryRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController CategoryRecyclerController) {
        // Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mCategoryRecyclerController = CategoryRecyclerController;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showNotResult, 1 for
        // showClear. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNotResult((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClear((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNotResult(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowNotResult, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelShowClear(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowClear, int fieldId) {
        // Same rule as the showNotResult handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Mask bits: 0x1 means the showNotResult value changed, 0x2 the showClear value changed, 0x8
     * the view model was replaced, 0x10 the recycler controller was replaced, and 0x20 means full
     * invalidation. For example, 0x29 = 0x20|0x8|0x1 covers every reason the no-result container
     * must be recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running after this point
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility locals start at 0, but each reaches a view only under the same mask that
        // computes it.
        int viewModelShowNotResultViewVISIBLEViewGONE = 0;
        int viewModelShowClearViewVISIBLEViewGONE = 0;
        com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel viewModel = mViewModel;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelShowNotResult = null;
        java.lang.Boolean ViewModelShowNotResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowClear = null;
        java.lang.Boolean ViewModelShowClearGetValue = null;
        com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController recyclerController = mRecyclerController;
        boolean viewModelShowNotResultViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowNotResultGetValue = false;
        boolean viewModelShowClearViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowClearGetValue = false;

        // 0x2b is the union of 0x29 and 0x2a, so both LiveData sections share one null check on
        // the view model.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read viewModel != null
            boolean viewModelNull = viewModel != null;

            if ((dirtyFlags & 0x29L) != 0) {


                    // read viewModel != null ? viewModel.showNotResult : null
                    viewModelShowNotResult = ((viewModelNull) ? (viewModel.getShowNotResult()) : (null));
                // Registers slot 0 on whatever LiveData is current on each pass; it is null when
                // no view model is set.
                updateLiveDataRegistration(0, viewModelShowNotResult);


                    // read viewModel.showNotResult.getValue()
                    if (viewModelShowNotResult != null) {
                        ViewModelShowNotResultGetValue = viewModelShowNotResult.getValue();
                    }


                    // read ViewModel.showNotResult.getValue() != null ? ViewModel.showNotResult.getValue() : false
                    viewModelShowNotResultViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowNotResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowNotResultGetValue);
                // Bits 0x100 and 0x200 go only into the local copy and record which branch the
                // value took. Worked case: with a view model set and showNotResult holding null,
                // safeUnbox gives false, bit 0x100 is set and the container becomes GONE.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelShowNotResultViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowNotResultGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.showNotResult.getValue() != null ? ViewModel.showNotResult.getValue() : false ? View.VISIBLE : View.GONE
                    viewModelShowNotResultViewVISIBLEViewGONE = (viewModelShowNotResultViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowNotResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read viewModel != null ? viewModel.showClear : null
                    viewModelShowClear = ((viewModelNull) ? (viewModel.getShowClear()) : (null));
                // Slot 1 follows showClear the same way slot 0 follows showNotResult.
                updateLiveDataRegistration(1, viewModelShowClear);


                    // read viewModel.showClear.getValue()
                    if (viewModelShowClear != null) {
                        ViewModelShowClearGetValue = viewModelShowClear.getValue();
                    }


                    // read ViewModel.showClear.getValue() != null ? ViewModel.showClear.getValue() : false
                    viewModelShowClearViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowClearGetValue);
                // Here bit 0x80 marks a true value and 0x40 a false one. A null view model or a
                // null value also gives false, so the close button is hidden.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelShowClearViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowClearGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.showClear.getValue() != null ? ViewModel.showClear.getValue() : false ? View.VISIBLE : View.GONE
                    viewModelShowClearViewVISIBLEViewGONE = (viewModelShowClearViewModelAndroidDatabindingLibraryViewDataBindingSafeUnboxViewModelShowClearGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The listeners are attached only on full invalidation. They are fixed objects that read
        // mViewModel at call time, so a pass caused only by 0x8 skips this block.
        if ((dirtyFlags & 0x20L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback3, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnClose, mCallback5, null);
            // Only the on-text-changed hook is installed; the before-change, after-change and
            // inverse listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Uses the same mask as the computation, so the visibility applied is always a freshly
        // computed value and never the 0 default.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnClose.setVisibility(viewModelShowClearViewVISIBLEViewGONE);
        }
        // Runs on full invalidation or a new recycler controller; verticalDirection receives the
        // controller even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.listSearch, recyclerController);
        }
        // Applies the visibility computed under 0x29 to the no-result container.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView5.setVisibility(viewModelShowNotResultViewVISIBLEViewGONE);
        }
    }
    /**
     * Text changes that arrive before a view model is set are dropped. Only the new text is
     * forwarded; the start, before and count arguments are ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNull = false;



        viewModelNull = viewModel != null;
        if (viewModelNull) {


            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNull = false;
        // viewModel
        com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel viewModel = mViewModel;



        // Source id 1 is btnBack and 3 is btnClose. Id 2 belongs to the text callback, and any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.onClickBack();
                }
                break;
            }
            case 3: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {


                    viewModel.initSearch();
                }
                break;
            }
        }
    }
}
