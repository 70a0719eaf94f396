/*
 * Binds one experience record and a click listener onto an inflated list item. The public
 * constructor collects the item's views into a 14-slot array through mapBindings and passes most
 * of them to the superclass, keeping the root and two unnamed TextViews itself. Setters store a
 * value, set a dirty bit, notify observers and request a rebind. executeBindings takes and clears
 * the dirty bits under the same lock, reads the model with null guards and pushes values to the
 * views through binding adapters. mDirtyFlags is the only state shared between the setters and the
 * binding pass.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemDiscoverCatBindingImpl extends ItemDiscoverCatBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, placed at fixed slots 10 to 13 of the
     * bindings array so the private constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgMulti, 10);
        sViewsWithIds.put(R.id.imgStream, 11);
        sViewsWithIds.put(R.id.btnFlag, 12);
        sViewsWithIds.put(R.id.conteinerDate, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for an array of 14 slots, indexes 0 to 13, one per view of this layout, and
     * delegates to the private constructor.
     */
    public ItemDiscoverCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. The
        // order of the casts must match the superclass constructor's parameter order, and a slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the views have been mapped, so they carry no binding marker
        // afterwards.
        this.btn.setTag(null);
        this.btnMulti.setTag(null);
        this.btnStream.setTag(null);
        this.imgCat.setTag(null);
        this.imgFlag.setTag(null);
        // The root container and the two TextViews at slots 5 and 8 are bound in executeBindings
        // but have no public field, so this class keeps them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDate.setTag(null);
        this.txtPrecio.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // starting flags with bit 0x4, so the first executeBindings updates every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 overlaps both masks used in executeBindings (0x6 and 0x5), so a full invalidate
     * reruns both the data block and the click-listener block. Plain assignment drops any single
     * bits, which 0x4 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidate call until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 25 is the one setOnClickListener notifies, and 9 the one setData notifies. Any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * The field is written before bit 0x1 is set under the lock, so a binding pass that sees the
     * bit also reads the new listener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects the data block in executeBindings but not the listener block.
     */
    @Override
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.ExperienceModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized step. A setter that runs during the
        // pass sets a fresh bit, and that bit causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read after the flags are taken, so this pass uses at least the
        // values whose bits it consumed.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String scheduleType = null;
        com.fenrevik.customer.architecture.data.models.ExperienceModel data = mData;
        java.lang.String dataImageUrl = null;
        com.fenrevik.customer.architecture.data.models.CountryFlagModel dataCountryFlag = null;
        java.lang.String data_CountryFlagFlag = null;
        boolean data_SoldOut = false;
        boolean dataStream = false;
        java.lang.String dataName = null;
        com.fenrevik.customer.architecture.data.models.ImageModel dataImage = null;

        // For example, setData alone leaves flags at 0x2: 0x2 & 0x6 is non-zero, so this block
        // runs, while 0x2 & 0x5 is 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null every local keeps its default (null strings, false booleans),
                // so binding null clears the name text and passes false to the stream and sold-out
                // adapters.
                if (data != null) {
                    // read data.getScheduleType()
                    scheduleType = data.getScheduleType();
                    // read data.getImage()
                    dataImage = data.getImage();
                    // read data.getCountryFlag()
                    dataCountryFlag = data.getCountryFlag();
                    // read data.getSoldOut()
                    data_SoldOut = data.getSoldOut();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getStream()
                    dataStream = data.getStream();
                }


                // Nested objects are guarded separately; a missing image or flag passes a null URL
                // to setImageGlide.
                if (dataImage != null) {
                    // read data.getImage().getUrl()
                    dataImageUrl = dataImage.getUrl();
                }
                if (dataCountryFlag != null) {
                    // read data.getCountryFlag().getFlag()
                    data_CountryFlagFlag = dataCountryFlag.getFlag();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // These adapters receive the whole model, including null, rather than a single
                // field.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.quota(this.btn, data);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, scheduleType);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.stream(this.btnStream, dataStream);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.imgSoldOut(this.imgCat, data_SoldOut);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, dataImageUrl, null, null);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgFlag, data_CountryFlagFlag, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataName);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isMonth(this.mboundView8, data);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.mboundView8, data);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.isDay(this.txtDate, data);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.date(this.txtDate, data);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.prices(this.txtPrecio, data);
        }
        // 0x5 is the listener bit plus the full-invalidate bit. With only setOnClickListener
        // called, flags are 0x1, the data block is skipped and only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the root container, so the whole item responds to a tap.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
}
