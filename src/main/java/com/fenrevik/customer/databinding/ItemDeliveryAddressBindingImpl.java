/*
 * Binds a DeliveryAddressModel and a click listener to a card of five views: two ImageViews, two
 * TextViews and the MaterialCardView root. Setting either variable, or a change in the model's
 * observable isChecked, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose mask they hit. The checked
 * state drives the icons, card stroke colour, elevation and type-text colour, while address, name
 * and listener are applied separately. mDirtyFlags is only read or changed inside
 * synchronized(this) blocks.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding  {

    /**
     * Both null: the layout has no included layouts and no views mapped only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ItemDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views into an array indexed by binding slot; index 0 is the root
        // card, used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses for the model's isChecked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.imageViewIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewType.setTag(null);
        // setRootTag links the root view back to this binding after each bound view's tag has been
        // cleared.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 lies in every mask executeBindings checks (0xb, 0xa,
                // 0xc), so all three view groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts as
            // all ones and invalidateAll sets 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 21 or 25, so a caller can tell the variable is not
     * handled here; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel Model) {
        // Only the dirty bit is guarded by the lock. A new model makes the next pass re-read
        // isChecked, icons, address and name.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 affects only the two click-listener calls in executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which asks for a rebind; any other field id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter that runs during binding sets a fresh bit that
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel model = mModel;
        int modelName = 0;
        int cardViewAndroidColorCatskillWhiteViewDataBindingGetColorFromResourcecardViewColorCatskillWhite = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int modelIconInactive = 0;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        int modelIconActive = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsChecked = false;
        float cardViewAndroidDimenCatskillWhiteCardModelIsChecked0Float0Android2 = 0;

        // 0xb covers the isChecked, model and invalidate bits; for example, a call to
        // setOnClickListener alone (0x4) skips this whole block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                    // read model.iconActive
                    modelIconActive = model.getIconActive();
                    // read model.iconInactive
                    modelIconInactive = model.getIconInactive();
                }
                // Runs even when model or isChecked is null, so the previously observed
                // ObservableBoolean is replaced by the new one or dropped.
                updateRegistration(0, modelIsChecked);


                // With a null model or null isChecked the state stays false, so the row renders
                // unchecked.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelIsChecked = modelIsChecked.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.isChecked.get() ? getColorFromResource(cardView, R.color.bermuda) : getColorFromResource(cardView, R.color.catskill_white)
                cardViewAndroidColorCatskillWhiteViewDataBindingGetColorFromResourcecardViewColorCatskillWhite = ((androidxDatabindingViewDataBindingSafeUnboxModelIsChecked) ? (getColorFromResource(cardView, R.color.bermuda)) : (getColorFromResource(cardView, R.color.catskill_white)));
                // read cardView.getResources().getDimension(model.isChecked.get() ? R.dimen._2sdp : R.dimen._0sdp)
                cardViewAndroidDimenCatskillWhiteCardModelIsChecked0Float0Android2 = cardView.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxModelIsChecked ? R.dimen._2sdp : R.dimen._0sdp);
        }
        // 0xa covers the model and invalidate bits; a bare isChecked change (0x1) leaves address
        // and name as they were.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: checked gives a bermuda stroke and _2sdp elevation, unchecked gives
            // catskill_white and _0sdp; the adapters receive the same state along with the active
            // and inactive choices.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.checkbox, (androidxDatabindingViewDataBindingSafeUnboxModelIsChecked), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkbox.getContext(), R.drawable.ic_radio_button_active), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkbox.getContext(), R.drawable.ic_radio_button_inactive));
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setResIconState(this.imageViewIcon, (androidxDatabindingViewDataBindingSafeUnboxModelIsChecked), modelIconActive, modelIconInactive);
            this.cardView.setCardElevation(cardViewAndroidDimenCatskillWhiteCardModelIsChecked0Float0Android2);
            this.cardView.setStrokeColor(cardViewAndroidColorCatskillWhiteViewDataBindingGetColorFromResourcecardViewColorCatskillWhite);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.textViewType, (androidxDatabindingViewDataBindingSafeUnboxModelIsChecked), getColorFromResource(this.textViewType, R.color.valentino), getColorFromResource(this.textViewType, R.color.mobster));
        }
        // 0xc covers the listener and invalidate bits; the checkbox and the card both get the same
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.checkbox, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.cardView, onClickListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelAddress);
            // getName returns an int resource id, which goes through setResourceText rather than
            // being set as plain text.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setResourceText(this.textViewType, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
