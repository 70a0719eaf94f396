/*
 * Concrete binding for activity_refer_user with no variables or expressions. mapBindings walks the
 * root's tree and fills an array of eighteen slots, guided by the static id-to-slot table. The
 * private constructor then casts each slot into the matching field of the parent class. Slot 0 is
 * the root layout, and slot 1 is a view bound with ProgressbarBinding. A dirty-flag word tracks
 * pending work: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityReferUserBindingImpl extends ActivityReferUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 17 come from view ids; slots 0 and 1 are not in this table. For example,
        // R.id.referralCode maps to 7, and bindings[7] becomes the referralCode field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTop, 2);
        sViewsWithIds.put(R.id.imageViewPopBackStack, 3);
        sViewsWithIds.put(R.id.linearReferralContainer, 4);
        sViewsWithIds.put(R.id.referralContainer, 5);
        sViewsWithIds.put(R.id.referralCodeTitle, 6);
        sViewsWithIds.put(R.id.referralCode, 7);
        sViewsWithIds.put(R.id.referralCodeCopy, 8);
        sViewsWithIds.put(R.id.referralTitle, 9);
        sViewsWithIds.put(R.id.referralCodeDescriptionExtra, 10);
        sViewsWithIds.put(R.id.referralCodeExpireTimeExtra, 11);
        sViewsWithIds.put(R.id.referralCodeFinalMessageExtra, 12);
        sViewsWithIds.put(R.id.referralContainerBottom, 13);
        sViewsWithIds.put(R.id.referralPrizeCount, 14);
        sViewsWithIds.put(R.id.rvPrizes, 15);
        sViewsWithIds.put(R.id.referralSharedCode, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    @Nullable
    private final com.fenrevik.customer.databinding.ProgressbarBinding mboundView0;

    public ActivityReferUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReferUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        Object childBinding = bindings[1];
        // If slot 1 was not filled, mboundView0 stays null rather than failing.
        this.mboundView0 = (childBinding != null) ? com.fenrevik.customer.databinding.ProgressbarBinding.bind((android.view.View) childBinding) : null;
        // Clears the root layout's tag once mapping has read it.
        this.referralMainContainer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1. Any nonzero value
                // counts as pending in hasPendingBindings.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
            // Clearing the flags under the same lock that invalidateAll uses ends the pending
            // state. There are no expressions to evaluate, so no view is changed.
            synchronized(this) {
                mDirtyFlags = 0;
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
