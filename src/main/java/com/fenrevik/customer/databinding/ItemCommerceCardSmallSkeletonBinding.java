/*
 * Declares typed view fields for the small commerce card skeleton layout, plus static factories
 * that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.item_commerce_card_small_skeleton, and bind casts the binding found for an already
 * inflated view.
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

/**
 * Abstract base whose final fields give direct, typed access to the skeleton's views; it declares
 * no variable setters.
 */
public abstract class ItemCommerceCardSmallSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageViewLogo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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
   * After the base constructor receives the root and the local field count, each view passed in by
   * the subclass is stored in its field.
   */
  public ItemCommerceCardSmallSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView circleImageViewLogo, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayoutParent, ShapeableImageView imageViewCover,
      TextView textViewAmount, TextView textViewCommerceCategory, TextView textViewCommerceName,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageViewLogo = circleImageViewLogo;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewCover = imageViewCover;
    this.textViewAmount = textViewAmount;
    this.textViewCommerceCategory = textViewCommerceCategory;
    this.textViewCommerceName = textViewCommerceName;
    this.textViewTime = textViewTime;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ItemCommerceCardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommerceCardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommerceCardSmallSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_small_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommerceCardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemCommerceCardSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommerceCardSmallSkeletonBinding>inflateInternal(inflater, R.layout.item_commerce_card_small_skeleton, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemCommerceCardSmallSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommerceCardSmallSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_commerce_card_small_skeleton.
    return (ItemCommerceCardSmallSkeletonBinding)bind(component, view, R.layout.item_commerce_card_small_skeleton);
  }
}
