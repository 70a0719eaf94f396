/*
 * Takes the root and three child views out of the inflated tree, then copies a PartnerSearchModel
 * and a click listener onto them. Setters mark which variable changed in a bitmask and request a
 * rebind. executeBindings takes and clears that mask under a lock and updates only the views whose
 * inputs changed. hasPendingBindings reports whether any bit is still set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemPartnerSearchBindingImpl extends ItemPartnerSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPartnerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and its tagged child views, and the
        // private constructor below picks them out by index: 0 root, 1 logo, 2 name, 3 categories.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartnerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.circleViewLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCategories.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask. 0x4 overlaps both masks checked in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so every view is
                // rebound.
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
        // 21: model, 25: onClickListener
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returns false for any other id, so the caller can tell that this binding did not
            // take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 check (0x1 & 0x6 is zero), so a new model refreshes the
            // logo and text views but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 check (0x2 & 0x5 is zero), so changing the listener
            // skips the image and text work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and
        // field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the same lock the setters use. A setter racing with
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelDescription = null;
        java.lang.String modelSearch = null;
        java.lang.String modelName = null;
        java.lang.String modelImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the four strings stay null and are handed to the adapters
                // below as null.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.search
                    modelSearch = model.getSearch();
                    // read model.name
                    modelName = model.getName();
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleViewLogo, modelImage, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.circleViewLogo, R.color.skeleton_athens_gray)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategories, modelDescription);
            // The name text is built from both the name and the search string, so a change to
            // either arrives through the same 0x1 model bit.
            com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.BindingAdapterKt.setSpannedSearchText(this.textViewName, modelName, modelSearch);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root ConstraintLayout, which makes the whole row the click
            // target.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
