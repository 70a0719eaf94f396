/*
 * Fills the `item_send` layout from a `MyTransfer` model and a click listener. A bit mask records
 * which inputs changed: bit `0x1` means model, `0x2` means listener and `0x4` means everything.
 * Setters set their bit and request a rebind. `executeBindings` takes and clears the mask under a
 * lock, then applies only the groups whose bits were set. The constructor ends with
 * `invalidateAll`, so the first pass writes every view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemSendBindingImpl extends ItemSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have IDs but no expressions, with their slots (11–14) in the bindings
        // array, so `mapBindings` can place them beside the bound views in slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.lineBottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // `onFieldChange` always returns false. Slots are reordered to match the parent
        // constructor, for example `txtSend` from slot 1 and `lineTop` from slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that `mapBindings` read on the bound views.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ticket.setTag(null);
        this.tvCount.setTag(null);
        this.tvDay.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.txtError.setTag(null);
        this.txtSend.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit `0x4` lies inside both masks that `executeBindings` tests (`0x4 & 0x5` and
                // `0x4 & 0x6` are both nonzero), so the next pass applies the model views and the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter before its rebind ran, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 21 routes to `setModel` and 25 to `setOnClickListener`. Any other ID changes nothing
        // and returns false. A value of the wrong type throws `ClassCastException`.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.MyTransfer) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.data.models.MyTransfer Model) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Only schedules the rebind; the views change later, when `executeBindings` runs.
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Setting only bit `0x2` makes the next pass re-run the listener step and skip the
        // model-derived views.
        synchronized(this) {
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
        // Swapping the mask out under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDayWeek = null;
        java.lang.String modelToName = null;
        java.lang.String modelType = null;
        com.fenrevik.customer.architecture.data.models.TicketSchedule detailTicketSchedule = null;
        java.lang.String modelPriceName = null;
        // The fields are read once into locals. With a null model every string stays null and
        // quantity stays 0, which hides the ticket row.
        com.fenrevik.customer.architecture.data.models.MyTransfer model = mModel;
        int modelQuantity = 0;
        boolean strictUnboxOrNull1 = false;
        java.lang.String experienceName = null;
        com.fenrevik.customer.architecture.data.models.DetailTransfer detail = null;
        java.lang.String modelMonth = null;
        int ticketVisibility = 0;
        java.lang.String modelFromName = null;
        com.fenrevik.customer.architecture.data.models.Experience detailExperience = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelDay = null;

        // Mask `0x5` means the model changed or everything was invalidated; a listener-only change
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.dayWeek
                    modelDayWeek = model.getDayWeek();
                    // read model.toName
                    modelToName = model.getToName();
                    // read model.type
                    modelType = model.getType();
                    // read model.priceName
                    modelPriceName = model.getPriceName();
                    // read model.detail
                    detail = model.getDetail();
                    // read model.month
                    modelMonth = model.getMonth();
                    // read model.fromName
                    modelFromName = model.getFromName();
                    // read model.day
                    modelDay = model.getDay();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // A model without a detail leaves the schedule and experience null, so `txtTitle`
                // receives null text.
                if (detail != null) {
                    // read model.detail.ticketSchedule
                    detailTicketSchedule = detail.getTicketSchedule();
                    // read model.detail.experience
                    detailExperience = detail.getExperience();
                }


                // read model.quantity == 0
                strictUnboxOrNull1 = ((modelQuantity == 0));
                if((dirtyFlags & 0x5L) != 0) {
                    if(strictUnboxOrNull1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read model.quantity == 0 ? View.GONE : View.VISIBLE
            ticketVisibility = ((strictUnboxOrNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // The title comes from `model.detail.experience.name`, and any null link along
                // that path leaves it null.
                if (detailExperience != null) {
                    experienceName = detailExperience.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The model's type string feeds three custom adapters: this button, `txtError`
            // together with the ticket schedule, and `txtSend` together with the from and to
            // names.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt.type(this.mboundView10, modelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDayWeek);
            this.ticket.setVisibility(ticketVisibility);
            // The quantity goes to the custom `countCheckout` adapter rather than straight to
            // `setText`.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.tvCount, modelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, modelPriceName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.typeText(this.txtError, modelType, detailTicketSchedule);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.typeShared(this.txtSend, modelType, modelFromName, modelToName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, experienceName);
        }
        // The listener is reapplied only when it changed or everything was invalidated; a model
        // change alone leaves it in place.
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.mboundView10, onClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.quantity == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.quantity == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
