/*
 * Declares the binding type for the vertical-services bottom-sheet layout. It holds the four views
 * with ids, the two bindable variables its implementation reads, and static inflate and bind entry
 * points for that layout. The non-deprecated factories pass the default binding component to the
 * deprecated ones, which all use the same layout resource. bind casts the result of the shared
 * lookup to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel;
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class BottomSheetDialogServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardViewSeparatorLine;

  @NonNull
  public final ConstraintLayout constraintLayoutDot;

  @NonNull
  public final ShimmerEpoxyRecyclerView epoxyRecyclerServices;

  @NonNull
  public final ImageView imageViewVertical;

  /**
   * Written only through the abstract setter, so the implementation can mark it dirty. The getter
   * returns whatever was stored last, which is null until a setter runs.
   */
  @Bindable
  protected ServicesEpoxyController mRecyclerController;

  @Bindable
  protected VerticalServicesPropertiesModel mModel;

  /**
   * The local field count is passed on unchanged. The views are stored once and are final, so they
   * stay the same for the life of the binding.
   */
  public BottomSheetDialogServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardViewSeparatorLine, ConstraintLayout constraintLayoutDot,
      ShimmerEpoxyRecyclerView epoxyRecyclerServices, ImageView imageViewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSeparatorLine = cardViewSeparatorLine;
    this.constraintLayoutDot = constraintLayoutDot;
    this.epoxyRecyclerServices = epoxyRecyclerServices;
    this.imageViewVertical = imageViewVertical;
  }

  public abstract void setRecyclerController(@Nullable ServicesEpoxyController recyclerController);

  @Nullable
  public ServicesEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setModel(@Nullable VerticalServicesPropertiesModel model);

  @Nullable
  public VerticalServicesPropertiesModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetDialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<BottomSheetDialogServicesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_services, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is left detached.
    return ViewDataBinding.<BottomSheetDialogServicesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_services, null, false, component);
  }

  public static BottomSheetDialogServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_dialog_services, because the
    // shared lookup picks the binding class by that layout id.
    return (BottomSheetDialogServicesBinding)bind(component, view, R.layout.bottom_sheet_dialog_services);
  }
}
