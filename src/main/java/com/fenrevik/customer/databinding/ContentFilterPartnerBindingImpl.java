/*
 * Concrete binding for content_filter_partner. The constructor maps the inflated tree into a
 * ten-slot array, passes slots 1 to 9 to the superclass view fields and keeps slot 0, the root
 * LinearLayout. One dirty-flag word, guarded by synchronizing on the instance, tracks pending
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. setViewModel and setVariable only store the
 * model.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel;

public class ContentFilterPartnerBindingImpl extends ContentFilterPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array, with slot 0 left for the
        // root. For example, R.id.checkBoxOnDemandFilter maps to 3, so bindings[3] becomes the
        // first view argument, checkBoxOnDemandFilter.
        sViewsWithIds.put(R.id.imgOnDemandFilter, 1);
        sViewsWithIds.put(R.id.textViewOnDemand, 2);
        sViewsWithIds.put(R.id.checkBoxOnDemandFilter, 3);
        sViewsWithIds.put(R.id.imgScheduleFilter, 4);
        sViewsWithIds.put(R.id.textViewScheduleOrder, 5);
        sViewsWithIds.put(R.id.checkBoxScheduleFilter, 6);
        sViewsWithIds.put(R.id.imgTakeoutFilter, 7);
        sViewsWithIds.put(R.id.textViewTakeout, 8);
        sViewsWithIds.put(R.id.checkBoxTakeoutFilter, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentFilterPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are index 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentFilterPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable field ever triggers onFieldChange.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the generated binding id of the "viewModel" variable
        if (42 == variableId) {
            // A value that is not a FilterPartnerViewModel throws ClassCastException here. Null is
            // accepted and clears the model.
            setViewModel((FilterPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterPartnerViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, because executeBindings applies nothing from
        // the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the work; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
