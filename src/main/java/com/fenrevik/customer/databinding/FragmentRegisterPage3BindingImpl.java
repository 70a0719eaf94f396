/*
 * Binds a registration-page layout whose root holds one included header layout plus twenty-one
 * views found by id, so that all twenty-three can be reached as typed fields. The static tables
 * tell mapBindings where each view lands in a 23-slot array, and the constructor casts those slots
 * into the superclass fields and then marks everything dirty. Dirty state lives in mDirtyFlags,
 * guarded by this object's lock. The header's own bindings are invalidated, checked and executed
 * together with this binding's, so the header is refreshed whenever this page is.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterPage3BindingImpl extends FragmentRegisterPage3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the include named register_header, which is inflated from the
        // register_header layout and lands in slot 1; the 23 matches the slot count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"register_header"},
            new int[] {1},
            new int[] {com.fenrevik.customer.R.layout.register_header});
        // Each id maps to its array slot, 2 through 22, after the root at 0 and the header at 1;
        // the constructor reads the slots back by these same numbers, so changing one side alone
        // would cast the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.imageContainer, 2);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textDescription, 3);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textValidation2, 4);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textIdType, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.contentSpinnerIdType, 6);
        sViewsWithIds.put(com.fenrevik.customer.R.id.spinnerIdType, 7);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textIdTypeWarning, 8);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textIdNumber, 9);
        sViewsWithIds.put(com.fenrevik.customer.R.id.editIdNumber, 10);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textNumberWarning, 11);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textIdExpire, 12);
        sViewsWithIds.put(com.fenrevik.customer.R.id.dateContainer, 13);
        sViewsWithIds.put(com.fenrevik.customer.R.id.editDay, 14);
        sViewsWithIds.put(com.fenrevik.customer.R.id.spinnerMonth, 15);
        sViewsWithIds.put(com.fenrevik.customer.R.id.editYear, 16);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textDateWarning, 17);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textValidation1, 18);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textValidation1Description, 19);
        sViewsWithIds.put(com.fenrevik.customer.R.id.buttonUpload, 20);
        sViewsWithIds.put(com.fenrevik.customer.R.id.buttonFinish, 21);
        sViewsWithIds.put(com.fenrevik.customer.R.id.progressIndicator, 22);
    }

    /**
     * Bit 0 (0x1) marks a header change and bit 1 (0x2) marks a full invalidate; starting at -1
     * sets every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentRegisterPage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding at local id 0, which
        // onFieldChange handles. Each slot is cast to the type the superclass expects; slot 0 is
        // the root ConstraintLayout and slot 1 is the header binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[22]
            , (com.fenrevik.customer.databinding.RegisterHeaderBinding) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.documentsContainer.setTag(null);
        // Makes this binding the header's container, so rebind requests raised by the header are
        // routed through this binding.
        setContainedBinding(this.registerHeader);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already means everything must be
                // rebound; the header is invalidated next because its bindings are executed from
                // here.
                mDirtyFlags = 0x2L;
        }
        registerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the header still has work; for
            // example, straight after construction the flags are 0x2, so this returns true.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the header keeps its lifecycle-aware updates in step with this
        // page.
        super.setLifecycleOwner(lifecycleOwner);
        registerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterHeader((com.fenrevik.customer.databinding.RegisterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterHeader(com.fenrevik.customer.databinding.RegisterHeaderBinding RegisterHeader, int fieldId) {
        // Field id 0 signals that the whole header changed: it sets bit 0 and returns true so that
        // a rebind follows, while any other field id is ignored.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets fresh bits instead of being wiped. This layout has no
            // expressions of its own, so executing the header's bindings is the only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(registerHeader);
    }
    /* flag mapping
        flag 0 (0x1L): registerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
