/*
 * Keeps an EditText and a TextAreaNoteModel in step both ways: the model's hint and suggestions
 * text are pushed into the field, and edits flow back into model.suggestions. Changes are kept as
 * bits in mDirtyFlags (0x1 suggestions content, 0x2 new model, 0x4 full invalidation). setModel,
 * onFieldChange and invalidateAll set these bits under the object lock, and executeBindings takes
 * and clears them in one step, then updates only what they cover. Registering the suggestions
 * field as local field 0 is what routes later value changes back into onFieldChange.
 */
package com.fenrevik.customer.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel;

public class ItemTextareaBindingImpl extends ItemTextareaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Two-way binding: writes the edited text back into model.suggestions
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // A null model or a null suggestions field drops the edit. Otherwise setting the field
        // notifies this binding, which sets bit 0x1 and rebinds the text.
        @Override
        public void onChange() {
            // Inverse of model.suggestions.get()
            //         is model.suggestions.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // model
            TextAreaNoteModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.suggestions
            androidx.databinding.ObservableField<java.lang.String> modelSuggest = null;
            // model.suggestions != null
            boolean modelSuggestJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSuggest = model.getSuggestions();

                modelSuggestJavaLangObjectNull = (modelSuggest) != (null);
                if (modelSuggestJavaLangObjectNull) {




                    modelSuggest.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTextareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives this binding one observable slot, index 0, which
        // executeBindings uses for model.suggestions.
        super(bindingComponent, root, 1
            , (EditText) bindings[0]
            );
        this.etAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so pending 0x1 or 0x2 bits give way to
                // 0x4, and the 0x7 and 0x6 masks in executeBindings both include 0x4.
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
        // Id 21 is the id setModel passes to notifyPropertyChanged. Any other id is refused, and
        // the false return tells the caller this layout has no such variable.
        if (21 == variableId) {
            setModel((TextAreaNoteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextAreaNoteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSuggestions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSuggestions(androidx.databinding.ObservableField<java.lang.String> ModelSuggestions, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the flags as
        // they were.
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
        java.lang.String ModelHint = null;
        java.lang.String ModelSuggestionsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSuggestions = null;
        com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel Model = mModel;

        // Example: after setModel on a clean binding, dirtyFlags is 0x2. Both 0x2 & 0x7 and 0x2 &
        // 0x6 are nonzero, so text and hint are refreshed, while 0x2 & 0x4 is zero and the
        // existing text watcher stays in place.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (Model != null) {
                        // read model.hint
                        ModelHint = Model.getHint();
                    }
                }

                if (Model != null) {
                    // read model.suggestions
                    ModelSuggestions = Model.getSuggestions();
                }
                // This runs on every pass so that observation follows the current model's
                // suggestions field and lets go of the previous one, or of any field when the
                // model is null.
                updateRegistration(0, ModelSuggestions);


                if (ModelSuggestions != null) {
                    // read model.suggestions.get()
                    ModelSuggestionsGet = ModelSuggestions.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, ModelSuggestionsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only when 0x4 is set, that is at construction and after
            // each later invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.etAddress.setHint(ModelHint);
        }
    }
}
