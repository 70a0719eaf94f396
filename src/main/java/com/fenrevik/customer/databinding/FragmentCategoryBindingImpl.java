/*
 * Binds a category screen's views to a CategoryViewModel and a CategoryEpoxyController. Setting
 * either variable, or a change in the view model's images LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and runs only the adapters
 * whose inputs changed. Three click callbacks are built once in the constructor, attached on a
 * full rebind, and routed back through _internalCallbackOnClick to view model methods. mDirtyFlags
 * is shared by the setters, the change handler and the binding pass, so every access to it happens
 * under the object's lock.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID with no binding expression to its slot in the bindings array. Slots
        // 6–22 are filled this way; slots 0–5 are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.btnFav, 7);
        sViewsWithIds.put(R.id.recyclerCont, 8);
        sViewsWithIds.put(R.id.recyclerCat, 9);
        sViewsWithIds.put(R.id.transparent, 10);
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.txtDesc, 12);
        sViewsWithIds.put(R.id.dots, 13);
        sViewsWithIds.put(R.id.SliderExperience, 14);
        sViewsWithIds.put(R.id.btnExp, 15);
        sViewsWithIds.put(R.id.imgFire, 16);
        sViewsWithIds.put(R.id.txtExp, 17);
        sViewsWithIds.put(R.id.imgRow, 18);
        sViewsWithIds.put(R.id.shimer, 19);
        sViewsWithIds.put(R.id.shimmerSlider, 20);
        sViewsWithIds.put(R.id.viewPagerShimmer, 21);
        sViewsWithIds.put(R.id.separator, 22);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0–22 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the images LiveData,
        // is used.
        super(bindingComponent, root, 1
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clears the tags on the views in slots 0–5, the ones not listed in sViewsWithIds.
        this.EpoxyRecyclerCat.setTag(null);
        this.btnBack.setTag(null);
        this.btnTichets.setTag(null);
        this.editSearchCat.setTag(null);
        this.master.setTag(null);
        this.viewPagerCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        // Runs last so the first binding pass applies every adapter, including the click listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 alone is enough. Every mask tested in
                // executeBindings (0xb, 0xc, 0x8) includes 0x8, so this flag selects all blocks.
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
        // 42 and 34 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without touching the flags.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel ViewModel) {
        // The field is written before the flag is set, so a binding pass that sees flag 1 also
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Flag 2 feeds only the recycler direction block (mask 0xc). Changing the controller
            // therefore neither re-reads images nor reattaches clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the images LiveData registered in executeBindings; no other
                // local field id is handled.
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> ViewModelImages, int fieldId) {
        // Only fieldId 0 marks images dirty; any other id returns false and causes no rebind.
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
        // Taking and clearing the flags in one locked step means a change made while this pass
        // runs sets fresh bits. That change then leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so a setter running at the same time cannot swap them
        // halfway through the pass.
        com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel viewModel = mViewModel;
        com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController recyclerController = mRecyclerController;
        java.util.List<com.fenrevik.customer.architecture.data.models.Image> viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImageGetValue = null;

        // Mask 0xb is flags 0, 1 and 3, so the images value is re-read when the list changes, the
        // view model is replaced, or everything is invalidated. For example, dirtyFlags 0x2 gives
        // 0x2 & 0xb = 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getImages()
                    androidx.lifecycle.LiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImage = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImage = viewModel.getImages();
                    }

                    // Runs even when the view model is null. The observation of local field 0
                    // moves to the current LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImage);

                    // A null LiveData, or one with no value, leaves the list null, and null is
                    // what dataPager then receives.
                    if (viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImage != null) {
                        // read viewModel.getImages().getValue()
                        viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImageGetValue = viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImage.getValue();
                    }
        }
        // Mask 0xc is flags 2 and 3. A lone setRecyclerController gives 0x4 & 0xc = 0x4, so the
        // direction is reapplied, while 0x4 & 0xb = 0 skips both images blocks.
        if ((dirtyFlags & 0xcL) != 0) {
                com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.EpoxyRecyclerCat, recyclerController);
        }
        // Click listeners are attached only on a full invalidation, since the callback objects
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback79, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTichets, mCallback81, (java.lang.Long)null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.editSearchCat, mCallback80, (java.lang.Long)null);
        }
        // Uses the same 0xb mask as the read above, so the list passed in is always the one just
        // read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewPagerBindingAdapterKt.dataPager(this.viewPagerCategory, viewModelImagesAndroidxLifecycleLiveDataJavaUtilListComYummyCustomerArchitectureDataModelsImageGetValue, this.dots);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTicketsClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerController
        flag 3 (0x8L): null
    flag mapping end*/
}
