/*
 * Binds the search layout to a view model and a list controller. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The view model's search
 * text and request-in-progress flag are watched as observables, so their changes also set bits
 * through onFieldChange. Edits in the text box flow back into the search field through an
 * inverse-binding listener, and a click on the clear icon calls the view model's clear.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentMasterSearchBindingImpl extends FragmentMasterSearchBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is found by id, into slot 6; the other slots are filled from binding tags
        // in the layout, which the constructor then clears.
        sViewsWithIds.put(R.id.constraintLayoutLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // Inverse binding: writes the edited text back into viewModel.search
    private androidx.databinding.InverseBindingListener editTextSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of editTextSearch once executeBindings has installed it. The text
            // is written into viewModel.search, which fires onChangeViewModelSearch, sets bit 0x2
            // and schedules a rebind. Nothing is written when either the view model or its search
            // field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSearch);
            // localize variables for thread safety
            // viewModel
            com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearch()
            androidx.databinding.ObservableField<java.lang.String> viewModelSearch = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearch = viewModel.getSearch();

                if (viewModelSearch != null) {
                    viewModelSearch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMasterSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the five tagged views and the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMasterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.editTextSearch.setTag(null);
        this.imageViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.pgbAddSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view and reattaches the one-time listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and observable callbacks use when they set
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 34 are the ids that setViewModel and setRecyclerController announce through
        // notifyPropertyChanged; any other id returns false, so a caller knows this layout lacks
        // that variable.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both observable branches in executeBindings run, so the new view
            // model's fields are read and registered in place of the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // 0x8 only reaches the 0x18 branch, so swapping the controller rebinds the list and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isRequestInProgress and 1
        // for search.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequestInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestInProgress(androidx.databinding.ObservableBoolean ViewModelIsRequestInProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.databinding.ObservableField<java.lang.String> ViewModelSearch, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the rest of this method runs sets fresh bits and gets its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRequestInProgressGet = false;
        com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController recyclerController = mRecyclerController;
        com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchGet = null;
        boolean viewModelSearchIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsRequestInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearch = null;

        // Example: after only setViewModel the flags are 0x4. 0x4&0x17, 0x4&0x15 and 0x4&0x16 are
        // all nonzero, so both observables are reread. 0x4&0x18 and 0x4&0x10 are zero, so the list
        // and the listeners are left alone.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequestInProgress
                    viewModelIsRequestInProgress = viewModel.isRequestInProgress();
                }
                // Called even when the value is null, so that any watch on a previous view model's
                // observable is dropped.
                updateRegistration(0, viewModelIsRequestInProgress);

                if (viewModelIsRequestInProgress != null) {
                    // read viewModel.isRequestInProgress.get()
                    viewModelIsRequestInProgressGet = viewModelIsRequestInProgress.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.getSearch();
                }
                updateRegistration(1, viewModelSearch);

                if (viewModelSearch != null) {
                    // read viewModel.search.get()
                    viewModelSearchGet = viewModelSearch.get();
                }
                // After the negation below, this variable is true for non-empty text, and that
                // value drives the clear icon's visibility.
                if (viewModelSearchGet != null) {
                    // read viewModel.search.get().isEmpty()
                    viewModelSearchIsEmpty = viewModelSearchGet.isEmpty();
                }

                // read !viewModel.search.get().isEmpty()
                viewModelSearchIsEmpty = !viewModelSearchIsEmpty;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Runs when search changed (0x2) or the view model changed (0x4), so the text and
                // the icon visibility are always written together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSearch, viewModelSearchGet);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView3, viewModelSearchIsEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This is one-time setup under 0x10. The text watcher passes only the inverse
            // listener, and the clear icon gets mCallback22, so they are attached again only after
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextSearchandroidTextAttrChanged);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setPopBackStack(this.imageViewBack, true);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView3, mCallback22, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.mboundView4, recyclerController);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The progress bar's visibility follows isRequestInProgress; with no view model or a
            // null observable it stays false.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.pgbAddSearch, viewModelIsRequestInProgressGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click on the clear icon (slot 3) runs viewModel.clear(); with no view model bound, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequestInProgress
        flag 1 (0x2L): viewModel.search
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): recyclerController
        flag 4 (0x10L): null
    flag mapping end*/
}
