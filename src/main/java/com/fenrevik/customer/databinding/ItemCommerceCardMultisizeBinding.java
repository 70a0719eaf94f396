/*
 * Declares the binding for the multisize commerce card layout. It holds final references to
 * fourteen views from that layout and seven bindable variables: card dimensions, the model, like
 * visibility, two card-size flags and two click listeners. The short static bind and inflate
 * overloads fill in the default binding component and delegate to the deprecated overloads that
 * take a component. Those overloads create the binding from the layout resource. Setters are
 * abstract, so a concrete subclass decides how each value reaches the views, while getters only
 * read the protected fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardDimensions;
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommerceCardMultisizeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImageViewLogo;
    @NonNull
    public final CircleImageView circleImageViewLogoMedium;
    @NonNull
    public final CircleImageView circleImageViewLogoTwo;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * Typed as a TextView rather than an ImageView, so callers set text or drawables on it, not an
     * image source.
     */
    @NonNull
    public final TextView imageViewCommerceState;
    @NonNull
    public final ShapeableImageView imageViewCoverPage;
    @NonNull
    public final ShapeableImageView imageViewForeground;
    @NonNull
    public final ImageView imageViewLike;
    @NonNull
    public final ImageView imageViewScheduleLabel;
    @NonNull
    public final TextView textViewAmount;
    @NonNull
    public final TextView textViewCommerceCategory;
    @NonNull
    public final TextView textViewCommerceName;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView textViewTimeMedium;
    /**
     * Each getter below returns this field as it stands, so it reads null until the matching
     * setter stores a value.
     */
    @Bindable
    protected CommerceCardDimensions mDimensions;
    @Bindable
    protected Boolean mIsLikeVisible;
    @Bindable
    protected Boolean mIsMediumCardType;
    @Bindable
    protected Boolean mIsSmallCardType;
    @Bindable
    protected CommerceCardModel mModel;
    @Bindable
    protected View.OnClickListener mOnClickLikeListener;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The views come in already resolved from the inflated layout; _localFieldCount tells the
     * parent class how many observable fields it tracks.
     */
    public ItemCommerceCardMultisizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView circleImageViewLogo, CircleImageView circleImageViewLogoMedium,
            CircleImageView circleImageViewLogoTwo, ConstraintLayout constraintLayout5,
            TextView imageViewCommerceState, ShapeableImageView imageViewCoverPage,
            ShapeableImageView imageViewForeground, ImageView imageViewLike, ImageView imageViewScheduleLabel,
            TextView textViewAmount, TextView textViewCommerceCategory, TextView textViewCommerceName,
            TextView textViewTime, TextView textViewTimeMedium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageViewLogo = circleImageViewLogo;
        this.circleImageViewLogoMedium = circleImageViewLogoMedium;
        this.circleImageViewLogoTwo = circleImageViewLogoTwo;
        this.constraintLayout5 = constraintLayout5;
        this.imageViewCommerceState = imageViewCommerceState;
        this.imageViewCoverPage = imageViewCoverPage;
        this.imageViewForeground = imageViewForeground;
        this.imageViewLike = imageViewLike;
        this.imageViewScheduleLabel = imageViewScheduleLabel;
        this.textViewAmount = textViewAmount;
        this.textViewCommerceCategory = textViewCommerceCategory;
        this.textViewCommerceName = textViewCommerceName;
        this.textViewTime = textViewTime;
        this.textViewTimeMedium = textViewTimeMedium;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, which is null unless one was set.
     */
    public static ItemCommerceCardMultisizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommerceCardMultisizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommerceCardMultisizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework creating this binding type for the
        // item_commerce_card_multisize layout; a view from another layout does not give this type.
        return (ItemCommerceCardMultisizeBinding)bind(component, view, R.layout.item_commerce_card_multisize);
    }

    @NonNull
    @Deprecated
    public static ItemCommerceCardMultisizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only serves as the intended parent and the caller must add
        // the returned view itself.
        return (ItemCommerceCardMultisizeBinding)inflateInternal(inflater, R.layout.item_commerce_card_multisize, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommerceCardMultisizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommerceCardMultisizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is inflated without a parent's layout parameters
        // and is not attached anywhere.
        return (ItemCommerceCardMultisizeBinding)inflateInternal(inflater, R.layout.item_commerce_card_multisize, null, false, component);
    }

    public abstract void setDimensions(@Nullable CommerceCardDimensions dimensions);

    @Nullable
    public CommerceCardDimensions getDimensions() {
        return this.mDimensions;
    }

    public abstract void setIsLikeVisible(@Nullable Boolean isLikeVisible);

    @Nullable
    public Boolean getIsLikeVisible() {
        return this.mIsLikeVisible;
    }

    /**
     * The medium and small flags are separate values, so both can be true or both null at once;
     * nothing in this class makes them exclusive.
     */
    public abstract void setIsMediumCardType(@Nullable Boolean isMediumCardType);

    @Nullable
    public Boolean getIsMediumCardType() {
        return this.mIsMediumCardType;
    }

    public abstract void setIsSmallCardType(@Nullable Boolean isSmallCardType);

    @Nullable
    public Boolean getIsSmallCardType() {
        return this.mIsSmallCardType;
    }

    public abstract void setModel(@Nullable CommerceCardModel model);

    @Nullable
    public CommerceCardModel getModel() {
        return this.mModel;
    }

    public abstract void setOnClickLikeListener(
            @Nullable View.OnClickListener onClickLikeListener);

    @Nullable
    public View.OnClickListener getOnClickLikeListener() {
        return this.mOnClickLikeListener;
    }

    /**
     * This sets only the bindable variable; it does not call View.setOnClickListener, because the
     * binding itself is not a View.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }
}
