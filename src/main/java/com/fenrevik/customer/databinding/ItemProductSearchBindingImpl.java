/*
 * Concrete binding for a product search row. It maps the layout's views, stores a ProductInv
 * through setData and, on rebind, shows the product's label, price, image and current quantity.
 * setData sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings clears
 * the flags and rebinds every bound view when either bit is present. The quantity controls two
 * views: the add icon's visibility follows whether it is zero, and the indicator's follows whether
 * it is above zero.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemProductSearchBindingImpl extends ItemProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameToolTip, 6);
        sViewsWithIds.put(R.id.textViewRestriction, 7);
        sViewsWithIds.put(R.id.linearProductInfo, 8);
        sViewsWithIds.put(R.id.textViewExtraDesc, 9);
        sViewsWithIds.put(R.id.linearPriceInfo, 10);
        sViewsWithIds.put(R.id.textViewOriginalPrice, 11);
        sViewsWithIds.put(R.id.viewPivot, 12);
    }

    public ItemProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the array mapBindings fills, one past slot 12, the highest index the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Only the six views that receive bound values have their tags cleared; the id-mapped
        // views are handed to the base class untouched.
        this.imageViewAddProduct.setTag(null);
        this.imageViewProduct.setTag(null);
        this.linearContainer.setTag(null);
        this.textViewDesc.setTag(null);
        this.textViewIndicatorProduct.setTag(null);
        this.textViewPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit besides 0x1, and every block in executeBindings tests 0x3,
                // so either bit rebinds all views.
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
        // Only id 9 is accepted; it routes to setData, which reports the same id through
        // notifyPropertyChanged, and any other id returns false.
        if (9 == variableId) {
            setData((com.fenrevik.customer.models.ProductInv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenrevik.customer.models.ProductInv Data) {
        // The field is stored before the flag is raised, so a rebind that sees bit 0x1 reads this
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock lets a setData arriving during this
            // rebind queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.models.ProductInv data = mData;
        int dataCurrentQtyInt0 = 0;
        double dataPrice = 0.0;
        java.lang.String dataCurrentQtyToString = null;
        boolean dataCurrentQtyIsZero = false;
        java.lang.Integer dataCurrentQty = null;
        boolean dataCurrentQty0 = false;
        java.lang.String dataLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly from ProductInv; with null data, the label stays null,
                // the price 0.0 and current_qty null.
                if (data != null) {
                    // read data.label
                    dataLabel = data.label;
                    // read data.price
                    dataPrice = data.price;
                    // read data.current_qty
                    dataCurrentQty = data.current_qty;
                }


                // read safeUnbox(data.current_qty)
                dataCurrentQtyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentQty);


                // read data.current_qty.toString()
                dataCurrentQtyToString = (dataCurrentQty) != null ? ((dataCurrentQty)).toString() : null;
                // read safeUnbox(data.current_qty) > 0
                dataCurrentQty0 = (dataCurrentQtyInt0) > (0);
                // read safeUnbox(data.current_qty) == 0
                dataCurrentQtyIsZero = (dataCurrentQtyInt0) == (0);
        }
        // safeUnbox turns a null current_qty into 0, so with no quantity the add icon is treated
        // as zero while the indicator text stays null. Example: current_qty 3 gives text "3",
        // is-zero false, above-zero true; current_qty 0 gives "0", is-zero true, above-zero false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewAddProduct, dataCurrentQtyIsZero);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole ProductInv, not a url string, is passed to the image adapter, with the
            // ic_empty_image drawable as the fallback.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imageViewProduct, data, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewProduct.getContext(), R.drawable.ic_empty_image), java.lang.Boolean.FALSE, false, 256);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDesc, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIndicatorProduct, dataCurrentQtyToString);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.textViewIndicatorProduct, dataCurrentQty0);
            // The price double is formatted by setAmountSymbolFormat rather than being set as
            // plain text.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setAmountSymbolFormat(this.textViewPrice, dataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
