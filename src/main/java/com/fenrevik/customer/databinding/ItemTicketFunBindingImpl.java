/*
 * Binds a ticket-price row to an ExperiencePriceModel and three click listeners. It also watches
 * three observables taken from the model, count, quotaObs and selection, in local slots 0 to 2. A
 * change inside one of them therefore sets its own dirty bit through onFieldChange without the
 * model being set again. executeBindings takes a snapshot of the bits and clears them, rereads
 * only the model parts behind set bits, renews the observable registrations, and passes the
 * results to the project's binding adapters on the twelve mapped views. invalidateAll sets a bit
 * that every mask includes, which forces a full pass.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTicketFunBindingImpl extends ItemTicketFunBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemTicketFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the twelve views indexed as in the layout, and the constructor reads
        // slots 0 to 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTicketFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching updateRegistration slots 0, 1 and 2 and
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.btnMas.setTag(null);
        this.btnMenos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0x8f, 0x89, 0x88, 0x8a,
                // 0x8c, 0xc0, 0x90, 0xa0), so one call refreshes all views and listeners. It also
                // replaces the all-ones start value.
                mDirtyFlags = 0x80L;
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

    /**
     * Id 21 goes to setModel, 28 to setOnClickListenerMinus, 25 to setOnClickListener and 29 to
     * setOnClickListenerMore. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.data.models.ExperiencePriceModel) variable);
        }
        else if (28 == variableId) {
            setOnClickListenerMinus((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setOnClickListenerMore((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x8. Every model-related mask includes 0x8, so a new model still rereads count,
     * quotaObs and selection and moves the registrations over to its observables.
     */
    public void setModel(@Nullable com.fenrevik.customer.architecture.data.models.ExperiencePriceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Each listener setter sets its own bit, so the next pass reapplies only that one click
     * handler.
     */
    public void setOnClickListenerMinus(@Nullable android.view.View.OnClickListener OnClickListenerMinus) {
        this.mOnClickListenerMinus = OnClickListenerMinus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setOnClickListenerMore(@Nullable android.view.View.OnClickListener OnClickListenerMore) {
        this.mOnClickListenerMore = OnClickListenerMore;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is count, 1 is quotaObs and 2 is
        // selection. A true return means a bit was set and a rebind follows, while false leaves
        // the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelQuotaObs((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelSelection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * For example, model.count.set(2) reports slot 0 with field id 0 and sets 0x1. The next pass
     * then enters only the 0x89 blocks, rereads count and calls countTicket, and skips names,
     * prices and listeners because 0x1 & 0x88 = 0.
     */
    private boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuotaObs(androidx.databinding.ObservableInt ModelQuotaObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelection(androidx.databinding.ObservableBoolean ModelSelection, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock lets an observable change during this
        // pass set fresh bits, which queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the model or one of its observables is
        // null: 0 for ints, false for selection and null for strings.
        int modelQuota = 0;
        java.lang.String modelCurrencyName = null;
        float modelAmount = 0.0f;
        androidx.databinding.ObservableInt modelCount = null;
        int modelQuotaObsGet = 0;
        com.fenrevik.customer.architecture.data.models.ExperiencePriceModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelCountGet = 0;
        boolean modelSelectionGet = false;
        android.view.View.OnClickListener onClickListenerMinus = mOnClickListenerMinus;
        int modelSold = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListenerMore = mOnClickListenerMore;
        androidx.databinding.ObservableBoolean modelSelection = null;
        com.fenrevik.customer.architecture.data.models.Currency modelCurrency = null;
        int modelQuotaModelSold = 0;
        androidx.databinding.ObservableInt modelQuotaObs = null;
        java.lang.String modelName = null;

        // 0x8f covers the three observable bits, the model bit and invalidateAll, so a change to a
        // listener alone skips every model read.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    // Runs even when modelCount is null, so slot 0 always tracks the current
                    // model's count and stops tracking one from a replaced model.
                    updateRegistration(0, modelCount);


                    if (modelCount != null) {
                        // read model.count.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelCountGet = modelCount.get();
                    }
            }
            // 0x88 is the model bit plus invalidateAll, so name, sold, currency and amount are
            // reread only for a new model or a full pass.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                        // read model.sold
                        modelSold = model.getSold();
                        // read model.currency
                        modelCurrency = model.getCurrency();
                        // read model.amount
                        modelAmount = model.getAmount();
                    }


                    if (modelCurrency != null) {
                        // read model.currency.name
                        modelCurrencyName = modelCurrency.getName();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (model != null) {
                        // read model.quotaObs
                        modelQuotaObs = model.getQuotaObs();
                    }
                    // Slot 1 follows quotaObs the same way slot 0 follows count, including a null
                    // when the model is null.
                    updateRegistration(1, modelQuotaObs);


                    if (modelQuotaObs != null) {
                        // read model.quotaObs.get()
                        modelQuotaObsGet = modelQuotaObs.get();
                    }
            }
            // quota is read only here but is also used by the 0x88 blocks. Every bit in 0x88 is
            // also in 0x8c, so whenever those blocks run, this one has already filled modelQuota.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (model != null) {
                        // read model.selection
                        modelSelection = model.getSelection();
                        // read model.quota
                        modelQuota = model.getQuota();
                    }
                    updateRegistration(2, modelSelection);


                    if (modelSelection != null) {
                        // read model.selection.get()
                        modelSelectionGet = modelSelection.get();
                    }
            }
            // For example, quota 10 and sold 3 give 7, which goes to showAvailable. A change to
            // selection alone does not recompute it, because 0x4 & 0x88 = 0.
            if ((dirtyFlags & 0x88L) != 0) {

                    // read (model.quota) - (model.sold)
                    modelQuotaModelSold = modelQuota - modelSold;
            }
        }
        // 0xc0 is the more-listener bit plus invalidateAll, and this listener goes to btnMas with
        // Boolean.FALSE as the third argument.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnMas, onClickListenerMore, java.lang.Boolean.FALSE);
        }
        // Selection styling runs for a selection change, a new model or a full pass, and every
        // styled view receives both the selection value and quota.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectTicket(this.btnMas, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectTicket(this.btnMenos, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectTicket(this.mboundView1, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectLine(this.mboundView10, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectLine(this.mboundView3, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectTicket(this.mboundView4, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectTicket(this.mboundView5, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.selectLine(this.mboundView8, modelSelectionGet, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.selectTicket(this.txtNumber, modelSelectionGet, modelQuota);
        }
        // 0x90 is the minus-listener bit plus invalidateAll, and this listener goes to btnMenos.
        if ((dirtyFlags & 0x90L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnMenos, onClickListenerMinus, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // 0xa0 is the row-listener bit plus invalidateAll, and it is applied to the outer
            // LinearLayout with a null third argument.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, (java.lang.Boolean) null);
        }
        // Name, price, border, availability and the quota-based red styling change only with the
        // model, so they share the 0x88 test.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.pricesDate(this.mboundView5, modelAmount, modelCurrencyName);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.border(this.mboundView6, modelQuota);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.showAvailable(this.mboundView6, modelQuotaModelSold);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.red(this.mboundView7, modelQuota);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The available count on mboundView7 follows quotaObs, so a quotaObs.set updates this
            // text without touching the quota-based styling above.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.available(this.mboundView7, modelQuotaObsGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Receives 0 when the model or its count is null, because the variable keeps its
            // default.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countTicket(this.txtNumber, androidxDatabindingViewDataBindingSafeUnboxModelCountGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.count
        flag 1 (0x2L): model.quotaObs
        flag 2 (0x4L): model.selection
        flag 3 (0x8L): model
        flag 4 (0x10L): onClickListenerMinus
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): onClickListenerMore
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
