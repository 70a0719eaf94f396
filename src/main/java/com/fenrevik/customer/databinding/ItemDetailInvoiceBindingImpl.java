/*
 * Fills an invoice line from its model. The name goes into the label and the price into the
 * amount, and each text view gets a style from the model's style pair. The spacer is shown only
 * when the name equals the TOTAL invoice type's value. setModel records the change in a bit mask
 * and requests a rebind; executeBindings takes and clears the mask. Every view depends on the
 * model, so one mask test decides whether all of them are updated.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel;

public class ItemDetailInvoiceBindingImpl extends ItemDetailInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 means the model changed and 0x2 a full refresh; -1 sets both, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the label, 2 the amount, 3 the spacer; none needs an id table,
        // so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLabel.setTag(null);
        this.tvAmount.setTag(null);
        this.viewTotalBottomMaring.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the model id is accepted; any other id returns false.
        boolean variableSet = true;
        // 21: model
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setModel call made during this pass mark a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel model = mModel;
        com.fenrevik.customer.architecture.features.order.data.models.LabelStyleModel modelValue = null;
        java.lang.String modelPrice = null;
        java.lang.String modelNameTOTAL = null;
        boolean modelNameIsTotal = false;
        com.fenrevik.customer.architecture.presentation.data.models.LabelModel<com.fenrevik.customer.architecture.features.order.data.models.LabelStyleModel> modelStyle = null;
        com.fenrevik.customer.architecture.features.order.data.models.LabelStyleModel modelStyleLabel = null;
        java.lang.String modelName = null;

        // 0x3 matches either a model change or a full refresh, and both lead to the same full
        // update.
        if ((dirtyFlags & 0x3L) != 0) {


            // read InvoiceType.TOTAL.getValue()
            modelNameTOTAL = com.fenrevik.customer.architecture.features.order.data.enums.InvoiceType.TOTAL.getValue();

                // A null model leaves price, style and name null, so both texts are cleared.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.style
                    modelStyle = model.getStyle();
                    // read model.name
                    modelName = model.getName();
                }


                // A missing style leaves both style values null, and dynamicStyle then receives
                // null for both text views.
                if (modelStyle != null) {
                    // read model.style.value
                    modelValue = modelStyle.getValue();
                    // read model.style.label
                    modelStyleLabel = modelStyle.getLabel();
                }

                // value comparison of model.name with the TOTAL value
                modelNameIsTotal = modelName == null ? modelNameTOTAL == null : modelName.equals(modelNameTOTAL);
        }
        // For the spacer, a null name counts as total only when the TOTAL value is null too;
        // otherwise equals decides. Example: a name equal to the TOTAL value passes true to
        // setIsVisible, while any other name, or a null model, passes false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.dynamicStyle(this.textViewLabel, modelStyleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, modelName);
            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.dynamicStyle(this.tvAmount, modelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelPrice);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.viewTotalBottomMaring, modelNameIsTotal);
        }
    }
}
