/*
 * Binds a MyExperience model and a click listener to a ticket history row. The setters record
 * which input changed as bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits and runs only the view updates whose inputs are dirty: model-derived views
 * under mask 0x5 and the root click listener under mask 0x6. Values are read once from the model
 * and its nested Experience and ImageModel into locals. Missing parts fall back to null, zero or
 * false before text and visibility are applied.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketHistory2BindingImpl extends ItemTicketHistory2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions take slots 11 to 15. With slots 0 to 10 used for the
        // root and the bound views, the array needs 16 entries.
        sViewsWithIds.put(R.id.transparent, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.imgMulti, 14);
        sViewsWithIds.put(R.id.imgStream, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTicketHistory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTicketHistory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor. Slots 0, 3 and 4 do not
        // appear here because those views have no public field and are held privately below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnMulti.setTag(null);
        this.btnStream.setTag(null);
        this.imgCat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The month and day-of-week text views receive bound values, but the parent class exposes
        // no field for them, so they are kept here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ticket.setTag(null);
        this.tvCount.setTag(null);
        this.tvDay.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies in both masks, 0x5 and 0x6, so one
                // invalidateAll rewrites the model views and the click listener.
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
        // 21 is the variable id of model, 25 that of onClickListener
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.MyExperience) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 21 or 25 returns false, so the caller learns that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.data.models.MyExperience Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone selects only the model block in executeBindings, since 0x1 & 0x6 = 0
            // leaves the listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 alone reaches only the listener block, since 0x2 & 0x5 = 0, so changing the
            // listener never reloads images or texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // Copies and clears the flags under the lock, so setter calls made during this pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.data.models.MyExperience model = mModel;
        java.lang.String modelExperienceScheduleType = null;
        java.lang.String modelExperienceImageUrl = null;
        java.lang.Boolean modelOld = null;
        java.lang.String modelDayWeek = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelMonth = null;
        boolean modelExperienceImageNullModelTicketQuantityEqualsZero = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelOld = false;
        com.fenrevik.customer.architecture.data.models.Experience modelExperience = null;
        int modelExperienceImageNullModelTicketQuantityEqualsZeroViewGONEViewVISIBLE = 0;
        com.fenrevik.customer.architecture.data.models.ImageModel modelExperienceImage = null;

        int modelExperienceStreamViewVISIBLEViewGONE = 0;
        java.lang.String modelOrder = null;
        java.lang.String modelExperienceName = null;
        java.lang.Boolean modelExperienceStream = null;
        java.lang.String modelDay = null;
        int modelTicketQuantity = 0;
        boolean modelExperienceStreamBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves ticketQuantity at 0 and both old and experience at null, so
                // later the ticket block and the stream button are hidden.
                if (model != null) {
                    // read model.experience
                    modelExperience = model.getExperience();
                    // read model.dayWeek
                    modelDayWeek = model.getDayWeek();
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.ticketQuantity
                    modelTicketQuantity = model.getTicketQuantity();
                    // read model.day
                    modelDay = model.getDay();
                    // read model.old
                    modelOld = model.getOld();
                    // read model.order
                    modelOrder = model.getOrder();
                }


                // Experience fields are read only when the model supplies an Experience. Otherwise
                // name, image, stream and scheduleType stay null.
                if (modelExperience != null) {
                    // read model.experience.name
                    modelExperienceName = modelExperience.getName();
                    // read model.experience.image
                    modelExperienceImage = modelExperience.getImage();
                    // read model.experience.stream
                    modelExperienceStream = modelExperience.getStream();
                    // read model.experience.scheduleType
                    modelExperienceScheduleType = modelExperience.getScheduleType();
                }


                // read model.ticketQuantity == 0
                modelExperienceImageNullModelTicketQuantityEqualsZero = (modelTicketQuantity) == (0);
                // read model.old
                androidxDatabindingViewDataBindingSafeUnboxModelOld = androidx.databinding.ViewDataBinding.safeUnbox(modelOld);
            // Records in the local flag copy which branch of the quantity test holds, matching the
            // mapping below. These bits never reach mDirtyFlags. Example: a ticketQuantity of 3
            // gives false, bit 0x8 and visibility 0 (VISIBLE), while a ticketQuantity of 0 gives
            // true, bit 0x10 and visibility 8 (GONE).
            if((dirtyFlags & 0x5L) != 0) {
                if(modelExperienceImageNullModelTicketQuantityEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.ticketQuantity == 0 ? View.GONE : View.VISIBLE
                modelExperienceImageNullModelTicketQuantityEqualsZeroViewGONEViewVISIBLE = ((modelTicketQuantity) == (0)) ? (8) : (0);
                // The image URL needs two null checks, first experience and then image. If either
                // is missing, setImageGlide receives a null URL.
                if (modelExperienceImage != null) {
                    // read model.experience.image.url
                    modelExperienceImageUrl = modelExperienceImage.getUrl();
                }
                // read model.experience.stream ?? false
                modelExperienceStreamBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelExperienceStream);
            // Records the stream branch the same way: 0x40 when stream is true, 0x20 when it is
            // false or null, since safeUnbox turns null into false.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelExperienceStreamBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.experience.stream ? View.VISIBLE : View.GONE
                modelExperienceStreamViewVISIBLEViewGONE = ((modelExperienceStreamBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes scheduleType, which may be null, to the multi adapter for btnMulti.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, modelExperienceScheduleType);
            this.btnStream.setVisibility(modelExperienceStreamViewVISIBLEViewGONE);
            // imgSoldOut runs before setImageGlide on the same imgCat view. The old value is
            // unboxed first, so a null old counts as false.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.imgSoldOut(this.imgCat, androidxDatabindingViewDataBindingSafeUnboxModelOld);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgCat, modelExperienceImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDayWeek);
            // The ticket block hides when the quantity is 0, and tvCount still receives that 0
            // through countCheckout.
            this.ticket.setVisibility(modelExperienceImageNullModelTicketQuantityEqualsZeroViewGONEViewVISIBLE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.tvCount, modelTicketQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, modelOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelExperienceName);
        }
        // Runs on a listener change or on invalidate-all. The root view mboundView0 is the click
        // target, and a null listener is passed through to setSafeOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.ticketQuantity == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.ticketQuantity == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.experience.stream ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.experience.stream ? View.VISIBLE : View.GONE
    flag mapping end*/
}
