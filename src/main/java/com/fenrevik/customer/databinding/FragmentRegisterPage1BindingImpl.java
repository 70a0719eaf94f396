/*
 * Builds the concrete binding for fragment_register_page_1. A static table gives each id-bearing
 * view, and the included header, a fixed slot in a 49-entry array; mapBindings fills that array
 * from the inflated tree once, and the private constructor casts each slot into the matching
 * superclass field. Only the nested header does any binding work. mDirtyFlags records whether a
 * pass is pending: 0x1 is set when the header reports a whole-object change, and 0x2 is set by
 * invalidateAll, which then schedules a pass through requestRebind. executeBindings clears the
 * flags and runs the header's bindings.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class FragmentRegisterPage1BindingImpl extends FragmentRegisterPage1Binding {

    /**
     * Describes the one include: slot 0, the root view, contains register_header, whose binding is
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size is 49: slot 0 is the root, slot 1 the included header, and slots 2 to 48
        // the views listed below. The constructor passes the same count to mapBindings, and the
        // two must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"register_header"},
            new int[] {1},
            new int[] {com.fenrevik.customer.R.layout.register_header});
        // Maps each view id to its array slot so mapBindings can place views that have an id but
        // no binding expression, from mainContainer in slot 2 to buttonNext in slot 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.textSubTitle, 3);
        sViewsWithIds.put(R.id.textPersonalDataLabel, 4);
        sViewsWithIds.put(R.id.textFirstLabel, 5);
        sViewsWithIds.put(R.id.editFirstName, 6);
        sViewsWithIds.put(R.id.textNameWarning, 7);
        sViewsWithIds.put(R.id.textSecondLabel, 8);
        sViewsWithIds.put(R.id.editSecondName, 9);
        sViewsWithIds.put(R.id.textFirstSurnameLabel, 10);
        sViewsWithIds.put(R.id.editFirstSurname, 11);
        sViewsWithIds.put(R.id.textSurnameWarning, 12);
        sViewsWithIds.put(R.id.textSecondSurnameLabel, 13);
        sViewsWithIds.put(R.id.editSecondSurname, 14);
        sViewsWithIds.put(R.id.textNationalityLabel, 15);
        sViewsWithIds.put(R.id.contentSpinnerNationality, 16);
        sViewsWithIds.put(R.id.spinnerNationality, 17);
        sViewsWithIds.put(R.id.textNationalityWarning, 18);
        sViewsWithIds.put(R.id.textBirthNationalityLabel, 19);
        sViewsWithIds.put(R.id.contentSpinnerBirthNationality, 20);
        sViewsWithIds.put(R.id.spinnerBirthNationality, 21);
        sViewsWithIds.put(R.id.textBirthNationalityWarning, 22);
        sViewsWithIds.put(R.id.textBirthDateLabel, 23);
        sViewsWithIds.put(R.id.dateContainer, 24);
        sViewsWithIds.put(R.id.editDay, 25);
        sViewsWithIds.put(R.id.spinnerMonth, 26);
        sViewsWithIds.put(R.id.editYear, 27);
        sViewsWithIds.put(R.id.textBirthDateWarning, 28);
        sViewsWithIds.put(R.id.textSexLabel, 29);
        sViewsWithIds.put(R.id.contentSpinnerSex, 30);
        sViewsWithIds.put(R.id.spinnerSex, 31);
        sViewsWithIds.put(R.id.textSexWarning, 32);
        sViewsWithIds.put(R.id.textCivilStateLabel, 33);
        sViewsWithIds.put(R.id.contentSpinnerCivilState, 34);
        sViewsWithIds.put(R.id.spinnerCivilState, 35);
        sViewsWithIds.put(R.id.textCivilStateWarning, 36);
        sViewsWithIds.put(R.id.textWorkLabel, 37);
        sViewsWithIds.put(R.id.textPersonalPhoneLabel, 38);
        sViewsWithIds.put(R.id.phoneContainer, 39);
        sViewsWithIds.put(R.id.linearCodeArea, 40);
        sViewsWithIds.put(R.id.imageFlag, 41);
        sViewsWithIds.put(R.id.textCodeArea, 42);
        sViewsWithIds.put(R.id.editPhone, 43);
        sViewsWithIds.put(R.id.textPhoneWarning, 44);
        sViewsWithIds.put(R.id.textEmailLabel, 45);
        sViewsWithIds.put(R.id.editEmail, 46);
        sViewsWithIds.put(R.id.textEmailWarning, 47);
        sViewsWithIds.put(R.id.buttonNext, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the filled Object[49], and the private
     * constructor reads views only from that array.
     */
    public FragmentRegisterPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is the only observed field, with
        // local field id 0. Each cast reads the slot assigned in the static table, for example
        // bindings[48] becomes buttonNext and bindings[1] becomes registerHeader. A slot out of
        // step with that table would throw ClassCastException or give a field the wrong view of
        // the same type.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[48]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (com.fenrevik.customer.databinding.RegisterHeaderBinding) bindings[1]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag left on the root view after mapping, before setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Makes the header a child of this binding, so rebinds the header requests go through this
        // binding.
        setContainedBinding(this.registerHeader);
        setRootTag(root);
        // Schedules the first binding pass so the header's bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any set bit is replaced by 0x2, which the flag
                // table maps to null and which only keeps the flags non-zero. The field starts
                // with every bit set, so hasPendingBindings is already true before the first call.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately or its views
        // would not be rebound on a full invalidation.
        registerHeader.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have pending work even when this binding's own flags are zero.
        if (registerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId, known or not, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        registerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only field counted in the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterHeader((com.fenrevik.customer.databinding.RegisterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterHeader(com.fenrevik.customer.databinding.RegisterHeaderBinding RegisterHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the header returns false and marks nothing here.
        if (fieldId == com.fenrevik.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the header runs, so a change reported during
            // execution sets a fresh bit instead of being cleared.
            mDirtyFlags = 0;
        }
        // All the work is delegated: executeBindingsOn runs the header's pending bindings, and
        // this method evaluates nothing of its own.
        executeBindingsOn(registerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
