/*
 * Declares the typed view holder for the content_tracking_layout resource. It exposes eight views
 * as final fields and a bindable TrackingViewModel, whose setter subclasses must supply. The
 * static inflate overloads create that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;
import com.fenrevik.customer.tracking.TrackingViewModel;

public abstract class ContentTrackingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonGoTo;

  @NonNull
  public final FloatingActionButton floatingButtonCentralizePosition;

  @NonNull
  public final FloatingActionButton floatingButtonShowActiveOrders;

  /**
   * This is a nested binding for an included layout, not a plain view, so the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBtnChatBinding lytBtnChatTrack;

  @NonNull
  public final TextView textViewHugoGoesForOrder;

  @NonNull
  public final TextView textViewOrderNotAvailable;

  @NonNull
  public final FrameLayout trackingMain;

  @NonNull
  public final View viewHistoryOverlay;

  /**
   * Stored here but written only through the abstract setViewModel, so the subclass can mark its
   * bindings dirty when the model is replaced.
   */
  @Bindable
  protected TrackingViewModel mViewModel;

  public ContentTrackingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonGoTo, FloatingActionButton floatingButtonCentralizePosition,
      FloatingActionButton floatingButtonShowActiveOrders, LayoutBtnChatBinding lytBtnChatTrack,
      TextView textViewHugoGoesForOrder, TextView textViewOrderNotAvailable,
      FrameLayout trackingMain, View viewHistoryOverlay) {
    // _localFieldCount tells the base class how many observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoTo = buttonGoTo;
    this.floatingButtonCentralizePosition = floatingButtonCentralizePosition;
    this.floatingButtonShowActiveOrders = floatingButtonShowActiveOrders;
    this.lytBtnChatTrack = lytBtnChatTrack;
    this.textViewHugoGoesForOrder = textViewHugoGoesForOrder;
    this.textViewOrderNotAvailable = textViewOrderNotAvailable;
    this.trackingMain = trackingMain;
    this.viewHistoryOverlay = viewHistoryOverlay;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The content_tracking_layout id selects the layout, and the base class returns the binding
    // created for its root.
    return ViewDataBinding.<ContentTrackingLayoutBinding>inflateInternal(inflater, R.layout.content_tracking_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTrackingLayoutBinding>inflateInternal(inflater, R.layout.content_tracking_layout, null, false, component);
  }

  public static ContentTrackingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTrackingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed by the content_tracking_layout id, then casts,
    // because that lookup returns the general ViewDataBinding type.
    return (ContentTrackingLayoutBinding)bind(component, view, R.layout.content_tracking_layout);
  }
}
