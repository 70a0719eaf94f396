/*
 * Binds one voucher-upload list item to a VoucherModel and a click listener. The setters and the
 * model's three observable fields (voucherLabel, hasVoucherImage and name) each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads only the parts
 * of the model that the bits cover, and pushes the results into the cached views. Bit 0x20 stands
 * for a full refresh, and every mask in executeBindings includes it, so invalidateAll makes the
 * next pass rewrite every view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

public class ItemUploadVoucherBindingImpl extends ItemUploadVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view with this id goes into slot 6 of the 7-slot array from mapBindings and is
        // handed to the superclass. Slots 0 to 5 are filled from tagged views, and the constructor
        // clears those tags with setTag(null).
        sViewsWithIds.put(R.id.imageViewVoucherChecked, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemUploadVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 7 views that the private
        // constructor casts by index, so a layout that disagrees with these indices fails there
        // with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUploadVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use: 0 for
        // voucherLabel, 1 for hasVoucherImage and 2 for name.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This sets bit 0x20, so the first executeBindings pass runs every branch and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x20 alone is enough. It is
                // part of every mask checked later (0x29, 0x2a, 0x2c and 0x30).
                mDirtyFlags = 0x20L;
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
        // 21 and 25 are the same ids that setModel and setOnClickListener pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.VoucherModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.VoucherModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c. Swapping the model therefore re-reads
            // and re-registers all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        // The views are not updated here. requestRebind only schedules executeBindings, so several
        // setter calls in a row are folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new listener reattaches the click handler
            // and leaves texts and backgrounds alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Returning
        // true tells the base class that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVoucherLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHasVoucherImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVoucherLabel(androidx.databinding.ObservableField<java.lang.String> ModelVoucherLabel, int fieldId) {
        // Only field id 0 marks the label dirty. ObservableField and ObservableBoolean report a
        // plain set with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasVoucherImage(androidx.databinding.ObservableBoolean ModelHasVoucherImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a change that arrives
            // during this pass sets fresh bits and causes another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.VoucherModel model = mModel;
        java.lang.String modelVoucherLabelGet = null;
        java.lang.String modelNameGet = null;
        boolean haveVoucherImageView = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.databinding.ObservableField<java.lang.String> modelVoucherLabel = null;
        androidx.databinding.ObservableBoolean modelHasVoucherImage = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;

        // Mask 0x29 covers the label bit 0x1, the model bit 0x8 and the full-refresh bit 0x20. For
        // example, if only name changed (0x4), this block is skipped and the two label views keep
        // their text.
        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.voucherLabel
                    modelVoucherLabel = model.getVoucherLabel();
                }
                // Registering on every pass moves the observer onto the current model's field.
                // With a null model, null is registered and the slot stops listening to the old
                // field.
                updateRegistration(0, modelVoucherLabel);


                // If the model or its field is null, the text stays null and setText below shows
                // that.
                if (modelVoucherLabel != null) {
                    // read model.voucherLabel.get()
                    modelVoucherLabelGet = modelVoucherLabel.get();
                }
        }
        // If the model or its flag is null, haveVoucherImageView stays false, so the views are
        // treated as having no image.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.hasVoucherImage
                    modelHasVoucherImage = model.getHasVoucherImage();
                }
                updateRegistration(1, modelHasVoucherImage);


                if (modelHasVoucherImage != null) {
                    // read model.hasVoucherImage.get()
                    haveVoucherImageView = modelHasVoucherImage.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateRegistration(2, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // One flag drives all three calls. The adapter gets both drawables and chooses by
            // haveVoucherImageView. The LinearLayout goes through setIsInVisible and the
            // RelativeLayout through setIsVisible, with the same value.
            ViewBindingAdapterKt.backgroundDrawable(this.mboundView0, haveVoucherImageView, AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_border_dasher_semirounded_seance), AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_border_dasher_semirounded));
            ViewBindingAdapterKt.setIsInVisible(this.mboundView1, haveVoucherImageView);
            ViewBindingAdapterKt.setIsVisible(this.mboundView3, haveVoucherImageView);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 is the listener bit or a full refresh. A null listener is passed through
            // to the adapter unchanged.
            ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The same label string goes to two TextViews, mboundView2 and mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelVoucherLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelVoucherLabelGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Name text is rewritten only under mask 0x2c: a name change, a new model or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.voucherLabel
        flag 1 (0x2L): model.hasVoucherImage
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
