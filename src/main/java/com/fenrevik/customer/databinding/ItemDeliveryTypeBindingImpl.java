/*
 * Binds a GroupDeliveryTypesModel and one click listener onto a delivery-type item with three
 * cards: entries 0, 1 and 2 of the model's list drive the immediate, scheduled and takeout cards.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and rewrites only the view groups whose mask
 * overlaps them. Each pass re-registers the isSelected ObservableBoolean of every entry it reads,
 * so a later toggle of one selection comes back through onFieldChange and restyles just that
 * card's views.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType;
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryTypeModel;
import com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.MaterialCardViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;

import java.util.List;

/**
 * Exposes a GroupDeliveryTypesModel variable (id 21) and an OnClickListener variable (id 25), and
 * keeps its own copies of the views the parent class does not expose.
 */
public class ItemDeliveryTypeBindingImpl extends ItemDeliveryTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id into slots 16 to 20 of the bindings
        // array; the constructor reads slots 0 to 15 for the views that take expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutDeliveryType, 16);
        sViewsWithIds.put(R.id.imageMoreLocations, 17);
        sViewsWithIds.put(R.id.imageChangeDeliveryMethod, 18);
        sViewsWithIds.put(R.id.scheduleTileTextView, 19);
        sViewsWithIds.put(R.id.imageChangeScheduleOrder, 20);
    }
    /**
     * Each of these views comes from the bindings slot of the same number and is written only in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDeliveryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover every index from 0 to 20 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local ids 0 to
        // 2 in onFieldChange; each cast must match the view type in that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags used to find these views frees them; executeBindings later writes
        // DeliveryType values into the three cards' tags.
        this.btnImmediateDelivery.setTag(null);
        this.cardViewImmediateDelivery.setTag(null);
        this.cardViewScheduledDelivery.setTag(null);
        this.cardViewTakeout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        // Unlike the other views, this one keeps a fixed string tag, and executeBindings never
        // overwrites it.
        this.mboundView12.setTag("buttonChangeCheckout");
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. 0x20 alone
                // is enough, because it is part of every group mask that executeBindings tests
                // first.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the result-branch bits that
            // executeBindings adds to its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the value was ignored; a value of the
        // wrong type makes the cast throw.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 reaches every model-dependent block but not the 0x30 listener block, so
            // replacing the model leaves the click listeners as they were.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id 21 that setVariable uses for the model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 only overlaps the 0x30 mask, so the five clickable views get the new
            // listener without recomputing texts, colors or visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 watches entry 2, 1
        // watches entry 1 and 2 watches entry 0. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelModelsGetInt2IsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelModelsGetInt1IsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelModelsGetInt0IsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelModelsGetInt0IsSelected(androidx.databinding.ObservableBoolean ModelModelsGetInt0IsSelected, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls inside the immediate card's masks 0x2c and 0x2f.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModelsGetInt1IsSelected(androidx.databinding.ObservableBoolean ModelModelsGetInt1IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside the scheduled card's mask 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModelsGetInt2IsSelected(androidx.databinding.ObservableBoolean ModelModelsGetInt2IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside the takeout card's mask 0x29.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock, so a change made while binding sets new
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once; every later step uses these local copies even if a setter runs
        // meanwhile.
        GroupDeliveryTypesModel model = mModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        List<DeliveryTypeModel> modelModels = null;
        DeliveryTypeModel modelModelsInt0 = null;
        DeliveryTypeModel modelModelsInt1 = null;
        DeliveryTypeModel modelModelsInt2 = null;
        ObservableBoolean modelModelsInt0IsSelected = null;
        ObservableBoolean modelModelsInt1IsSelected = null;
        ObservableBoolean modelModelsInt2IsSelected = null;
        // Every value defaults to false, null or 0, and that default is what reaches the views
        // when the model or an entry is null.
        boolean modelModelsInt0IsSelectedGet = false;
        boolean modelModelsInt1IsSelectedGet = false;
        boolean modelModelsInt2IsSelectedGet = false;
        boolean modelModelsInt0IsEnable = false;
        boolean modelModelsInt1IsEnable = false;
        java.lang.String modelModelsInt0Description = null;
        java.lang.String modelModelsInt1Description = null;
        java.lang.String modelModelsInt2Description = null;
        int immediateDeliveryStrokeColor = 0;
        int scheduledDeliveryStrokeColor = 0;
        int takeoutStrokeColor = 0;
        boolean modelTakeoutDelivery = false;
        boolean modelClosedPartner = false;
        boolean modelOnlyOnDemand = false;
        boolean modelTakeoutVisible = false;
        boolean notModelTakeoutDelivery = false;
        boolean notModelClosedPartner = false;
        boolean notModelOnlyOnDemand = false;
        java.lang.String deliveryTypeOnDemandValue = null;
        java.lang.String deliveryTypeScheduleValue = null;
        java.lang.String deliveryTypeTakeoutValue = null;
        java.lang.String immediateDeliveryText = null;
        java.lang.String immediateDeliveryTimeText = null;
        java.lang.String scheduledDeliveryText = null;

        // For example, after invalidateAll the flags are 0x20, and 0x20 & 0x2f is nonzero, so
        // every branch below runs. After a toggle of entry 1 alone the flags are 0x2, so only the
        // 0x2a branch runs and entries 0 and 2 are not read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if (model != null) {
                // A null model leaves the list null, so every entry stays null and every selection
                // reads as false.
                modelModels = model.getModels();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (modelModels != null) {
                    // The list is read at indices 0, 1 and 2, so it needs at least three entries
                    // whenever these branches run.
                    modelModelsInt1 = modelModels.get(1);
                }
                // The enable flag and description are read only when the model itself changed or
                // on a full rebind, not on a selection toggle alone.
                if ((dirtyFlags & 0x28L) != 0 && modelModelsInt1 != null) {
                    modelModelsInt1IsEnable = modelModelsInt1.isEnable();
                    modelModelsInt1Description = modelModelsInt1.getDescription();
                }
                if (modelModelsInt1 != null) {
                    modelModelsInt1IsSelected = modelModelsInt1.isSelected();
                }
                // Points local id 1 at the current entry's ObservableBoolean, so a later toggle of
                // that flag reaches onFieldChange.
                updateRegistration(1, modelModelsInt1IsSelected);
                if (modelModelsInt1IsSelected != null) {
                    modelModelsInt1IsSelectedGet = modelModelsInt1IsSelected.get();
                }
                if (modelModelsInt1IsSelectedGet) {
                    // These bits only record which branch was taken; 0x8000 (selected) drives the
                    // description read that follows this block.
                    dirtyFlags |= 0x80L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x4000L;
                }
                if (modelModelsInt1IsSelectedGet) {
                    // A selected card gets the moon_ranker stroke, an unselected one
                    // skeleton_athens_gray; the same rule holds for the other two cards.
                    scheduledDeliveryStrokeColor = getColorFromResource(cardViewScheduledDelivery, R.color.moon_ranker);
                } else {
                    scheduledDeliveryStrokeColor = getColorFromResource(cardViewScheduledDelivery, R.color.skeleton_athens_gray);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (modelModels != null) {
                    modelModelsInt2 = modelModels.get(2);
                }
                if (modelModelsInt2 != null) {
                    modelModelsInt2IsSelected = modelModelsInt2.isSelected();
                }
                // Local id 0 watches entry 2's selection.
                updateRegistration(0, modelModelsInt2IsSelected);
                if (modelModelsInt2IsSelected != null) {
                    modelModelsInt2IsSelectedGet = modelModelsInt2IsSelected.get();
                }
                if (modelModelsInt2IsSelectedGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                if (modelModelsInt2IsSelectedGet) {
                    takeoutStrokeColor = getColorFromResource(cardViewTakeout, R.color.moon_ranker);
                } else {
                    takeoutStrokeColor = getColorFromResource(cardViewTakeout, R.color.skeleton_athens_gray);
                }
                // Entry 2's description feeds mboundView11 and is read only on model changes or a
                // full rebind.
                if ((dirtyFlags & 0x28L) != 0 && modelModelsInt2 != null) {
                    modelModelsInt2Description = modelModelsInt2.getDescription();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (modelModels != null) {
                    modelModelsInt0 = modelModels.get(0);
                }
                if (modelModelsInt0 != null) {
                    modelModelsInt0IsSelected = modelModelsInt0.isSelected();
                }
                // Local id 2 watches entry 0's selection.
                updateRegistration(2, modelModelsInt0IsSelected);
                if (modelModelsInt0IsSelected != null) {
                    modelModelsInt0IsSelectedGet = modelModelsInt0IsSelected.get();
                }
                if (modelModelsInt0IsSelectedGet) {
                    // When entry 0 is selected, 0x800 and 0x2000 later pass the 0x2800 test and
                    // fetch its description.
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                }
                if (modelModelsInt0IsSelectedGet) {
                    immediateDeliveryStrokeColor = getColorFromResource(cardViewImmediateDelivery, R.color.moon_ranker);
                } else {
                    immediateDeliveryStrokeColor = getColorFromResource(cardViewImmediateDelivery, R.color.skeleton_athens_gray);
                }
                // Entry 0's enable flag later decides the immediate card's visibility.
                if ((dirtyFlags & 0x28L) != 0 && modelModelsInt0 != null) {
                    modelModelsInt0IsEnable = modelModelsInt0.isEnable();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // With a null model all four flags stay false, so mboundView1, mboundView2 and
                    // mboundView3 are later passed true, and mboundView6 and mboundView14 are
                    // passed false.
                    modelTakeoutDelivery = model.isTakeoutDelivery();
                    modelClosedPartner = model.isClosedPartner();
                    modelOnlyOnDemand = model.isOnlyOnDemand();
                    modelTakeoutVisible = model.isTakeoutVisible();
                }
                notModelTakeoutDelivery = !modelTakeoutDelivery;
                notModelClosedPartner = !modelClosedPartner;
                notModelOnlyOnDemand = !modelOnlyOnDemand;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The DeliveryType values do not depend on the model, so they are read only on a full
            // rebind.
            deliveryTypeTakeoutValue = DeliveryType.TAKEOUT.getValue();
            deliveryTypeScheduleValue = DeliveryType.SCHEDULE.getValue();
            deliveryTypeOnDemandValue = DeliveryType.ON_DEMAND.getValue();
        }
        // The selected branch of models.get(1) needs its description even when only the selection changed
        if ((dirtyFlags & 0x8000L) != 0) {
            if (modelModelsInt1 != null) {
                modelModelsInt1Description = modelModelsInt1.getDescription();
            }
        }
        // Entry 0's description is read only when it is selected, because the unselected branch
        // shows a fixed string.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (modelModelsInt0 != null) {
                modelModelsInt0Description = modelModelsInt0.getDescription();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A selected immediate card shows the entry's description in both text views; an
            // unselected one shows as_soon_as_possible in both.
            if (modelModelsInt0IsSelectedGet) {
                immediateDeliveryTimeText = modelModelsInt0Description;
                immediateDeliveryText = modelModelsInt0Description;
            } else {
                // Each fixed string is read through the resources of the view that will show it.
                immediateDeliveryTimeText = mboundView7.getResources().getString(R.string.as_soon_as_possible);
                immediateDeliveryText = mboundView5.getResources().getString(R.string.as_soon_as_possible);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The scheduled card shows entry 1's description when selected, otherwise
            // text_schedule_order.
            if (modelModelsInt1IsSelectedGet) {
                scheduledDeliveryText = modelModelsInt1Description;
            } else {
                scheduledDeliveryText = mboundView9.getResources().getString(R.string.text_schedule_order);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Each card carries its DeliveryType value as a tag, and mboundView14 shares the
            // SCHEDULE value with the scheduled card.
            cardViewImmediateDelivery.setTag(deliveryTypeOnDemandValue);
            cardViewScheduledDelivery.setTag(deliveryTypeScheduleValue);
            cardViewTakeout.setTag(deliveryTypeTakeoutValue);
            mboundView14.setTag(deliveryTypeScheduleValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            cardViewImmediateDelivery.setStrokeColor(immediateDeliveryStrokeColor);
            // The selection flag goes with white and colorSummaryBackground to the card background
            // adapter, and with windsor_light and shuttle_gray to the text color adapter; the same
            // pairs are used for the other cards.
            MaterialCardViewBindingAdapterKt.setBackgroundColor(cardViewImmediateDelivery, modelModelsInt0IsSelectedGet, getColorFromResource(cardViewImmediateDelivery, R.color.white), getColorFromResource(cardViewImmediateDelivery, R.color.colorSummaryBackground));
            TextViewBindingAdapter.setText(mboundView5, immediateDeliveryText);
            TextViewBindingAdapterKt.setTextColor(mboundView5, modelModelsInt0IsSelectedGet, getColorFromResource(mboundView5, R.color.windsor_light), getColorFromResource(mboundView5, R.color.shuttle_gray));
            TextViewBindingAdapter.setText(mboundView7, immediateDeliveryTimeText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility changes only with the model or on a full rebind. The first two cards
            // follow their entries' enable flags, and the takeout card follows isTakeoutDelivery.
            MaterialCardViewBindingAdapterKt.setIsVisible(cardViewImmediateDelivery, modelModelsInt0IsEnable);
            MaterialCardViewBindingAdapterKt.setIsVisible(cardViewScheduledDelivery, modelModelsInt1IsEnable);
            MaterialCardViewBindingAdapterKt.setTakeoutVisible(cardViewTakeout, modelTakeoutDelivery);
            // mboundView1 and mboundView14 get opposite values from isClosedPartner, and so do
            // mboundView3 and mboundView6 from isOnlyOnDemand.
            ViewBindingAdapterKt.setIsVisible(mboundView1, notModelClosedPartner);
            TextViewBindingAdapter.setText(mboundView11, modelModelsInt2Description);
            ViewBindingAdapterKt.setIsVisible(mboundView12, modelTakeoutVisible);
            TextViewBindingAdapterKt.changeTakeout(mboundView13, modelTakeoutDelivery);
            ViewBindingAdapterKt.setIsVisible(mboundView14, modelClosedPartner);
            TextViewBindingAdapter.setText(mboundView15, modelModelsInt1Description);
            ViewBindingAdapterKt.setIsVisible(mboundView2, notModelTakeoutDelivery);
            ViewBindingAdapterKt.setIsVisible(mboundView3, notModelOnlyOnDemand);
            ViewBindingAdapterKt.setIsVisible(mboundView6, modelOnlyOnDemand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All five clickable views share the one listener, and a null listener is passed
            // through unchanged.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(cardViewImmediateDelivery, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(cardViewScheduledDelivery, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(cardViewTakeout, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(mboundView12, onClickListener, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(mboundView14, onClickListener, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Restyles only the scheduled card and its text view, from entry 1's selection.
            cardViewScheduledDelivery.setStrokeColor(scheduledDeliveryStrokeColor);
            MaterialCardViewBindingAdapterKt.setBackgroundColor(cardViewScheduledDelivery, modelModelsInt1IsSelectedGet, getColorFromResource(cardViewScheduledDelivery, R.color.white), getColorFromResource(cardViewScheduledDelivery, R.color.colorSummaryBackground));
            TextViewBindingAdapter.setText(mboundView9, scheduledDeliveryText);
            TextViewBindingAdapterKt.setTextColor(mboundView9, modelModelsInt1IsSelectedGet, getColorFromResource(mboundView9, R.color.windsor_light), getColorFromResource(mboundView9, R.color.shuttle_gray));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // mboundView11's text color follows entry 2's selection here, while its text is set
            // only in the model block.
            cardViewTakeout.setStrokeColor(takeoutStrokeColor);
            MaterialCardViewBindingAdapterKt.setBackgroundColor(cardViewTakeout, modelModelsInt2IsSelectedGet, getColorFromResource(cardViewTakeout, R.color.white), getColorFromResource(cardViewTakeout, R.color.colorSummaryBackground));
            TextViewBindingAdapterKt.setTextColor(mboundView11, modelModelsInt2IsSelectedGet, getColorFromResource(mboundView11, R.color.windsor_light), getColorFromResource(mboundView11, R.color.shuttle_gray));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.models.get(2).isSelected
        flag 1 (0x2L): model.models.get(1).isSelected
        flag 2 (0x4L): model.models.get(0).isSelected
        flag 3 (0x8L): model
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
        flags 6, 7, 14, 15 (0x40L, 0x80L, 0x4000L, 0x8000L): model.models.get(1).isSelected false / true
        flags 8 to 13 (0x100L to 0x2000L): model.models.get(0).isSelected false / true
        flags 16, 17 (0x10000L, 0x20000L): model.models.get(2).isSelected false / true
    flag mapping end*/
}
