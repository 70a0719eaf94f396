/*
 * Binds one experience item view to an ExperienceModel and a click listener. The constructor maps
 * the sixteen views of the inflated layout, clears their lookup tags and marks everything dirty.
 * setData and setOnClickListener each store a value, set one dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model's
 * fields once, and pushes them through the binding adapters, so only the views tied to the changed
 * variable are touched. The bits are 0x1 for the listener, 0x2 for data and 0x4 for a full
 * invalidation.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemExperienceBindingImpl extends ItemExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 15 of the sixteen-slot
        // array filled by mapBindings; slots 0 to 9 hold the views found through their binding
        // tags.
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

    public ItemExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 16-element array indexed
        // exactly as the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no leftover binding tags.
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
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x4 is enough, because both tests in
                // executeBindings (0x6 and 0x5) include this bit, so every view gets refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not applied yet, including
            // the initial full bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 9 match the ids passed to notifyPropertyChanged by the two setters below. Any
        // other id returns false, which tells the caller this layout has no such variable. A value
        // of the wrong type fails the cast with a ClassCastException.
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
            // Bit 0x1 passes only the 0x5 test in executeBindings, so a new listener rebinds the
            // root's click handling and leaves the data views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable com.fenrevik.customer.architecture.data.models.ExperienceModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not 0x5, so a new model refreshes every data view
            // without re-attaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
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

        // When data is null, every value below keeps its default of null or false, and the
        // adapters are still called, so the views are reset instead of keeping the previous item.
        // For example, if image is null, dataImageUrl stays null and setImageGlide on imgCat
        // receives a null url.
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
        // imgCat, mboundView8 and txtDate each receive two adapters, applied in the order written;
        // the adapters that take the whole model read its fields themselves.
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
        // Reached on a listener change (0x1) or a full invalidation (0x4); a data-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
}
