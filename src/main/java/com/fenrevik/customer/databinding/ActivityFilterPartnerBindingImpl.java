/*
 * Concrete binding for the partner filter screen: it maps the inflated tree into an array of views
 * and included bindings, wires two click callbacks to the view model, and keeps its included
 * bindings in step. State changes set bits in mDirtyFlags under the object lock, and requestRebind
 * schedules executeBindings. executeBindings takes and clears those bits in one synchronized step,
 * installs the click listeners, then runs the included bindings. Clicks reach
 * _internalCallbackOnClick with the source id given to each callback. The view model is read at
 * click time, so setting it later needs no new listeners.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFilterPartnerBindingImpl extends ActivityFilterPartnerBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both included layouts sit inside the root at index 0 and go to binding slots 3 and 4,
     * matching the casts in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_filter_partner", "content_sort_partner"},
            new int[] {3, 4},
            new int[] {com.fenrevik.customer.R.layout.content_filter_partner,
                com.fenrevik.customer.R.layout.content_sort_partner});
        // Views with ids but no expressions take fixed slots: toolbar at 5, textViewScreenTitle at
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrevik.customer.R.id.toolbar, 5);
        sViewsWithIds.put(com.fenrevik.customer.R.id.textViewScreenTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // State
    private long mDirtyFlags = -1L;

    public ActivityFilterPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the tree, which the private constructor unpacks by
        // index: 0 root, 1 back button, 2 filter text, 3 and 4 included layouts, 5 and 6 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFilterPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two included bindings, which onFieldChange
        // receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.fenrevik.customer.databinding.ContentFilterPartnerBinding) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.fenrevik.customer.databinding.ContentSortPartnerBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Marks each included binding as contained by this one so its changes and lifecycle route
        // through this binding.
        setContainedBinding(this.filterLayout);
        this.imageButtonBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.optionsLayout);
        this.textViewFilter.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Starts with everything dirty, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces any pending bits; the included bindings
                // are invalidated too so they refresh along with this one.
                mDirtyFlags = 0x8L;
        }
        filterLayout.invalidateAll();
        optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere counts: this binding's own bits are checked first, then each
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false so the caller knows it was
        // not set, and a value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.partner.sort.FilterPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.partner.sort.FilterPartnerViewModel ViewModel) {
        // Sets bit 0x4 and notifies property 42 before asking for a rebind. The click callbacks
        // read mViewModel when fired, so they use the new model without being reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so their observed data follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterLayout.setLifecycleOwner(lifecycleOwner);
        optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 1 are the two included bindings; true means a change was recorded and a
        // rebind is wanted, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterLayout((com.fenrevik.customer.databinding.ContentFilterPartnerBinding) object, fieldId);
            case 1 :
                return onChangeOptionsLayout((com.fenrevik.customer.databinding.ContentSortPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterLayout(com.fenrevik.customer.databinding.ContentFilterPartnerBinding FilterLayout, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id is ignored and
        // returns false. The options handler below does the same with bit 0x2.
        if (fieldId == com.fenrevik.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsLayout(com.fenrevik.customer.databinding.ContentSortPartnerBinding OptionsLayout, int fieldId) {
        if (fieldId == com.fenrevik.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so changes made while binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only on a full refresh (bit 0x8), which the constructor always
        // triggers; bits 0x1, 0x2 and 0x4 alone skip this block but still run the included
        // bindings below.
        if ((dirtyFlags & 0x8L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageButtonBack, mCallback7, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.textViewFilter, mCallback8, null);
        }
        // Included bindings execute after this one on every pass, whatever bits were set.
        executeBindingsOn(filterLayout);
        executeBindingsOn(optionsLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // model; with no model set, the click does nothing.
                com.fenrevik.customer.partner.sort.FilterPartnerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendFilterResult();
                }
                break;
            }
            case 2: {
                // A click on the filter text takes the same path as the back button and also calls
                // sendFilterResult.
                com.fenrevik.customer.partner.sort.FilterPartnerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendFilterResult();
                }
                break;
            }
        }
    }
}
