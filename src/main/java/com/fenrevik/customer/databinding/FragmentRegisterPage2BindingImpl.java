/*
 * Concrete binding for fragment_register_page_2. It walks the inflated tree once, puts each view
 * into a 48-slot array at a fixed index, and hands the slots to the abstract parent's constructor
 * so every field points at its view. The layout binds no expressions of its own, and its only
 * tracked child is the included header binding. Invalidation, pending checks, the lifecycle owner
 * and execution are therefore all forwarded to the header. A change reported by the header sets a
 * bit in mDirtyFlags, and executeBindings clears the bits under the same lock before running the
 * header's bindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.BR;
import com.fenrevik.customer.R;

public class FragmentRegisterPage2BindingImpl extends FragmentRegisterPage2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings fills with that view; slots 2 to 47 come from this
     * table, slot 0 is the root and slot 1 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: 1 root, 1 header include and the 46 views listed below. The
        // include entry says the root at slot 0 holds a layout tagged register_header whose
        // binding belongs in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"register_header"},
            new int[] {1},
            new int[] {R.layout.register_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must agree with the casts in the private constructor. For example,
        // textSubTitle goes into slot 2 and is read back as bindings[2] for the textSubTitle
        // argument, and buttonNext at slot 47 becomes the first view argument.
        sViewsWithIds.put(R.id.textSubTitle, 2);
        sViewsWithIds.put(R.id.textAddressLabel, 3);
        sViewsWithIds.put(R.id.textCountryLabel, 4);
        sViewsWithIds.put(R.id.contentSpinnerCountry, 5);
        sViewsWithIds.put(R.id.spinnerCountry, 6);
        sViewsWithIds.put(R.id.textCountryWarning, 7);
        sViewsWithIds.put(R.id.textStateLabel, 8);
        sViewsWithIds.put(R.id.contentSpinnerState, 9);
        sViewsWithIds.put(R.id.spinnerState, 10);
        sViewsWithIds.put(R.id.textStateWarning, 11);
        sViewsWithIds.put(R.id.textCityLabel, 12);
        sViewsWithIds.put(R.id.contentSpinnerCity, 13);
        sViewsWithIds.put(R.id.spinnerCity, 14);
        sViewsWithIds.put(R.id.textCityWarning, 15);
        sViewsWithIds.put(R.id.textFullAddressLabel, 16);
        sViewsWithIds.put(R.id.editFullAddress, 17);
        sViewsWithIds.put(R.id.textAddressWarning, 18);
        sViewsWithIds.put(R.id.textWorkLabel, 19);
        sViewsWithIds.put(R.id.textActivityLabel, 20);
        sViewsWithIds.put(R.id.contentSpinnerActivity, 21);
        sViewsWithIds.put(R.id.spinnerActivity, 22);
        sViewsWithIds.put(R.id.textActivityWarning, 23);
        sViewsWithIds.put(R.id.textProfessionLabel, 24);
        sViewsWithIds.put(R.id.contentSpinnerProfession, 25);
        sViewsWithIds.put(R.id.spinnerProfession, 26);
        sViewsWithIds.put(R.id.textProfessionWarning, 27);
        sViewsWithIds.put(R.id.textWorkPlaceLabel, 28);
        sViewsWithIds.put(R.id.editWorkPlace, 29);
        sViewsWithIds.put(R.id.textWorkPlaceWarning, 30);
        sViewsWithIds.put(R.id.textIncomeLabel, 31);
        sViewsWithIds.put(R.id.editIncome, 32);
        sViewsWithIds.put(R.id.textIncomeWarning, 33);
        sViewsWithIds.put(R.id.textWorkPhoneLabel, 34);
        sViewsWithIds.put(R.id.phoneContainer, 35);
        sViewsWithIds.put(R.id.linearCodeArea, 36);
        sViewsWithIds.put(R.id.imageFlag, 37);
        sViewsWithIds.put(R.id.textCodeArea, 38);
        sViewsWithIds.put(R.id.editPhone, 39);
        sViewsWithIds.put(R.id.textPhoneWarning, 40);
        sViewsWithIds.put(R.id.textOthersLabel, 41);
        sViewsWithIds.put(R.id.textOthersOptionalLabel, 42);
        sViewsWithIds.put(R.id.textExposedLabel, 43);
        sViewsWithIds.put(R.id.radioExposedContainer, 44);
        sViewsWithIds.put(R.id.radioYes, 45);
        sViewsWithIds.put(R.id.radioNo, 46);
        sViewsWithIds.put(R.id.buttonNext, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills the slot array from the tree first, using sIncludes and sViewsWithIds, so the private
     * constructor can pass ready views and the header binding to the parent.
     */
    public FragmentRegisterPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; that single field is the header binding,
        // which owns local field id 0 in onFieldChange. Each following argument is a view cast
        // from its slot, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[47]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[45]
            , (com.fenrevik.customer.databinding.RegisterHeaderBinding) bindings[1]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared here before setRootTag stores
        // this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header as a contained binding routes its change reports to onFieldChange
        // with local field id 0.
        setContainedBinding(this.registerHeader);
        setRootTag(root);
        // This runs last, after every field is set. The mDirtyFlags initializer has already run
        // after super() returned, and invalidateAll now overwrites that all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier header bit 0x1; the header is
                // invalidated separately just below, so its own state carries that work.
                mDirtyFlags = 0x2L;
        }
        registerHeader.invalidateAll();
        // Schedules a later executeBindings rather than running it now, so several invalidations
        // in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the header is queried after the lock is released. For
        // example, right after invalidateAll the flags hold 0x2, and the method returns true
        // without asking the header.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists in this class, so the value is not stored, and every id yields
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the header, so both bindings observe with one owner.
        registerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the constructor; any other id falls through to
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterHeader((com.fenrevik.customer.databinding.RegisterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterHeader(com.fenrevik.customer.databinding.RegisterHeaderBinding RegisterHeader, int fieldId) {
        // Only BR._all, a whole-binding change, sets bit 0x1 and returns true; any other field id
        // from the header returns false and leaves the flags unchanged.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported while it runs sets a
            // fresh bit instead of being erased by this clear.
            mDirtyFlags = 0;
        }
        // Runs only the header's pending bindings, since this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(registerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
