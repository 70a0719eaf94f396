/*
 * Binds a checkout screen layout to a CheckoutViewModel and a CheckoutEpoxyController. It pushes
 * nineteen LiveData values onto text, visibility, image and button adapters, and routes taps on
 * four widgets back into the view model. Changes are tracked in one long bit mask, mDirtyFlags.
 * Bits 0 to 18 stand for the observed LiveData fields, bit 19 (0x80000) for a new view model, bit
 * 20 (0x100000) for a new recycler controller, and bit 21 (0x200000) for a full refresh. Setters
 * and LiveData observers only set bits and request a rebind. executeBindings later takes the mask,
 * reads just the sources whose bits are set, and updates just the views that depend on them.
 */
package com.fenrevik.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.CheckDiscounts;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ButtonBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.RecyclerBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;
import com.fenrevik.customer.generated.callback.OnCheckedChangeListener;
import com.fenrevik.customer.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces itself, so each of the four listener objects built
 * in the constructor carries only an integer source id and forwards to _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged on this instance.
 */
public class FragmentFunCheckoutBindingImpl extends FragmentFunCheckoutBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Left null because the layout has no included sub-layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 38 of the bindings array, so mapBindings can locate those views
     * by id; slots 0 to 22 are filled from views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and shared by every instance, since the id-to-slot
        // table is the same for each inflation of this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.txtHeader, 24);
        sViewsWithIds.put(R.id.contentTop, 25);
        sViewsWithIds.put(R.id.vLine, 26);
        sViewsWithIds.put(R.id.contentCenter, 27);
        sViewsWithIds.put(R.id.tvSummary, 28);
        sViewsWithIds.put(R.id.rvOrden, 29);
        sViewsWithIds.put(R.id.txtSubTotal, 30);
        sViewsWithIds.put(R.id.contentBottom, 31);
        sViewsWithIds.put(R.id.vLine2, 32);
        sViewsWithIds.put(R.id.tvBookingLabel, 33);
        sViewsWithIds.put(R.id.tvChargesLabel, 34);
        sViewsWithIds.put(R.id.recyclerSurcharges, 35);
        sViewsWithIds.put(R.id.shimerName, 36);
        sViewsWithIds.put(R.id.shimerPrice, 37);
        sViewsWithIds.put(R.id.tvTotalLabel, 38);
    }
    // views
    @NonNull
    private final AppCompatCheckBox mboundView20;
    /**
     * Views at slots 3 and 20 are held privately here rather than in the parent class; slot 3
     * shows the banner discounts and slot 20 is the checkbox wired to onTypeChecked.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Listener objects are final and built once, each with a fixed source id: 1 back, 2 add card,
     * 3 checkbox, 4 pay. They read mViewModel only when fired, so they stay valid when the view
     * model is replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    /**
     * The only checked-change listener; its id 3 is never inspected, because
     * _internalCallbackOnCheckedChanged handles a single source.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback28;
    /**
     * Source id 1, which _internalCallbackOnClick routes to viewModel.onClickBack().
     */
    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns an array of 39 slots
     * (indexes 0 to 38), which the private constructor then splits into typed view references.
     */
    public FragmentFunCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already mapped bindings array; every index cast here must match the slot the
     * layout and sViewsWithIds assign, or the casts fail with ClassCastException.
     */
    private FragmentFunCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed first is the number of local observable fields, which matches the cases 0
        // to 18 handled in onFieldChange and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 19
            , (Button) bindings[18]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[22]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[23]
            , (ShapeableImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[21]
            , (ShimmerEpoxyRecyclerView) bindings[19]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[29]
            , (View) bindings[36]
            , (View) bindings[37]
            , (ShimmerFrameLayout) bindings[10]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (TextView) bindings[34]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[26]
            , (View) bindings[32]
            );
        // Clears the marker tag that mapBindings used to find each bound view, so the tag slot on
        // these views is free again after binding setup.
        this.btnAddCard.setTag(null);
        this.btnBack.setTag(null);
        this.btnBin.setTag(null);
        this.btnPayFun.setTag(null);
        this.conteinerCredits.setTag(null);
        this.conteinerDiscount.setTag(null);
        this.imgExp.setTag(null);
        this.master.setTag(null);
        // Slot 20 is cast to AppCompatCheckBox because CompoundButtonBindingAdapter.setListeners
        // in executeBindings needs a CompoundButton.
        this.mboundView20 = (AppCompatCheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarCheck.setTag(null);
        this.recyclerPayment.setTag(null);
        this.shimmerSlider.setTag(null);
        this.tvCharges.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountCredits.setTag(null);
        this.tvSubBooking.setTag(null);
        this.tvTotal.setTag(null);
        this.txtDate.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtDiscountCredits.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTotal.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        // Source ids must stay in step with the switch cases in _internalCallbackOnClick; an id
        // with no case there makes the click do nothing.
        mCallback28 = new OnCheckedChangeListener(this, 3);
        // Source id 1 is the back button.
        mCallback26 = new OnClickListener(this, 1);
        // Source id 4 is the pay button; this listener is handed to setOnClickLoading together
        // with the inProgress value rather than set directly.
        mCallback29 = new OnClickListener(this, 4);
        // Replaces the field's all-ones start value with just the full-refresh bit and schedules
        // the first executeBindings. One bit is enough because every view mask in executeBindings
        // includes 0x200000.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: with only bit 21 set, every conditional block in executeBindings
     * passes. That re-reads all LiveData, re-registers observers and attaches the click and check
     * listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because bit 21 already selects every
                // block that any other bit would select.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations before that frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set, including the listener-only bit 21; it
     * checks no included or child bindings, since this layout has none.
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
     * Generic setter keyed by the numeric variable id. It returns false for any other id and
     * leaves the binding unchanged in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: viewModel, 34: recyclerController
        if (42 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else if (34 == variableId) {
            setRecyclerController((CheckoutEpoxyController) variable);
        }
        else {
            // A false result lets the caller detect that this layout declares no variable with
            // that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new view model sets bit 19, and every LiveData mask includes bit 19. The next pass
     * therefore reads all nineteen LiveData from the new model and moves each observer
     * registration from the old objects to the new ones.
     */
    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already set by earlier changes that have not been bound yet.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding object itself that variable 42 changed, separate from
        // the view refresh.
        notifyPropertyChanged(42);
        // Passing null here is allowed: the next pass then unregisters every LiveData observer,
        // sets all bound texts to null and hides every view driven by a visibility flag.
        super.requestRebind();
    }
    /**
     * Sets only bit 20, which is outside the 0x2fffff read mask. So changing the controller skips
     * all LiveData reads and only reruns verticalDirection on recyclerPayment, selected by mask
     * 0x300000.
     */
    @Override
    public void setRecyclerController(@Nullable CheckoutEpoxyController RecyclerController) {
        this.mRecyclerController = RecyclerController;
        synchronized(this) {
            // Bit 20 is used by no mask except 0x300000, so no other view is touched on this
            // change.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the index that executeBindings
     * passed to updateLiveDataRegistration, so case n must cast to the same LiveData type that
     * registration n uses.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgExp((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextDiscount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPay((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleExp((SingleLiveEvent<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountCredits((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAmountTax((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateExp((SingleLiveEvent<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmountDiscount((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowDiscountCredits((SingleLiveEvent<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowBanner((SingleLiveEvent<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAmountTotal((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowDiscount((SingleLiveEvent<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowShimmer((SingleLiveEvent<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelBannerDiscounts((MutableLiveData<CheckDiscounts>) object, fieldId);
            case 15 :
                return onChangeViewModelAmountFee((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelAmountSubTotal((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelTextCredits((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelInProgress((SingleLiveEvent<Boolean>) object, fieldId);
        }
        // An unknown local field id reports no change and sets no bits.
        return false;
    }
    /**
     * Each onChange handler sets the one bit matching its field index. Here index 0 maps to 0x1L,
     * and so on up to index 18, which maps to 0x40000L. The return value tells the caller whether
     * a rebind is needed.
     */
    private boolean onChangeViewModelImgExp(MutableLiveData<String> ViewModelImgExp, int fieldId) {
        // fieldId 0 means the observed object as a whole changed, which is the only kind of change
        // a LiveData reports here; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDiscount(MutableLiveData<String> ViewModelTextDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPay is a SingleLiveEvent and is observed through the same registration path as a plain
     * LiveData; its value feeds ButtonBindingAdapterKt.isPay on the pay button.
     */
    private boolean onChangeViewModelIsPay(SingleLiveEvent<Boolean> ViewModelIsPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleExp(SingleLiveEvent<String> ViewModelTitleExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountCredits(MutableLiveData<String> ViewModelAmountCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTax(MutableLiveData<String> ViewModelAmountTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateExp(SingleLiveEvent<String> ViewModelDateExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDiscount(MutableLiveData<String> ViewModelAmountDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscountCredits(SingleLiveEvent<Boolean> ViewModelShowDiscountCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(SingleLiveEvent<Boolean> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTotal(MutableLiveData<String> ViewModelAmountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscount(SingleLiveEvent<Boolean> ViewModelShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShimmer(SingleLiveEvent<Boolean> ViewModelShowShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * bannerDiscounts carries a CheckDiscounts object rather than a string; its change marks bit
     * 14, which drives only the banner text on mboundView3.
     */
    private boolean onChangeViewModelBannerDiscounts(MutableLiveData<CheckDiscounts> ViewModelBannerDiscounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountFee(MutableLiveData<String> ViewModelAmountFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountSubTotal(MutableLiveData<String> ViewModelAmountSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCredits(MutableLiveData<String> ViewModelTextCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * inProgress marks bit 18; mask 0x2c0000 then reattaches the pay listener together with the
     * new progress value.
     */
    private boolean onChangeViewModelInProgress(SingleLiveEvent<Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It reads only the sources whose bits are set and then writes
     * only the dependent views. For example, a textDiscount emission sets 0x2, so just the
     * 0x280002 block reads the value and just txtDiscount gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A LiveData change that arrives
        // while views are being updated then sets a fresh bit and triggers another pass instead of
        // being wiped out.
        synchronized(this) {
            // Works from this local copy from here on, so the branch bits ORed in later never
            // reach the shared field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, false or 0, so a block skipped because its bit is clear leaves
        // values that are never written to a view, since each view write uses the same mask as its
        // read.
        MutableLiveData<String> viewModelImgExp = null;
        String viewModelImgExpGetValue = null;
        MutableLiveData<String> viewModelTextDiscount = null;
        String viewModelTextDiscountGetValue = null;
        SingleLiveEvent<Boolean> viewModelIsPay = null;
        Boolean viewModelIsPayGetValue = null;
        SingleLiveEvent<String> viewModelTitleExp = null;
        String viewModelTitleExpGetValue = null;
        MutableLiveData<String> viewModelAmountCredits = null;
        String viewModelAmountCreditsGetValue = null;
        MutableLiveData<String> viewModelAmountTax = null;
        String viewModelAmountTaxGetValue = null;
        SingleLiveEvent<String> viewModelDateExp = null;
        String viewModelDateExpGetValue = null;
        MutableLiveData<String> viewModelAmountDiscount = null;
        String viewModelAmountDiscountGetValue = null;
        SingleLiveEvent<Boolean> viewModelShowDiscountCredits = null;
        Boolean viewModelShowDiscountCreditsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountCreditsGetValue = false;
        int viewModelShowDiscountCreditsVISIBLEGONE = 0;
        SingleLiveEvent<Boolean> viewModelShowBanner = null;
        Boolean viewModelShowBannerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerGetValue = false;
        int viewModelShowBannerVISIBLEGONE = 0;
        MutableLiveData<String> viewModelAmountTotal = null;
        String viewModelAmountTotalGetValue = null;
        SingleLiveEvent<Boolean> viewModelShowDiscount = null;
        Boolean viewModelShowDiscountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountGetValue = false;
        int viewModelShowDiscountVISIBLEGONE = 0;
        SingleLiveEvent<Boolean> viewModelShowShimmer = null;
        Boolean viewModelShowShimmerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowShimmerGetValue = false;
        int viewModelShowShimmerVISIBLEGONE = 0;
        MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = false;
        int viewModelShowLoadingVISIBLEGONE = 0;
        MutableLiveData<CheckDiscounts> viewModelBannerDiscounts = null;
        CheckDiscounts viewModelBannerDiscountsGetValue = null;
        MutableLiveData<String> viewModelAmountFee = null;
        String viewModelAmountFeeGetValue = null;
        MutableLiveData<String> viewModelAmountSubTotal = null;
        String viewModelAmountSubTotalGetValue = null;
        MutableLiveData<String> viewModelTextCredits = null;
        String viewModelTextCreditsGetValue = null;
        SingleLiveEvent<Boolean> viewModelInProgress = null;
        Boolean viewModelInProgressGetValue = null;
        // Reads the two variables once into locals, so a setter running on another thread cannot
        // swap them halfway through this pass.
        CheckoutViewModel viewModel = mViewModel;
        CheckoutEpoxyController recyclerController = mRecyclerController;

        // 0x2fffff covers bits 0 to 19 and 21 but not 20, so a pass triggered only by
        // setRecyclerController skips every view model read.
        if ((dirtyFlags & 0x2fffffL) != 0) {


            // Each block mask combines its own field bit with bit 19 (new view model) and bit 21
            // (full refresh). For example, 0x280001 is 0x200000 + 0x80000 + 0x1.
            if ((dirtyFlags & 0x280001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgExp
                        viewModelImgExp = viewModel.getImgExp();
                    }
                // Runs even when viewModel is null. Registering null under index 0 drops the
                // observer on the previous LiveData, so a detached model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelImgExp);


                // A null LiveData leaves the value null, and setImageGlide then receives null.
                if (viewModelImgExp != null) {
                    // read viewModel.imgExp.getValue()
                    viewModelImgExpGetValue = viewModelImgExp.getValue();
                }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textDiscount
                        viewModelTextDiscount = viewModel.getTextDiscount();
                    }
                updateLiveDataRegistration(1, viewModelTextDiscount);


                if (viewModelTextDiscount != null) {
                    // read viewModel.textDiscount.getValue()
                    viewModelTextDiscountGetValue = viewModelTextDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPay
                        viewModelIsPay = viewModel.isPay();
                    }
                updateLiveDataRegistration(2, viewModelIsPay);


                if (viewModelIsPay != null) {
                    // read viewModel.isPay.getValue()
                    viewModelIsPayGetValue = viewModelIsPay.getValue();
                }
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleExp
                        viewModelTitleExp = viewModel.getTitleExp();
                    }
                updateLiveDataRegistration(3, viewModelTitleExp);


                if (viewModelTitleExp != null) {
                    // read viewModel.titleExp.getValue()
                    viewModelTitleExpGetValue = viewModelTitleExp.getValue();
                }
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountCredits
                        viewModelAmountCredits = viewModel.getAmountCredits();
                    }
                updateLiveDataRegistration(4, viewModelAmountCredits);


                if (viewModelAmountCredits != null) {
                    // read viewModel.amountCredits.getValue()
                    viewModelAmountCreditsGetValue = viewModelAmountCredits.getValue();
                }
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountTax
                        viewModelAmountTax = viewModel.getAmountTax();
                    }
                updateLiveDataRegistration(5, viewModelAmountTax);


                if (viewModelAmountTax != null) {
                    // read viewModel.amountTax.getValue()
                    viewModelAmountTaxGetValue = viewModelAmountTax.getValue();
                }
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateExp
                        viewModelDateExp = viewModel.getDateExp();
                    }
                updateLiveDataRegistration(6, viewModelDateExp);


                if (viewModelDateExp != null) {
                    // read viewModel.dateExp.getValue()
                    viewModelDateExpGetValue = viewModelDateExp.getValue();
                }
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountDiscount
                        viewModelAmountDiscount = viewModel.getAmountDiscount();
                    }
                updateLiveDataRegistration(7, viewModelAmountDiscount);


                if (viewModelAmountDiscount != null) {
                    // read viewModel.amountDiscount.getValue()
                    viewModelAmountDiscountGetValue = viewModelAmountDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDiscountCredits
                        viewModelShowDiscountCredits = viewModel.getShowDiscountCredits();
                    }
                updateLiveDataRegistration(8, viewModelShowDiscountCredits);


                if (viewModelShowDiscountCredits != null) {
                    // read viewModel.showDiscountCredits.getValue()
                    viewModelShowDiscountCreditsGetValue = viewModelShowDiscountCredits.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all end with the credits container GONE rather than a
                // NullPointerException.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountCreditsGetValue = ViewDataBinding.safeUnbox(viewModelShowDiscountCreditsGetValue);
                if((dirtyFlags & 0x280100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountCreditsGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDiscountCredits.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowDiscountCreditsVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountCreditsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern as the other flags: showBanner true gives btnBin VISIBLE, while false
            // or null gives GONE.
            if ((dirtyFlags & 0x280200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelShowBanner = viewModel.getShowBanner();
                    }
                updateLiveDataRegistration(9, viewModelShowBanner);


                if (viewModelShowBanner != null) {
                    // read viewModel.showBanner.getValue()
                    viewModelShowBannerGetValue = viewModelShowBanner.getValue();
                }


                // For example, when showBanner holds null, safeUnbox yields false and
                // viewModelShowBannerVISIBLEGONE becomes View.GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerGetValue = ViewDataBinding.safeUnbox(viewModelShowBannerGetValue);
                if((dirtyFlags & 0x280200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowBannerVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBannerGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountTotal
                        viewModelAmountTotal = viewModel.getAmountTotal();
                    }
                updateLiveDataRegistration(10, viewModelAmountTotal);


                if (viewModelAmountTotal != null) {
                    // read viewModel.amountTotal.getValue()
                    viewModelAmountTotalGetValue = viewModelAmountTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDiscount
                        viewModelShowDiscount = viewModel.getShowDiscount();
                    }
                updateLiveDataRegistration(11, viewModelShowDiscount);


                if (viewModelShowDiscount != null) {
                    // read viewModel.showDiscount.getValue()
                    viewModelShowDiscountGetValue = viewModelShowDiscount.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountGetValue = ViewDataBinding.safeUnbox(viewModelShowDiscountGetValue);
                if((dirtyFlags & 0x280800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDiscount.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowDiscountVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDiscountGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x281000 is bit 12 (showShimmer) plus bits 19 and 21; its result drives only
            // shimmerSlider's visibility.
            if ((dirtyFlags & 0x281000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showShimmer
                        viewModelShowShimmer = viewModel.getShowShimmer();
                    }
                updateLiveDataRegistration(12, viewModelShowShimmer);


                if (viewModelShowShimmer != null) {
                    // read viewModel.showShimmer.getValue()
                    viewModelShowShimmerGetValue = viewModelShowShimmer.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelShowShimmerGetValue = ViewDataBinding.safeUnbox(viewModelShowShimmerGetValue);
                if((dirtyFlags & 0x281000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowShimmerGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showShimmer.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowShimmerVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowShimmerGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showLoading is a plain MutableLiveData rather than a SingleLiveEvent, but it maps to
            // visibility the same way; it drives progressBarCheck.
            if ((dirtyFlags & 0x282000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                updateLiveDataRegistration(13, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                if((dirtyFlags & 0x282000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The CheckDiscounts value is passed unchanged, null included, to bannerBines.
            if ((dirtyFlags & 0x284000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bannerDiscounts
                        viewModelBannerDiscounts = viewModel.getBannerDiscounts();
                    }
                updateLiveDataRegistration(14, viewModelBannerDiscounts);


                if (viewModelBannerDiscounts != null) {
                    // read viewModel.bannerDiscounts.getValue()
                    viewModelBannerDiscountsGetValue = viewModelBannerDiscounts.getValue();
                }
            }
            // amountFee, bit 15, feeds tvSubBooking.
            if ((dirtyFlags & 0x288000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountFee
                        viewModelAmountFee = viewModel.getAmountFee();
                    }
                updateLiveDataRegistration(15, viewModelAmountFee);


                if (viewModelAmountFee != null) {
                    // read viewModel.amountFee.getValue()
                    viewModelAmountFeeGetValue = viewModelAmountFee.getValue();
                }
            }
            // amountSubTotal, bit 16, feeds txtTotal and not tvTotal; tvTotal shows amountTotal
            // from bit 10.
            if ((dirtyFlags & 0x290000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountSubTotal
                        viewModelAmountSubTotal = viewModel.getAmountSubTotal();
                    }
                updateLiveDataRegistration(16, viewModelAmountSubTotal);


                if (viewModelAmountSubTotal != null) {
                    // read viewModel.amountSubTotal.getValue()
                    viewModelAmountSubTotalGetValue = viewModelAmountSubTotal.getValue();
                }
            }
            // textCredits, bit 17, fills txtDiscountCredits; amountCredits, bit 4, fills
            // tvDiscountCredits.
            if ((dirtyFlags & 0x2a0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textCredits
                        viewModelTextCredits = viewModel.getTextCredits();
                    }
                updateLiveDataRegistration(17, viewModelTextCredits);


                if (viewModelTextCredits != null) {
                    // read viewModel.textCredits.getValue()
                    viewModelTextCreditsGetValue = viewModelTextCredits.getValue();
                }
            }
            // 0x2c0000 is bit 18 (inProgress) plus bits 19 and 21.
            if ((dirtyFlags & 0x2c0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                updateLiveDataRegistration(18, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressGetValue = viewModelInProgress.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh. They are fixed objects that look up
        // mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x200000L) != 0) {
            TextViewBindingAdapterKt.setSafeOnClickListener(this.btnAddCard, mCallback27, null);
            ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback26, null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, mCallback28, null);
        }
        // Each view write below is guarded by the same mask as the read that produced its value,
        // so it always receives a value computed in this pass.
        if ((dirtyFlags & 0x280200L) != 0) {
            this.btnBin.setVisibility(viewModelShowBannerVISIBLEGONE);
        }
        // Receives the raw Boolean, not a safely unboxed one, so null reaches
        // ButtonBindingAdapterKt.isPay unchanged.
        if ((dirtyFlags & 0x280004L) != 0) {
            ButtonBindingAdapterKt.isPay(this.btnPayFun, viewModelIsPayGetValue);
        }
        // The pay click listener is reapplied whenever inProgress changes, together with the
        // current progress value; this is also the only place that attaches mCallback29.
        if ((dirtyFlags & 0x2c0000L) != 0) {
            ButtonBindingAdapterKt.setOnClickLoading(this.btnPayFun, mCallback29, viewModelInProgressGetValue);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.conteinerCredits.setVisibility(viewModelShowDiscountCreditsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            this.conteinerDiscount.setVisibility(viewModelShowDiscountVISIBLEGONE);
        }
        // Passes the imgExp string with two null extra arguments; a null view model yields a null
        // string here.
        if ((dirtyFlags & 0x280001L) != 0) {
            ImageViewBindingAdapterKt.setImageGlide(this.imgExp, viewModelImgExpGetValue, null, null);
        }
        // Banner content goes to the private mboundView3 text view.
        if ((dirtyFlags & 0x284000L) != 0) {
            TextViewBindingAdapterKt.bannerBines(this.mboundView3, viewModelBannerDiscountsGetValue);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            this.progressBarCheck.setVisibility(viewModelShowLoadingVISIBLEGONE);
        }
        // Runs when the controller changes (bit 20) or on a full refresh (bit 21); a null
        // controller is passed through as is.
        if ((dirtyFlags & 0x300000L) != 0) {
            RecyclerBindingAdapterKt.verticalDirection(this.recyclerPayment, recyclerController);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            this.shimmerSlider.setVisibility(viewModelShowShimmerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCharges, viewModelAmountTaxGetValue);
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, viewModelAmountDiscountGetValue);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountCredits, viewModelAmountCreditsGetValue);
        }
        // TextViewBindingAdapter.setText is used for each amount, and it skips the update when the
        // new text equals the current one.
        if ((dirtyFlags & 0x288000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubBooking, viewModelAmountFeeGetValue);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, viewModelAmountTotalGetValue);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            TextViewBindingAdapter.setText(this.txtDate, viewModelDateExpGetValue);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            TextViewBindingAdapter.setText(this.txtDiscount, viewModelTextDiscountGetValue);
        }
        // The 0x2a0000 mask is bit 17 plus bits 19 and 21.
        if ((dirtyFlags & 0x2a0000L) != 0) {
            TextViewBindingAdapter.setText(this.txtDiscountCredits, viewModelTextCreditsGetValue);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleExpGetValue);
        }
        // The last write in the pass; nothing here clears bits again, since the mask was already
        // zeroed at the start.
        if ((dirtyFlags & 0x290000L) != 0) {
            TextViewBindingAdapter.setText(this.txtTotal, viewModelAmountSubTotalGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given at listener construction. Id 3 has no case here
        // because it belongs to the checkbox, and an unmatched id does nothing.
        switch(sourceId) {
            // Id 1 is the back button, handled by viewModel.onClickBack().
            case 1: {
                // localize variables for thread safety
                CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the tap is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAdd();
                }
                break;
            }
            // Id 4 is the pay button, handled by viewModel.onClickPay(). Id 2, above, is the
            // add-card button, handled by onClickAdd.
            case 4: {
                // localize variables for thread safety
                CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPay();
                }
                break;
            }
        }
    }
    /**
     * Handles the checkbox only; sourceId and the CompoundButton argument are not used, and the
     * new checked state goes straight to onTypeChecked.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        CheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A check change with no view model set is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTypeChecked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
