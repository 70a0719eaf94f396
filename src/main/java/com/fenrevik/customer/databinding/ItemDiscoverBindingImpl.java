/*
 * Concrete binding for item_discover that copies an ExperienceModel and a click listener into the
 * row's views. The constructor collects the layout's fourteen views into an array by index, stores
 * them, and calls invalidateAll. Each setter records its value, sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * runs only the blocks they select, handing the actual view updates to static adapter functions
 * that receive either single model fields or the whole model.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemDiscoverBindingImpl extends ItemDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to their slot in the bindings array;
        // slots 0 to 9 hold the views that carry expressions, which mapBindings finds through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMulti, 10);
        sViewsWithIds.put(R.id.imgStream, 11);
        sViewsWithIds.put(R.id.btnFlag, 12);
        sViewsWithIds.put(R.id.conteinerDate, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0 through 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // code.
        this.btn.setTag(null);
        this.btnMulti.setTag(null);
        this.btnStream.setTag(null);
        this.imgCat.setTag(null);
        this.imgFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDate.setTag(null);
        this.txtPrecio.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and requests a rebind, so the first executeBindings runs both update
        // blocks even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every block, so earlier
                // pending bits add nothing.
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
        // 25: onClickListener, 9: data
        if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setData((com.fenrevik.customer.architecture.data.models.ExperienceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 selects only the click-listener block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.ExperienceModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects only the model block; setting data does not reapply the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Reads and clears the flags inside the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.data.models.ExperienceModel data = mData;

        java.lang.String dataGetScheduleType = null;
        com.fenrevik.customer.architecture.data.models.ImageModel dataGetImage = null;
        com.fenrevik.customer.architecture.data.models.CountryFlagModel dataGetCountryFlag = null;
        boolean dataGetSoldOut = false;
        java.lang.String dataGetName = null;
        boolean dataGetStream = false;
        java.lang.String dataGetCountryFlagGetFlag = null;
        java.lang.String dataGetImageGetUrl = null;

        // 0x6 means data or invalidateAll. Example: after setData alone the flags are 0x2; 0x2 &
        // 0x6 = 2 runs this block, while 0x2 & 0x5 = 0 skips the listener block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every local keeps its default (null strings, false booleans), and
                // those defaults are still passed to the adapters below.
                if (data != null) {
                    // read data.scheduleType
                    dataGetScheduleType = data.getScheduleType();
                    // read data.Image
                    dataGetImage = data.getImage();
                    // read data.countryFlag
                    dataGetCountryFlag = data.getCountryFlag();
                    // read data.soldOut
                    dataGetSoldOut = data.getSoldOut();
                    // read data.Name
                    dataGetName = data.getName();
                    // read data.stream
                    dataGetStream = data.getStream();
                }


                // read data.Image.Url
                dataGetImageGetUrl = ((dataGetImage) != null) ? dataGetImage.getUrl() : null;
                // read data.countryFlag.Flag
                dataGetCountryFlagGetFlag = ((dataGetCountryFlag) != null) ? dataGetCountryFlag.getFlag() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The btn, mboundView8, txtDate and txtPrecio adapters get the whole model, possibly
            // null, rather than one field.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.quota(this.btn, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, dataGetScheduleType);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.stream(this.btnStream, dataGetStream);
            // imgCat gets two adapters in turn, the sold-out one first and the image load second.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.imgSoldOut(this.imgCat, dataGetSoldOut);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, dataGetImageGetUrl, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgFlag, dataGetCountryFlagGetFlag, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isMonth(this.mboundView8, data);
            // mboundView8 and txtDate each receive two adapters in turn, isMonth or isDay first
            // and date second, on the same model.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.mboundView8, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isDay(this.txtDate, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.txtDate, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.prices(this.txtPrecio, data);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes to the root ConstraintLayout, mboundView0, not to a child view;
            // null is passed along when no listener is set.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, (java.lang.Boolean) null
            );
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
