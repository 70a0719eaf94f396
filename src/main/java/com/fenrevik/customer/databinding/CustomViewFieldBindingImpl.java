/*
 * Concrete binding for custom_view_field that keeps the EditText and an ObservableField<String> in
 * step in both directions. Setting the field, or a change inside it, sets dirty bit 0x1, and
 * executeBindings then copies the field's value into the EditText. A full invalidation (bit 0x2)
 * also installs a text watcher whose InverseBindingListener writes user edits back into the field.
 * The flags in mDirtyFlags are read and written only while synchronized on this.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class CustomViewFieldBindingImpl extends CustomViewFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression get fixed slots 2 to 4. The EditText and the root
        // fill slots 1 and 0.
        sViewsWithIds.put(R.id.textViewLabel, 2);
        sViewsWithIds.put(R.id.textViewErrorText, 3);
        sViewsWithIds.put(R.id.imageViewCheck, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputText.get()
            //         is inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextField);
            // inverse name = inputText
            androidx.databinding.ObservableField<java.lang.String> inputTextJavaLangObjectNull = mInputText;
            // inverse name = inputText != null;
            boolean inputTextJavaLangObjectNull1 = false;
            // inverse name = inputText;
            inputTextJavaLangObjectNull = mInputText;
            // inverse name = inputText != null;
            inputTextJavaLangObjectNull1 = (inputTextJavaLangObjectNull) != (null);
            // Without a field there is nothing to write the edit back to.
            if (inputTextJavaLangObjectNull1) {
                // inverse name = inputText;
                inputTextJavaLangObjectNull.set(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomViewFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, EditText 1, label 2, error text 3 and check image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the ObservableField registered in setInputText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.editTextField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes executeBindings both set the text and install the watcher, while 0x1
                // alone only sets the text.
                mDirtyFlags = 0x2L;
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
        // 14 is the variable id for inputText, the same id passed to notifyPropertyChanged in
        // setInputText.
        if (14 == variableId) {
            setInputText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> InputText) {
        // Replaces the observer in slot 0 with one on the new field, so later changes to it arrive
        // at onFieldChange as local field 0.
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is watched, so any other id reports no change.
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports,
        // and only that sets 0x1. Returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTextGet = null;
        // Read outside the lock, so the field used is whichever one is current when binding runs.
        androidx.databinding.ObservableField<java.lang.String> inputText = mInputText;

        // Mask 0x3 covers both a new field and a full invalidation; for example, dirtyFlags 0x2
        // from invalidateAll still reads and shows the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (inputText != null) {
                    // read inputText.get()
                    inputTextGet = inputText.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This keeps a write-back from the watcher from setting the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextField, inputTextGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed on each full invalidation. Only the inverse listener is supplied, so every
            // text change reaches editTextFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFieldandroidTextAttrChanged);
        }
    }
}
