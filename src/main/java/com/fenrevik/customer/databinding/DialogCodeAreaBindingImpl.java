/*
 * Implements the dialog_code_area binding: it collects the views, keeps the view model reference,
 * and forwards each text change in the search field to the view model. Dirty flags record what
 * needs rebinding. setViewModelArea and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears those bits under the same lock. The only binding applied
 * is the text watcher, which is installed on a full rebind and routed through mCallback6 to
 * _internalCallbackOnTextChanged.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.generated.callback.OnTextChanged;

public class DialogCodeAreaBindingImpl extends DialogCodeAreaBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the six-slot bindings array that mapBindings fills. Slots 0
        // and 1, the root layout and the search field, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.btnBackArea, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recyclerCodeArea, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Handed to the text watcher in executeBindings; its source id 1 comes back as sourceId in
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    // state
    private long mDirtyFlags = -1L;

    public DialogCodeAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCodeAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags on the search field and root layout, after which setRootTag stores this
        // binding on the root view.
        this.editSearchCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnTextChanged(this, 1);
        // Runs after mCallback6 is assigned, so the first executeBindings installs the watcher
        // with a non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial -1 and any pending view model bit 0x1 are
                // replaced by 0x2, the full-rebind bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the variable id used here for the view model, the same id passed to
        // notifyPropertyChanged; any other id leaves this binding unchanged and returns false.
        if (43 == variableId) {
            setViewModelArea((com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelArea(@Nullable com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel ViewModelArea) {
        this.mViewModelArea = ViewModelArea;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so a new view model does not
            // reinstall the watcher; the callback reads the field at each text change instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock lets setters called during binding
            // mark fresh work instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installs only the on-text-changed handler; the null before-change, after-change and
            // inverse listeners leave those unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearchCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel viewModelArea = mViewModelArea;
        // viewModelArea != null
        boolean viewModelAreaJavaLangObjectNull = false;

        // When no view model is set, the text change is dropped. Only the full text reaches
        // onTextChangedSearch, and callbackArg_1 to callbackArg_3 (start, before, count) are
        // unused; for example, when the field comes to read "ab", "ab" is passed.
        viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
        if (viewModelAreaJavaLangObjectNull) {
            viewModelArea.onTextChangedSearch(callbackArg_0);
        }
    }
}
