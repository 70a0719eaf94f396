/*
 * Drives the invoice screen from its view model and list controller. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the values the set bits cover and pushes them to the views. Three
 * ObservableBoolean values from the view model are watched through registrations 0 to 2, each tied
 * to its own bit. Four callback objects created once in the constructor route three clicks and the
 * toolbar's right-icon action through _internalCallbackOnClick and _internalCallbackInvoke, which
 * forward to whatever view model is current.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.BR;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener, com.fenrevik.customer.generated.callback.Function0.Listener {

    /**
     * Both are null: with no included layouts and no views looked up by id, mapBindings finds the
     * eight views through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, each at the slot its tag names, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to locate views are cleared once each view is stored, and setRootTag then
        // ties the root to this binding.
        this.buttonUseInfo.setTag(null);
        this.customToolbar.setTag(null);
        this.imageViewDelete.setTag(null);
        this.imageViewEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.fenrevik.customer.generated.callback.Function0(this, 1);
        mCallback13 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings do the one-time listener and icon setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, which replaces whatever was pending. Since 0x20 is
                // part of every mask tested in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30),
                // every block then runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel) variable);
        }
        // recyclerController
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel ViewModel) {
        // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-reads and
        // re-registers all three observables but skips the 0x20-only setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController RecyclerController) {
        // Bit 0x10 appears only in the 0x30 mask, so a new controller re-runs just the recycler
        // adapter call.
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, mapped to bits 0 to 0x1, 1 to 0x2
        // and 2 to 0x4. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRowSelectedToolbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRowSelectedToolbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRowSelectedToolbarVisible(androidx.databinding.ObservableBoolean ViewModelRowSelectedToolbarVisible, int fieldId) {
        // ObservableBoolean reports value changes with BR._all, so only that id sets the bit. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRowSelectedToolbarVisible(androidx.databinding.ObservableBoolean ViewModelIsRowSelectedToolbarVisible, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.invoice.epoxy.InvoiceEpoxyController recyclerController = mRecyclerController;
        // These defaults stand when the view model or an observable is null. The visibility values
        // stay false, but the negated one computed below becomes true.
        boolean viewModelIsRowSelectedToolbarVisibleNot = false;
        com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel viewModel = mViewModel;
        boolean viewModelRowSelectedToolbarVisibleBoolean1 = false;
        boolean viewModelIsButtonVisibleBoolean1 = false;
        boolean viewModelIsRowSelectedToolbarVisible = false;
        androidx.databinding.ObservableBoolean viewModelRowSelectedToolbarVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsRowSelectedToolbarVisible1 = null;

        // 0x2f is the union of the three observable masks. For example, after setViewModel alone
        // dirtyFlags is 0x8, so each inner block runs because 0x8 is in 0x29, 0x2a and 0x2c.
        if ((dirtyFlags & 0x2fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {

                        // Reads the same getter, isRowSelectedToolbarVisible, as the 0x2c block.
                        // Its result is registered under id 0 here and id 2 there, and it drives
                        // the container's visibility directly and the toolbar's negated.
                        if (viewModel != null) {
                            // read viewModel.rowSelectedToolbarVisible
                            viewModelRowSelectedToolbarVisible = viewModel.isRowSelectedToolbarVisible();
                        }
                        // Moves registration 0 to the newly read observable, or drops it when that
                        // is null, so a replaced view model's value is no longer tracked.
                        updateRegistration(0, viewModelRowSelectedToolbarVisible);

                        if (viewModelRowSelectedToolbarVisible != null) {
                            // read viewModel.rowSelectedToolbarVisible.get()
                            viewModelRowSelectedToolbarVisibleBoolean1 = viewModelRowSelectedToolbarVisible.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isButtonVisible
                            viewModelIsButtonVisible = viewModel.isButtonVisible();
                        }
                        updateRegistration(1, viewModelIsButtonVisible);

                        if (viewModelIsButtonVisible != null) {
                            // read viewModel.isButtonVisible.get()
                            viewModelIsButtonVisibleBoolean1 = viewModelIsButtonVisible.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRowSelectedToolbarVisible
                            viewModelIsRowSelectedToolbarVisible1 = viewModel.isRowSelectedToolbarVisible();
                        }
                        updateRegistration(2, viewModelIsRowSelectedToolbarVisible1);

                        if (viewModelIsRowSelectedToolbarVisible1 != null) {
                            // read viewModel.isRowSelectedToolbarVisible.get()
                            viewModelIsRowSelectedToolbarVisible = viewModelIsRowSelectedToolbarVisible1.get();
                        }


                        // read !viewModel.isRowSelectedToolbarVisible.get()
                        viewModelIsRowSelectedToolbarVisibleNot = !viewModelIsRowSelectedToolbarVisible;
                }
        }

        // Runs only after invalidateAll. The listeners, the plus icon and its action depend on no
        // variable, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonUseInfo, mCallback15, null);
            this.customToolbar.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.customToolbar.getContext(),com.fenrevik.customer.R.drawable.ic_plus_purple));
            this.customToolbar.setRightIconAction(mCallback12);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewDelete, mCallback14, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewEdit, mCallback13, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setPopBackStack(this.mboundView3, true);
        }
        // Each view update is gated by the same mask as the read that produced its value, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.buttonUseInfo, viewModelIsButtonVisibleBoolean1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Gets the negated value, so the toolbar shows when the row-selected container
            // (mboundView2) does not.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.customToolbar, viewModelIsRowSelectedToolbarVisibleNot);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView2, viewModelRowSelectedToolbarVisibleBoolean1);
        }
        // 0x30 covers a new controller (0x10) or a full invalidate (0x20). A null controller is
        // passed on as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.mboundView6, recyclerController);
        }
    }
    /**
     * Only one Function0 callback exists, source id 1 on the toolbar icon, so sourceId is not
     * checked. The action does nothing while no view model is set.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddClicked();
        }
        return null;
    }
    /**
     * mViewModel is read at click time, so clicks reach whichever view model is current and are
     * ignored before one is set. An unmatched source id falls through the switch and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        switch(sourceId) {
            case 3: {
                // viewModel
                com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onUseInvoiceClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.fenrevik.customer.architecture.features.invoice.ui.InvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.onEditClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rowSelectedToolbarVisible
        flag 1 (0x2L): viewModel.isButtonVisible
        flag 2 (0x4L): viewModel.isRowSelectedToolbarVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): recyclerController
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
