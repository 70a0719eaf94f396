/*
 * Keeps the home fun screen's views in step with its view model and recycler controller by
 * recording what changed in a bit mask and applying only the updates that mask covers. Setters and
 * the images LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask, reads the view model's images and registers for their changes, and
 * pushes the list into the view pager with its dots and the controller into the recycler; on the
 * first pass it also attaches the click listeners. Four click listeners share one dispatch method,
 * keyed by source id, that forwards each click to whichever view model is current. Every read and
 * write of mDirtyFlags is guarded by the instance lock.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentHomeFunBindingImpl extends FragmentHomeFunBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slots 7 to 24. Slots 0 to 6 go
     * to the seven views found by tag, so 18 plus 7 fills all 25 slots that mapBindings is asked
     * for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.conteinerDate, 9);
        sViewsWithIds.put(R.id.transparent, 10);
        sViewsWithIds.put(R.id.txtName, 11);
        sViewsWithIds.put(R.id.txtDesc, 12);
        sViewsWithIds.put(R.id.contEditSearch, 13);
        sViewsWithIds.put(R.id.dots, 14);
        sViewsWithIds.put(R.id.SliderExperience, 15);
        sViewsWithIds.put(R.id.btnExp, 16);
        sViewsWithIds.put(R.id.imgFire, 17);
        sViewsWithIds.put(R.id.txtExp, 18);
        sViewsWithIds.put(R.id.imgRow, 19);
        sViewsWithIds.put(R.id.shimer, 20);
        sViewsWithIds.put(R.id.shimmerSlider, 21);
        sViewsWithIds.put(R.id.btnBioShimmer, 22);
        sViewsWithIds.put(R.id.viewPagerShimmer, 23);
        sViewsWithIds.put(R.id.separator, 24);
    }
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener carries a source id set in the constructor: 1 is back, 2 is tickets, 3 is bio
     * and 4 is search. The number in a field's name does not match its source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;


    public FragmentHomeFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 25 views, indexed by tag or through
        // sViewsWithIds, and the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed value is the images LiveData,
        // watched under local field id 0. Each cast takes a fixed slot; for example, slot 0 is the
        // root MotionLayout and slot 15 is SliderExperience from sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Clears the tags that mapBindings used to find slots 0 to 6, leaving those tags free for
        // other uses.
        this.btnBack.setTag(null);
        this.btnBio.setTag(null);
        this.btnTichets.setTag(null);
        this.editSearch.setTag(null);
        this.master.setTag(null);
        this.recyclerHome.setTag(null);
        this.viewPagerHome.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it
        // instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback35 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that comes back to _internalCallbackOnClick when
        // the view is clicked.
        mCallback33 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners and fills the pager and
        // recycler, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of OR-ing into it. That is enough because 0x8
                // falls inside every check mask in executeBindings (0xb, 0xc and 0x8), so it
                // forces every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; the value is read under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 42 routes to setViewModel and 34 to setRecyclerController; any other id returns false, so
     * the caller knows this layout has no such variable. A value of the wrong type fails the cast
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x2 lies within mask 0xb, so a new view model makes the next pass re-read images and
            // move the observer onto its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable property; requestRebind then schedules
        // executeBindings rather than running it right away.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController recyclerController) {
        this.mRecyclerController = recyclerController;
        synchronized(this) {
            // 0x4 lies only within mask 0xc, so only the recycler is rebound; the pager and the
            // listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the images LiveData registered in executeBindings; every other
                // id returns false and causes no rebind.
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> ViewModelImages, int fieldId) {
        // Only fieldId 0 counts as a change. Setting 0x1, which lies within 0xb, and returning
        // true lets the base class schedule a pass that pushes the new list into the pager.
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
        // The mask is copied and cleared in one locked step, so a change that arrives while the
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.fenrevik.customer.architecture.data.models.Image>> ViewModelImages = null;
        com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel viewModel = mViewModel;
        java.util.List<com.fenrevik.customer.architecture.data.models.Image> ViewModelImagesGetValue = null;
        com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController recyclerController = mRecyclerController;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a full invalidation, a new view model or new images. For
        // example, after setViewModel alone the mask is 0x2: 0x2 & 0xb is 0x2, so images are read,
        // while 0x2 & 0xc is 0, so the recycler is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.images
                    ViewModelImages = viewModel.getImages();
                }
                // This runs even when the LiveData is null; passing null drops any earlier
                // registration, so images from a replaced view model no longer trigger rebinds.
                updateLiveDataRegistration(0, ViewModelImages);


                if (ViewModelImages != null) {
                    // read viewModel.images.getValue()
                    ViewModelImagesGetValue = ViewModelImages.getValue();
                }
        }
        // True only after invalidateAll. The listeners read mViewModel when clicked, so they need
        // no reattaching when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback33, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBio, mCallback35, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTichets, mCallback34, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.editSearch, mCallback36, null);
        }
        // 0xc is 0x8 | 0x4, meaning the first pass or a new controller; a null controller is
        // passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerHome, recyclerController);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The list is null when there is no view model, no images LiveData or no value yet;
            // the dots view is passed along with it.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewPagerBindingAdapterKt.dataPager(this.viewPagerHome, ViewModelImagesGetValue, this.dots);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads mViewModel once at click time into a local, so a concurrent setViewModel
                // cannot null it between the check and the call; a back click before any view
                // model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBack();
                }
                break;
            }
            // Tickets button: calls onTicketsClick only when a view model is set, and otherwise
            // does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTicketsClick();
                }
                break;
            }
            // Bio container: calls onClickBio only when a view model is set.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBio();
                }
                break;
            }
            // Search field: a tap calls onSearchClick only when a view model is set.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): recyclerController
        flag 3 (0x8L): null
    flag mapping end*/
}
