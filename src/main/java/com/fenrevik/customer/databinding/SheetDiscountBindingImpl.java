/*
 * Implements the sheet_discount binding: it keeps a bit set of pending changes, and each pass of
 * executeBindings pushes values from the CheckDiscounts item into the views. Four
 * ObservableBoolean properties of the item (showCodeOld, selectionCode, selectionBin,
 * selectionCodeOld) are registered as local fields 0 to 3, so setting one marks its own bit and
 * reruns only the views that depend on it. The three option rows get their click listeners on a
 * full refresh, and each tap is routed through _internalCallbackOnClick to the view model together
 * with the current item. setData, setViewModel and observable changes all go through
 * requestRebind, which defers the actual view updates to executeBindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Implements the callback Listener interface so the three OnClickListener objects below can
 * forward taps to _internalCallbackOnClick, each tagged with its source id.
 */
public class SheetDiscountBindingImpl extends SheetDiscountBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this binding creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each at the slot given
     * here, 14 to 20, after slots 0 to 13, which hold the views the layout tags for expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAlert, 14);
        sViewsWithIds.put(R.id.txtTitleDiscount, 15);
        sViewsWithIds.put(R.id.txtDescDiscount, 16);
        sViewsWithIds.put(R.id.txtDescCode, 17);
        sViewsWithIds.put(R.id.txtDescCodeOld, 18);
        sViewsWithIds.put(R.id.btnCancelDiscount, 19);
        sViewsWithIds.put(R.id.btnAcceptDiscount, 20);
    }
    /**
     * Pending-change bits: 0x1 showCodeOld, 0x2 selectionCode, 0x4 selectionBin, 0x8
     * selectionCodeOld, 0x10 data replaced, 0x20 view model replaced, 0x40 full refresh. Starts at
     * -1 (all bits) until invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each click listener is created once per binding: mCallback3 (id 1) serves discountBin,
     * mCallback4 (id 2) discountCode and mCallback5 (id 3) discountCodeOld.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 21-slot array, placing tagged views at their tag index
     * and the views in sViewsWithIds at the slots listed there.
     */
    public SheetDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SheetDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange. Each slot is cast to the type its field
        // declares, so a layout view of a different type makes this throw ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so those views
        // no longer carry binding markers.
        this.bottomSheetAlert.setTag(null);
        this.discountBin.setTag(null);
        this.discountCode.setTag(null);
        this.discountCodeOld.setTag(null);
        this.imgBin.setTag(null);
        this.imgCheck.setTag(null);
        this.imgCheckCode.setTag(null);
        this.imgCheckCodeOld.setTag(null);
        this.imgCode.setTag(null);
        this.imgCodeOld.setTag(null);
        this.txtDescBin.setTag(null);
        this.txtTitleBin.setTag(null);
        this.txtTitleCode.setTag(null);
        this.txtTitleCodeOld.setTag(null);
        // Marks root as belonging to this binding, which lets a later bind call on the same tree
        // find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only 0x40 set, which attaches the click listeners and,
        // because every view mask includes 0x40, reads every value from data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone forces a complete refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 from setViewModel, even though no view reads the
            // view model while binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two below returns false, so a caller can tell the layout has no
        // such variable. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 9 is the id of "data", 42 the id of "viewModel"
        if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.CheckDiscounts) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.CheckDiscounts Data) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item.
        this.mData = Data;
        synchronized(this) {
            // 0x10 appears in every data mask (0x51, 0x52, 0x54, 0x58, 0x50), so a new item causes
            // all four observables to be reread and reregistered and refreshes the bin texts.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners registered on this binding for the data property, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in none of the masks tested in executeBindings, so replacing the view model
            // changes no view; the click callbacks read mViewModel at the moment of the tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowCodeOld(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeDataSelectionCode(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeDataSelectionBin(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeDataSelectionCodeOld(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowCodeOld(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0; any other id is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectionCode(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Same rule; bit 0x2 reruns only the three selectionCode view updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectionBin(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Bit 0x4 reruns the imgBin, imgCheck and txtTitleBin selection updates but not the 0x50
        // text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectionCodeOld(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Bit 0x8 reruns only the three old-code row selection updates.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change that arrives while views are being
        // updated sets fresh bits in mDirtyFlags and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass; a null item leaves every observable null and every boolean false, so
        // the old-code row becomes GONE and every selection adapter receives false.
        com.fenrevik.customer.architecture.data.models.CheckDiscounts data = mData;
        androidx.databinding.ObservableBoolean dataShowCodeOld = null;
        boolean dataShowCodeOldGet = false;
        int convertBooleanToVisibility = 0;
        androidx.databinding.ObservableBoolean dataSelectionCode = null;
        boolean dataSelectionCodeGet = false;
        androidx.databinding.ObservableBoolean dataSelectionBin = null;
        boolean dataSelectionBinGet = false;
        androidx.databinding.ObservableBoolean dataSelectionCodeOld = null;
        boolean dataSelectionCodeOldGet = false;

        // 0x5f covers 0x40, 0x10 and the four observable bits but not 0x20, so a pass caused only
        // by setViewModel skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a replaced item gives 0x10, and 0x10 & 0x51 is nonzero, so showCodeOld is
            // read again.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.showCodeOld
                        dataShowCodeOld = data.getShowCodeOld();
                    }
                    // Registers the current observable in slot 0 and drops the previous one, so an
                    // old item's ObservableBoolean stops causing rebinds; passing null only
                    // unregisters.
                    updateRegistration(0, dataShowCodeOld);


                    if (dataShowCodeOld != null) {
                        // read data.showCodeOld.get()
                        dataShowCodeOldGet = dataShowCodeOld.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(dataShowCodeOldGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.showCodeOld.get() ? View.VISIBLE : View.GONE
                    convertBooleanToVisibility = ((dataShowCodeOldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each read mask equals the mask of the update block that uses its value, so a boolean
            // left false here because its block was skipped is never pushed to a view.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (data != null) {
                        // read data.selectionCode
                        dataSelectionCode = data.getSelectionCode();
                    }
                    updateRegistration(1, dataSelectionCode);


                    if (dataSelectionCode != null) {
                        // read data.selectionCode.get()
                        dataSelectionCodeGet = dataSelectionCode.get();
                    }
            }
            // Read when selectionBin changed (0x4), the item was replaced or a full refresh is
            // due.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (data != null) {
                        // read data.selectionBin
                        dataSelectionBin = data.getSelectionBin();
                    }
                    updateRegistration(2, dataSelectionBin);


                    if (dataSelectionBin != null) {
                        // read data.selectionBin.get()
                        dataSelectionBinGet = dataSelectionBin.get();
                    }
            }
            // Read when selectionCodeOld changed (0x8), the item was replaced or a full refresh is
            // due.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (data != null) {
                        // read data.selectionCodeOld
                        dataSelectionCodeOld = data.getSelectionCodeOld();
                    }
                    updateRegistration(3, dataSelectionCodeOld);


                    if (dataSelectionCodeOld != null) {
                        // read data.selectionCodeOld.get()
                        dataSelectionCodeOldGet = dataSelectionCodeOld.get();
                    }
            }
        }
        // Runs only after invalidateAll, so each row gets its listener on a full refresh, and a
        // plain data change leaves the listeners in place.
        if ((dirtyFlags & 0x40L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.discountBin, mCallback3, java.lang.Boolean.FALSE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.discountCode, mCallback4, java.lang.Boolean.FALSE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.discountCodeOld, mCallback5, java.lang.Boolean.FALSE);
        }
        // Example: showCodeOld true gives VISIBLE; false, or no item, gives GONE and removes the
        // old-code row from the layout.
        if ((dirtyFlags & 0x51L) != 0) {

            this.discountCodeOld.setVisibility(convertBooleanToVisibility);
        }
        // Reached on bit 0x4, a new item or a full refresh; dataSelectionBinGet was read above
        // under the same mask.
        if ((dirtyFlags & 0x54L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.discountSelection(this.imgBin, dataSelectionBinGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.cardSelection(this.imgCheck, dataSelectionBinGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountSelection(this.txtTitleBin, dataSelectionBinGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.cardSelection(this.imgCheckCode, dataSelectionCodeGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.discountSelection(this.imgCode, dataSelectionCodeGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountSelection(this.txtTitleCode, dataSelectionCodeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.cardSelection(this.imgCheckCodeOld, dataSelectionCodeOldGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.discountSelection(this.imgCodeOld, dataSelectionCodeOldGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountSelection(this.txtTitleCodeOld, dataSelectionCodeOldGet);
        }
        // Depends on the item itself rather than an observable, so toggling a selection (0x1 to
        // 0x8) leaves these two texts alone; txtTitleBin is also updated by the 0x54 block, which
        // runs before this one.
        if ((dirtyFlags & 0x50L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountBank(this.txtDescBin, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.discountText(this.txtTitleBin, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is discountBin, 2
        // discountCode, 3 discountCodeOld.
        switch(sourceId) {
            case 1: {
                // data
                com.fenrevik.customer.architecture.data.models.CheckDiscounts data = mData;
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the tap is ignored; data is passed on even when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDiscountBin(data);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModel = mViewModel;
                // data
                com.fenrevik.customer.architecture.data.models.CheckDiscounts data = mData;



                // Same null guard; mData is read at tap time, so the call sees the latest setData.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDiscountCode(data);
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModel = mViewModel;
                // data
                com.fenrevik.customer.architecture.data.models.CheckDiscounts data = mData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard and tap-time read of mData, for the old-code row.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDiscountCodeOld(data);
                }
                break;
            }
        }
    }

}
