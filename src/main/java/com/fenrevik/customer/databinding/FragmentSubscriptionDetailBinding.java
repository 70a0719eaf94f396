/*
 * Provides typed access to the subscription-detail layout: the back button, the cancel button, the
 * conditions text, the expiration and title texts, and a nested ProgressbarBinding for the
 * included progress layout. A bindable detail controller is kept for the list. Static inflate and
 * bind overloads all resolve to R.layout.fragment_subscription_detail, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass implements the controller
 * setter and applies it to the views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy.SubscriptionDetailEpoxyController;

public abstract class FragmentSubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnConditions;

  /**
   * A binding of its own for the included progress layout, not a plain view; its views are reached
   * through this object.
   */
  @NonNull
  public final ProgressbarBinding contentProgress;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setter and returned by getRecyclerController; null until
   * assigned.
   */
  @Bindable
  protected SubscriptionDetailEpoxyController mRecyclerController;

  /**
   * The parameter order differs from the slot order used by the subclass; each argument must be
   * the view cast for that parameter.
   */
  public FragmentSubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnCancel, TextView btnConditions,
      ProgressbarBinding contentProgress, TextView tvExpiration, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConditions = btnConditions;
    this.contentProgress = contentProgress;
    this.tvExpiration = tvExpiration;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to update mRecyclerController, which the getter returns.
   */
  public abstract void setRecyclerController(@Nullable SubscriptionDetailEpoxyController RecyclerController);

  @Nullable
  public SubscriptionDetailEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_detail, null, false, component);
  }

  /**
   * The view must come from fragment_subscription_detail for the cast in the two-argument bind to
   * hold.
   */
  public static FragmentSubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionDetailBinding)bind(component, view, R.layout.fragment_subscription_detail);
  }
}
