/*
 * Keeps the views of a shared-ticket screen in step with a SharedTicketViewModel and routes their
 * clicks back to it. The constructors fill a 37-slot array of views, clear their binding tags and
 * create six click callbacks, then invalidateAll marks everything dirty. Setting a view model or
 * changing one of its observed LiveData values sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values,
 * re-registers observers and pushes the values into texts, visibilities, an image and the counter
 * buttons. Clicks arrive in _internalCallbackOnClick with a source id, which picks the view-model
 * method to call.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

/**
 * Implements the callback Listener so that each OnClickListener created below can hand its click
 * back here as an integer source id, which _internalCallbackOnClick turns into a view-model call.
 */
public class FragmentSharedTicketBindingImpl extends FragmentSharedTicketBinding implements com.fenrevik.customer.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 21 through 36 for views that mapBindings finds by id and not by
     * binding tag; slots 0 through 20 are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot; the slot numbers must match the
        // bindings[n] casts in the private constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 21);
        sViewsWithIds.put(R.id.txtHeader, 22);
        sViewsWithIds.put(R.id.imgMulti, 23);
        sViewsWithIds.put(R.id.txtMulti, 24);
        sViewsWithIds.put(R.id.imgStream, 25);
        sViewsWithIds.put(R.id.txtStream, 26);
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.center, 28);
        sViewsWithIds.put(R.id.vLine1, 29);
        sViewsWithIds.put(R.id.card, 30);
        sViewsWithIds.put(R.id.container_data, 31);
        sViewsWithIds.put(R.id.lineTop, 32);
        sViewsWithIds.put(R.id.txtTitle, 33);
        sViewsWithIds.put(R.id.footer, 34);
        sViewsWithIds.put(R.id.vLineTop, 35);
        sViewsWithIds.put(R.id.txt, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * mboundView14 and mboundView16 are container views held only here, not on the parent binding;
     * their visibility is switched in opposite directions by showPhoneNumber in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Six listeners in all, each tied to one source id: mCallback16 to 1, 17 to 2, 18 to 3, 19 to
     * 4, 20 to 5 and 21 to 6. The id, not the field name, decides which branch of
     * _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree from root into a 37-element array, using binding tags
     * for slots 0 to 20 and sViewsWithIds for slots 21 to 36, then hands it to the private
     * constructor.
     */
    public FragmentSharedTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the base class as the number of observed local fields, matching local field ids
     * 0 to 14 used in onFieldChange and updateLiveDataRegistration. The casts pick views out of
     * the array by slot; bindings[0] is the root ConstraintLayout.
     */
    private FragmentSharedTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the views after lookup.
        this.btnBack.setTag(null);
        this.btnContact.setTag(null);
        this.btnMinus.setTag(null);
        this.btnMore.setTag(null);
        this.btnMulti.setTag(null);
        this.btnStream.setTag(null);
        this.btnTransfer.setTag(null);
        this.containerContact.setTag(null);
        this.imgExp.setTag(null);
        this.master.setTag(null);
        // These two containers are not parameters of the base constructor, so they are taken from
        // slots 14 and 16 here and their tags cleared as well.
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.name.setTag(null);
        this.progressBarTicket.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.txtCount.setTag(null);
        this.txtFirstName.setTag(null);
        this.txtName.setTag(null);
        this.txtNameContact.setTag(null);
        this.txtNumber.setTag(null);
        // Attaches this binding to the root view so the root can later be looked up back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback16 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.fenrevik.customer.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and callback has been assigned, so the first binding
        // pass sees a fully built object and wires all listeners through the invalidate bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Only bit 16 is set, but every block in executeBindings tests a mask
     * that includes 0x10000, so all views are refreshed and the click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also replaces the all-ones value mDirtyFlags
                // starts with; 0x10000 alone is enough because every mask below contains it.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is between a change and the
     * next executeBindings, which zeroes the flags.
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
     * Generic setter used by the data-binding framework. Only variable id 42, the view model, is
     * accepted; any other id leaves state untouched and returns false so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 15 and requests a rebind. Every read in executeBindings
     * tests a mask containing 0x8000, so a new or null view model causes all LiveData fields to be
     * re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel ViewModel) {
        // Assigned before the flag is raised so that a binding pass started by the flag always
        // reads this view model and never an older one.
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that property 42 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Entry point for observed LiveData changes. localFieldId is the id passed to
     * updateLiveDataRegistration for that LiveData; the matching handler sets that field's dirty
     * bit, and a true return lets the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers equal the registration ids and the bit positions: id 0 sets 0x1, id 14
            // sets 0x4000. Changing one without the others would mark the wrong views dirty.
            case 0 :
                return onChangeViewModelImgExp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSizeShared((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPhoneNumber((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneName((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTypeExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneNumber((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstInitial((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountTicket((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPriceTitle((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStreamExp((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowLoading((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSizeTicket((com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 14 is not observed by this binding, so nothing is marked and no
        // rebind follows.
        return false;
    }
    /**
     * A LiveData change is reported with fieldId 0; any other fieldId is ignored and returns
     * false. The flag is ORed under the lock so it is not lost if executeBindings is swapping
     * mDirtyFlags at the same time.
     */
    private boolean onChangeViewModelImgExp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImgExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 for sizeShared. Because sizeShared and sizeTicket are read together, this bit alone
     * still makes executeBindings reread both and rerun the minus and more counters.
     */
    private boolean onChangeViewModelSizeShared(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> ViewModelSizeShared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> ViewModelCountExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 for showPhoneNumber drives three visibilities at once: the contact container,
     * mboundView14 and mboundView16.
     */
    private boolean onChangeViewModelShowPhoneNumber(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelTitleExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneName(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelPhoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelTypeExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelDateExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 for phoneNumber also makes executeBindings re-read the country code, which has no
     * observer of its own.
     */
    private boolean onChangeViewModelPhoneNumber(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstInitial(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelFirstInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountTicket(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelCountTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTitle(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> ViewModelPriceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamExp(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelStreamExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 for sizeTicket. It selects the shared read block through mask 0x1c002 but only the
     * more-counter update, since the minus counter's mask 0x18002 leaves this bit out.
     */
    private boolean onChangeViewModelSizeTicket(com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> ViewModelSizeTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, re-reads only the LiveData
     * whose bit, the view-model bit or the invalidate bit is set, refreshes observer
     * registrations, then applies each value to its view under the same mask. Any change made
     * during the pass sets fresh bits and triggers another pass.
     */
    @Override
    public void executeBindings() {
        // Working copy of the flags; the branches below may OR extra bits into this local only,
        // and mDirtyFlags is left at zero.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a change that lands after this point is
            // kept for the next pass and not wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null, 0 and false. If the view model or a LiveData is null, these defaults
        // flow through unchanged, so views get null text and the numeric values become 0.
        java.lang.String viewModelImgExpGetValue = null;
        java.lang.Integer viewModelSizeSharedGetValue = null;
        java.lang.Integer viewModelCountExpGetValue = null;
        java.lang.Boolean viewModelShowPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImgExp = null;
        int viewModelShowPhoneNumberGetValueInt8Viewint0Viewint8 = 0;
        int viewModelShowPhoneNumberGetValueInt8Viewint8Viewint0 = 0;
        java.lang.String viewModelTitleExpGetValue = null;
        java.lang.String viewModelTypeExpGetValue = null;
        java.lang.String viewModelPhoneNameGetValue = null;
        java.lang.String viewModelDateExpGetValue = null;
        java.lang.String viewModelCountTicketGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelFirstInitialGetValue = null;
        java.lang.String viewModelContryCodeGetValue = null;
        // Read once into a local so every branch in this pass works with the same view model even
        // if setViewModel runs on another thread meanwhile.
        com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceTitleGetValue = null;
        int viewModelStreamExpGetValueInt8Viewint0Viewint8 = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelPriceTitle = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelTypeExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelStreamExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelFirstInitial = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelPhoneName = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> viewModelSizeTicket = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> viewModelSizeShared = null;
        int viewModelShowLoadingGetValueInt8Viewint0Viewint8 = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Integer> viewModelCountExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelShowLoading = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelDateExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelCountTicket1 = null;
        int viewModelSizeSharedGetValueSafeUnboxViewModelSizeSharedJavaLangInteger0ViewModelSizeSharedGetValue = 0;
        int viewModelSizeTicketGetValueSafeUnboxViewModelSizeTicketInt0ViewModelSizeTicket = 0;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.Boolean> viewModelShowPhoneNumber = null;
        int viewModelCountExpGetValueSafeUnboxViewModelCountExpInt0ViewModelCountExp = 0;
        boolean viewModelShowPhoneNumberGetValue1 = false;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelTitleExp = null;
        com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent<java.lang.String> viewModelPhoneNumber = null;
        boolean viewModelShowLoadingGetValue1 = false;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        java.lang.Boolean viewModelStreamExpGetValue = null;
        boolean viewModelStreamExpGetValue1 = false;
        java.lang.Integer viewModelSizeTicketGetValue = null;

        // 0x1ffff covers bits 0 through 16; when none is set, all reads are skipped and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 16 (invalidate), bit 15 (view model) and bit 0 (imgExp), so this
            // block runs when the image LiveData changed, the view model was replaced, or a full
            // rebind was requested. Each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgExp
                        viewModelImgExp = viewModel.getImgExp();
                    }
                // Registers this binding as observer of the current LiveData under id 0, replacing
                // any earlier one. With a null view model it passes null and so stops observing
                // the old LiveData.
                updateLiveDataRegistration(0, viewModelImgExp);


                if (viewModelImgExp != null) {
                    // read viewModel.imgExp.getValue()
                    viewModelImgExpGetValue = viewModelImgExp.getValue();
                }
            }
            // 0x1c002 joins bit 1 (sizeShared) and bit 14 (sizeTicket), so a change to either
            // reads both. For example, sizeTicket alone sets 0x4000; 0x4000 & 0x1c002 is nonzero,
            // so both values are fetched for moreCount.
            if ((dirtyFlags & 0x1c002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sizeShared
                        viewModelSizeShared = viewModel.getSizeShared();
                        // read viewModel.sizeTicket
                        viewModelSizeTicket = viewModel.getSizeTicket();
                    }
                // Both LiveData are registered in the same block, under ids 1 and 14, matching the
                // cases in onFieldChange.
                updateLiveDataRegistration(1, viewModelSizeShared);
                updateLiveDataRegistration(14, viewModelSizeTicket);


                if (viewModelSizeShared != null) {
                    // read viewModel.sizeShared.getValue()
                    viewModelSizeSharedGetValue = viewModelSizeShared.getValue();
                }
                if (viewModelSizeTicket != null) {
                    // read viewModel.sizeTicket.getValue()
                    viewModelSizeTicketGetValue = viewModelSizeTicket.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sizeShared.getValue())
                viewModelSizeSharedGetValueSafeUnboxViewModelSizeSharedJavaLangInteger0ViewModelSizeSharedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeSharedGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sizeTicket.getValue())
                viewModelSizeTicketGetValueSafeUnboxViewModelSizeTicketInt0ViewModelSizeTicket = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSizeTicketGetValue);
            }
            // countExp, bit 2; its unboxed value, 0 when null, is handed to countCheckout for
            // txtName.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countExp
                        viewModelCountExp = viewModel.getCountExp();
                    }
                updateLiveDataRegistration(2, viewModelCountExp);


                if (viewModelCountExp != null) {
                    // read viewModel.countExp.getValue()
                    viewModelCountExpGetValue = viewModelCountExp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countExp.getValue())
                viewModelCountExpGetValueSafeUnboxViewModelCountExpInt0ViewModelCountExp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountExpGetValue);
            }
            // showPhoneNumber, bit 3. safeUnbox turns a null Boolean into false, so a missing
            // value hides the contact container and mboundView16 and shows mboundView14.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPhoneNumber
                        viewModelShowPhoneNumber = viewModel.getShowPhoneNumber();
                    }
                updateLiveDataRegistration(3, viewModelShowPhoneNumber);


                if (viewModelShowPhoneNumber != null) {
                    // read viewModel.showPhoneNumber.getValue()
                    viewModelShowPhoneNumberGetValue = viewModelShowPhoneNumber.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhoneNumber.getValue())
                viewModelShowPhoneNumberGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhoneNumberGetValue);
            // These extra bits go into the local copy only, marking which branch the boolean took;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x18008L) != 0) {
                if(viewModelShowPhoneNumberGetValue1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhoneNumber.getValue()) ? 8 : 0
                viewModelShowPhoneNumberGetValueInt8Viewint8Viewint0 = ((viewModelShowPhoneNumberGetValue1) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhoneNumber.getValue()) ? 0 : 8
                viewModelShowPhoneNumberGetValueInt8Viewint0Viewint8 = ((viewModelShowPhoneNumberGetValue1) ? (0) : (8));
            }
            // titleExp, bit 4; its text goes to tvTitle.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleExp
                        viewModelTitleExp = viewModel.getTitleExp();
                    }
                updateLiveDataRegistration(4, viewModelTitleExp);


                if (viewModelTitleExp != null) {
                    // read viewModel.titleExp.getValue()
                    viewModelTitleExpGetValue = viewModelTitleExp.getValue();
                }
            }
            // phoneName, bit 5; its text goes to txtNameContact.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneName
                        viewModelPhoneName = viewModel.getPhoneName();
                    }
                updateLiveDataRegistration(5, viewModelPhoneName);


                if (viewModelPhoneName != null) {
                    // read viewModel.phoneName.getValue()
                    viewModelPhoneNameGetValue = viewModelPhoneName.getValue();
                }
            }
            // typeExp, bit 6; the raw string is handed to the multi adapter on btnMulti.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeExp
                        viewModelTypeExp = viewModel.getTypeExp();
                    }
                updateLiveDataRegistration(6, viewModelTypeExp);


                if (viewModelTypeExp != null) {
                    // read viewModel.typeExp.getValue()
                    viewModelTypeExpGetValue = viewModelTypeExp.getValue();
                }
            }
            // dateExp, bit 7; its text goes to tvDate.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateExp
                        viewModelDateExp = viewModel.getDateExp();
                    }
                updateLiveDataRegistration(7, viewModelDateExp);


                if (viewModelDateExp != null) {
                    // read viewModel.dateExp.getValue()
                    viewModelDateExpGetValue = viewModelDateExp.getValue();
                }
            }
            // contryCode is read as a plain value, not LiveData, so it has no observer and no
            // dirty bit; it is refreshed only when bit 8, bit 15 or bit 16 brings this block to
            // run.
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contryCode
                        viewModelContryCodeGetValue = viewModel.getContryCode();
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                // Only phoneNumber is registered, under id 8; a change to it also causes the
                // country code above to be read again.
                updateLiveDataRegistration(8, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            // firstInitial, bit 9; its text goes to txtFirstName.
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstInitial
                        viewModelFirstInitial = viewModel.getFirstInitial();
                    }
                updateLiveDataRegistration(9, viewModelFirstInitial);


                if (viewModelFirstInitial != null) {
                    // read viewModel.firstInitial.getValue()
                    viewModelFirstInitialGetValue = viewModelFirstInitial.getValue();
                }
            }
            // countTicket, bit 10, is kept in a local named with a 1 suffix; its text goes to
            // txtCount.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countTicket
                        viewModelCountTicket1 = viewModel.getCountTicket();
                    }
                updateLiveDataRegistration(10, viewModelCountTicket1);


                if (viewModelCountTicket1 != null) {
                    // read viewModel.countTicket.getValue()
                    viewModelCountTicketGetValue = viewModelCountTicket1.getValue();
                }
            }
            // priceTitle, bit 11; its text goes to the name view.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceTitle
                        viewModelPriceTitle = viewModel.getPriceTitle();
                    }
                updateLiveDataRegistration(11, viewModelPriceTitle);


                if (viewModelPriceTitle != null) {
                    // read viewModel.priceTitle.getValue()
                    viewModelPriceTitleGetValue = viewModelPriceTitle.getValue();
                }
            }
            // streamExp, bit 12. A true value makes btnStream visible (0) and false or null hides
            // it with View.GONE (8).
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.streamExp
                        viewModelStreamExp = viewModel.getStreamExp();
                    }
                updateLiveDataRegistration(12, viewModelStreamExp);


                if (viewModelStreamExp != null) {
                    // read viewModel.streamExp.getValue()
                    viewModelStreamExpGetValue = viewModelStreamExp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.streamExp.getValue())
                viewModelStreamExpGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreamExpGetValue);
            // As above, these bits are set only on the local copy to record the branch taken.
            if((dirtyFlags & 0x19000L) != 0) {
                if(viewModelStreamExpGetValue1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.streamExp.getValue()) ? 0 : 8
                viewModelStreamExpGetValueInt8Viewint0Viewint8 = ((viewModelStreamExpGetValue1) ? (0) : (8));
            }
            // showLoading, bit 13. True shows progressBarTicket; false or null gives 8, View.GONE,
            // so the bar takes no space.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                updateLiveDataRegistration(13, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            // Records the branch in the local copy only; the visibility itself comes from the
            // ternary below.
            if((dirtyFlags & 0x1a000L) != 0) {
                if(viewModelShowLoadingGetValue1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue()) ? 0 : 8
                viewModelShowLoadingGetValueInt8Viewint0Viewint8 = ((viewModelShowLoadingGetValue1) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only when bit 16 is set, which invalidateAll guarantees on
            // the first pass; they call the view model through mViewModel at click time, so a
            // later view-model swap needs no re-attachment.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.btnBack, mCallback16, null);
            // The clickable views are split between the View and TextView variants of
            // setSafeOnClickListener; btnContact and containerContact carry callbacks 3 and 2,
            // which both end in onClickSelectContact.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnContact, mCallback18, null);
            // btnMinus and btnMore pass Boolean.FALSE as the third argument where the other views
            // pass null.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnMinus, mCallback19, java.lang.Boolean.FALSE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnMore, mCallback20, java.lang.Boolean.FALSE);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.setSafeOnClickListener(this.btnTransfer, mCallback21, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.containerContact, mCallback17, null);
        }
        // Mask 0x18002 holds bit 1 but not bit 14, so the minus button is refreshed for sizeShared
        // changes and skipped when only sizeTicket changed.
        if ((dirtyFlags & 0x18002L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.minusCount(this.btnMinus, viewModelSizeSharedGetValueSafeUnboxViewModelSizeSharedJavaLangInteger0ViewModelSizeSharedGetValue);
        }
        // Refreshed for either size change; both values were read in the same block above, so they
        // are never stale relative to each other here.
        if ((dirtyFlags & 0x1c002L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.moreCount(this.btnMore, viewModelSizeSharedGetValueSafeUnboxViewModelSizeSharedJavaLangInteger0ViewModelSizeSharedGetValue, viewModelSizeTicketGetValueSafeUnboxViewModelSizeTicketInt0ViewModelSizeTicket);
        }
        // Passes the raw typeExp string, possibly null, straight to the multi adapter.
        if ((dirtyFlags & 0x18040L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.multi(this.btnMulti, viewModelTypeExpGetValue);
        }
        // Uses the value from the streamExp block: 0 shows btnStream, 8 hides it.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.btnStream.setVisibility(viewModelStreamExpGetValueInt8Viewint0Viewint8);
        }
        // One boolean drives opposite visibilities. With showPhoneNumber true, containerContact
        // and mboundView16 get 0 (visible) and mboundView14 gets 8 (gone); with false or null the
        // three swap.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.containerContact.setVisibility(viewModelShowPhoneNumberGetValueInt8Viewint0Viewint8);
            this.mboundView14.setVisibility(viewModelShowPhoneNumberGetValueInt8Viewint8Viewint0);
            this.mboundView16.setVisibility(viewModelShowPhoneNumberGetValueInt8Viewint0Viewint8);
        }
        // Loads the imgExp URL string into imgExp through the Glide adapter; both trailing
        // arguments are null.
        if ((dirtyFlags & 0x18001L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imgExp, viewModelImgExpGetValue, null, null);
        }
        // The priceTitle text is shown in the view named name, not in a price view.
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPriceTitleGetValue);
        }
        // progressBarTicket follows showLoading: 0 while loading is true, otherwise 8.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.progressBarTicket.setVisibility(viewModelShowLoadingGetValueInt8Viewint0Viewint8);
        }
        // setText from the data-binding adapters; a null date string comes through as null text.
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateExpGetValue);
        }
        // Title text from titleExp, bit 4.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleExpGetValue);
        }
        // txtCount shows countTicket as a String, not the numeric counters.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, viewModelCountTicketGetValue);
        }
        // txtFirstName receives firstInitial, bit 9.
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstName, viewModelFirstInitialGetValue);
        }
        // txtName is set from the unboxed countExp integer through countCheckout, not from a name
        // string.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.countCheckout(this.txtName, viewModelCountExpGetValueSafeUnboxViewModelCountExpInt0ViewModelCountExp);
        }
        // txtNameContact shows phoneName, bit 5.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameContact, viewModelPhoneNameGetValue);
        }
        // phoneFormat gets both the phone number and the country code; the code is re-read only in
        // the bit 8 block, so a country-code change alone does not reach this view.
        if ((dirtyFlags & 0x18100L) != 0) {
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TextViewBindingAdapterKt.phoneFormat(this.txtNumber, viewModelPhoneNumberGetValue, viewModelContryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            // Id 1, from btnBack through mCallback16, calls onClickBack.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reads the local copy of mViewModel, so a null view model is skipped and the view
                // model cannot become null between this test and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBack();
                }
                break;
            }
            // Id 2 comes from containerContact through mCallback17.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSelectContact();
                }
                break;
            }
            // Id 3 comes from btnContact through mCallback18 and calls the same
            // onClickSelectContact as id 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSelectContact();
                }
                break;
            }
            // Id 4, from btnMinus through mCallback19, calls onClickMinus.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMinus();
                }
                break;
            }
            // Id 5, from btnMore through mCallback20, calls onClickMore.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMore();
                }
                break;
            }
            // Id 6, from btnTransfer through mCallback21, calls onClickDialog.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgExp
        flag 1 (0x2L): viewModel.sizeShared
        flag 2 (0x4L): viewModel.countExp
        flag 3 (0x8L): viewModel.showPhoneNumber
        flag 4 (0x10L): viewModel.titleExp
        flag 5 (0x20L): viewModel.phoneName
        flag 6 (0x40L): viewModel.typeExp
        flag 7 (0x80L): viewModel.dateExp
        flag 8 (0x100L): viewModel.phoneNumber
        flag 9 (0x200L): viewModel.firstInitial
        flag 10 (0x400L): viewModel.countTicket
        flag 11 (0x800L): viewModel.priceTitle
        flag 12 (0x1000L): viewModel.streamExp
        flag 13 (0x2000L): viewModel.showLoading
        flag 14 (0x4000L): viewModel.sizeTicket
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll()
    flag mapping end*/
}
