/*
 * Binds a ticket slide layout to a Ticket (`data`) and a HistoryQRViewModel, and pushes their
 * values into the views. The setters and the LiveData change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and clears them under the lock,
 * then refreshes only the views whose inputs changed. The ticket's experience stream flag switches
 * between two groups of views. Click wrappers with source ids 1 and 2 route through
 * _internalCallbackOnClick to the view model's dialog and URL handlers.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel;

/**
 * Implements the callback Listener so that both click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class SliderTicketBindingImpl extends SliderTicketBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that only need to be found, with no values bound to them, to
        // slots 17–29 of the array that mapBindings fills; lower slots hold the views this binding
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.imgLogo, 18);
        sViewsWithIds.put(R.id.center, 19);
        sViewsWithIds.put(R.id.vLine1, 20);
        sViewsWithIds.put(R.id.card, 21);
        sViewsWithIds.put(R.id.container_qr, 22);
        sViewsWithIds.put(R.id.txtDatos, 23);
        sViewsWithIds.put(R.id.txtName, 24);
        sViewsWithIds.put(R.id.txtEmail, 25);
        sViewsWithIds.put(R.id.lineFooter, 26);
        sViewsWithIds.put(R.id.vLine2, 27);
        sViewsWithIds.put(R.id.container_data, 28);
        sViewsWithIds.put(R.id.btnDetail, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the text view at slot 0 or 5 that has no public field; executeBindings writes the
     * price name into slot 5 alongside txtPriceName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public SliderTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-element array (indices 0–29) from the root, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SliderTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0–3 in
        // onFieldChange. Each slot is cast to the view type that the superclass parameter in the
        // same position expects, so the order here must match that constructor.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            );
        // Clears the layout tags that mapBindings used to locate these views, once they have been
        // captured in fields.
        this.btnStreaming.setTag(null);
        this.email.setTag(null);
        this.imCode.setTag(null);
        this.lnStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTickedId.setTag(null);
        this.tvTickedIdLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.txtHistory.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTickedId.setTag(null);
        this.txtUbication.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets every text and visibility and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is included in every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x50, 0x40), so the next pass redoes everything. Assigning it rather than OR-ing
                // it in loses no work for that reason.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 or 42 returns false, telling the caller this layout has no such
        // variable. A wrong object type for 9 or 42 fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 9: data, 42: viewModel
        if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.Ticket) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.Ticket Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x10 only matches mask 0x50, so a new ticket refreshes the ticket-driven views
            // and leaves the four view model texts untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so all four LiveData sources are
            // read and registered again. Click handling needs no rebind because it reads
            // mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // userEmail, 1 dateExp, 2 userName, 3 location. A true result means a dirty bit was set
        // and the view needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelUserEmail, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the email dirty; any
        // other id returns false and nothing is redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelDateExp, int fieldId) {
        // Sets bit 0x2, which only masks 0x62 and 0x6f test, so just tvDate is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelUserName, int fieldId) {
        // Sets bit 0x4, picked up by mask 0x64 to rewrite the name view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLocation(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelLocation, int fieldId) {
        // Sets bit 0x8, picked up by mask 0x68 to rewrite the txtUbication text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPriceName = null;
        com.fenrevik.customer.architecture.data.models.Experience dataExperience = null;
        java.lang.String ViewModelDateExpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUserEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDateExp = null;
        java.lang.String ViewModelUserEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLocation = null;
        java.lang.String dataExperienceName = null;
        HistoryQRViewModel viewModel = mViewModel;
        java.lang.String ViewModelUserNameGetValue = null;
        com.fenrevik.customer.architecture.data.models.Price dataPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName = null;
        java.lang.String dataStatus = null;
        java.lang.String ViewModelLocationGetValue = null;
        java.lang.String dataId = null;
        com.fenrevik.customer.architecture.data.models.Ticket data = mData;
        java.lang.String dataQr_uri = null;

        // 0x6f covers bits 0–3, 5 and 6: any of the four LiveData values, a new view model, or a
        // full invalidation.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is email (0x1) plus view model (0x20) plus full pass (0x40). For example, if
            // only dateExp changed (0x2), this block is skipped and the email view keeps its text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        ViewModelUserEmail = viewModel.getUserEmail();
                    }
                    // With a null view model this passes null, which drops the old observer in
                    // slot 0. Otherwise it observes the current LiveData so later changes reach
                    // onChangeViewModelUserEmail.
                    updateLiveDataRegistration(0, ViewModelUserEmail);


                    if (ViewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        ViewModelUserEmailGetValue = ViewModelUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateExp
                        ViewModelDateExp = viewModel.getDateExp();
                    }
                    // Slot 1 links dateExp changes to onChangeViewModelDateExp.
                    updateLiveDataRegistration(1, ViewModelDateExp);


                    if (ViewModelDateExp != null) {
                        // read viewModel.dateExp.getValue()
                        ViewModelDateExpGetValue = ViewModelDateExp.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        ViewModelUserName = viewModel.getUserName();
                    }
                    // Slot 2 links userName changes to onChangeViewModelUserName.
                    updateLiveDataRegistration(2, ViewModelUserName);


                    if (ViewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        ViewModelUserNameGetValue = ViewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        ViewModelLocation = viewModel.getLocation();
                    }
                    // Slot 3 links location changes to onChangeViewModelLocation.
                    updateLiveDataRegistration(3, ViewModelLocation);


                    if (ViewModelLocation != null) {
                        // read viewModel.location.getValue()
                        ViewModelLocationGetValue = ViewModelLocation.getValue();
                    }
            }
        }

        // These defaults are never applied, because the views only take them under mask 0x50,
        // where both values are recomputed first.
        int dataExperienceStreamViewGONEViewVISIBLE = 0;
        int dataExperienceStreamViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataExperienceStream = null;
        boolean dataExperienceStreamSafeUnbox = false;

        // 0x50 is data (0x10) plus full pass (0x40).
        if ((dirtyFlags & 0x50L) != 0) {


                // With a null ticket every field stays null, the stream flag unboxes to false, and
                // the layout shows its non-streaming group with null texts.
                if (data != null) {
                    // read data.id
                    dataId = data.getId();
                    // read data.experience
                    dataExperience = data.getExperience();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.qr_uri
                    dataQr_uri = data.getQr_uri();
                }


                // A ticket without an experience also yields stream false and a null title.
                if (dataExperience != null) {
                    // read data.experience.stream
                    dataExperienceStream = dataExperience.getStream();
                    // read data.experience.name
                    dataExperienceName = dataExperience.getName();
                }


                if (dataPrice != null) {
                    // read data.price.name
                    dataPriceName = dataPrice.getName();
                }


                // read safeUnbox(data.experience.stream)
                dataExperienceStreamSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataExperienceStream);
            // Records in the local flag copy which branch of the stream flag was taken: 0x100 and
            // 0x400 for true, 0x80 and 0x200 for false.
            if((dirtyFlags & 0x50L) != 0) {
                if(dataExperienceStreamSafeUnbox) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(data.experience.stream) ? View.GONE : View.VISIBLE
                dataExperienceStreamViewGONEViewVISIBLE = ((dataExperienceStreamSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(data.experience.stream) ? View.VISIBLE : View.GONE
                dataExperienceStreamViewVISIBLEViewGONE = ((dataExperienceStreamSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With stream true, btnStreaming, tvTickedId, tvTickedIdLabel and tvType become VISIBLE,
        // while imCode, lnStatus, txtPriceName, txtTickedId and txtUbication become GONE; false
        // reverses both groups.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnStreaming.setVisibility(dataExperienceStreamViewVISIBLEViewGONE);
            this.imCode.setVisibility(dataExperienceStreamViewGONEViewVISIBLE);
            // The ticket status and QR URI go to the app's ImageView status adapter, which decides
            // what imCode shows.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.status(this.imCode, dataStatus, dataQr_uri);
            this.lnStatus.setVisibility(dataExperienceStreamViewGONEViewVISIBLE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.status(this.lnStatus, dataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPriceName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.status(this.tvCount, dataStatus);
            this.tvTickedId.setVisibility(dataExperienceStreamViewVISIBLEViewGONE);
            // onlinePass receives the whole ticket, which may be null, rather than a single field.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.onlinePass(this.tvTickedId, data);
            this.tvTickedIdLabel.setVisibility(dataExperienceStreamViewVISIBLEViewGONE);
            // Both online and onlineInd get the unboxed stream flag, so a null flag arrives as
            // false.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.online(this.tvTickedIdLabel, dataExperienceStreamSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataExperienceName);
            this.tvType.setVisibility(dataExperienceStreamViewVISIBLEViewGONE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.onlineInd(this.txtHistory, dataExperienceStreamSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, dataPriceName);
            this.txtPriceName.setVisibility(dataExperienceStreamViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTickedId, dataId);
            this.txtTickedId.setVisibility(dataExperienceStreamViewGONEViewVISIBLE);
            // Only the visibility of txtUbication depends on the ticket; its text comes from the
            // view model's location in the 0x68 block below.
            this.txtUbication.setVisibility(dataExperienceStreamViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full pass, since the two callback objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnStreaming, mCallback50, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imCode, mCallback49, null);
        }
        // Each text below uses the value read under the same mask above; when the mask misses, the
        // view is not touched, so the null local never overwrites it.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, ViewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ViewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ViewModelDateExpGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUbication, ViewModelLocationGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HistoryQRViewModel viewModel = mViewModel;
        // data
        com.fenrevik.customer.architecture.data.models.Ticket data = mData;


        // The case is the source id of the wrapper that fired; the fields were copied to locals
        // above, so a setter running meanwhile cannot change them between the null check and the
        // call.
        switch(sourceId) {
            // Source id 1 comes from imCode; with no view model set, the click is ignored.
            case 1: {
                // viewModel != null
                if ((viewModel) != (null)) {


                    // viewModel.onClickDialog()
                    viewModel.onClickDialog();
                }
                break;
            }
            // Source id 2 comes from btnStreaming. It calls onClickUrl only when the ticket, the
            // view model and the ticket's online part are all non-null; otherwise the click does
            // nothing.
            case 2: {
                // data != null && viewModel != null
                if (((data) != (null)) && ((viewModel) != (null))) {


                    // data.getOnline()
                    com.fenrevik.customer.architecture.data.models.Online dataGetOnline = data.getOnline();

                    // data.getOnline() != null
                    if ((dataGetOnline) != (null)) {


                        // viewModel.onClickUrl(data.getOnline().getUrl())
                        viewModel.onClickUrl(dataGetOnline.getUrl());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.dateExp
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.location
        flag 4 (0x10L): data
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
