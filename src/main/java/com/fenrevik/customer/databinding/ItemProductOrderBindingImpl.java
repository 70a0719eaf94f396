/*
 * Binds one product-order row. It holds the layout's views, keeps a product-order model and a
 * click listener, and copies the model's fields into the views when a rebind runs. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The model drives the
 * photo and the name, description, subtotal and quantity texts, while the listener goes only to
 * the delete icon. The constructor calls invalidateAll, so the first rebind fills every bound
 * view.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemProductOrderBindingImpl extends ItemProductOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the cardView id to slot 7 of the array mapBindings fills, which is why the constructor
     * reads the card view from bindings[7].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemProductOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-slot array (slots 0 to 7), which the private
        // constructor casts into the typed view fields; the count must be one more than the
        // highest slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Views that receive bound values have their tags reset to null after mapping; the card
        // view is left out because nothing is bound to it.
        this.imageViewDelete.setTag(null);
        this.imageViewPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewQuantity.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll marks everything dirty so
        // the first executeBindings fills all views even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x4 bit; it falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so this one flag rebinds the model-driven and the
                // listener-driven views alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter or from invalidateAll, means executeBindings still
            // has work; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 routes to setModel and 25 to setOnClickListener, the same ids those
        // setters report through notifyPropertyChanged; any other id is ignored and reported by
        // returning false, and a value of the wrong type fails at the cast.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel Model) {
        // The field is written before its flag is raised, so a rebind that sees bit 0x1 reads the
        // new model; requestRebind only schedules executeBindings instead of updating views here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 lets executeBindings rebind the delete icon's listener without touching the
            // text views or the photo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super gets a local field count of 0), so change
        // callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelSubtotal = null;
        java.lang.String modelDescription = null;
        java.lang.String modelPhoto = null;
        java.lang.String modelName = null;
        int modelQuantity = 0;
        java.lang.String modelQuantityToString = null;

        // 0x5 is the model bit plus the invalidate bit. Example: after only setModel the flags are
        // 0x1; 0x1 & 0x5 is nonzero, so the model is read, while 0x1 & 0x6 is 0, so the listener
        // stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default: texts and photo stay null and
                // quantity stays 0, so the quantity view shows "0" rather than being cleared.
                if (model != null) {
                    // read model.subtotal
                    modelSubtotal = model.getSubtotal();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.name
                    modelName = model.getName();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }


                // read String.valueOf(model.quantity)
                modelQuantityToString = java.lang.String.valueOf(modelQuantity);
        }
        // Runs for the listener bit or the invalidate bit; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewDelete, onClickListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo is loaded from the model's photo string, with a drawable made from the
            // skeleton_athens_gray color as the fallback; the four text views receive the strings
            // read above.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imageViewPhoto, modelPhoto, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.imageViewPhoto, R.color.skeleton_athens_gray)), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, modelSubtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQuantity, modelQuantityToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
