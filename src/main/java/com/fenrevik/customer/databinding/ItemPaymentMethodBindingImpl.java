/*
 * Concrete binding for the payment method row. It keeps a payment method model and a click
 * listener and maps them through binding adapters onto an icon, a name text, a total text and a
 * clickable inner layout. Each setter stores its value, sets its own dirty bit (model 0x1,
 * listener 0x2) and requests a rebind. executeBindings copies and clears the mask, reads nested
 * payment and style values null-safely, and updates only the views tied to the bits that are set.
 * No observable fields are registered, so changes inside the model appear only after setModel or
 * invalidateAll.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id here, so mapBindings finds all five through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // From the casts below, slot 0 is the root, 1 the inner layout that gets the click
        // listener, 2 the icon, 3 the name text and 4 the total text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewIconPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps masks 0x5, 0x6 and 0x4, so after invalidateAll every block in
                // executeBindings runs.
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
        // 21 and 25 are the ids that setModel and setOnClickListener report through
        // notifyPropertyChanged; any other id returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel) variable);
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
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so a later pass skips the click-listener block unless its
            // own bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mOnClickListener;
        com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel Model = mModel;
        java.lang.String ModelTotal = null;
        com.fenrevik.customer.architecture.features.order.data.models.PaymentModel ModelPayment = null;
        java.lang.String ModelPaymentIconUrl = null;
        int ModelPaymentDrawable = 0;
        java.lang.String ModelPaymentName = null;
        int ModelStyleNameMarginStart = 0;
        boolean ModelPaymentSourceType = false;
        com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodStyleModel ModelStyle = null;

        // Mask 0x5 covers a replaced model or a full invalidation. For example, setModel alone
        // gives 0x1, so this block and the view update below run, but the click block (0x6) and
        // the style block (0x4) do not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, or a null payment or style, the derived values keep their
                // defaults: null strings, 0 for drawable and margin, and false for sourceType.
                if (Model != null) {
                    // read Model.payment
                    ModelPayment = Model.getPayment();
                    // read Model.style
                    ModelStyle = Model.getStyle();
                    // read Model.total
                    ModelTotal = Model.getTotal();
                }


                if (ModelPayment != null) {
                    // read Model.payment.iconUrl
                    ModelPaymentIconUrl = ModelPayment.getIconUrl();
                    // read Model.payment.drawable
                    ModelPaymentDrawable = ModelPayment.getDrawable();
                    // read Model.payment.name
                    ModelPaymentName = ModelPayment.getName();
                    // read Model.payment.sourceType
                    ModelPaymentSourceType = ModelPayment.getSourceType();
                }
                if (ModelStyle != null) {
                    // read Model.style.nameMarginStart
                    ModelStyleNameMarginStart = ModelStyle.getNameMarginStart();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter receives sourceType, drawable id and icon URL together and picks among
            // them itself.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageFromDifferentSource(this.imageViewIconPayment, ModelPaymentSourceType, ModelPaymentDrawable, ModelPaymentIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelTotal);
            // With a null style the margin passed is 0.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setMarginStart(this.textViewMethod, ModelStyleNameMarginStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMethod, ModelPaymentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is passed as it stands, null included, with null as the adapter's third
            // argument.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, ClickListener, null);
        }
        // Runs only on passes that include the invalidateAll bit, such as the first pass after
        // construction, and never for setModel or setOnClickListener alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenrevik.customer.architecture.features.order.epoxy.BindingModelsAdapterKt.applyHugoPayWordStyle(this.textViewMethod, true);
        }
    }
    /**
     * Starts as all ones so that hasPendingBindings is true until the constructor's invalidateAll
     * sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
