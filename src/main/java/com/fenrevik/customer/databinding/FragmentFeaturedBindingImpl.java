/*
 * Binds the featured-screen layout to a FeaturedViewModel and a FeaturedEpoxyController, wiring
 * three clickable views to view-model actions and handing the controller to the recycler. The
 * setters store a value, set a dirty bit under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and applies only the work they select. Each
 * click listener carries a numeric source id, and _internalCallbackOnClick uses that id to choose
 * which view-model method to call.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class FragmentFeaturedBindingImpl extends FragmentFeaturedBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header and btnFav have ids but no binding expressions, so they are registered here at
        // slots 5 and 6; mapBindings puts them at those indexes next to the tagged views in slots
        // 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.btnFav, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot, 6, plus one, so every index cast in the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[4]
            );
        // The views were found through their binding tags, and the tags are cleared now that the
        // references are held.
        this.btnBack.setTag(null);
        this.btnTichets.setTag(null);
        this.editSearchCat.setTag(null);
        this.master.setTag(null);
        this.recyclerFaetured.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so earlier bits are dropped; 0x4 alone still
                // selects both branches of executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged by the setters. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so a new view model changes no view;
            // clicks read mViewModel only when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // For example, a new controller leaves flags at 0x2: 0x2 & 0x4 is 0, so the listeners
            // stay as they are, and 0x2 & 0x6 is 2, so only verticalDirection runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is simply ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTicketsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.featured.ui.FeaturedViewModel viewModel = mViewModel;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter called while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController recyclerController = mRecyclerController;

        // Only a full invalidation sets 0x4, so the three click listeners are attached once and
        // not on every controller change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback39, (java.lang.Boolean) null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTichets, mCallback41, (java.lang.Long) null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.editSearchCat, mCallback40, (java.lang.Long) null);
        }
        // Mask 0x6 matches a controller change (0x2) or a full invalidation (0x4). The controller
        // may be null here if it was never set.
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.recyclerFaetured, recyclerController);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
