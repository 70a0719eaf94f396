package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

/**
 * Concrete data binding for activity_login_hugo_pay_full. The constructor maps the inflated
 * hierarchy into a 12-slot array using the view-id table, then hands the slots to the parent
 * constructor as typed fields. It then clears the root's layout tag and marks the binding dirty.
 * The layout has no variables or observable fields, so a rebind only resets the dirty flags.
 */
public class ActivityLoginHugoPayFullBindingImpl extends ActivityLoginHugoPayFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginProgress, 1);
        sViewsWithIds.put(R.id.linearLayoutCreatePin, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageButtonBackLoginFull, 5);
        sViewsWithIds.put(R.id.scroll_correspondent, 6);
        sViewsWithIds.put(R.id.textViewTitlePin, 7);
        sViewsWithIds.put(R.id.codePinView, 8);
        sViewsWithIds.put(R.id.linearLayoutFooter, 9);
        sViewsWithIds.put(R.id.linearLayoutError, 10);
        sViewsWithIds.put(R.id.textViewTittleMessage, 11);
    }

    public ActivityLoginHugoPayFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHugoPayFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (PinView) bindings[8]
            , (ImageButton) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (bindings[1] != null) ? ProgressbarBinding.bind((View) bindings[1]) : null
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (Toolbar) bindings[4]
            );
        // Clears the tag that mapBindings read from the root, since the binding is attached to the
        // root through setRootTag next.
        this.layoutCreatePin.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it replaces the all-ones starting value from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
