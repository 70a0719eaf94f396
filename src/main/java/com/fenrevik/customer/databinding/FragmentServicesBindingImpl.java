/*
 * Maps the inflated services views, wires their click handlers to the view model, and copies
 * observable view-model state into the views. Changes are recorded as bits in mDirtyFlags: 0x1 to
 * 0x20 for the six observed fields (slots 0 to 5), 0x40 for the view model, 0x80 for the list
 * controller and 0x100 for a full invalidation. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the bits, re-reads and re-registers
 * only the affected observables, and updates only the views whose masks intersect those bits.
 * Clicks arrive through _internalCallbackOnClick with a numeric source id and are forwarded to
 * whatever view model is current at that moment.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Acts as the single Listener for all nine click callbacks and tells them apart by the source id
 * each callback was built with.
 */
public class FragmentServicesBindingImpl extends FragmentServicesBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so no nested bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to slots 10 to 18 of the bindings array. Views
     * bound by expressions fill slots 0 to 9 through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSpace, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.guideline7, 12);
        sViewsWithIds.put(R.id.contentSearch, 13);
        sViewsWithIds.put(R.id.constraintLayoutSpace, 14);
        sViewsWithIds.put(R.id.constraintLayoutWidget, 15);
        sViewsWithIds.put(R.id.cardViewServices, 16);
        sViewsWithIds.put(R.id.guideline9, 17);
        sViewsWithIds.put(R.id.clPrime, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    /**
     * One callback per clickable target. The number passed at construction, not the field name,
     * decides which branch of _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 19 views: indices 0 to 9 from tagged views and 10 to 18 from the id table
        // above. The resulting array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching ids 0 to 5 used by updateRegistration
        // and onFieldChange. Each array index is cast to the type the base constructor expects;
        // for example, index 7 becomes the shimmer recycler view and index 6 the pay widget.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.fenrevik.customer.widgets.widgetPay.WidgetPay) bindings[6]
            );
        // Clears the tags that located these views during mapping. Views found only through the id
        // table had no such tag and are left as they are.
        this.constraintLayoutWidgetPay.setTag(null);
        this.epoxyRecyclerServices.setTag(null);
        this.imageViewIconLocation.setTag(null);
        this.ivPrime.setTag(null);
        this.lavPrime.setTag(null);
        // Index 0 is the MotionLayout root. It has no public field, but is kept so its tag can be
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAddress.setTag(null);
        this.textViewGreeting.setTag(null);
        this.textViewOfferServices.setTag(null);
        this.widgetPay.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 7);
        // Source ids: 1 is the location icon, 2 the address text, 3 to 7 the pay widget's balance,
        // cashback, logo, message and QR listeners, 8 the Lottie view and 9 the prime image view.
        // This wiring happens in executeBindings.
        mCallback55 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 9);
        // Sets the full-invalidation bit so the first executeBindings runs every block, including
        // the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L. 0x100 alone is
                // enough because every mask tested in executeBindings includes it, so leftover
                // partial bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable change that has
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id. 42 is the viewModel variable and 34 the
     * recyclerController variable, matching the ids the setters notify. Any other id returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel) variable);
        }
        // recyclerController
        else if (34 == variableId) {
            setRecyclerController((com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each handler reacts only to fieldId 0, the catch-all change notification, by setting its
     * slot's bit and returning true so the base class requests a rebind. Any other field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelEnableMasterSearch(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelEnableMasterSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIsHugoPrime(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel> ViewModelShowIsHugoPrime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAddress(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.AddressModel> ViewModelCurrentAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidgetHugoPayData(androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.WidgetModel> ViewModelWidgetHugoPayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The visibility flag has its own bit, 0x20, separate from the widget data bit 0x10. A
     * visibility change alone therefore re-runs the visibility adapter without pushing the whole
     * model into the widget again.
     */
    private boolean onChangeViewModelWidgetHugoPayDataVisible(androidx.databinding.ObservableBoolean ViewModelWidgetHugoPayDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or any link in a chain is
        // null: null text, 0 for the icon id, false for the visibility flags.
        boolean viewModelShowIsHugoPrimeShowSubscription = false;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.WidgetModel> viewModelWidgetHugoPayData = null;
        com.fenrevik.customer.architecture.features.services.data.models.WidgetModel viewModelWidgetHugoPayDataGet = null;
        java.lang.String viewModelUserGetGreeting = null;
        java.lang.Boolean viewModelEnableMasterSearchGetValue = null;
        androidx.databinding.ObservableBoolean viewModelWidgetHugoPayDataVisible = null;
        boolean viewModelShowIsHugoPrimeIsSubscribed = false;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel> viewModelUser = null;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.AddressModel> viewModelCurrentAddress = null;
        com.fenrevik.customer.architecture.features.services.data.models.AddressModel viewModelCurrentAddressGet = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelEnableMasterSearch = null;
        boolean viewModelWidgetHugoPayDataVisibleGet = false;
        // Both variables are read once into locals, so a setter running on another thread cannot
        // swap them midway through this pass.
        com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
        int viewModelUserGetHelping = 0;
        androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel> viewModelShowIsHugoPrime = null;
        int viewModelCurrentAddressGetIcon = 0;
        com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController recyclerController = mRecyclerController;
        com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel viewModelUserGet = null;
        com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel viewModelShowIsHugoPrimeGet = null;
        boolean viewModelShowIsHugoPrimeShowSubscriptionJavaLangBooleanFalse = false;
        java.lang.String viewModelCurrentAddressGetDescription = null;

        // 0x17f is every bit except the list controller's 0x80, so a controller change alone reads
        // no view-model state.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: after setViewModel only 0x40 is set, and since each read mask includes
            // 0x40, all five groups re-read. An enableMasterSearch change sets 0x1, and only this
            // group runs.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableMasterSearch
                        viewModelEnableMasterSearch = viewModel.getEnableMasterSearch();
                    }
                    // Re-pointing slot 0 at the current LiveData moves the observer off any
                    // previous one. With a null view model, null is passed and the slot is
                    // unregistered.
                    updateLiveDataRegistration(0, viewModelEnableMasterSearch);


                    if (viewModelEnableMasterSearch != null) {
                        // read viewModel.enableMasterSearch.getValue()
                        viewModelEnableMasterSearchGetValue = viewModelEnableMasterSearch.getValue();
                    }
            }

            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Greeting and helping keep their defaults of null and 0 when either the
                    // observable or its value is null.
                    updateRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }


                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().greeting
                        viewModelUserGetGreeting = viewModelUserGet.getGreeting();
                        // read viewModel.user.get().helping
                        viewModelUserGetHelping = viewModelUserGet.getHelping();
                    }
            }

            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIsHugoPrime
                        viewModelShowIsHugoPrime = viewModel.getShowIsHugoPrime();
                    }
                    // With no subscription model, isSubscribed and showSubscription both stay
                    // false, so the image view and the animation are both hidden.
                    updateRegistration(2, viewModelShowIsHugoPrime);


                    if (viewModelShowIsHugoPrime != null) {
                        // read viewModel.showIsHugoPrime.get()
                        viewModelShowIsHugoPrimeGet = viewModelShowIsHugoPrime.get();
                    }


                    if (viewModelShowIsHugoPrimeGet != null) {
                        // read viewModel.showIsHugoPrime.get().isSubscribed
                        viewModelShowIsHugoPrimeIsSubscribed = viewModelShowIsHugoPrimeGet.isSubscribed();
                        // read viewModel.showIsHugoPrime.get().showSubscription
                        viewModelShowIsHugoPrimeShowSubscription = viewModelShowIsHugoPrimeGet.getShowSubscription();
                    }

                    // read viewModel.showIsHugoPrime.get().showSubscription ? true : false
                    viewModelShowIsHugoPrimeShowSubscriptionJavaLangBooleanFalse = ((viewModelShowIsHugoPrimeShowSubscription) ? (true) : (false));
            }

            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAddress
                        viewModelCurrentAddress = viewModel.getCurrentAddress();
                    }
                    // When the address value is null, the icon stays 0 and the description stays
                    // null, and both are still pushed to the views.
                    updateRegistration(3, viewModelCurrentAddress);


                    if (viewModelCurrentAddress != null) {
                        // read viewModel.currentAddress.get()
                        viewModelCurrentAddressGet = viewModelCurrentAddress.get();
                    }


                    if (viewModelCurrentAddressGet != null) {
                        // read viewModel.currentAddress.get().icon
                        viewModelCurrentAddressGetIcon = viewModelCurrentAddressGet.getIcon();
                        // read viewModel.currentAddress.get().description
                        viewModelCurrentAddressGetDescription = viewModelCurrentAddressGet.getDescription();
                    }
            }

            if ((dirtyFlags & 0x170L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widgetHugoPayData
                        viewModelWidgetHugoPayData = viewModel.getWidgetHugoPayData();
                    }
                    // The widget observable is registered in slot 4; its inner visibility flag is
                    // handled separately in slot 5 below.
                    updateRegistration(4, viewModelWidgetHugoPayData);


                    if (viewModelWidgetHugoPayData != null) {
                        // read viewModel.widgetHugoPayData.get()
                        viewModelWidgetHugoPayDataGet = viewModelWidgetHugoPayData.get();
                    }


                    if (viewModelWidgetHugoPayDataGet != null) {
                        // read viewModel.widgetHugoPayData.get().visible
                        viewModelWidgetHugoPayDataVisible = viewModelWidgetHugoPayDataGet.getVisible();
                    }
                    // The visibility observable lives inside the widget model, so it is
                    // re-registered each time the model is re-read. Swapping the model moves the
                    // observer to the new model's flag, and a null model unregisters slot 5.
                    updateRegistration(5, viewModelWidgetHugoPayDataVisible);


                    if (viewModelWidgetHugoPayDataVisible != null) {
                        // read viewModel.widgetHugoPayData.get().visible.get()
                        viewModelWidgetHugoPayDataVisibleGet = viewModelWidgetHugoPayDataVisible.get();
                    }
            }
        }
        // Runs on 0x10, 0x20, 0x40 or 0x100, so the container follows both a new model and a
        // toggled flag. With no model the flag passed is false.
        if ((dirtyFlags & 0x170L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisibleWidget(this.constraintLayoutWidgetPay, viewModelWidgetHugoPayDataVisibleGet);
        }
        // Only the controller bit or a full invalidation hands the controller to the list adapter;
        // a new view model alone leaves the current controller in place.
        if ((dirtyFlags & 0x180L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.verticalDirection(this.epoxyRecyclerServices, recyclerController);
        }
        // Only full invalidation reaches this block, so the padding and all nine listeners are set
        // once. The listeners stay correct across view-model changes because each reads mViewModel
        // when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the bottom padding is nonzero, taken in pixels from the _95sdp dimension of the
            // list's own resources.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt.setPaddingRecycler(this.epoxyRecyclerServices, 0f, 0f, 0f, this.epoxyRecyclerServices.getResources().getDimension(R.dimen._95sdp));
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewIconLocation, mCallback53, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.ivPrime, mCallback61, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.lavPrime, mCallback60, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.textViewAddress, mCallback54, null);
            // The widget exposes one setter per action, each given its own callback so the source
            // id identifies the action.
            this.widgetPay.setOnClickBalanceListener(mCallback55);
            this.widgetPay.setOnClickCashbackListener(mCallback56);
            this.widgetPay.setOnClickLogoListener(mCallback57);
            this.widgetPay.setOnClickMessageListener(mCallback58);
            this.widgetPay.setOnClickQrListener(mCallback59);
        }
        // Icon and description come from the same address value, so they always update together.
        if ((dirtyFlags & 0x148L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.vectorSource(this.imageViewIconLocation, viewModelCurrentAddressGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddress, viewModelCurrentAddressGetDescription);
        }
        // The image view's visibility follows isSubscribed, while the animation's visibility and
        // play state both follow showSubscription. Both views show when both values are true, and
        // neither shows when the model is null.
        if ((dirtyFlags & 0x144L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.ivPrime, viewModelShowIsHugoPrimeIsSubscribed);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.lavPrime, viewModelShowIsHugoPrimeShowSubscriptionJavaLangBooleanFalse);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.LottieAnimationViewBindingAdapterKt.play(this.lavPrime, viewModelShowIsHugoPrimeShowSubscriptionJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGreeting, viewModelUserGetGreeting);
            this.textViewOfferServices.setHint(viewModelUserGetHelping);
        }
        // The boxed Boolean from the LiveData is passed as is, so it is null when the view model,
        // the LiveData or its value is missing.
        if ((dirtyFlags & 0x141L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisibleWithEffect(this.textViewOfferServices, viewModelEnableMasterSearchGetValue);
        }
        // 0x150 leaves out 0x20, so toggling only the visibility flag does not push the model
        // again; a null model is passed through when data is missing.
        if ((dirtyFlags & 0x150L) != 0) {

            this.widgetPay.setModel(viewModelWidgetHugoPayDataGet);
        }
    }


    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local and does nothing when it is null, so
        // clicks before setViewModel, or after it is cleared, are ignored.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeActionQR();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeActionBalance();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeActionCashBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeActionLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showOnBoardingHugoPrime();
                }
                break;
            }
            // The message listener triggers the same login action as the logo listener in case 5.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invokeActionLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAddress();
                }
                break;
            }
            // The location icon leads to the same address selection as the address text in case 2.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectAddress();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showHugoPrimeBenefits();
                }
                break;
            }
        }
    }

    @Override
    public void setRecyclerController(@Nullable com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController RecyclerController) {
        // Stores first, then sets 0x80 and notifies id 34, so the rebind sees the new controller.
        // Only the list adapter block tests this bit.
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel ViewModel) {
        // Bit 0x40 is in every view-model read mask, so the next pass re-reads and re-registers
        // all six observables against the new model. The click listeners are not rewired because
        // they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids here are the ones passed to updateRegistration, so the cast in each case
        // matches the type registered there. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableMasterSearch((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIsHugoPrime((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentAddress((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.AddressModel>) object, fieldId);
            case 4 :
                return onChangeViewModelWidgetHugoPayData((androidx.databinding.ObservableField<com.fenrevik.customer.architecture.features.services.data.models.WidgetModel>) object, fieldId);
            case 5 :
                return onChangeViewModelWidgetHugoPayDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
