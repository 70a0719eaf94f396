package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an ExperiencePriceModel to the checkout row. Bit 0x1 is model.count, 0x2 is model and 0x4
 * is a full invalidate.
 */
public class ItemFunCheckoutBindingImpl extends ItemFunCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFunCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of mapped views: the root plus three TextViews, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFunCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order 3, 1, 2 must match the super parameters: amount, count, description.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        this.tvDescription.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is needed, since both masks 0x6 and 0x7 contain it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id for "model" and is also the value sent to notifyPropertyChanged.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.ExperiencePriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenrevik.customer.architecture.data.models.ExperiencePriceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports, marks the count dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes made during binding set fresh bits
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the adapters get amount 0, count 0 and null strings.
        float modelAmount = 0;
        androidx.databinding.ObservableInt modelCount = null;
        com.fenrevik.customer.architecture.data.models.ExperiencePriceModel model = mModel;
        int modelCountGet = 0;
        java.lang.String modelCurrencyName = null;
        com.fenrevik.customer.architecture.data.models.Currency modelCurrency = null;
        java.lang.String modelName = null;

        // 0x7 includes the count bit, because a model swap may bring a different ObservableInt
        // whose listener must move with it.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
            // Slot 0 is the single observable slot declared to super. Passing null drops the
            // listener when the model or its count is absent.
            updateRegistration(0, modelCount);


                    if (modelCount != null) {
                        // read model.count.get()
                        modelCountGet = modelCount.get();
                    }


            // Name, currency and amount are re-read only on a model change or a full invalidate
            // (0x6). A count tick alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {



                        if (model != null) {
                            // read model.currency
                            modelCurrency = model.getCurrency();
                            // read model.name
                            modelName = model.getName();
                            // read model.amount
                            modelAmount = model.getAmount();
                        }


                        if (modelCurrency != null) {
                            // read model.currency.name
                            modelCurrencyName = modelCurrency.getName();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.pricesDate(this.tvAmount, modelAmount, modelCurrencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.tvCount, modelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.count
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
