/*
 * Declares the typed view fields of the activity_refer_user data-binding layout and the static
 * entry points for getting a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both let the data binding library pick the concrete subclass registered
 * for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass constructor supplies
 * all seventeen views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public abstract class ActivityReferUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPopBackStack;

  @NonNull
  public final LinearLayout linearReferralContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView referralCode;

  @NonNull
  public final AppCompatImageView referralCodeCopy;

  @NonNull
  public final AppCompatTextView referralCodeDescriptionExtra;

  @NonNull
  public final AppCompatTextView referralCodeExpireTimeExtra;

  @NonNull
  public final AppCompatTextView referralCodeFinalMessageExtra;

  @NonNull
  public final AppCompatTextView referralCodeTitle;

  @NonNull
  public final NestedScrollView referralContainer;

  @NonNull
  public final LinearLayoutCompat referralContainerBottom;

  @NonNull
  public final RelativeLayout referralMainContainer;

  @NonNull
  public final AppCompatTextView referralPrizeCount;

  @NonNull
  public final LinearLayoutCompat referralSharedCode;

  @NonNull
  public final AppCompatTextView referralTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RecyclerView rvPrizes;

  /**
   * Takes the binding component, the root, the count of observed local fields, then the seventeen
   * views in a fixed order. A subclass must keep this order, because several arguments share a
   * type and a swap would compile unnoticed; for example, seven of them are AppCompatTextView.
   */
  public ActivityReferUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPopBackStack, LinearLayout linearReferralContainer, ProgressBar loading,
      AppCompatTextView referralCode, AppCompatImageView referralCodeCopy,
      AppCompatTextView referralCodeDescriptionExtra, AppCompatTextView referralCodeExpireTimeExtra,
      AppCompatTextView referralCodeFinalMessageExtra, AppCompatTextView referralCodeTitle,
      NestedScrollView referralContainer, LinearLayoutCompat referralContainerBottom,
      RelativeLayout referralMainContainer, AppCompatTextView referralPrizeCount,
      LinearLayoutCompat referralSharedCode, AppCompatTextView referralTitle,
      RelativeLayout relativeTop, RecyclerView rvPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPopBackStack = imageViewPopBackStack;
    this.linearReferralContainer = linearReferralContainer;
    this.loading = loading;
    this.referralCode = referralCode;
    this.referralCodeCopy = referralCodeCopy;
    this.referralCodeDescriptionExtra = referralCodeDescriptionExtra;
    this.referralCodeExpireTimeExtra = referralCodeExpireTimeExtra;
    this.referralCodeFinalMessageExtra = referralCodeFinalMessageExtra;
    this.referralCodeTitle = referralCodeTitle;
    this.referralContainer = referralContainer;
    this.referralContainerBottom = referralContainerBottom;
    this.referralMainContainer = referralMainContainer;
    this.referralPrizeCount = referralPrizeCount;
    this.referralSharedCode = referralSharedCode;
    this.referralTitle = referralTitle;
    this.relativeTop = relativeTop;
    this.rvPrizes = rvPrizes;
  }

  @NonNull
  public static ActivityReferUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload below, so the tree is built with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach flag pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding the library finds for R.layout.activity_refer_user.
    return ViewDataBinding.<ActivityReferUserBinding>inflateInternal(inflater, R.layout.activity_refer_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attach false.
    return ViewDataBinding.<ActivityReferUserBinding>inflateInternal(inflater, R.layout.activity_refer_user, null, false, component);
  }

  public static ActivityReferUserBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast.
    return (ActivityReferUserBinding)bind(component, view, R.layout.activity_refer_user);
  }
}
