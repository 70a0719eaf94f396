/*
 * Binds the vertical-services bottom sheet to a model and an epoxy controller. Each setter stores
 * its value, sets its own dirty bit (0x1 for the model, 0x2 for the controller), notifies
 * observers and requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock. It then reruns only the adapters whose inputs changed: the grid setup when
 * the controller bit or 0x4 is set, and the image load when the model bit or 0x4 is set.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt;

public class BottomSheetDialogServicesBindingImpl extends BottomSheetDialogServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views that have ids but carry no bindings are listed. Slot 0 holds the
        // root, and slots 1 and 2 hold the bound image and recycler views.
        sViewsWithIds.put(R.id.constraintLayoutDot, 3);
        sViewsWithIds.put(R.id.cardViewSeparatorLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetDialogServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.epoxyRecyclerServices.setTag(null);
        this.imageViewVertical.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value, leaving only
                // the bit that both masks in executeBindings test.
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
        // Ids 21 and 34 go to the model and controller setters; any other id returns false.
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules an executeBindings pass instead of running the adapters here.
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController recyclerController) {
        this.mRecyclerController = recyclerController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during the pass sets
        // its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel Model = mModel;
        com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController recyclerController = mRecyclerController;
        java.lang.String modelImage = null;

        // Mask 0x6 is the controller bit plus the invalidate bit. After only setModel the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the grid is not rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
            // The spacing is read from resources on every pass, as a pixel value from the _6sdp
            // dimension.
            RecyclerBindingAdapterKt.gridDirection(this.epoxyRecyclerServices, recyclerController, 3, this.epoxyRecyclerServices.getResources().getDimension(R.dimen._6sdp));
        }
        // Mask 0x5 is the model bit plus the invalidate bit. With a null model, modelImage stays
        // null and the adapter still runs with null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Model != null) {
                    // read model.image
                    modelImage = Model.getImage();
                }

                ImageViewBindingAdapterKt.setImageGlide(this.imageViewVertical, modelImage, null, null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

}
