/*
 * Binds the activity_tracking_ktx layout to eight view references, three of which are nested
 * bindings of included layouts, and carries one bindable TrackingViewModel. The bind and inflate
 * methods follow the same delegation as the other binding classes: overloads without a component
 * use DataBindingUtil's default, then pass this layout's id to ViewDataBinding's bind or
 * inflateInternal and cast the result. setViewModel is abstract, so storing the model falls to a
 * concrete subclass. getViewModel only reads the protected field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.tracking.TrackingViewModel;

public abstract class ActivityTrackingKtxBinding extends ViewDataBinding {
  @NonNull
  public final ActiveOrdersLayoutBinding activeOrdersLayout;

  @NonNull
  public final BottomSheetTaskDetailBinding bottomSheetTaskDetail;

  @NonNull
  public final FrameLayout bottomSheetTracking;

  @NonNull
  public final ContentTrackingLayoutBinding contentTracking;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutTaskDetail;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView imageViewMenuList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the concrete subclass can write it in setViewModel. It stays null until that
   * method is called.
   */
  @Bindable
  protected TrackingViewModel mViewModel;

  /**
   * The included layouts come in as their own binding objects, not raw views, so their children
   * are reached through those fields.
   */
  public ActivityTrackingKtxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveOrdersLayoutBinding activeOrdersLayout, BottomSheetTaskDetailBinding bottomSheetTaskDetail,
      FrameLayout bottomSheetTracking, ContentTrackingLayoutBinding contentTracking,
      CoordinatorLayout coordinatorLayoutTaskDetail, ImageButton imageButtonBack,
      ImageView imageViewMenuList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeOrdersLayout = activeOrdersLayout;
    this.bottomSheetTaskDetail = bottomSheetTaskDetail;
    this.bottomSheetTracking = bottomSheetTracking;
    this.contentTracking = contentTracking;
    this.coordinatorLayoutTaskDetail = coordinatorLayoutTaskDetail;
    this.imageButtonBack = imageButtonBack;
    this.imageViewMenuList = imageViewMenuList;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which clears the model the layout reads from.
   */
  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  public static ActivityTrackingKtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackingKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackingKtxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build; the cast assumes the view's binding
    // is for this layout.
    return (ActivityTrackingKtxBinding)bind(bindingComponent, view, R.layout.activity_tracking_ktx);
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding already holds every
    // view field.
    return (ActivityTrackingKtxBinding)ViewDataBinding.<ActivityTrackingKtxBinding>inflateInternal(inflater, R.layout.activity_tracking_ktx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingKtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied until the caller attaches the
    // view.
    return (ActivityTrackingKtxBinding)ViewDataBinding.<ActivityTrackingKtxBinding>inflateInternal(inflater, R.layout.activity_tracking_ktx, null, false, component);
  }
}
