/*
 * Gives typed access to the seventeen views of the item_commerce_card_large_skeleton layout. These
 * form two parallel sets of card views (cover, logo, name, category, time and amount), with the
 * second set marked by a 2 suffix, plus the ConstraintLayouts that hold them. No bindable
 * variables are declared, so a caller only inflates or binds the layout and reads the views. Every
 * static factory reaches ViewDataBinding.inflateInternal or the data-binding bind call with this
 * layout id, filling in DataBindingUtil's default component when the caller passes none.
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

public abstract class ItemCommerceCardLargeSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView circleImageViewLogo;

    @NonNull
    public final CircleImageView circleImageViewLogo2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout32;

    /**
     * The subclass fills this from slot 0 of its bindings array, the layout root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutParent;

    @NonNull
    public final ConstraintLayout constraintLayoutParent1;

    @NonNull
    public final ConstraintLayout constraintLayoutParent2;

    @NonNull
    public final ShapeableImageView imageViewCover;

    @NonNull
    public final ShapeableImageView imageViewCover2;

    @NonNull
    public final TextView textViewAmount;

    @NonNull
    public final TextView textViewAmount2;

    @NonNull
    public final TextView textViewCommerceCategory;

    @NonNull
    public final TextView textViewCommerceCategory2;

    @NonNull
    public final TextView textViewCommerceName;

    @NonNull
    public final TextView textViewCommerceName2;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewTime2;

    /**
     * Parameters follow alphabetical field order rather than layout order, so the subclass must
     * cast its bindings slots in exactly this sequence; adding or renaming a view shifts the later
     * arguments.
     */
    public ItemCommerceCardLargeSkeletonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView circleImageViewLogo,
            CircleImageView circleImageViewLogo2, ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout32, ConstraintLayout constraintLayoutParent,
            ConstraintLayout constraintLayoutParent1, ConstraintLayout constraintLayoutParent2,
            ShapeableImageView imageViewCover, ShapeableImageView imageViewCover2,
            TextView textViewAmount, TextView textViewAmount2, TextView textViewCommerceCategory,
            TextView textViewCommerceCategory2, TextView textViewCommerceName,
            TextView textViewCommerceName2, TextView textViewTime, TextView textViewTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageViewLogo = circleImageViewLogo;
        this.circleImageViewLogo2 = circleImageViewLogo2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout32 = constraintLayout32;
        this.constraintLayoutParent = constraintLayoutParent;
        this.constraintLayoutParent1 = constraintLayoutParent1;
        this.constraintLayoutParent2 = constraintLayoutParent2;
        this.imageViewCover = imageViewCover;
        this.imageViewCover2 = imageViewCover2;
        this.textViewAmount = textViewAmount;
        this.textViewAmount2 = textViewAmount2;
        this.textViewCommerceCategory = textViewCommerceCategory;
        this.textViewCommerceCategory2 = textViewCommerceCategory2;
        this.textViewCommerceName = textViewCommerceName;
        this.textViewCommerceName2 = textViewCommerceName2;
        this.textViewTime = textViewTime;
        this.textViewTime2 = textViewTime2;
    }

    /**
     * Hands off to the (inflater, component) overload, so the view is inflated with no parent and
     * not attached.
     */
    @NonNull
    public static ItemCommerceCardLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; the default component is
     * filled in.
     */
    @NonNull
    public static ItemCommerceCardLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to inflateInternal as given, null included.
     */
    @Deprecated
    @NonNull
    public static ItemCommerceCardLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommerceCardLargeSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_large_skeleton, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemCommerceCardLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommerceCardLargeSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_large_skeleton, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is filled in.
     */
    public static ItemCommerceCardLargeSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding produced for item_commerce_card_large_skeleton being of this
     * type.
     */
    @Deprecated
    public static ItemCommerceCardLargeSkeletonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommerceCardLargeSkeletonBinding)bind(component, view, R.layout.item_commerce_card_large_skeleton);
    }
}
