/*
 * Binds a geographic-properties model, an Epoxy controller and a dialog view model to the views of
 * a dialog layout, and routes a tap on the back image to the view model. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then takes and clears all the
 * bits under a lock and updates only the views that depend on the bits it found. invalidateAll
 * sets a separate bit that forces every update, including wiring the click listener, so the
 * constructor calls it to make the first pass complete. The view model is read only when a click
 * arrives, not during binding.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class DialogFragmentGeographicBindingImpl extends DialogFragmentGeographicBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array; slots 6 and 7 are passed to the superclass but never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcLayout, 6);
        sViewsWithIds.put(R.id.imageViewCover, 7);
    }
    /**
     * Dirty bits: 0x1 model, 0x2 controller, 0x4 view model, 0x8 invalidate-all; starts at all
     * bits set before the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public DialogFragmentGeographicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: indices 0 to 5 come from the layout's bound views and 6 and 7
        // from sViewsWithIds, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentGeographicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.shape.ArcLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar) bindings[1]
            );
        // Clears the tags the binding layout stored on bound views so they do not keep layout
        // bookkeeping values.
        this.constraintLayoutParent.setTag(null);
        this.epoxyRecyclerView.setTag(null);
        this.imageViewPopBackStack.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitleTerritories.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this is
        // the only callback.
        mCallback45 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the 0x8 pass hands mCallback45 to the
        // click-listener adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, so only the 0x8 bit is set; because every
                // update block tests a mask that includes 0x8, all of them run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the id that the corresponding setter passes to
        // notifyPropertyChanged; any other id leaves everything unchanged and returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel) variable);
        }
        else if (8 == variableId) {
            setController((com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogGeographicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogGeographicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x4 by itself, so setting the view model marks the
            // binding dirty but changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change, so values inside the model are applied only after setModel or
        // invalidateAll marks them dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter running concurrently either lands
            // in this pass or sets a bit for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        int modelDescription = 0;
        com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel model = mModel;
        com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController controller = mController;
        boolean modelPopBackStackNavigate = false;

        // 0x9 is model or invalidate-all: after setModel alone the flags are 0x1, and 0x1 & 0x9 =
        // 0x1, so this runs, while 0x1 & 0xa = 0 and 0x1 & 0x8 = 0 skip the controller and
        // listener blocks. A null model leaves title and description at 0 and visibility false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.popBackStackNavigate
                    modelPopBackStackNavigate = model.isPopBackStackNavigate();
                }
        }

        // 0xa is controller or invalidate-all, so the recycler is reconfigured only when the
        // controller changes or on a full pass.
        if ((dirtyFlags & 0xaL) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.epoxyRecyclerView, controller);
        }
        // The same visibility flag drives both the back image and the territories title, so they
        // always show or hide together.
        if ((dirtyFlags & 0x9L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewPopBackStack, modelPopBackStackNavigate);
            this.textViewDescription.setText(modelDescription);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.textViewTitleTerritories, modelPopBackStackNavigate);
            this.toolbar.setTitleCenter(modelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full pass since mCallback45 never changes after construction.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewPopBackStack, mCallback45, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogGeographicViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reading mViewModel into a local once means a view model set after binding is still used,
        // and a null one makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}
