/*
 * Fills the dialog's views from a checkout view model and a data model, and sends user input back
 * to the view model. Setters and observed-field callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks they match. While doing so it re-registers observers on the view
 * model's four LiveData strings and on the data model's credits field. Three listener objects are
 * created once in the constructor and installed on the first full binding. They route one click
 * and two text changes through the _internalCallback methods to the current view model.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class DialogMovilYummyBindingImpl extends DialogMovilYummyBinding implements com.fenrevik.customer.generated.callback.OnTextChanged.Listener, com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 15 to 22 of the bindings
        // array; slots 0 to 14 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.exposedDropdownMenu, 16);
        sViewsWithIds.put(R.id.dropdownList, 17);
        sViewsWithIds.put(R.id.layout_number, 18);
        sViewsWithIds.put(R.id.imgFlag, 19);
        sViewsWithIds.put(R.id.btnDate, 20);
        sViewsWithIds.put(R.id.btnCancelMovil, 21);
        sViewsWithIds.put(R.id.btnAcceptMovil, 22);
    }
    /**
     * The seven unnamed text views in slots 1 to 7 show the data model's message, account,
     * concept, bank and credits strings; executeBindings decides which field goes where.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback44;
    /**
     * mCallback42 (source 1) handles clicks on the code-area button, mCallback43 (source 2)
     * watches the phone field and mCallback44 (source 3) watches the amount field; each passes its
     * source id back into this class.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback43;

    /**
     * mapBindings walks root and fills a 23-slot array, one slot per indexed view, which the
     * private constructor casts into the typed fields.
     */
    public DialogMovilYummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogMovilYummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this class tracks, matching local ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.ScrollView) bindings[15]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.currency.CurrencyEditText) bindings[14]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tag used to locate each expression-bound view frees that tag for other use;
        // setRootTag then stores this binding on the root.
        this.bottomSheetPrivate.setTag(null);
        this.btnCodeArea.setTag(null);
        this.currencyEditTextMovil.setTag(null);
        this.edtNumberPhone.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCodeArea.setTag(null);
        this.txtDay.setTag(null);
        this.txtMonth.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.fenrevik.customer.generated.callback.OnTextChanged(this, 2);
        mCallback42 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.fenrevik.customer.generated.callback.OnTextChanged(this, 3);
        // Schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 7 (0x80), which every mask in executeBindings includes, so the
                // next pass refreshes all views and installs the listeners. Any pending partial
                // bits are overwritten, but the full pass covers them anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter: 44 is the view model and 9 the data
        // model, the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false so the caller knows it was not used; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModelMovil((com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel) variable);
        }
        else if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelMovil(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel ViewModelMovil) {
        // Only the reference is stored; bit 0x20 makes the next pass re-read all four LiveData
        // fields from the new view model and move their observers to them.
        this.mViewModelMovil = ViewModelMovil;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel Data) {
        // Bit 0x40 makes the next pass re-read every text field of the new data model and move the
        // credits observer to its credits field.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovilTxtCodeArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMovilMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMovilYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMovilDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMovilTxtCodeArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovilTxtCodeArea, int fieldId) {
        // Field id 0 means the whole value changed, the only kind of change these observers act
        // on; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovilMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovilMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovilYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovilYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCredits(androidx.databinding.ObservableField<java.lang.String> DataCredits, int fieldId) {
        // Bit 0x8 refreshes only the credits text; the data model's other fields are re-read only
        // under 0x40 or 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovilDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMovilDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a change that arrives while the views
        // are updating sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals so the whole pass works with one pair even if a
        // setter runs meanwhile.
        com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModelMovil = mViewModelMovil;
        java.lang.String dataCreditsGet = null;
        java.lang.String viewModelMovilTxtCodeAreaGet = null;
        com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel data = mData;
        java.lang.String dataMessage1 = null;
        java.lang.String dataAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMovilTxtCodeArea = null;
        java.lang.String dataMessage3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMovilMonth = null;
        java.lang.String viewModelMovilMonthGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMovilYear = null;
        java.lang.String viewModelMovilYearGet = null;
        java.lang.String dataConcept = null;
        java.lang.String dataMessage2 = null;
        java.lang.String dataBank = null;
        androidx.databinding.ObservableField<java.lang.String> dataCredits = null;
        java.lang.String viewModelMovilDayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMovilDay = null;

        // 0xb7 is the union of the four view-model masks below, each being 0x80 plus 0x20 plus one
        // LiveData bit. For example, 0xa1 = 0x80 | 0x20 | 0x1, so the code-area text is re-read on
        // a full pass, on a new view model, or when its txtCodeArea value changes.
        if ((dirtyFlags & 0xb7L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModelMovil != null) {
                        // read viewModelMovil.txtCodeArea
                        viewModelMovilTxtCodeArea = viewModelMovil.getTxtCodeArea();
                    }
                    // Runs even when the view model or its LiveData is null, so the slot 0
                    // observer is moved to the current object or dropped, and a LiveData from a
                    // replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMovilTxtCodeArea);


                    // A missing view model or LiveData leaves the value null, which clears
                    // txtCodeArea further down.
                    if (viewModelMovilTxtCodeArea != null) {
                        // read viewModelMovil.txtCodeArea.getValue()
                        viewModelMovilTxtCodeAreaGet = viewModelMovilTxtCodeArea.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModelMovil != null) {
                        // read viewModelMovil.month
                        viewModelMovilMonth = viewModelMovil.getMonth();
                    }
                    updateLiveDataRegistration(1, viewModelMovilMonth);


                    if (viewModelMovilMonth != null) {
                        // read viewModelMovil.month.getValue()
                        viewModelMovilMonthGet = viewModelMovilMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModelMovil != null) {
                        // read viewModelMovil.year
                        viewModelMovilYear = viewModelMovil.getYear();
                    }
                    updateLiveDataRegistration(2, viewModelMovilYear);


                    if (viewModelMovilYear != null) {
                        // read viewModelMovil.year.getValue()
                        viewModelMovilYearGet = viewModelMovilYear.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModelMovil != null) {
                        // read viewModelMovil.day
                        viewModelMovilDay = viewModelMovil.getDay();
                    }
                    updateLiveDataRegistration(4, viewModelMovilDay);


                    if (viewModelMovilDay != null) {
                        // read viewModelMovil.day.getValue()
                        viewModelMovilDayGet = viewModelMovilDay.getValue();
                    }
            }
        }
        // 0xc8 = 0x80 | 0x40 | 0x8, so credits is re-read on a full pass, a new data model, or a
        // credits change. The inner 0xc0 check limits the six plain getters to the first two
        // cases, because those fields are not observed.
        if ((dirtyFlags & 0xc8L) != 0) {


                if ((dirtyFlags & 0xc0L) != 0) {

                    // A null data model leaves all six strings null, which clears their text
                    // views.
                    if (data != null) {
                        // read data.getMessage1()
                        dataMessage1 = data.getMessage1();
                        // read data.getAccount()
                        dataAccount = data.getAccount();
                        // read data.getMessage2()
                        dataMessage2 = data.getMessage2();
                        // read data.getMessage3()
                        dataMessage3 = data.getMessage3();
                        // read data.getConcept()
                        dataConcept = data.getConcept();
                        // read data.getBank()
                        dataBank = data.getBank();
                    }
                }

                if (data != null) {
                    // read data.getCredits()
                    dataCredits = data.getCredits();
                }
                // Moves the slot 3 observer to the current credits field, or drops it when the
                // data model or its credits field is null.
                updateRegistration(3, dataCredits);


                if (dataCredits != null) {
                    // read data.getCredits().get()
                    dataCreditsGet = dataCredits.get();
                }
        }
        // The listeners are installed only on a full pass; because they read mViewModelMovil when
        // they fire, replacing the view model needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingAdapterKt.setSafeOnClickListener(this.btnCodeArea, mCallback42, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currencyEditTextMovil, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback44, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNumberPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback43, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // mboundView6 is left out here because it shows credits and has its own wider mask below.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataConcept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMessage2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataMessage3);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCreditsGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCodeArea, viewModelMovilTxtCodeAreaGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, viewModelMovilDayGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, viewModelMovilMonthGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, viewModelMovilYearGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source 2 is the phone field and 3 the amount field, as set when the listeners were
        // built; only the new text is forwarded, and the start, before and count arguments are
        // dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModelMovil != null
                boolean viewModelMovilJavaLangObjectNull = false;
                // viewModelMovil
                com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModelMovil = mViewModelMovil;



                // Text typed before a view model is set is ignored rather than causing a
                // NullPointerException.
                viewModelMovilJavaLangObjectNull = (viewModelMovil) != (null);
                if (viewModelMovilJavaLangObjectNull) {




                    viewModelMovil.onTextChangedPhone(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModelMovil != null
                boolean viewModelMovilJavaLangObjectNull = false;
                // viewModelMovil
                com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModelMovil = mViewModelMovil;



                viewModelMovilJavaLangObjectNull = (viewModelMovil) != (null);
                if (viewModelMovilJavaLangObjectNull) {




                    viewModelMovil.onTextChangedAmount(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModelMovil != null
        boolean viewModelMovilJavaLangObjectNull = false;
        // viewModelMovil
        com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModelMovil = mViewModelMovil;



        viewModelMovilJavaLangObjectNull = (viewModelMovil) != (null);
        // No source id switch is needed because the only click listener uses source 1; clicks with
        // no view model are ignored.
        if (viewModelMovilJavaLangObjectNull) {


            viewModelMovil.onClickCodeArea();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMovil.txtCodeArea
        flag 1 (0x2L): viewModelMovil.month
        flag 2 (0x4L): viewModelMovil.year
        flag 3 (0x8L): data.credits
        flag 4 (0x10L): viewModelMovil.day
        flag 5 (0x20L): viewModelMovil
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
