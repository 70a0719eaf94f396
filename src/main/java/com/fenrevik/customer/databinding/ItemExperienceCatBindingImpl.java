/*
 * Drives the item_experience_cat layout from an ExperienceModel and a click listener, with a
 * ShapeableImageView as the main picture. The constructor collects sixteen views through
 * mapBindings, strips their lookup tags and requests a full bind. Each setter records one dirty
 * bit and asks for a rebind. executeBindings then consumes the bits atomically and calls the
 * binding adapters that belong to the changed inputs: 0x1 marks the listener, 0x2 the model, and
 * 0x4 everything.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemExperienceCatBindingImpl extends ItemExperienceCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts views that have ids but no expressions into slots 10 to 15; the tagged,
        // bound views fill slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMulti, 10);
        sViewsWithIds.put(R.id.txtMulti, 11);
        sViewsWithIds.put(R.id.imgStream, 12);
        sViewsWithIds.put(R.id.txtStream, 13);
        sViewsWithIds.put(R.id.btnFlag, 14);
        sViewsWithIds.put(R.id.conteinerDate, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExperienceCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings must cover the highest slot used, which is 15 for
        // conteinerDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemExperienceCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched. Slot 1 is cast to
        // ShapeableImageView, so the layout must use that widget there, or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // These views were located through their binding tags; setting the tags to null removes
        // those markers now that the views are held in fields.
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
        // Links this binding to its root view, and then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both tests in executeBindings include 0x4, so a full invalidation rebinds data
                // views and the listener alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the bits, and
            // again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the listener's id and 9 the model's, the same ids the setters announce. An unknown
        // id leaves the binding unchanged and returns false. A value of the wrong type throws a
        // ClassCastException from the cast.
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

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so only the listener block in executeBindings
            // runs for this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.ExperienceModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero and 0x2 & 0x5 is 0, so only the data block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock the setters use, so a bit set
            // mid-binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.data.models.ExperienceModel data = mData;
        java.lang.String dataScheduleType = null;
        boolean dataSoldOut = false;
        java.lang.String dataImageUrl = null;
        java.lang.String dataCountryFlagFlag = null;
        com.fenrevik.customer.architecture.data.models.ImageModel dataImage = null;
        java.lang.String dataName = null;
        boolean dataStream = false;
        com.fenrevik.customer.architecture.data.models.CountryFlagModel dataCountryFlag = null;

        // A null model leaves every value below at null or false, and the adapters still run with
        // those values. For example, a model whose countryFlag is null yields a null
        // dataCountryFlagFlag, so imgFlag is given a null url.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.scheduleType
                    dataScheduleType = data.getScheduleType();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.countryFlag
                    dataCountryFlag = data.getCountryFlag();
                    // read data.soldOut
                    dataSoldOut = data.getSoldOut();
                    // read data.name
                    dataName = data.getName();
                    // read data.stream
                    dataStream = data.getStream();
                }


                // read (data.image != null) ? data.image.url : null
                dataImageUrl = (dataImage) != null ? dataImage.getUrl() : null;
                // read (data.countryFlag != null) ? data.countryFlag.flag : null
                dataCountryFlagFlag = (dataCountryFlag) != null ? dataCountryFlag.getFlag() : null;
        }
        // The order matters where two adapters hit one view: imgSoldOut runs before setImageGlide
        // on imgCat, and isMonth and isDay run before date on their text views.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.quota(this.btn, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, dataScheduleType);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.stream(this.btnStream, dataStream);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.imgSoldOut(this.imgCat, dataSoldOut);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, dataImageUrl, null, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgFlag, dataCountryFlagFlag, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isMonth(this.mboundView8, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.mboundView8, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isDay(this.txtDate, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.txtDate, data);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.prices(this.txtPrecio, data);
        }
        // The root's click handler is attached here; the third argument to setSafeOnClickListener
        // is always null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
}
