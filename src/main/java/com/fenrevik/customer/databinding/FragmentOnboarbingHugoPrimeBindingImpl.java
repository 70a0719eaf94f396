/*
 * Builds the onboarding binding from an inflated root. A static table maps each view id to a slot,
 * mapBindings fills a 13-slot array from the view tree, and the private constructor hands those
 * slots to the base class. No expressions are bound, so the dirty-flag cycle only records and
 * clears a pending rebind: invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Concrete binding for fragment_onboarbing_hugo_prime. It observes no fields; setters only store their values.
 */
public class FragmentOnboarbingHugoPrimeBindingImpl extends FragmentOnboarbingHugoPrimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 match the indexes the constructor reads. Slot 0 holds the root, which
        // gives 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleOnboarding, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.containerIndicador, 5);
        sViewsWithIds.put(R.id.tvPageTitle, 6);
        sViewsWithIds.put(R.id.tvPageMessage, 7);
        sViewsWithIds.put(R.id.llVisaCode, 8);
        sViewsWithIds.put(R.id.tvVisaCode, 9);
        sViewsWithIds.put(R.id.tvVisaCodeAction, 10);
        sViewsWithIds.put(R.id.btnSubscribe, 11);
        sViewsWithIds.put(R.id.contentProgress, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboarbingHugoPrimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOnboarbingHugoPrimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of its field. Slot 12 is wrapped with
        // ProgressbarBinding.bind only when mapBindings found that view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (bindings[12] != null) ? ProgressbarBinding.bind((android.view.View) bindings[12]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // view can be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which applies nothing and only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and reports it as set, but stores nothing.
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
            // There are no expressions to apply. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
