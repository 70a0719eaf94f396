/*
 * Keeps the commerce-order row's views in step with its model and click listener. It tracks which
 * inputs changed in a bit mask and applies only the affected updates when a binding pass runs.
 * Setters store a value, set its bit, notify observers and request a rebind. executeBindings then
 * takes and clears the mask under a lock, reads name, categories and logo from the model, and
 * pushes them into the text views and the logo image.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel;

public class ItemDetailCommerceOrderBindingImpl extends ItemDetailCommerceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the cancel-order text view a fixed slot, 5, in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCancelOrder, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 model changed, 0x2 listener changed, 0x4 full refresh. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailCommerceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the logo, 2 the name, 3 the categories, 4 the cancel
        // container and 5 the cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommerceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.circleImageLogo.setTag(null);
        this.constraintLayoutCancelOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCommerceCategories.setTag(null);
        this.textViewCommerceName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 21: model
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel) variable);
        }
        // 25: onClickListener
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DetailCommerceOrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter called during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelCategories = null;
        java.lang.String modelName = null;
        java.lang.String modelLogo = null;

        // 0x5 covers a model change or a full refresh. Example: after only setOnClickListener the
        // mask is 0x2, and 0x2 & 0x5 is 0, so the text and image are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the three strings stay null, so the text views are cleared and
                // the image adapter receives a null logo.
                if (model != null) {
                    // read model.categories
                    modelCategories = model.getCategories();
                    // read model.name
                    modelName = model.getName();
                    // read model.logo
                    modelLogo = model.getLogo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable is built from the skeleton_athens_gray color each time this
            // branch runs.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageLogo, modelLogo, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(circleImageLogo, R.color.skeleton_athens_gray)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommerceCategories, modelCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommerceName, modelName);
        }
        // 0x6 covers a listener change or a full refresh; after only setModel the mask is 0x1 and
        // this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.constraintLayoutCancelOrder, onClickListener, null);
        }
    }
}
