/*
 * Binds a date-and-ticket selection screen to a DateTicketViewModel and a
 * DateTicketEpoxyController. The constructor collects the inflated views into an indexed array,
 * passes most of them to the parent binding, keeps three more itself, creates three click
 * callbacks and marks everything dirty. Each LiveData read from the view model is observed under a
 * local field id from 0 to 10; a change sets that id's bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the flags, re-reads only the LiveData whose bits are set, and
 * pushes text, visibility, click handlers and the recycler controller to the views. Clicks come
 * back through _internalCallbackOnClick, which forwards them to view model methods.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Also acts as the listener for the OnClickListener callback objects it creates, so every click on
 * a bound button arrives here tagged with a source id.
 */
public class FragmentDateTicketBindingImpl extends FragmentDateTicketBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 26 are filled here by id, while slots 0 to 13 are the views that carry
        // binding expressions. The two ranges must not overlap, or one view would overwrite
        // another in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.master, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.txtHeader, 16);
        sViewsWithIds.put(R.id.viewTop, 17);
        sViewsWithIds.put(R.id.textDate, 18);
        sViewsWithIds.put(R.id.imgCat, 19);
        sViewsWithIds.put(R.id.txtCat, 20);
        sViewsWithIds.put(R.id.recyclerDate, 21);
        sViewsWithIds.put(R.id.imgArrow, 22);
        sViewsWithIds.put(R.id.imgTicket, 23);
        sViewsWithIds.put(R.id.txtSelect, 24);
        sViewsWithIds.put(R.id.footer, 25);
        sViewsWithIds.put(R.id.vLineTop, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * An unnamed container whose visibility follows showImg. It has no id, so the parent binding
     * does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * An unnamed text view that shows txtAmountMin.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Click handler for btnBack, source id 1, which ends in onClickExit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Click handler for btnDates, source id 2, which ends in onClickSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Public entry point: walks the root's view tree once and fills a 27-slot array, one slot for
     * each index 0 to 26 used below.
     */
    public FragmentDateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest index in use (26) plus one. Adding a view at a higher index means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below assumes the view at that slot has the declared
     * type; a layout change that breaks this throws ClassCastException when the binding is built.
     */
    private FragmentDateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 11 tells the base class how many observable local fields to track. It matches ids 0 to
        // 10 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry binding markers once they are mapped.
        this.bannerMin.setTag(null);
        this.btnBack.setTag(null);
        this.btnDates.setTag(null);
        this.btnNext.setTag(null);
        this.headerDate.setTag(null);
        this.listDate.setTag(null);
        // The three views the parent does not hold are taken from their slots and untagged in the
        // same way.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBarTicket.setTag(null);
        this.recyclerTicket.setTag(null);
        this.txtDateExp.setTag(null);
        this.txtNameExp.setTag(null);
        this.txtPrice.setTag(null);
        // Links the root view to this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback69 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click handlers.
        invalidateAll();
    }

    /**
     * Forces a full rebind by making every condition in executeBindings true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It works because flag 13 (0x2000) is part of every
                // mask tested in executeBindings. For example, 0x2000 & 0x2801 is nonzero, so the
                // showNext branch runs even though bits 0 and 11 are clear.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes close together
        // are applied in a single pass.
        requestRebind();
    }

    /**
     * Reports whether any change has been recorded but not yet applied. The check runs under the
     * same lock that executeBindings uses to take the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including flag 13 left by invalidateAll. There are no included
            // bindings to ask, so a zero value means nothing is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 42 means viewModel and 34 means recyclerController.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the layout does not declare that
        // variable. An object of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets flag 11 (0x800). Every view model mask from 0x2801 to 0x2c00
     * includes that bit, so all ten LiveData are read again and their observers move to the new
     * instances. The recycler mask 0x3000 does not include it.
     */
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock because executeBindings takes and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anything observing this binding's properties that variable 42 changed, then
        // schedules the rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Replacing the controller sets only flag 12 (0x1000). The only mask containing that bit is
     * 0x3000, so just the recyclerTicket binding runs again.
     */
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the index that was given to
     * updateLiveDataRegistration. Each id maps to the handler that sets bit 1 << id; for example,
     * showImg at id 10 sets 0x400. Returning true tells the base class a rebind is needed; an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the type registered at that id in executeBindings. Moving a
                // registration to another index without updating this switch would cast the wrong
                // object.
                return onChangeViewModelShowNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateExp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtAmountMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowListDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBannerMin((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmountGlobal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleExp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCalendar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowHeader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports. Any other field id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelShowNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for id 1, dateExp: sets bit 0x2, which feeds the 0x2802 branch and the
     * txtDateExp text.
     */
    private boolean onChangeViewModelDateExp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, txtAmountMin: sets bit 0x4 for the 0x2804 branch that updates mboundView5.
     */
    private boolean onChangeViewModelTxtAmountMin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtAmountMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, showListDate: sets bit 0x8, which drives the visibility of listDate.
     */
    private boolean onChangeViewModelShowListDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowListDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is a SingleLiveEvent, yet it is registered and read here through the same LiveData
     * path. It sets bit 0x10 for the bannerMin visibility.
     */
    private boolean onChangeViewModelShowBannerMin(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowBannerMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, amountGlobal: sets bit 0x20 for the txtPrice text.
     */
    private boolean onChangeViewModelAmountGlobal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountGlobal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, titleExp: sets bit 0x40 for the txtNameExp text.
     */
    private boolean onChangeViewModelTitleExp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, showCalendar: sets bit 0x80, which shows or hides btnDates.
     */
    private boolean onChangeViewModelShowCalendar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, showLoading: sets bit 0x100 for the visibility of progressBarTicket.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, showHeader: sets bit 0x200 for the visibility of headerDate.
     */
    private boolean onChangeViewModelShowHeader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, showImg: sets bit 0x400 for the visibility of mboundView10.
     */
    private boolean onChangeViewModelShowImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty source, it reads the LiveData,
     * re-registers its observer and computes the display values. Then it writes those values to
     * the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null viewModel, each LiveData stays null,
        // getValue is skipped and safeUnbox yields false, so the toggled views become GONE and the
        // text views are given null.
        java.lang.String viewModelDateExpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleExp = null;
        java.lang.Boolean viewModelShowListDateGetValue = null;
        java.lang.String viewModelTxtAmountMinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountGlobal = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelShowBannerMin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateExp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtAmountMin = null;
        // Both variables are read once into locals, so a setter called during this pass does not
        // mix old and new objects; its own flag makes the next pass catch up.
        com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController recyclerController = mRecyclerController;
        java.lang.String viewModelTitleExpGetValue = null;
        java.lang.Boolean viewModelShowBannerMinGetValue = null;
        java.lang.Boolean viewModelShowImgGetValue = null;
        java.lang.Boolean viewModelShowCalendarGetValue = null;
        java.lang.Boolean viewModelShowNextGetValue = null;
        java.lang.String viewModelAmountGlobalGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.lang.Boolean viewModelShowHeaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCalendar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowListDate = null;
        boolean viewModelShowListDateGetValueBoolean = false;
        boolean viewModelShowBannerMinGetValueBoolean = false;
        boolean viewModelShowCalendarGetValueBoolean = false;
        boolean viewModelShowLoadingGetValueBoolean = false;
        boolean viewModelShowHeaderGetValueBoolean = false;
        boolean viewModelShowImgGetValueBoolean = false;
        int viewModelShowListDateGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShowHeaderGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShowImgGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShowLoadingGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShowCalendarGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelShowBannerMinGetValueBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNext = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowHeader = null;
        com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImg = null;

        // 0x2801 is flag 0 (showNext changed), flag 11 (view model replaced) and flag 13 (full
        // invalidation). Each later branch uses the same 0x2800 base plus its own bit.
        if ((dirtyFlags & 0x2801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNext
                    viewModelShowNext = viewModel.getShowNext();
                }
                // Runs even when the view model is null. Passing null removes the observer from
                // the previous LiveData; passing a new LiveData starts observing it under id 0.
                updateLiveDataRegistration(0, viewModelShowNext);

                if (viewModelShowNext != null) {
                    // read viewModel.showNext.getValue()
                    viewModelShowNextGetValue = viewModelShowNext.getValue();
                }
        }
        // dateExp and the text LiveData below are read only to set text, so no boolean conversion
        // is needed.
        if ((dirtyFlags & 0x2802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateExp
                    viewModelDateExp = viewModel.getDateExp();
                }
                updateLiveDataRegistration(1, viewModelDateExp);

                if (viewModelDateExp != null) {
                    // read viewModel.dateExp.getValue()
                    viewModelDateExpGetValue = viewModelDateExp.getValue();
                }
        }
        if ((dirtyFlags & 0x2804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtAmountMin
                    viewModelTxtAmountMin = viewModel.getTxtAmountMin();
                }
                updateLiveDataRegistration(2, viewModelTxtAmountMin);

                if (viewModelTxtAmountMin != null) {
                    // read viewModel.txtAmountMin.getValue()
                    viewModelTxtAmountMinGetValue = viewModelTxtAmountMin.getValue();
                }
        }
        // Flag 3 or a view model or full refresh re-reads showListDate.
        if ((dirtyFlags & 0x2808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showListDate
                    viewModelShowListDate = viewModel.getShowListDate();
                }
                updateLiveDataRegistration(3, viewModelShowListDate);

                if (viewModelShowListDate != null) {
                    // read viewModel.showListDate.getValue()
                    viewModelShowListDateGetValue = viewModelShowListDate.getValue();
                }
                // read safeUnbox(viewModel.showListDate.getValue())
                viewModelShowListDateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowListDateGetValue);
                // Repeats the outer test and records the chosen ternary branch in the local
                // snapshot only: bit 0x2000000 when true, 0x1000000 when false. mDirtyFlags itself
                // is not changed.
                if((dirtyFlags & 0x2808L) != 0) {
                    if(viewModelShowListDateGetValueBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read safeUnbox(viewModel.showListDate.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowListDateGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowListDateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showBannerMin follows the same read, unbox and VISIBLE-or-GONE steps, with branch bits
        // 0x200000 and 0x100000.
        if ((dirtyFlags & 0x2810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBannerMin
                    viewModelShowBannerMin = viewModel.getShowBannerMin();
                }
                updateLiveDataRegistration(4, viewModelShowBannerMin);

                if (viewModelShowBannerMin != null) {
                    // read viewModel.showBannerMin.getValue()
                    viewModelShowBannerMinGetValue = viewModelShowBannerMin.getValue();
                }
                // read safeUnbox(viewModel.showBannerMin.getValue())
                viewModelShowBannerMinGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBannerMinGetValue);
                if((dirtyFlags & 0x2810L) != 0) {
                    if(viewModelShowBannerMinGetValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read safeUnbox(viewModel.showBannerMin.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowBannerMinGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowBannerMinGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // amountGlobal is a plain string read with no visibility step; a null LiveData leaves the
        // text null.
        if ((dirtyFlags & 0x2820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountGlobal
                    viewModelAmountGlobal = viewModel.getAmountGlobal();
                }
                updateLiveDataRegistration(5, viewModelAmountGlobal);

                if (viewModelAmountGlobal != null) {
                    // read viewModel.amountGlobal.getValue()
                    viewModelAmountGlobalGetValue = viewModelAmountGlobal.getValue();
                }
        }
        // titleExp feeds txtNameExp in the same way.
        if ((dirtyFlags & 0x2840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleExp
                    viewModelTitleExp = viewModel.getTitleExp();
                }
                updateLiveDataRegistration(6, viewModelTitleExp);

                if (viewModelTitleExp != null) {
                    // read viewModel.titleExp.getValue()
                    viewModelTitleExpGetValue = viewModelTitleExp.getValue();
                }
        }
        // showCalendar decides whether btnDates is shown; the branch bits are 0x8000 and 0x4000.
        if ((dirtyFlags & 0x2880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCalendar
                    viewModelShowCalendar = viewModel.getShowCalendar();
                }
                updateLiveDataRegistration(7, viewModelShowCalendar);

                if (viewModelShowCalendar != null) {
                    // read viewModel.showCalendar.getValue()
                    viewModelShowCalendarGetValue = viewModelShowCalendar.getValue();
                }
                // read safeUnbox(viewModel.showCalendar.getValue())
                viewModelShowCalendarGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCalendarGetValue);
                if((dirtyFlags & 0x2880L) != 0) {
                    if(viewModelShowCalendarGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read safeUnbox(viewModel.showCalendar.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowCalendarGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowCalendarGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showLoading controls the progress bar; a null or false value gives GONE.
        if ((dirtyFlags & 0x2900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(8, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
                // read safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(viewModelShowLoadingGetValueBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showHeader controls headerDate, with branch bits 0x80000 and 0x40000.
        if ((dirtyFlags & 0x2a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHeader
                    viewModelShowHeader = viewModel.getShowHeader();
                }
                updateLiveDataRegistration(9, viewModelShowHeader);

                if (viewModelShowHeader != null) {
                    // read viewModel.showHeader.getValue()
                    viewModelShowHeaderGetValue = viewModelShowHeader.getValue();
                }
                // read safeUnbox(viewModel.showHeader.getValue())
                viewModelShowHeaderGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderGetValue);
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(viewModelShowHeaderGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read safeUnbox(viewModel.showHeader.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowHeaderGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowHeaderGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showImg controls the unnamed container mboundView10, with branch bits 0x20000 and
        // 0x10000.
        if ((dirtyFlags & 0x2c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showImg
                    viewModelShowImg = viewModel.getShowImg();
                }
                updateLiveDataRegistration(10, viewModelShowImg);

                if (viewModelShowImg != null) {
                    // read viewModel.showImg.getValue()
                    viewModelShowImgGetValue = viewModelShowImg.getValue();
                }
                // read safeUnbox(viewModel.showImg.getValue())
                viewModelShowImgGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImgGetValue);
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(viewModelShowImgGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowImgGetValueBooleanTrueViewVISIBLEViewGONE = ((viewModelShowImgGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only full invalidation attaches the click handlers, so swapping the view model does not
        // re-wire them. This is fine because each click looks up mViewModel when it happens.
        if ((dirtyFlags & 0x2000L) != 0) {

                // btnBack and btnDates use the View adapter, while btnNext uses the TextView
                // variant of setSafeOnClickListener. Each is passed its callback and null as the
                // third argument.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback68, null);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnDates, mCallback69, null);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnNext, mCallback70, null);
        }
        // From here on, each view is written only when its mask matches. The masks mirror those of
        // the read phase, so each value written was computed above in the same pass.
        if ((dirtyFlags & 0x2810L) != 0) {

            this.bannerMin.setVisibility(viewModelShowBannerMinGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            this.btnDates.setVisibility(viewModelShowCalendarGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // isPay receives the raw Boolean, which may be null, because no safeUnbox step is
            // applied to showNext.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.isPay(this.btnNext, viewModelShowNextGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.headerDate.setVisibility(viewModelShowHeaderGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.listDate.setVisibility(viewModelShowListDateGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // The image container's visibility follows showImg; GONE also removes it from the
            // layout.
            this.mboundView10.setVisibility(viewModelShowImgGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // The library setText adapter leaves the view alone when the new text matches what is
            // already shown, so rebinding the same string does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTxtAmountMinGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.progressBarTicket.setVisibility(viewModelShowLoadingGetValueBooleanTrueViewVISIBLEViewGONE);
        }
        // 0x3000 is flag 12 (controller replaced) or flag 13 (full invalidation). The controller
        // is handed to the verticalDirection adapter with recyclerTicket, and a null controller is
        // passed through as it is.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerTicket, recyclerController);
        }
        // The remaining three text views take the strings read above; each gets null when the view
        // model or its LiveData is null.
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateExp, viewModelDateExpGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameExp, viewModelTitleExpGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, viewModelAmountGlobalGetValue);
        }
    }
    /**
     * Receives every click from the three callbacks. sourceId is the id given at construction: 1
     * for btnBack, 2 for btnDates, 3 for btnNext. mViewModel is read at click time, so a replaced
     * view model receives later clicks, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Back button: asks the view model to leave the screen.
                    viewModel.onClickExit();
                }
                break;
            }
            case 2: {
                com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Dates button: getIdExp is read at the moment of the click and passed
                    // straight to onClickSearch.
                    viewModel.onClickSearch(viewModel.getIdExp());
                }
                break;
            }
            case 3: {
                com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Next button: hands the price confirmation to the view model.
                    viewModel.onClickPriceValid();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNext
        flag 1 (0x2L): viewModel.dateExp
        flag 2 (0x4L): viewModel.txtAmountMin
        flag 3 (0x8L): viewModel.showListDate
        flag 4 (0x10L): viewModel.showBannerMin
        flag 5 (0x20L): viewModel.amountGlobal
        flag 6 (0x40L): viewModel.titleExp
        flag 7 (0x80L): viewModel.showCalendar
        flag 8 (0x100L): viewModel.showLoading
        flag 9 (0x200L): viewModel.showHeader
        flag 10 (0x400L): viewModel.showImg
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): recyclerController
        flag 13 (0x2000L): null
        flag 14 (0x4000L): safeUnbox(viewModel.showCalendar.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(viewModel.showCalendar.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(viewModel.showImg.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(viewModel.showHeader.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(viewModel.showHeader.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(viewModel.showBannerMin.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(viewModel.showBannerMin.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): safeUnbox(viewModel.showListDate.getValue()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): safeUnbox(viewModel.showListDate.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
