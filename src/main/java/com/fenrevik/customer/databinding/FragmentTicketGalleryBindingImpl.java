/*
 * Binds the gallery screen to a GalleryViewModel. The view model's image list LiveData feeds the
 * pager through imagesPager, and a click on the close button calls onClickBack. setViewModel and
 * the LiveData observer in slot 0 record changes as bits in mDirtyFlags. executeBindings then
 * takes and clears those bits before updating the views. The click listener is attached only on a
 * full invalidation.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentTicketGalleryBindingImpl extends FragmentTicketGalleryBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the root, the close button and the pager,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.clButtonsToolbar, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentTicketGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexed 0 to 5, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching slot 0 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.btnClose.setTag(null);
        // The root LinearLayout is held only here, because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests, 0xb and 0x8, so a full
                // invalidation runs every branch.
                mDirtyFlags = 0x8L;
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
        // 42 and 34 are the same ids the ticket binding uses for its view model and controller.
        // Any other id returns false.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model re-reads its image list on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController RecyclerController) {
        // Only stores the controller. Unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mRecyclerController = RecyclerController;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel>> ViewModelImageListLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other value returns false.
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
        // The flags are copied and cleared under one lock, so changes made during the update are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel viewModel = mViewModel;
        java.util.List<com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel> viewModelImageListLiveDataGetValue = null;

        // 0xb is image data (0x1), view model (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                    // read viewModel != null
                    boolean viewModelNotNull = viewModel != null;
                    // read viewModel.imageListLiveData
                    androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel>> viewModelImageListLiveDataGetValuelive = null;


                    if (viewModelNotNull) {
                        // read viewModel.imageListLiveData
                        viewModelImageListLiveDataGetValuelive = viewModel.getImageListLiveData();
                    }
                    // Called with null when there is no view model, so slot 0 always tracks the
                    // current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelImageListLiveDataGetValuelive);


                    if (viewModelImageListLiveDataGetValuelive != null) {
                        // read viewModel.imageListLiveData.getValue()
                        viewModelImageListLiveDataGetValue = viewModelImageListLiveDataGetValuelive.getValue();
                    }
            }
        if ((dirtyFlags & 0xbL) != 0) {
            // Same mask as the read above. The list passed on may be null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewPagerBindingAdapterKt.imagesPager(this.viewPager, viewModelImageListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the listener.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnClose, this.mCallback77, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel viewModel = mViewModel;



            // The view model is read once into a local so that the check and the call see the same
            // instance. Nothing happens when none is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onClickBack();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageListLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerController
        flag 3 (0x8L): null
    flag mapping end*/
}
