/*
 * Binds the ticket history detail screen to a HistoryDetailViewModel and a
 * HistoryDetailEpoxyController: eleven LiveData values of the view model fill texts, visibilities
 * and the category image, and the back button forwards clicks to the model. Every change becomes a
 * bit in mDirtyFlags, whether it comes from setViewModel, setRecyclerController, invalidateAll or
 * an observed LiveData reported through onFieldChange, and requestRebind then schedules
 * executeBindings. executeBindings takes and clears those bits under the object lock. It re-reads
 * and re-observes only the LiveData whose own bit, the view-model bit or the invalidate-all bit is
 * set, then writes only to the views those same bits guard. Back-button clicks return through
 * _internalCallbackOnClick, which uses the view model current at click time.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentTicketHistoryDetailBindingImpl extends FragmentTicketHistoryDetailBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this layout, so mapBindings gets null for them.
        sIncludes = null;
        // Views that carry an id but no bound expression; each id maps to its slot (14 to 21) in
        // the array built by mapBindings, after slot 0 for the root and slots 1 to 13 for the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // executeBindings never writes to these id-only views; they reach callers only through the
        // superclass fields filled from their slots.
        sViewsWithIds.put(R.id.header_title, 14);
        sViewsWithIds.put(R.id.txtHeader, 15);
        sViewsWithIds.put(R.id.headerExp, 16);
        sViewsWithIds.put(R.id.transparent, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.date, 19);
        sViewsWithIds.put(R.id.imgMulti, 20);
        sViewsWithIds.put(R.id.imgStream, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views without an id are kept here because the superclass exposes no field for them;
     * they come from slots 13, 5 and 6.
     */
    @NonNull
    private final com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the inflated tree into a 22-slot array holding the root, the bound views
     * and the eight id-only views, and the private constructor then unpacks that array.
     */
    public FragmentTicketHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTicketHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots this binding observes, matching localFieldId 0 to 10
        // in onFieldChange; each array slot is cast to the view type the superclass field expects,
        // so a layout change that reorders or retypes views breaks these casts.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.btnBack.setTag(null);
        this.btnMulti.setTag(null);
        this.btnStream.setTag(null);
        this.imgCat.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView13 = (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderNumber.setTag(null);
        this.ticket.setTag(null);
        this.tvCount.setTag(null);
        this.tvDay.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUbication.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback44 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 13 (0x2000) is part of every mask tested in
                // executeBindings, so it alone forces a full rebind and any other pending bits
                // would add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 42 goes to setViewModel and 34 to
        // setRecyclerController. Any other id returns false so the caller knows this layout has no
        // such variable; a wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a pass that sees the flag also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 is in every LiveData mask, so a new view model makes each of the eleven
            // LiveData be fetched again and re-registered; with a null model every bound text is
            // set to null and each visibility falls back to its null-value case.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's own viewModel property learn that it changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController recyclerController) {
        this.mRecyclerController = recyclerController;
        synchronized(this) {
            // Flag 12 is tested only by the 0x3000 block, so a controller change skips all
            // LiveData reads and only passes the controller to the recycler view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 for
        // dayWeek through 10 for scheduleType; unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayWeek((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMonth((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStream((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImgExp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTicketQuantity((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDay((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrder((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOld((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLocation((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelScheduleType((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayWeek(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelDayWeek, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. The bit set equals 1 shifted left by
        // the slot number, here 0x1 for slot 0, and returning true reports that the binding became
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonth(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStream(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * imgExp is a plain MutableLiveData, unlike the other SingleLiveEvent fields, but is handled
     * the same way: slot 3 sets 0x8.
     */
    private boolean onChangeViewModelImgExp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImgExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives both the ticket visibility and the tvCount value.
     */
    private boolean onChangeViewModelTicketQuantity(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> ViewModelTicketQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOld(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelTitleExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest LiveData bit; together the handlers cover bits 0x1 to 0x400
     * with no gaps.
     */
    private boolean onChangeViewModelScheduleType(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelScheduleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so a setter running mid-pass cannot mix two
        // models in one pass.
        com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. A value whose block is skipped keeps that
        // default, but the view update guarded by the same mask is skipped too, so defaults never
        // reach a view on a partial pass.
        java.lang.String viewModelDayWeekGetValue1 = null;
        int viewModelStreamVisibilityInt8Int0 = 0;
        java.lang.String viewModelImgExpGetValue3 = null;
        java.lang.String viewModelMonthGetValue2 = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelDayWeek = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelTitleExp = null;
        java.lang.String viewModelLocationGetValue8 = null;
        int viewModelTicketInviewModelTicketQuantityGetValue4Int0Int8 = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelDay = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelScheduleType = null;
        int viewModelStreamVisibilityInt0Int8 = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelOld = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImgExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelLocation = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> viewModelTicketQuantity = null;
        com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController recyclerController = mRecyclerController;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelOrder = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelMonth = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelStream = null;
        boolean viewModelImgSoldOut = false;
        java.lang.Boolean viewModelStreamGetValue0 = null;
        java.lang.Integer viewModelTicketInviewModelTicketQuantityGetValue4 = null;
        int viewModelTicketInviewModelTicketQuantityGetValue4Int0 = 0;
        java.lang.String viewModelDayGetValue5 = null;
        java.lang.String viewModelOrderGetValue6 = null;
        java.lang.Boolean viewModelOldGetValue7 = null;
        java.lang.String viewModelTitleExpGetValue9 = null;
        java.lang.String viewModelScheduleTypeGetValue10 = null;

        // 0x2fff covers flags 0 to 11 and 13; a pass with only the controller bit (0x1000) skips
        // every LiveData read.
        if ((dirtyFlags & 0x2fff) != 0) {


            // Each block's mask is its own LiveData bit plus 0x800 (view model replaced) plus
            // 0x2000 (invalidate all). Example: when only month fires, dirtyFlags is 0x2, so only
            // the 0x2802 block runs and only mboundView5 gets new text.
            if ((dirtyFlags & 0x2801) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayWeek
                        viewModelDayWeek = viewModel.getDayWeek();
                    }
                    // Observes the LiveData the model now holds in slot 0 and drops the one held
                    // there before; when there is no model, null is registered and the slot stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelDayWeek);


                    // A null LiveData or a null model leaves the text null.
                    if (viewModelDayWeek != null) {
                        // read viewModel.dayWeek.getValue()
                        viewModelDayWeekGetValue1 = viewModelDayWeek.getValue();
                    }
            }
            if ((dirtyFlags & 0x2802) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
                    updateLiveDataRegistration(1, viewModelMonth);


                    if (viewModelMonth != null) {
                        // read viewModel.month.getValue()
                        viewModelMonthGetValue2 = viewModelMonth.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. With no value yet, btnStream is GONE and
            // txtUbication is VISIBLE; a true value flips both.
            if ((dirtyFlags & 0x2804) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stream
                        viewModelStream = viewModel.getStream();
                    }
                    updateLiveDataRegistration(2, viewModelStream);


                    if (viewModelStream != null) {
                        // read viewModel.stream.getValue()
                        viewModelStreamGetValue0 = viewModelStream.getValue();
                    }
                if((dirtyFlags & 0x2804) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamGetValue0)) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.stream.getValue() ? View.VISIBLE : View.GONE
                    viewModelStreamVisibilityInt8Int0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamGetValue0)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.stream.getValue() ? View.GONE : View.VISIBLE
                    viewModelStreamVisibilityInt0Int8 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamGetValue0)) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // imgExp supplies the string that setImageGlide loads into imgCat further down.
            if ((dirtyFlags & 0x2808) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgExp
                        viewModelImgExp = viewModel.getImgExp();
                    }
                    updateLiveDataRegistration(3, viewModelImgExp);


                    if (viewModelImgExp != null) {
                        // read viewModel.imgExp.getValue()
                        viewModelImgExpGetValue3 = viewModelImgExp.getValue();
                    }
            }
            // A null quantity unboxes to 0. Example: 0 hides ticket and passes 0 to countCheckout,
            // while 3 shows ticket and passes 3.
            if ((dirtyFlags & 0x2810) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketQuantity
                        viewModelTicketQuantity = viewModel.getTicketQuantity();
                    }
                    updateLiveDataRegistration(4, viewModelTicketQuantity);


                    if (viewModelTicketQuantity != null) {
                        // read viewModel.ticketQuantity.getValue()
                        viewModelTicketInviewModelTicketQuantityGetValue4 = viewModelTicketQuantity.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ticketQuantity.getValue())
                viewModelTicketInviewModelTicketQuantityGetValue4Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketInviewModelTicketQuantityGetValue4);
            if((dirtyFlags & 0x2810) != 0) {
                if(viewModelTicketInviewModelTicketQuantityGetValue4Int0 == 0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(viewModel.ticketQuantity.getValue()) == 0 ? View.GONE : View.VISIBLE
                viewModelTicketInviewModelTicketQuantityGetValue4Int0Int8 = (viewModelTicketInviewModelTicketQuantityGetValue4Int0 == 0) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // day feeds the text of tvDay.
            if ((dirtyFlags & 0x2820) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateLiveDataRegistration(5, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.getValue()
                        viewModelDayGetValue5 = viewModelDay.getValue();
                    }
            }
            // order feeds the text of orderNumber.
            if ((dirtyFlags & 0x2840) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateLiveDataRegistration(6, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.getValue()
                        viewModelOrderGetValue6 = viewModelOrder.getValue();
                    }
            }
            // old unboxes to false when null, and the result goes to imgSoldOut on imgCat.
            if ((dirtyFlags & 0x2880) != 0) {

                    if (viewModel != null) {
                        // read viewModel.old
                        viewModelOld = viewModel.getOld();
                    }
                    updateLiveDataRegistration(7, viewModelOld);


                    if (viewModelOld != null) {
                        // read viewModel.old.getValue()
                        viewModelOldGetValue7 = viewModelOld.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.old.getValue())
                viewModelImgSoldOut = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldGetValue7);
            }
            // location sets the text of txtUbication, the same view whose visibility comes from
            // the stream value.
            if ((dirtyFlags & 0x2900) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(8, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue8 = viewModelLocation.getValue();
                    }
            }
            // titleExp feeds the text of txtTitle.
            if ((dirtyFlags & 0x2a00) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleExp
                        viewModelTitleExp = viewModel.getTitleExp();
                    }
                    updateLiveDataRegistration(9, viewModelTitleExp);


                    if (viewModelTitleExp != null) {
                        // read viewModel.titleExp.getValue()
                        viewModelTitleExpGetValue9 = viewModelTitleExp.getValue();
                    }
            }
            // scheduleType goes to the multi adapter on btnMulti.
            if ((dirtyFlags & 0x2c00) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleType
                        viewModelScheduleType = viewModel.getScheduleType();
                    }
                    updateLiveDataRegistration(10, viewModelScheduleType);


                    if (viewModelScheduleType != null) {
                        // read viewModel.scheduleType.getValue()
                        viewModelScheduleTypeGetValue10 = viewModelScheduleType.getValue();
                    }
            }
        }
        // The back listener is attached only on a full invalidate, not when the model changes;
        // that is enough because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2000) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback44, null);
        }
        if ((dirtyFlags & 0x2c00) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, viewModelScheduleTypeGetValue10);
        }
        // Both visibilities come from one stream value, so btnStream and txtUbication are always
        // opposite: one VISIBLE, the other GONE.
        if ((dirtyFlags & 0x2804) != 0) {

            this.btnStream.setVisibility(viewModelStreamVisibilityInt8Int0);
            this.txtUbication.setVisibility(viewModelStreamVisibilityInt0Int8);
        }
        // Within one pass imgSoldOut runs on imgCat before setImageGlide, so when both old and
        // imgExp are dirty, the sold-out state is applied first.
        if ((dirtyFlags & 0x2880) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.imgSoldOut(this.imgCat, viewModelImgSoldOut);
        }
        if ((dirtyFlags & 0x2808) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, viewModelImgExpGetValue3, null, null);
        }
        // 0x3000 is the controller bit plus invalidate-all, so a view model change alone does not
        // re-run this; a null controller is passed on as is.
        if ((dirtyFlags & 0x3000) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.mboundView13, recyclerController);
        }
        // mboundView5 shows month and mboundView6 shows dayWeek.
        if ((dirtyFlags & 0x2802) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMonthGetValue2);
        }
        if ((dirtyFlags & 0x2801) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDayWeekGetValue1);
        }
        if ((dirtyFlags & 0x2840) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderGetValue6);
        }
        // ticket visibility and tvCount come from the same unboxed quantity, so the count is still
        // passed when ticket is GONE.
        if ((dirtyFlags & 0x2810) != 0) {

            this.ticket.setVisibility(viewModelTicketInviewModelTicketQuantityGetValue4Int0Int8);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.tvCount, viewModelTicketInviewModelTicketQuantityGetValue4Int0);
        }
        if ((dirtyFlags & 0x2820) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelDayGetValue5);
        }
        if ((dirtyFlags & 0x2a00) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleExpGetValue9);
        }
        if ((dirtyFlags & 0x2900) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUbication, viewModelLocationGetValue8);
        }
    }
    /**
     * Receives mCallback44 clicks. sourceId is not checked because 1 is the only callback id, and
     * a click while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The model is read at click time, so a model set after the listener was attached
            // still receives the click.
            viewModel.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayWeek
        flag 1 (0x2L): viewModel.month
        flag 2 (0x4L): viewModel.stream
        flag 3 (0x8L): viewModel.imgExp
        flag 4 (0x10L): viewModel.ticketQuantity
        flag 5 (0x20L): viewModel.day
        flag 6 (0x40L): viewModel.order
        flag 7 (0x80L): viewModel.old
        flag 8 (0x100L): viewModel.location
        flag 9 (0x200L): viewModel.titleExp
        flag 10 (0x400L): viewModel.scheduleType
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): recyclerController
        flag 13 (0x2000L): null
        flag 14 (0x4000L): safeUnbox(viewModel.ticketQuantity.getValue()) != 0
        flag 15 (0x8000L): safeUnbox(viewModel.ticketQuantity.getValue()) == 0
        flag 16 (0x10000L): viewModel.stream.getValue() is false
        flag 17 (0x20000L): viewModel.stream.getValue() is true
        flag 18 (0x40000L): viewModel.stream.getValue() is false
        flag 19 (0x80000L): viewModel.stream.getValue() is true
    flag mapping end*/
    //end
}
