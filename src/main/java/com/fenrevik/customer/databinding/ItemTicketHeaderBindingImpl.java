/*
 * Binds a TicketHeaderModel to the ticket header item views. The constructor maps the inflated
 * layout into a 17-slot array, passes the typed views to the parent class and marks everything
 * dirty so a first rebind runs. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads each
 * model getter once into locals and pushes the values into the views through shared binding
 * adapters. The dirty flags are the only state the setters and the binding pass share, and every
 * access to them synchronizes on this.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ItemTicketHeaderBindingImpl extends ItemTicketHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 16. Slot 0 holds
        // the root and slots 1 to 10 hold the views that receive bound values, so 17 slots cover
        // both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.clHeader, 12);
        sViewsWithIds.put(R.id.tvRating, 13);
        sViewsWithIds.put(R.id.clDetail, 14);
        sViewsWithIds.put(R.id.clTicketDetail, 15);
        sViewsWithIds.put(R.id.ivSchedule, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTicketHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once, then hands the resulting array to the private constructor so it
        // can feed the super call's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicketHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order. Passing 0
        // as the local field count means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Resets the tag of each view that receives a binding value, now that the view is held in
        // a field.
        this.ivClock.setTag(null);
        this.ivLocation.setTag(null);
        this.ivSponsor.setTag(null);
        // The root layout has no field in the parent class, so it is kept here to have its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvDuration.setTag(null);
        this.tvExperience.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSchedule.setTag(null);
        this.tvSponsor.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and because
                // executeBindings tests the mask 0x3, this bit alone makes it rewrite all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the model bit or the invalidate-all bit, counts as pending
            // until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of model
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel) variable);
        }
        else {
            // An unknown id is reported back as not set instead of throwing, so callers may offer
            // ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel Model) {
        // Stores the model, then sets bit 0x1 under the lock, notifies observers of property 21
        // and requests a rebind. A null model is accepted and later clears the bound texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Copies and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDuration = null;
        java.lang.String modelPlannerName = null;
        java.lang.String modelDetail = null;
        boolean modelStream = false;
        java.lang.String modelPlannerAvatar = null;
        java.lang.String modelTitle = null;
        java.lang.String modelLocation = null;
        com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel model = mModel;
        java.lang.String modelDates = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so all texts are set to null,
                // showItem receives null and stream receives false.
                if (model != null) {
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.plannerName
                    modelPlannerName = model.getPlannerName();
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.stream
                    modelStream = model.getStream();
                    // read model.plannerAvatar
                    modelPlannerAvatar = model.getPlannerAvatar();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.location
                    modelLocation = model.getLocation();
                    // read model.dates
                    modelDates = model.getDates();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The clock and location icons are given the same strings as their text views, so each
            // icon's visibility follows the duration or location value as showItem handles it.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.showItem(this.ivClock, modelDuration);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.showItem(this.ivLocation, modelLocation);
            // The third argument is a ColorDrawable built from skeleton_athens_gray at bind time,
            // and the last argument is null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.ivSponsor, modelPlannerAvatar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.ivSponsor, R.color.skeleton_athens_gray)), null);
            // The see-more and see-less labels are read from resources on every pass and passed
            // along with the literal 200 and the bright_gray color resource id.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.more(this.tvDetail, modelDetail, this.tvDetail.getResources().getString(R.string.ticket_see_more), this.tvDetail.getResources().getString(R.string.ticket_see_less), 200, R.color.bright_gray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, modelDuration);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.showItem(this.tvDuration, modelDuration);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.stream(this.tvExperience, modelStream);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, modelLocation);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.showItem(this.tvLocation, modelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchedule, modelDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsor, modelPlannerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
