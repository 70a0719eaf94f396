/*
 * Connects a MobilePaymentModel and a click listener to a payment item layout with a bank spinner,
 * phone and amount fields, day/month/year fields and an amount message. Setters and
 * observable-field handlers set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a copy of the bits, clears them, reads only the model fields whose bits are set,
 * re-registers observers and writes the values into the views. User input goes the other way
 * through three callbacks (bank selection, phone text, amount text) that call update methods on
 * whatever model is current at event time. invalidateAll runs in the constructor so the first pass
 * attaches listeners and sets every value.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.ui.process.BankArrayAdapter;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

/**
 * Implementing both Listener interfaces lets each callback object pass events back into the
 * _internalCallback methods with its own source id.
 */
public class ItemMobilePaymentBindingImpl extends ItemMobilePaymentBinding implements com.fenrevik.customer.generated.callback.OnItemSelected.Listener, com.fenrevik.customer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map views that take no expressions to slots 9 to 18 of the bindings array, so
        // the superclass still receives them. Slots 0 to 8 hold the bound views found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBank, 9);
        sViewsWithIds.put(R.id.etBank, 10);
        sViewsWithIds.put(R.id.tvPhoneNumber, 11);
        sViewsWithIds.put(R.id.linearCodeArea, 12);
        sViewsWithIds.put(R.id.imageViewFlag, 13);
        sViewsWithIds.put(R.id.textViewCodeArea, 14);
        sViewsWithIds.put(R.id.tvPaymentDate, 15);
        sViewsWithIds.put(R.id.lnPaymentDate, 16);
        sViewsWithIds.put(R.id.tvPaymentAmount, 17);
        sViewsWithIds.put(R.id.lnPaymentAmount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Spinner mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback71;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback72;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback73;

    public ItemMobilePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-element array (indices 0 to 18) from the layout tree. sIncludes
        // is null because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMobilePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable fields this binding can watch, matching local field ids
        // 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to locate bound views once they have been mapped,
        // leaving the views' tag slots free.
        this.editPayRegisterDay.setTag(null);
        this.editPayRegisterYear.setTag(null);
        this.etPaymentAmount.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.lnPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Spinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spinnerPayRegisterMonth.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback71 = new com.fenrevik.customer.generated.callback.OnItemSelected(this, 1);
        mCallback72 = new com.fenrevik.customer.generated.callback.OnTextChanged(this, 2);
        mCallback73 = new com.fenrevik.customer.generated.callback.OnTextChanged(this, 3);
        // Marks everything dirty and schedules the first executeBindings, so views are filled and
        // listeners attached before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x800 alone passes every mask in
                // executeBindings. For example, 0x800 & 0xa05 and 0x800 & 0xc00 are both non-zero,
                // so any earlier bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and field-change handlers use to write the
        // flags.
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
        // 21 selects the model and 25 the click listener. Any other id returns false, so the
        // caller knows this binding does not hold that variable.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel Model) {
        // The field is stored before the flag is set so the rebind reads the new model. Bit 0x200
        // is in every model mask (0xa05, 0xa02 and the others), so all nine fields are re-read and
        // re-registered against the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x400 only meets mask 0xc00, so changing the listener re-applies the click
            // listeners and skips every model read.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // n sets bit 1<<n. Returning true makes the superclass schedule a rebind. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPositionBank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.order.ui.process.BankArrayAdapter>) object, fieldId);
            case 3 :
                return onChangeModelPhoneInit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelAmountEntered((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelAmountMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPositionBank(androidx.databinding.ObservableField<java.lang.Integer> ModelPositionBank, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends when its value is
        // set. Any other id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMonth(androidx.databinding.ObservableField<java.lang.String> ModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0xa05 with positionBank, so a new adapter also re-reads the position and
     * re-applies the selection.
     */
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.order.ui.process.BankArrayAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneInit(androidx.databinding.ObservableField<java.lang.String> ModelPhoneInit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the phone read and the colour of the phone field's background tint.
     */
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountEntered(androidx.databinding.ObservableField<java.lang.String> ModelAmountEntered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDay(androidx.databinding.ObservableField<java.lang.String> ModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmountMessage(androidx.databinding.ObservableField<java.lang.String> ModelAmountMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelYear(androidx.databinding.ObservableField<java.lang.String> ModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before doing any work. A change that arrives
     * during the pass then sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0 and null) are what the views receive when the model or one of its
        // fields is null.
        int modelPositionBankGet = 0;
        java.lang.String modelAmountEnteredGet = null;
        BankArrayAdapter modelAdapterGet = null;
        int modelPhoneGetLengthEquals10ColorStrokeContentSandyBrown = 0;
        java.lang.String modelAmountMessageGet = null;
        java.lang.String modelDayGet = null;
        java.lang.String modelMonthGet = null;
        java.lang.String modelPhoneGet = null;
        java.lang.Integer modelPositionBankGet1 = null;
        java.lang.String modelPhoneInitGet = null;
        java.lang.String modelYearGet = null;
        ObservableField<java.lang.Integer> modelPositionBank = null;
        ObservableField<BankArrayAdapter> modelAdapter = null;
        ObservableField<java.lang.String> modelMonth = null;
        ObservableField<java.lang.String> modelPhoneInit = null;
        ObservableField<java.lang.String> modelPhone = null;
        ObservableField<java.lang.String> modelAmountEntered = null;
        ObservableField<java.lang.String> modelDay = null;
        ObservableField<java.lang.String> modelAmountMessage = null;
        ObservableField<java.lang.String> modelYear = null;

        com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xbff covers bits 0 to 9 and 11 but not 0x400, so a pass caused only by a new click
        // listener skips all model reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa05 is positionBank (0x1), adapter (0x4), model (0x200) and invalidate (0x800).
            // Position and adapter are read together because the spinner selection needs both.
            if ((dirtyFlags & 0xa05L) != 0) {

                    if (model != null) {
                        // read model.positionBank
                        modelPositionBank = model.getPositionBank();
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                    // Registering null drops the observer for that slot, and registering a new
                    // field replaces the old one. Observation therefore follows the current model
                    // and its current fields.
                    updateRegistration(0, modelPositionBank);
                    updateRegistration(2, modelAdapter);


                    if (modelPositionBank != null) {
                        // read model.positionBank.get()
                        modelPositionBankGet1 = modelPositionBank.get();
                    }
                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
                    // read ViewDataBinding.safeUnbox(model.positionBank.get())
                    modelPositionBankGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPositionBankGet1);
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (model != null) {
                        // read model.month
                        modelMonth = model.getMonth();
                    }
                    updateRegistration(1, modelMonth);


                    if (modelMonth != null) {
                        // read model.month.get()
                        modelMonthGet = modelMonth.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (model != null) {
                        // read model.phoneInit
                        modelPhoneInit = model.getPhoneInit();
                    }
                    updateRegistration(3, modelPhoneInit);


                    if (modelPhoneInit != null) {
                        // read model.phoneInit.get()
                        modelPhoneInitGet = modelPhoneInit.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateRegistration(4, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }


                    // read model.phone.get().length()
                    int modelPhoneGetLength = 0;
                // A null phone counts as length 0 and so takes the sandy_brown branch.
                if ((modelPhoneGet) != null) {
                    modelPhoneGetLength = modelPhoneGet.length();
                }


                    // read (model.phone.get().length()) == (10)
                    boolean modelPhoneGetLengthEquals10 = false;
                    // For example "0123456789" has length 10, gives true and picks
                    // colorStrokeContent. "12345" gives false and picks sandy_brown.
                    modelPhoneGetLengthEquals10 = (modelPhoneGetLength) == (10);
                // These bits are set on the local copy only, not on mDirtyFlags.
                if((dirtyFlags & 0xa10L) != 0) {
                    if(modelPhoneGetLengthEquals10) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (model.phone.get().length()) == (10) ? R.color.colorStrokeContent : R.color.sandy_brown
                    modelPhoneGetLengthEquals10ColorStrokeContentSandyBrown = ((modelPhoneGetLengthEquals10) ? (R.color.colorStrokeContent) : (R.color.sandy_brown));
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (model != null) {
                        // read model.amountEntered
                        modelAmountEntered = model.getAmountEntered();
                    }
                    updateRegistration(5, modelAmountEntered);


                    if (modelAmountEntered != null) {
                        // read model.amountEntered.get()
                        modelAmountEnteredGet = modelAmountEntered.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (model != null) {
                        // read model.day
                        modelDay = model.getDay();
                    }
                    updateRegistration(6, modelDay);


                    if (modelDay != null) {
                        // read model.day.get()
                        modelDayGet = modelDay.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (model != null) {
                        // read model.amountMessage
                        modelAmountMessage = model.getAmountMessage();
                    }
                    updateRegistration(7, modelAmountMessage);


                    if (modelAmountMessage != null) {
                        // read model.amountMessage.get()
                        modelAmountMessageGet = modelAmountMessage.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (model != null) {
                        // read model.year
                        modelYear = model.getYear();
                    }
                    updateRegistration(8, modelYear);


                    if (modelYear != null) {
                        // read model.year.get()
                        modelYearGet = modelYear.get();
                    }
            }
        }
        // 0xc00 is onClickListener (0x400) or invalidate (0x800). The same listener goes to the
        // day, year and month views.
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapterKt.setSafeOnClickListener(this.editPayRegisterDay, onClickListener, null);
            TextViewBindingAdapterKt.setSafeOnClickListener(this.editPayRegisterYear, onClickListener, null);
            TextViewBindingAdapterKt.setSafeOnClickListener(this.spinnerPayRegisterMonth, onClickListener, null);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayRegisterDay, modelDayGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayRegisterYear, modelYearGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentAmount, modelAmountEnteredGet);
        }
        // Runs only on the invalidate pass. The callbacks are final and read mModel when an event
        // fires, so they need attaching just once, not on every model change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPaymentAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback73, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback72, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, mCallback71, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The field shows phoneInit, not phone. The watcher is attached by the 0x800 step
            // above, so when this sets different text, the change goes through mCallback72 to
            // model.updatePhone if a model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, modelPhoneInitGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // Passes a colour resource id chosen from the phone length, not a resolved colour
            // value.
            ViewBindingAdapterKt.backgroundTint(this.lnPhoneNumber, modelPhoneGetLengthEquals10ColorStrokeContentSandyBrown);
        }
        if ((dirtyFlags & 0xa05L) != 0) {

            // Applies the adapter and the selected position in one call, using the values read
            // together under mask 0xa05.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView1, modelPositionBankGet, modelAdapterGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // mboundView8 shows the model's amount message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAmountMessageGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The month is shown as text on this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerPayRegisterMonth, modelMonthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel model = mModel;



        // Reads mModel at event time, so a selection made before any model is set is dropped.
        // callbackArg_2 is the selected position.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.updateBank(callbackArg_0, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel model = mModel;



        // Only ids 2 and 3 are routed here. Id 1 goes to the item-selected callback, and any other
        // id does nothing.
        switch(sourceId) {
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.updateAmountEntered(callbackArg_0);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.updatePhone(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.positionBank
        flag 1 (0x2L): model.month
        flag 2 (0x4L): model.adapter
        flag 3 (0x8L): model.phoneInit
        flag 4 (0x10L): model.phone
        flag 5 (0x20L): model.amountEntered
        flag 6 (0x40L): model.day
        flag 7 (0x80L): model.amountMessage
        flag 8 (0x100L): model.year
        flag 9 (0x200L): model
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): null
        flag 12 (0x1000L): (model.phone.get().length()) == (10) ? R.color.colorStrokeContent : R.color.sandy_brown
        flag 13 (0x2000L): (model.phone.get().length()) == (10) ? R.color.colorStrokeContent : R.color.sandy_brown
    flag mapping end*/
}
