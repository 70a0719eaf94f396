/*
 * Binds an item_invoice row to an invoice model: name, address and number texts, selection-driven
 * backgrounds, icons, checkbox and text colour, plus click and long-click listeners on the row.
 * The plain setters mark bits 0x4, 0x8 and 0x10, and invalidateAll marks 0x20. The model's two
 * ObservableBoolean values, once registered through updateRegistration, mark 0x1 and 0x2 via
 * onFieldChange. executeBindings takes and clears all bits under the lock, rereads only the model
 * values whose bits are set, then updates each view group whose mask matches, so a selection
 * toggle touches only the views that depend on it.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expression, so it sits at slot 7 of the eight-slot
        // bindings array; slots 0 to 6 hold the views with bound values.
        sViewsWithIds.put(R.id.guideline_center_vertical, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration: 0 for rowSelected
        // and 1 for selected.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.clIcon.setTag(null);
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every branch, since each mask in executeBindings (0x27, 0x24,
                // 0x25, 0x26, 0x28 and 0x30) includes it.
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
        // Unknown ids return false and change nothing.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel) variable);
        }
        else if (31 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel Model) {
        mModel = Model;
        synchronized(this) {
            // Only 0x4 is set, not the observable bits 0x1 and 0x2. Every mask that rereads those
            // booleans also contains 0x4, so a new model still refreshes both of them and
            // re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: slot 0 holds
        // model.rowSelected and slot 1 holds model.selected; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRowSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRowSelected(androidx.databinding.ObservableBoolean ModelRowSelected, int fieldId) {
        // Only fieldId 0 sets the bit; a change reported under any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this reset, by a setter or an observable change, stay for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelName = null;
        // The booleans default to false, so a null model or a null observable passes false to
        // every selection-driven adapter.
        boolean modelRowSelectedGet = false;
        androidx.databinding.ObservableBoolean modelRowSelected = null;
        androidx.databinding.ObservableBoolean modelSelected = null;
        android.view.View.OnLongClickListener OnLongClickListener = mOnLongClickListener;
        java.lang.String modelNit = null;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        boolean modelSelectedGet = false;

        // Example: model.selected toggles, so dirtyFlags is 0x2, and 0x2 & 0x27 enters here. 0x2 &
        // 0x24 and 0x2 & 0x25 are 0, so the texts and rowSelected are skipped. 0x2 & 0x26 rereads
        // selected, and later only clIcon, ivCheckbox, mboundView2 and mboundView3's colour are
        // updated.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {

                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                    // read model.nit
                    modelNit = model.getNit();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.rowSelected
                        modelRowSelected = model.isRowSelected();
                    }
                    // Runs even when the value is null, so slot 0 follows the current model's
                    // rowSelected.
                    updateRegistration(0, modelRowSelected);


                    if (modelRowSelected != null) {
                        // read model.rowSelected.get()
                        modelRowSelectedGet = modelRowSelected.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.isSelected();
                    }
                    // Same re-registration for slot 1 and model.selected.
                    updateRegistration(1, modelSelected);


                    if (modelSelected != null) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Both drawables are resolved on every pass through this branch and passed, together
            // with modelSelectedGet, to the adapter.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundDrawable(this.clIcon, modelSelectedGet, AppCompatResources.getDrawable(this.clIcon.getContext(), R.drawable.bg_invoice_active), AppCompatResources.getDrawable(this.clIcon.getContext(), R.drawable.bg_invoice_inactive));
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.checkBoxSelected(this.ivCheckbox, modelSelectedGet);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.mboundView2, modelSelectedGet, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_invoice_active), AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_invoice_inactive));
            // mboundView3 carries the name text. Its colour depends on selected, while the text
            // itself updates only under mask 0x24.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setTextColor(this.mboundView3, modelSelectedGet, getColorFromResource(this.mboundView3, R.color.valentino), getColorFromResource(this.mboundView3, R.color.mobster));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener is passed through as is, clearing any long-click listener on the
            // row.
            this.mboundView0.setOnLongClickListener(OnLongClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The row background follows rowSelected, separately from the selected flag that
            // drives the icon area.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.backgroundColor(this.mboundView0, modelRowSelectedGet, getColorFromResource(this.mboundView0, R.color.snuff), getColorFromResource(this.mboundView0, R.color.white));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView0, OnClickListener, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, modelNit);
        }
    }
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x20 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rowSelected
        flag 1 (0x2L): model.selected
    flag mapping end*/
}
