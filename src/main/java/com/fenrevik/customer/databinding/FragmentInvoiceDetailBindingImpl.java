/*
 * Keeps the invoice-detail views in step with InvoiceDetailViewModel through a bit mask of pending
 * changes held in mDirtyFlags. setViewModel, invalidateAll and the seven field-change handlers
 * each set a bit, and executeBindings takes and clears the mask under the lock and then writes
 * only those views whose bits were set. Data also flows the other way: edits in the address
 * EditText go through editTextAddressAttrChanged into the model's addressField, and a click on the
 * action button reaches the model's onSaveInvoiceClicked through callback. The lock on this
 * instance guards only mDirtyFlags, and the views are written outside it.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. They get fixed slots 7, 8 and 9 in the
        // array built by mapBindings, and the private constructor casts exactly those slots to the
        // two guidelines and textViewAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelinePaddingStart, 7);
        sViewsWithIds.put(R.id.guidelinePaddingEnd, 8);
        sViewsWithIds.put(R.id.textViewAddress, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Built once in the constructor with source id 1. It is installed on buttonAction only when a
     * rebind carries bit 0x100.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    // Inverse Binding Event Handlers

    private InverseBindingListener editTextAddressAttrChanged = new InverseBindingListener() {
        // Reads the current text and mViewModel into locals. When either the model or its
        // addressField is null, the edit is dropped without error. Setting the field makes its
        // observer, registered in slot 6 by executeBindings, raise bit 0x40, so the next rebind
        // pushes that value back into the EditText.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.addressField
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAddress);
            // localize variables for thread safety
            com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAddressFieldJavaLangObjectNull = false;
            viewModelAddressFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAddressFieldJavaLangObjectNull) {
                // viewModel.addressField
                androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
                boolean viewModelAddressFieldJavaLangObjectNull1 = false;
                // viewModel.addressField
                viewModelAddressField = viewModel.getAddressField();
                // viewModel.addressField != null
                viewModelAddressFieldJavaLangObjectNull1 = (viewModelAddressField) != (null);
                if (viewModelAddressFieldJavaLangObjectNull1) {
                    viewModelAddressField.set(textString);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from root. Slots 0 to 6 are the bound views, and slots 7
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers, matching localFieldId 0
        // through 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.FieldCustomView) bindings[3]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.FieldCustomView) bindings[5]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.FieldCustomView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.HeaderCustomView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.buttonAction.setTag(null);
        this.editTextAddress.setTag(null);
        this.fieldCustomViewDocument.setTag(null);
        this.fieldCustomViewEmail.setTag(null);
        this.fieldCustomViewName.setTag(null);
        this.headerCustomView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Runs last, after callback exists, so the first executeBindings sees bit 0x100 and
        // installs the click listener and text watcher.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, so any pending bits are replaced by 0x100.
     * Nothing is lost by this, because every mask tested in executeBindings includes 0x100, and
     * all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask is checked. Any set bit counts, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and it goes to setViewModel. Any other id changes
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask. After a model swap, the next executeBindings therefore
     * re-reads all seven observable fields of the new model and registers them in slots 0 to 6,
     * and it keeps the existing listeners.
     */
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNitHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAction((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its bit only for fieldId 0 and then returns true. Any other fieldId
     * changes nothing and returns false.
     */
    private boolean onChangeViewModelNitHint(androidx.databinding.ObservableField<java.lang.String> ViewModelNitHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNitField(androidx.databinding.ObservableField<java.lang.String> ViewModelNitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides changes made elsewhere, this fires when the address text watcher writes typed text
     * into the field.
     */
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask inside the lock. A change that arrives during the rebind
        // then sets a fresh bit for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNitHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNitHint = null;
        java.lang.String viewModelNitFieldGet = null;
        java.lang.String viewModelAddressFieldGet = null;
        // Read once into a local, so all seven reads in this pass use the same model even if
        // setViewModel runs meanwhile.
        com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitle = null;
        java.lang.String viewModelEmailFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNitField = null;
        int viewModelActionGet = 0;
        int viewModelSubtitleGet = 0;
        java.lang.String viewModelNameFieldGet = null;

        // 0x1ff covers bits 0 through 8. When none of them is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the nitHint bit 0x1, the model bit 0x80 and the full-rebind bit
            // 0x100. For example, a dirtyFlags of 0x1 enters only this block, because 0x1 shares
            // no bit with 0x182, 0x184, 0x188, 0x190, 0x1a0 or 0x1c0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nitHint
                        viewModelNitHint = viewModel.getNitHint();
                    }
                    // Runs whether or not the model or field is null, so slot 0 always follows the
                    // nitHint of the current model.
                    updateRegistration(0, viewModelNitHint);

                    if (viewModelNitHint != null) {
                        // read viewModel.nitHint.get()
                        viewModelNitHintGet = viewModelNitHint.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmailField();
                    }
                    updateRegistration(1, viewModelEmailField);

                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.get()
                        viewModelEmailFieldGet = viewModelEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action
                        viewModelAction = viewModel.getAction();
                    }
                    updateRegistration(2, viewModelAction);

                    if (viewModelAction != null) {
                        // read viewModel.action.get()
                        viewModelActionGet = safeUnbox(viewModelAction.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.getNameField();
                    }
                    updateRegistration(3, viewModelNameField);

                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nitField
                        viewModelNitField = viewModel.getNitField();
                    }
                    updateRegistration(4, viewModelNitField);

                    if (viewModelNitField != null) {
                        // read viewModel.nitField.get()
                        viewModelNitFieldGet = viewModelNitField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(5, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = safeUnbox(viewModelSubtitle.get());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressField
                        viewModelAddressField = viewModel.getAddressField();
                    }
                    updateRegistration(6, viewModelAddressField);

                    if (viewModelAddressField != null) {
                        // read viewModel.addressField.get()
                        viewModelAddressFieldGet = viewModelAddressField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int overload of TextView.setText treats viewModelActionGet as a string resource
            // id.
            this.buttonAction.setText(viewModelActionGet);
        }
        // Only a full rebind installs the click listener and the text watcher. A model swap keeps
        // them, since both read mViewModel when the event happens.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapterKt.setSafeOnClickListener(this.buttonAction, callback, null);
            // Only the after-change hook is supplied, so typed text reaches the model and no
            // before- or on-change callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAddressAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, viewModelAddressFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The custom field views get the ObservableField objects themselves, not their current
            // strings.
            this.fieldCustomViewDocument.setLabel(viewModelNitHint);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.fieldCustomViewDocument.setText(viewModelNitField);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.fieldCustomViewEmail.setText(viewModelEmailField);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.fieldCustomViewName.setText(viewModelNameField);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The subtitle is also unboxed with safeUnbox, so a null value or a missing model
            // passes 0.
            this.headerCustomView.setSubtitle(viewModelSubtitleGet);
        }
    }
    /**
     * Called through callback when buttonAction is clicked. sourceId is not checked, and a click
     * while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenrevik.customer.architecture.features.invoice.ui.detail.InvoiceDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveInvoiceClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nitHint
        flag 1 (0x2L): viewModel.emailField
        flag 2 (0x4L): viewModel.action
        flag 3 (0x8L): viewModel.nameField
        flag 4 (0x10L): viewModel.nitField
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.addressField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
