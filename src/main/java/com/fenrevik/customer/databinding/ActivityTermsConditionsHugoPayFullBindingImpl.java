/*
 * Fills the terms-and-conditions binding's view fields from an inflated tree and keeps a single
 * dirty flag, with no expressions to evaluate. The static table gives each view with an id a slot
 * from 1 to 10 in the array that mapBindings fills, and slot 0 holds the root RelativeLayout. The
 * private constructor casts each slot into the matching base-class field. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears the flag.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityTermsConditionsHugoPayFullBindingImpl extends ActivityTermsConditionsHugoPayFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must match the indexes read in the private constructor, so
        // renumbering one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageButtonBackTerms, 2);
        sViewsWithIds.put(R.id.textViewTitleNavBar, 3);
        sViewsWithIds.put(R.id.webViewTerms, 4);
        sViewsWithIds.put(R.id.layoutButtons, 5);
        sViewsWithIds.put(R.id.buttonDownConditions, 6);
        sViewsWithIds.put(R.id.layoutCheckBox, 7);
        sViewsWithIds.put(R.id.checkTerms, 8);
        sViewsWithIds.put(R.id.warningText, 9);
        sViewsWithIds.put(R.id.buttonAcceptConditions, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTermsConditionsHugoPayFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten views with ids at indexes 1 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTermsConditionsHugoPayFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for any variableId and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
