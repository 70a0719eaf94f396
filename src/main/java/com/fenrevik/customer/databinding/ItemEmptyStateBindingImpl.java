/*
 * Fills the empty-state views from one EmptyStateModel: sizes and picks between a static image and
 * a Lottie animation, then sets the title and description. setModel stores the model, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under a lock and applies
 * every model value in one block. The constructor's invalidateAll ensures the first pass runs even
 * before any model is set.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyStateBindingImpl extends ItemEmptyStateBinding {

    /**
     * No included layouts and no id-only views, so the five slots are filled only from the
     * layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for 5 slots: the root at 0 and the four public views at 1 to 4.
     */
    public ItemEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the description and slot 3 the title, matching the superclass parameter order
        // rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.lottie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then sets the all bit so the
        // first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidate bit. Together with the model bit 0x1 it forms mask 0x3, so either
     * one reruns the only binding block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from setModel or invalidateAll until executeBindings clears the flags.
     */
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
     * 21 is the id setModel notifies. Any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set under the lock, so a pass that sees the bit reads
     * the new model.
     */
    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one synchronized step means a setModel during the pass sets a
        // new bit, which leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel model = mModel;
        boolean modelIsLottie = false;
        int modelTitle = 0;
        java.lang.Integer modelDrawable = null;
        int modelDescription = 0;
        java.lang.Integer modelLottieResource = null;
        java.lang.Integer modelSize = null;
        int modelMarginTop = 0;

        // For example, setModel gives flags 0x1, and 0x1 & 0x3 is non-zero, so the views update.
        // Both checks use the same mask, so reading and applying always happen together.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, the boxed values stay null and the primitives stay 0 or false.
                if (model != null) {
                    // read model.isLottie()
                    modelIsLottie = model.isLottie();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getDrawable()
                    modelDrawable = model.getDrawable();
                    // read model.getDescription()
                    modelDescription = model.getDescription();
                    // read model.getLottieResource()
                    modelLottieResource = model.getLottieResource();
                    // read model.getSize()
                    modelSize = model.getSize();
                    // read model.getMarginTop()
                    modelMarginTop = model.getMarginTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same size is applied to width and height, so the image is square. A null
                // size is passed through to the adapters unchanged.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidth(this.imageView, modelSize);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.imageView, modelSize);
                // modelIsLottie drives opposite adapters on the two views, so the static image and
                // the animation are meant to swap places.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsInVisible(this.imageView, modelIsLottie);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.vectorSource(this.imageView, modelDrawable);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.lottie, modelIsLottie);
                // The animation view gets both the drawable and the raw animation resource, in
                // that order.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.vectorSource(this.lottie, modelDrawable);
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.rawSource(this.lottie, modelLottieResource);
                // These setText calls take int values from the model as string resource ids, not
                // as literal text.
                this.textViewDescription.setText(modelDescription);
                this.textViewTitle.setText(modelTitle);
                // The title's top margin comes from a resource id held in the model.
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setMarginTopResource(this.textViewTitle, modelMarginTop);
        }
    }
}
