/*
 * Shows a term string and ties the image's visibility to whether that string has content. The
 * constructor maps three views and calls invalidateAll. setTerm sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits, works out whether the term is non-empty, then
 * sets the image visibility and the text together.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCashbackTermBindingImpl extends ItemCashbackTermBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No unbound id views, so only the three tagged views fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashbackTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root, 1 for imgItem and 2 for txtTerm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCashbackTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTerm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 so the first pass binds both views.
                mDirtyFlags = 0x2L;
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
        // Only id 38 is accepted; a non-String passed with id 38 fails the cast.
        if (38 == variableId) {
            setTerm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerm(@Nullable java.lang.String Term) {
        this.mTerm = Term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id as setVariable, so property listeners are notified.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a racing setTerm's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // term
        java.lang.String term = mTerm;
        // !TextUtils.isEmpty(term)
        boolean termNotEmpty = false;

        // TextUtils.isEmpty is true for null or zero-length text, so either one gives termNotEmpty
        // false. A term with any characters gives true.
        if ((dirtyFlags & 0x3L) != 0) {



                // read !TextUtils.isEmpty(term)
                termNotEmpty = !android.text.TextUtils.isEmpty(term);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is hidden whenever the text is absent, and both are set in the same pass,
            // so they cannot disagree.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imgItem, termNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTerm, term);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): term
        flag 1 (0x2L): null
    flag mapping end*/
}
