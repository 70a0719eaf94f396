/*
 * Keeps the home host screen's views in step with a HomeHostViewModel through data binding.
 * Setting the view model, or a change in one of its three observable fields, sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits. It re-reads only the values
 * whose bits are set, re-registers listeners on the observables it read, and pushes the results
 * into the views. Clicks on the user photo and the guest image come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityHomeHostBindingImpl extends ActivityHomeHostBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions go in slots 4 to 6 of the bindings array. Slots
        // 0 to 3 hold the root and the three views that carry bound expressions, which mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeNavigationHostFragment, 4);
        sViewsWithIds.put(R.id.linearExchangeRate, 5);
        sViewsWithIds.put(R.id.tvExchangeRate, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both click callbacks are created once in the constructor and are attached only on a pass
     * with the full-invalidation bit 0x10 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomeHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 plus the three id-mapped slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching the localFieldId values 0, 1
        // and 2 that executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared once mapBindings has used them to find these views.
        this.bottomNavigationView.setTag(null);
        this.circleImageViewUserPhoto.setTag(null);
        this.imageViewGuessUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks exist, because the first executeBindings sees bit 0x10
        // and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings, so this bit alone makes the
                // next pass re-read every value and rewire the click listeners. It also replaces
                // the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that arrived after the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is handled here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not applied. A value of the wrong type
        // fails the cast with ClassCastException.
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.home.HomeHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.home.HomeHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three observables and the navigation listener. The click listeners are not rewired,
            // because they read mViewModel when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isUserLogged, 1 is dataUser and 2 is isUserGuess. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserLogged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDataUser((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.data.models.UserModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserGuess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets its own bit (0x1, 0x2 or 0x4) only when fieldId is 0, and
     * returns true. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelIsUserLogged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsUserLogged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUser(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.data.models.UserModel> ViewModelDataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserGuess(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsUserGuess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrevik.customer.architecture.features.home.HomeHostViewModel viewModel = mViewModel;
        int ViewModelIsUserLoggedInt0 = 0;
        kotlin.jvm.functions.Function1 viewModelOnBottomNavigationItemListener = null;
        int viewModelDataUserGetPrimeInt0 = 0;
        int viewModelIsUserGuessInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsUserGuess = null;
        java.lang.Integer viewModelIsUserGuessGet = null;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.data.models.UserModel> ViewModelDataUser = null;
        com.fenrevik.customer.architecture.data.models.UserModel viewModelDataUserGet = null;
        boolean viewModelDataUserGetPrime = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsUserLogged = null;
        java.lang.Integer viewModelIsUserLoggedGet = null;
        java.lang.String viewModelDataUserGetPhoto = null;

        // Key to the masks: 0x10 is full invalidation and 0x8 is a new view model, so each mask
        // below contains both. 0x19 adds isUserLogged, 0x1a adds dataUser, 0x1c adds isUserGuess,
        // and 0x18 holds only the two shared bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUserLogged
                    ViewModelIsUserLogged = viewModel.isUserLogged();
                }
                // The observable read now, or null when there is no view model, takes over slot 0.
                // A replaced view model therefore stops feeding its old field into this binding.
                updateRegistration(0, ViewModelIsUserLogged);


                // A null observable or a null value unboxes to 0, which is View.VISIBLE, so with
                // no view model the user photo is shown.
                if (ViewModelIsUserLogged != null) {
                    // read viewModel.isUserLogged.get()
                    viewModelIsUserLoggedGet = ViewModelIsUserLogged.get();
                }


                // read safeUnbox(viewModel.isUserLogged.get())
                ViewModelIsUserLoggedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserLoggedGet);
            }
            // The navigation listener comes from a plain getter, not an observable, so it is
            // re-read only for a new view model or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    // read viewModel::onBottomNavigationItemListener
                    viewModelOnBottomNavigationItemListener = viewModel.getOnBottomNavigationItemListener();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataUser
                    ViewModelDataUser = viewModel.getDataUser();
                }
                updateRegistration(1, ViewModelDataUser);


                if (ViewModelDataUser != null) {
                    // read viewModel.dataUser.get()
                    viewModelDataUserGet = ViewModelDataUser.get();
                }

                // With no view model or no user, photo stays null and prime stays false, so the
                // border resource is R.color.white. A prime user gets R.color.sunglow.
                if(viewModelDataUserGet != null) {
                    // read viewModel.dataUser.get().photo
                    viewModelDataUserGetPhoto = viewModelDataUserGet.getPhoto();
                    // read viewModel.dataUser.get().prime
                    viewModelDataUserGetPrime = viewModelDataUserGet.isPrime();
                }



                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDataUserGetPrime) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                    // read viewModel.dataUser.get().prime ? @color/sunglow : @color/white
                viewModelDataUserGetPrimeInt0 = viewModelDataUserGetPrime ? R.color.sunglow : R.color.white;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUserGuess
                    ViewModelIsUserGuess = viewModel.isUserGuess();
                }
                updateRegistration(2, ViewModelIsUserGuess);


                // This uses the same unboxing as isUserLogged: a missing value gives 0, and the
                // guest image is shown.
                if (ViewModelIsUserGuess != null) {
                    // read viewModel.isUserGuess.get()
                    viewModelIsUserGuessGet = ViewModelIsUserGuess.get();
                }


                // read safeUnbox(viewModel.isUserGuess.get())
                viewModelIsUserGuessInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserGuessGet);
            }
        }
        // This also runs when the view model is null, so the adapter then receives a null
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.BottomNavigationViewBindingAdapterKt.setOnItemSelectListener(this.bottomNavigationView, viewModelOnBottomNavigationItemListener);
        }
        // The Integer from isUserLogged is used as the visibility value as it stands, so the view
        // model must store one of the View visibility constants.
        if ((dirtyFlags & 0x19L) != 0) {

            this.circleImageViewUserPhoto.setVisibility(ViewModelIsUserLoggedInt0);
        }
        // The border color and the image come from the same dataUser value, so they are refreshed
        // together. The placeholder drawable is resolved from the photo view's context on each of
        // these passes.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setBorderColor(this.circleImageViewUserPhoto, viewModelDataUserGetPrimeInt0);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewUserPhoto, viewModelDataUserGetPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleImageViewUserPhoto.getContext(), R.drawable.ic_avatar_placeholder), null);
        }
        // The click listeners change only on full invalidation, because the callback objects are
        // final.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.circleImageViewUserPhoto, mCallback1, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewGuessUser, mCallback2, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imageViewGuessUser.setVisibility(viewModelIsUserGuessInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId does nothing. Both known ids open the profile.
        switch(sourceId) {
            // mViewModel is read once into a local so that a concurrent setViewModel cannot make
            // it null between the check and the call. With no view model the click is ignored.
            case 1: {
                // localize variables for thread safety
                com.fenrevik.customer.architecture.features.home.HomeHostViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToProfile();
                }
                break;
            }
            // The guest image leads to the same profile navigation as the user photo.
            case 2: {
                // localize variables for thread safety
                com.fenrevik.customer.architecture.features.home.HomeHostViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserLogged
        flag 1 (0x2L): viewModel.dataUser
        flag 2 (0x4L): viewModel.isUserGuess
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dataUser.get().prime ? @color/sunglow : @color/white
        flag 6 (0x40L): viewModel.dataUser.get().prime ? @color/sunglow : @color/white
        flag mapping end*/
}
