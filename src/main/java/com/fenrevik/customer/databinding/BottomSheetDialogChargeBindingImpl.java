/*
 * Implements the charge bottom-sheet binding as a two-way link between a ChargePropertiesModel and
 * the views. The model's symbol fills textView5, and its observable field fills editTextField in
 * both directions: model to view through executeBindings, view to model through the inverse
 * listener. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the snapshot of those bits and refreshes only the views whose inputs
 * changed.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class BottomSheetDialogChargeBindingImpl extends BottomSheetDialogChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the seven-element array that mapBindings fills. Slots 1
        // and 2 (the edit text and textView5) are found by their binding tags instead, because
        // they carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.buttonReady, 5);
        sViewsWithIds.put(R.id.buttonNotNeedChange, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the edit text changes and copies its text into model.field. If there is no
        // model, or it has no field, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of model.field.get()
            //         is model.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextField);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel model = mModel;
            // model.field != null
            boolean modelFieldJavaLangObjectNull = false;
            // model.field
            androidx.databinding.ObservableField<java.lang.String> modelField = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelField = model.getField();

                modelFieldJavaLangObjectNull = (modelField) != (null);
                if (modelFieldJavaLangObjectNull) {




                    modelField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BottomSheetDialogChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slot 0 for the root plus slots 1 to 6 for the views listed in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which later tracks model.field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags used to locate the bound views are cleared once the views are mapped.
        this.editTextField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first binding pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects all three masks in executeBindings (0x7, 0x6 and 0x4), so a full
                // invalidation also reinstalls the text watcher.
                mDirtyFlags = 0x4L;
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
        // 21 is the id that setModel notifies. Any other id leaves the binding unchanged and
        // returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 matches the 0x7 and 0x6 masks but not 0x4. A new model re-reads the symbol and
            // the field without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only field id 0, which is what a whole-value change of the observed field is reported
     * as. Other ids return false and trigger no rebind.
     */
    private boolean onChangeModelField(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringModelFieldGet = null;
        java.lang.String modelSymbol = null;
        com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelField = null;

        // A change of field alone (0x1) enters this block and updates the edit text. The symbol
        // read is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                        // read model.symbol
                        modelSymbol = (model != null) ? model.getSymbol() : null;
                }


                // read model.field
                modelField = (model != null) ? model.getField() : null;
                // This moves observation slot 0 to the current field. Setting a new model stops
                // changes from the old one's field from marking this binding dirty.
                updateRegistration(0, modelField);


                // read model.field.get()
                javaLangStringModelFieldGet = (modelField != null) ? modelField.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the text alone when it already matches, so the inverse listener
            // writing back into the field does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextField, javaLangStringModelFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (0x4) installs the watcher that feeds the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.field
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
