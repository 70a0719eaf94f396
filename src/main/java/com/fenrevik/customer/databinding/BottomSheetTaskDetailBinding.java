/*
 * Declares the binding type for the task-detail bottom-sheet layout. It exposes the sheet's
 * buttons, containers and text views, two nested bindings for included layouts and one bindable
 * view model. The constructor stores every view a subclass hands it. The static inflate and bind
 * methods load or attach the bottom_sheet_task_detail layout and return the matching binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.tracking.TrackingViewModel;

public abstract class BottomSheetTaskDetailBinding extends ViewDataBinding {
  /**
   * Typed as a TextView although named as a button, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView buttonCancelOrder;

  @NonNull
  public final Button buttonModifyCash;

  @NonNull
  public final Button buttonTaskHelp;

  @NonNull
  public final FrameLayout frameLayoutDriver;

  @NonNull
  public final FrameLayout frameLayoutTaskDetail;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final TextView textViewEta;

  @NonNull
  public final TextView textViewTaskId;

  /**
   * Nested bindings for included layouts. Their views are reached through these objects, not
   * through fields on this class.
   */
  @NonNull
  public final TrackingDriverInfoLayoutBinding trackingDriverInfoLayout;

  @NonNull
  public final TrackingTaskDetailLayoutBinding trackingTaskDetailLayout;

  /**
   * Written only by the subclass through setViewModel, so the getter returns null until a model
   * has been set.
   */
  @Bindable
  protected TrackingViewModel mViewModel;

  public BottomSheetTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancelOrder, Button buttonModifyCash, Button buttonTaskHelp,
      FrameLayout frameLayoutDriver, FrameLayout frameLayoutTaskDetail,
      LinearLayout linearLayoutBottom, LinearLayout taskContainer, TextView textViewEta,
      TextView textViewTaskId, TrackingDriverInfoLayoutBinding trackingDriverInfoLayout,
      TrackingTaskDetailLayoutBinding trackingTaskDetailLayout) {
    // The superclass must be built before any view field is assigned. The local field count tells
    // it how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonModifyCash = buttonModifyCash;
    this.buttonTaskHelp = buttonTaskHelp;
    this.frameLayoutDriver = frameLayoutDriver;
    this.frameLayoutTaskDetail = frameLayoutTaskDetail;
    this.linearLayoutBottom = linearLayoutBottom;
    this.taskContainer = taskContainer;
    this.textViewEta = textViewEta;
    this.textViewTaskId = textViewTaskId;
    this.trackingDriverInfoLayout = trackingDriverInfoLayout;
    this.trackingTaskDetailLayout = trackingTaskDetailLayout;
  }

  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);

  @Nullable
  public TrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to the given parent; either way the parent
    // supplies layout parameters.
    return ViewDataBinding.<BottomSheetTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent layout parameters, so
    // the caller must add it to a container itself.
    return ViewDataBinding.<BottomSheetTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_task_detail, null, false, component);
  }

  public static BottomSheetTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from bottom_sheet_task_detail; the cast holds only for roots
    // from that layout.
    return (BottomSheetTaskDetailBinding)bind(component, view, R.layout.bottom_sheet_task_detail);
  }
}
