/*
 * Binds a DynamicDialogProperties object to a dialog layout in both directions. Property values
 * are pushed into the title, description, buttons, edit field, tinted container and icon, and text
 * typed into the edit field is written back into the properties' editText ObservableField.
 * setProperties, invalidateAll and the field observer record changes as bits in mDirtyFlags, and
 * executeBindings applies them together after requestRebind schedules it. The editText field is
 * observed under local field id 0, so its changes refresh only the edit text, while a new
 * properties object or a full rebind refreshes every view.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties;

public class FragmentDynamicDialogBindingImpl extends FragmentDynamicDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by id; 8 is its slot in the nine-entry bindings array
        // that mapBindings fills, and the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center_horizontal, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final EditText boundView3;
    @NonNull
    private final ConstraintLayout boundView6;
    @NonNull
    private final ImageView boundView7;

    /**
     * Runs when the user edits boundView3 and copies the current text into properties.editText,
     * which is the reverse of the one-way text push in executeBindings.
     */
    private InverseBindingListener boundView3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of properties.editText.get()
            //         is properties.editText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(boundView3);
            // localize variables for thread safety
            // properties
            DynamicDialogProperties properties = mProperties;
            // properties != null
            boolean propertiesJavaLangObjectNull = false;
            // properties.editText
            androidx.databinding.ObservableField<java.lang.String> propertiesEditText = null;
            // properties != null
            propertiesJavaLangObjectNull = (properties) != (null);
            // If properties or its editText is null, the typed text is dropped and nothing is
            // stored.
            if (propertiesJavaLangObjectNull) {


                propertiesEditText = properties.getEditText();
                // properties.editText != null
                boolean propertiesEditTextJavaLangObjectNull = false;

                propertiesEditTextJavaLangObjectNull = (propertiesEditText) != (null);
                if (propertiesEditTextJavaLangObjectNull) {



                    // Setting the field notifies its observers, including this binding through
                    // onFieldChange, which sets bit 0x1 and schedules a pass that writes the same
                    // text back into boundView3.
                    propertiesEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1L properties.editText, 0x2L properties, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public FragmentDynamicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 hold the tagged views and index 8 holds the guideline
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the editText
        // ObservableField registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers the views carried for mapping, so they hold no
        // binding data afterwards.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.EditText) bindings[3];
        this.boundView3.setTag(null);
        this.boundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets every view and also installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x4 already selects every block in
                // executeBindings.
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
        // 33 is the id that setProperties also reports; any other id returns false so the caller
        // knows this binding did not take the variable.
        if (33 == variableId) {
            setProperties((com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProperties(@Nullable com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties Properties) {
        // The reference is stored before the flag is raised, so the pass that follows reads the
        // new object.
        this.mProperties = Properties;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertiesEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertiesEditText(androidx.databinding.ObservableField<java.lang.String> PropertiesEditText, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0 for the whole value; other ids are ignored
            // and return false.
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // during this pass raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertiesEditTextGet = null;
        int propertiesDrawableId = 0;
        int propertiesPositiveTextId = 0;
        int propertiesTintId = 0;
        int propertiesNegativeTextId = 0;
        java.lang.String propertiesTitle = null;
        androidx.databinding.ObservableField<java.lang.String> propertiesEditText = null;
        boolean propertiesVisibleDescription = false;
        boolean propertiesVisibleEditText = false;
        com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties properties = mProperties;

        // 0x7 matches any change. For example, flags 0x1 (only editText changed) still enter here
        // to reread the text.
        if ((dirtyFlags & 0x7L) != 0) {



                // With null properties the locals keep their defaults of 0, false and null, and
                // those defaults are what get applied below.
                if (properties != null) {
                    // read properties.drawableId
                    propertiesDrawableId = properties.getDrawableId();
                    // read properties.title
                    propertiesTitle = properties.getTitle();
                    // read properties.positiveTextId
                    propertiesPositiveTextId = properties.getPositiveTextId();
                    // read properties.visibleEditText
                    propertiesVisibleEditText = properties.isVisibleEditText();
                    // read properties.negativeTextId
                    propertiesNegativeTextId = properties.getNegativeTextId();
                    // read properties.tintId
                    propertiesTintId = properties.getTintId();
                    // read properties.visibleDescription
                    propertiesVisibleDescription = properties.isVisibleDescription();
                }


                if (properties != null) {
                    // read properties.editText
                    propertiesEditText = properties.getEditText();
                }
                // Points the observer at the current editText field. A null value removes the
                // earlier registration, so a replaced properties object no longer triggers
                // rebinds.
                updateRegistration(0, propertiesEditText);


                if (propertiesEditText != null) {
                    // read properties.editText.get()
                    propertiesEditTextGet = propertiesEditText.get();
                }
        }
        // Bit 0x1 alone skips this block: 0x1 & 0x6 is 0, so an edit-text change leaves the
        // buttons, title, icon, tint and visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNegative.setText(propertiesNegativeTextId);
            this.btnPositive.setText(propertiesPositiveTextId);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.boundView3, propertiesVisibleEditText);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundTint(this.boundView6, propertiesTintId);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.vectorSource(this.boundView7, propertiesDrawableId);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.tvText, propertiesVisibleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertiesTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, propertiesEditTextGet);
        }
        // The watcher is attached only on a full rebind, so it is not added again on each text or
        // properties change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView3TextAttrChanged);
        }
    }
}
