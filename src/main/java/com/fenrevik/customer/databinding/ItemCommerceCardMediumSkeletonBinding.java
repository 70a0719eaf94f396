/*
 * Gives typed access to the eight views of the item_commerce_card_medium_skeleton layout: one
 * card's cover, logo, name, category, time and amount, plus two ConstraintLayouts. No bindable
 * variables are declared, so callers only inflate or bind it and read the views. Every inflate and
 * bind factory reaches ViewDataBinding.inflateInternal or the data-binding bind call with this
 * layout id, using DataBindingUtil's default component when the caller gives none. A subclass must
 * supply the located views through the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommerceCardMediumSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView circleImageViewLogo;

    @NonNull
    public final ConstraintLayout constraintLayoutChildParent;

    @NonNull
    public final ConstraintLayout constraintLayoutParent;

    @NonNull
    public final ShapeableImageView imageViewCover;

    @NonNull
    public final TextView textViewAmount;

    @NonNull
    public final TextView textViewCommerceCategory;

    @NonNull
    public final TextView textViewCommerceName;

    @NonNull
    public final TextView textViewTime;

    /**
     * Views arrive in alphabetical field order; a subclass must cast its bindings slots in exactly
     * this sequence, and adding a view to the layout shifts the later arguments.
     */
    public ItemCommerceCardMediumSkeletonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView circleImageViewLogo,
            ConstraintLayout constraintLayoutChildParent, ConstraintLayout constraintLayoutParent,
            ShapeableImageView imageViewCover, TextView textViewAmount,
            TextView textViewCommerceCategory, TextView textViewCommerceName, TextView textViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageViewLogo = circleImageViewLogo;
        this.constraintLayoutChildParent = constraintLayoutChildParent;
        this.constraintLayoutParent = constraintLayoutParent;
        this.imageViewCover = imageViewCover;
        this.textViewAmount = textViewAmount;
        this.textViewCommerceCategory = textViewCommerceCategory;
        this.textViewCommerceName = textViewCommerceName;
        this.textViewTime = textViewTime;
    }

    /**
     * Hands off to the (inflater, component) overload, so the view has no parent and is not
     * attached.
     */
    @NonNull
    public static ItemCommerceCardMediumSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only serves
     * as the parent used during inflation.
     */
    @NonNull
    public static ItemCommerceCardMediumSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component reaches inflateInternal as given, including null.
     */
    @Deprecated
    @NonNull
    public static ItemCommerceCardMediumSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommerceCardMediumSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_medium_skeleton, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemCommerceCardMediumSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommerceCardMediumSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_medium_skeleton, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is filled in.
     */
    public static ItemCommerceCardMediumSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding produced for item_commerce_card_medium_skeleton being of this
     * type.
     */
    @Deprecated
    public static ItemCommerceCardMediumSkeletonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommerceCardMediumSkeletonBinding)bind(component, view, R.layout.item_commerce_card_medium_skeleton);
    }
}
