/*
 * Binds the views of a commerce card list item to a CommerceCardModel, a CommerceCardDimensions
 * sizing object, three Boolean card-type and visibility switches, and two click listeners. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then recomputes and pushes only the
 * view properties whose bits are set. The model's lang and isFavorite observables are registered
 * as local fields 0 and 1, so a change to either re-runs only the schedule-label icon or the
 * favorite icon. Small, medium and default cards share one view tree and differ only in which
 * logos and time labels are visible.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Concrete binding for the multisize card layout; the abstract parent holds the public view fields
 * and the variable fields that this class writes.
 */
public class ItemCommerceCardMultisizeBindingImpl extends ItemCommerceCardMultisizeBinding {

    /**
     * Null because the layout has no included binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; through it mapBindings puts
     * constraintLayout5 in slot 16 of the bindings array, which is then handed to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Outer card that takes its size and margins from dimensions and receives the whole-card click
     * listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Card shown only when the model reports isNew.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    /**
     * 17 is the size of the bindings array: slots 0 to 15 hold the tagged views and slot 16 holds
     * the id-only constraint layout.
     */
    public ItemCommerceCardMultisizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommerceCardMultisizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the model's lang and isFavorite
        // observables that executeBindings registers.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the views do not keep them once bound.
        this.circleImageViewLogo.setTag(null);
        this.circleImageViewLogoMedium.setTag(null);
        this.circleImageViewLogoTwo.setTag(null);
        this.imageViewCommerceState.setTag(null);
        this.imageViewCoverPage.setTag(null);
        this.imageViewForeground.setTag(null);
        this.imageViewLike.setTag(null);
        this.imageViewScheduleLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewAmount.setTag(null);
        this.textViewCommerceCategory.setTag(null);
        this.textViewCommerceName.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTimeMedium.setTag(null);
        // The root tag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which is part of every mask tested in executeBindings, so the next pass
     * recomputes and applies every property; plain assignment is enough for that reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; there are no included layouts, so no child bindings
     * need to be asked.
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
     * Routes a generic variable id to its typed setter, for example 21 to setModel and 11 to
     * setDimensions. A value of the wrong type throws ClassCastException from the cast, and an
     * unknown id returns false so the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel) variable);
        }
        else if (16 == variableId) {
            setIsLikeVisible((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsMediumCardType((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setOnClickLikeListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setIsSmallCardType((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setDimensions((com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions) variable);
        }
        else if (25 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the value, set its own dirty bit, notify listeners
     * with the same id that setVariable uses, then request a rebind. The bits are model 0x4,
     * isLikeVisible 0x8, isMediumCardType 0x10, like listener 0x20, isSmallCardType 0x40,
     * dimensions 0x80 and click listener 0x100. No view is touched until executeBindings runs.
     */
    @Override
    public void setModel(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsLikeVisible(@Nullable java.lang.Boolean IsLikeVisible) {
        this.mIsLikeVisible = IsLikeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsMediumCardType(@Nullable java.lang.Boolean IsMediumCardType) {
        this.mIsMediumCardType = IsMediumCardType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnClickLikeListener(@Nullable android.view.View.OnClickListener OnClickLikeListener) {
        this.mOnClickLikeListener = OnClickLikeListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsSmallCardType(@Nullable java.lang.Boolean IsSmallCardType) {
        this.mIsSmallCardType = IsSmallCardType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDimensions(@Nullable com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions Dimensions) {
        this.mDimensions = Dimensions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Local field 0 is model.lang and 1 is
     * model.isFavorite, matching the updateRegistration slots in executeBindings; returning true
     * makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLang((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports field id 0 when its value is set. Only then is bit 0x1 marked, which
     * re-runs the language read and the schedule-label icon.
     */
    private boolean onChangeModelLang(androidx.databinding.ObservableField<java.lang.String> ModelLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the lang handler but marks bit 0x2, which re-runs only the isFavorite read and
     * the like icon state.
     */
    private boolean onChangeModelIsFavorite(androidx.databinding.ObservableBoolean ModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside one lock means a setter call made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot even if a
        // setter replaces a field in the meantime.
        com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel model = mModel;
        java.lang.Boolean isLikeVisible = mIsLikeVisible;
        java.lang.Boolean isMediumCardType = mIsMediumCardType;
        android.view.View.OnClickListener onClickLikeListener = mOnClickLikeListener;
        java.lang.Boolean isSmallCardType = mIsSmallCardType;
        com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions dimensions = mDimensions;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These defaults are what the views receive when model or dimensions is null: null texts,
        // false visibilities and sizes of 0.
        java.lang.String modelCost = null;
        int dimensionsScheduleImageHeight = 0;
        java.lang.String stringValueOfTextViewAmountAndroidStringFeedMinOrderLabelModelCost = null;
        java.lang.String modelLogoImg = null;
        java.lang.String modelDelivery = null;
        boolean modelIsNew = false;
        int dimensionsParentWidth = 0;
        boolean notIsSmallCardType = false;
        boolean notIsMediumCardType = false;
        boolean logoAndTimeVisible = false;
        int dimensionsHeight = 0;
        int dimensionsMarginBottom = 0;
        androidx.databinding.ObservableField<java.lang.String> modelLang = null;
        java.lang.String modelLangGet = null;
        boolean modelLangEn = false;
        androidx.databinding.ObservableBoolean modelIsFavorite = null;
        boolean modelIsFavoriteGet = false;
        int dimensionsMarginTop = 0;
        int dimensionsMarginStart = 0;
        boolean modelAllowOnlyScheduledOrders = false;
        java.lang.String modelCoverImg = null;
        java.lang.String modelName = null;
        java.lang.String modelCategories = null;
        java.lang.String stringValueOfTextViewTimeAndroidStringFeedLabelClose = null;
        java.lang.String stringValueOfTextViewTimeMediumAndroidStringFeedLabelClose = null;
        int dimensionsScheduleImageWith = 0;
        int dimensionsWidth = 0;
        int dimensionsTitleTextSize = 0;
        boolean modelComingsoon = false;
        int dimensionsMarginEnd = 0;
        int dimensionsLogo = 0;

        // 0x207 covers the model, its lang and isFavorite bits, and the full-rebind bit. The inner
        // blocks narrow this further, so a lang change alone does not re-read every model field.
        if ((dirtyFlags & 0x207L) != 0) {


            if ((dirtyFlags & 0x204L) != 0) {

                    // A null model leaves all these locals at their defaults, so texts become null
                    // and the state-dependent views are hidden.
                    if (model != null) {
                        // read model.logoImg
                        modelLogoImg = model.getLogoImg();
                        // read model.allowOnlyScheduledOrders
                        modelAllowOnlyScheduledOrders = model.getAllowOnlyScheduledOrders();
                        // read model.cost
                        modelCost = model.getCost();
                        // read model.isNew
                        modelIsNew = model.isNew();
                        // read model.coverImg
                        modelCoverImg = model.getCoverImg();
                        // read model.name
                        modelName = model.getName();
                        // read model.categories
                        modelCategories = model.getCategories();
                        // read model.comingsoon
                        modelComingsoon = model.getComingsoon();

                    }
                // Records which branch of the close/delivery choice applies: 0x800 and 0x8000 when
                // only scheduled orders are allowed, otherwise 0x400 and 0x4000. The 0x4000 bit
                // later decides whether model.delivery needs to be read at all.
                if ((dirtyFlags & 0x204L) != 0) {
                    if(modelAllowOnlyScheduledOrders) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read @string/feed_min_order_label with model.cost
                    stringValueOfTextViewAmountAndroidStringFeedMinOrderLabelModelCost = textViewAmount.getResources().getString(R.string.feed_min_order_label, modelCost);
            }
            // 0x205 matches a new model, a lang change or a full rebind.
            if ((dirtyFlags & 0x205L) != 0) {

                        if (model != null) {
                            // read model.lang
                            modelLang = model.getLang();
                        }
                        // Moves observer slot 0 onto the current model's lang so that later set
                        // calls on it reach onFieldChange; passing null drops any registration
                        // left from a previous model.
                        updateRegistration(0, modelLang);

                        // modelLangEn ends up true only for exactly "en"; a null or any other
                        // value gives false.
                        if (modelLang != null) {
                            // read model.lang.get()
                            modelLangGet = modelLang.get();
                        }

                        // read model.lang == "en"
                        modelLangEn = "en".equals(modelLangGet);
            }
                // Uses the same registration pattern as lang, with slot 1 for isFavorite.
                if ((dirtyFlags & 0x206L) != 0) {

                        if (model != null) {
                            // read model.isFavorite
                            modelIsFavorite = model.isFavorite();
                        }
                        updateRegistration(1, modelIsFavorite);

                        // A missing isFavorite leaves modelIsFavoriteGet false.
                        if (modelIsFavorite != null) {
                            // read model.isFavorite.get()
                            modelIsFavoriteGet = modelIsFavorite.get();
                        }
            }
        }
        // 0x250 matches a medium change, a small change or a full rebind. safeUnbox turns a null
        // Boolean into false, so a null isSmallCardType counts as not small.
        if ((dirtyFlags & 0x250L) != 0) {

                // read !isSmallCardType
                notIsSmallCardType = !ViewDataBinding.safeUnbox(isSmallCardType);
            // 0x2000 means the card is not small and isMediumCardType must therefore be evaluated;
            // 0x1000 marks the small case, where that step is skipped.
            if ((dirtyFlags & 0x250L) != 0) {
                if(notIsSmallCardType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null dimensions object leaves every size and margin at 0.
        if((dirtyFlags & 0x280L) != 0) {

                if (dimensions != null) {
                    // read dimensions.scheduleImageHeight
                    dimensionsScheduleImageHeight = dimensions.getScheduleImageHeight();
                    // read dimensions.parentWidth
                    dimensionsParentWidth = dimensions.getParentWidth();
                    // read dimensions.height
                    dimensionsHeight = dimensions.getHeight();
                    // read dimensions.marginEnd
                    dimensionsMarginEnd = dimensions.getMarginEnd();
                    // read dimensions.width
                    dimensionsWidth = dimensions.getWidth();
                    // read dimensions.marginBottom
                    dimensionsMarginBottom = dimensions.getMarginBottom();
                    // read dimensions.marginStart
                    dimensionsMarginStart = dimensions.getMarginStart();
                    // read dimensions.logo
                    dimensionsLogo = dimensions.getLogo();
                    // read dimensions.titleTextSize
                    dimensionsTitleTextSize = dimensions.getTitleTextSize();
                    // read dimensions.scheduleImageWith
                    dimensionsScheduleImageWith = dimensions.getScheduleImageWith();
                    // read dimensions.marginTop
                    dimensionsMarginTop = dimensions.getMarginTop();

                }
        }
        // Evaluated only for non-small cards. For small cards notIsMediumCardType stays false,
        // which does not matter because logoAndTimeVisible is already false.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !isMediumCardType
                notIsMediumCardType = !ViewDataBinding.safeUnbox(isMediumCardType);
        }
        // Reads delivery only when the model changed and scheduled-only is false, the one case in
        // which its text is shown.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (model != null) {
                    // read model.delivery
                    modelDelivery = model.getDelivery();

                }
        }
        // Example: with allowOnlyScheduledOrders true, both time labels get the feed_label_close
        // string and delivery is never read; with false, both get model.delivery.
        if ((dirtyFlags & 0x204L) != 0) {

                // read model.allowOnlyScheduledOrders ? @string/feed_label_close : model.delivery
                stringValueOfTextViewTimeMediumAndroidStringFeedLabelClose = (modelAllowOnlyScheduledOrders) ? (textViewTimeMedium.getResources().getString(R.string.feed_label_close)) : modelDelivery;
                // read model.allowOnlyScheduledOrders ? @string/feed_label_close : model.delivery
                stringValueOfTextViewTimeAndroidStringFeedLabelClose = (modelAllowOnlyScheduledOrders) ? (textViewTime.getResources().getString(R.string.feed_label_close)) : modelDelivery;
        }
        // Example: small false and medium false give true, so the default logo and time are shown;
        // either flag true hides them, and null counts as false.
        if ((dirtyFlags & 0x250L) != 0) {

                // read !isSmallCardType && !isMediumCardType
                logoAndTimeVisible = notIsSmallCardType && notIsMediumCardType;
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // Each of the three logos is sized square, using dimensions.logo for both width and
            // height.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.circleImageViewLogo, dimensionsLogo);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.circleImageViewLogo, dimensionsLogo);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.circleImageViewLogoMedium, dimensionsLogo);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.circleImageViewLogoMedium, dimensionsLogo);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.circleImageViewLogoTwo, dimensionsLogo);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.circleImageViewLogoTwo, dimensionsLogo);
            // The commerce-state view, the name and the time label all share one title text size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.imageViewCommerceState, dimensionsTitleTextSize);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.imageViewScheduleLabel, dimensionsScheduleImageWith);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.imageViewScheduleLabel, dimensionsScheduleImageHeight);
            // The root width follows parentWidth, while the outer card gets its own width and
            // height and margins passed in start, end, top, bottom order.
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.mboundView0, dimensionsParentWidth);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutWidthInt(this.mboundView1, dimensionsWidth);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setLayoutHeight(this.mboundView1, dimensionsHeight);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setMargins(this.mboundView1, dimensionsMarginStart, dimensionsMarginEnd, dimensionsMarginTop, dimensionsMarginBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textViewCommerceName, dimensionsTitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textViewTime, dimensionsTitleTextSize);
        }
        // Re-applied on a card-type change or a full rebind; it shows the default logo and time
        // only for cards that are neither small nor medium.
        if((dirtyFlags & 0x250L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.circleImageViewLogo, logoAndTimeVisible);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.textViewTime, logoAndTimeVisible);
        }
        // Runs only when the model itself changed or on a full rebind, not for lang or isFavorite
        // changes alone. Images load through setImageGlide with a skeleton_athens_gray
        // placeholder, except the small-card logo, which gets none. The foreground and
        // commerce-state views show for coming-soon models, and the schedule label shows for
        // scheduled-only ones.
        if((dirtyFlags & 0x204L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewLogo, modelLogoImg, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogo, R.color.skeleton_athens_gray)), null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewLogoMedium, modelLogoImg, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(circleImageViewLogoMedium, R.color.skeleton_athens_gray)), null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.circleImageViewLogoTwo, modelLogoImg, null, null);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewCommerceState, modelComingsoon);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setImageGlide(this.imageViewCoverPage, modelCoverImg, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(imageViewCoverPage, R.color.skeleton_athens_gray)), false);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewForeground, modelComingsoon);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewScheduleLabel, modelAllowOnlyScheduledOrders);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.mboundView3, modelIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAmount, stringValueOfTextViewAmountAndroidStringFeedMinOrderLabelModelCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommerceCategory, modelCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommerceName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, stringValueOfTextViewTimeAndroidStringFeedLabelClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeMedium, stringValueOfTextViewTimeMediumAndroidStringFeedLabelClose);
        }
        // The medium logo and the medium time label follow isMediumCardType directly, passed as
        // the possibly null Boolean.
        if ((dirtyFlags & 0x210L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.circleImageViewLogoMedium, isMediumCardType);
            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.textViewTimeMedium, isMediumCardType);
        }
        // The small-card logo follows isSmallCardType directly.
        if ((dirtyFlags & 0x240L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.circleImageViewLogoTwo, isSmallCardType);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setIsVisible(this.imageViewLike, isLikeVisible);
        }
        // 0x206 re-runs this on a new model or an isFavorite change; both favorite drawables are
        // passed so that setIconState can choose one from modelIsFavoriteGet.
        if ((dirtyFlags & 0x206L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.imageViewLike, modelIsFavoriteGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewLike.getContext(), R.drawable.ic_favorite_on), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewLike.getContext(), R.drawable.ic_favorite_off));
        }
        // The like listener is installed through setSafeOnClickListener with a null second
        // argument.
        if ((dirtyFlags & 0x220L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.imageViewLike, onClickLikeListener, null);
        }
        // Re-runs on a new model or a lang change; modelLangEn chooses between the English and
        // Spanish schedule drawables passed here.
        if ((dirtyFlags & 0x205L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt.setIconState(this.imageViewScheduleLabel, modelLangEn, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewScheduleLabel.getContext(), R.drawable.ic_schedule_card_english), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewScheduleLabel.getContext(), R.drawable.ic_schedule_card_spanish));
        }
        // Whole-card clicks go to the outer card view mboundView1, re-applied when the click
        // listener changes or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {

            com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ViewBindingAdapterKt.setSafeOnClickListener(this.mboundView1, onClickListener, null);
        }
    }
    // dirty flag: bits 0-1 observed model fields, bits 2-8 variables, bit 9 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
