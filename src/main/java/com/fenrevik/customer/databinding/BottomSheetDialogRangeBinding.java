/*
 * Holds final references to the range bottom sheet's views, among them a SeekBar and the listKm
 * LinearLayout, plus a bindable RangePropertiesModel kept in mViewModel. Instances come from the
 * static inflate and bind factories, which resolve bottom_sheet_dialog_range through
 * ViewDataBinding. They use either DataBindingUtil's default component or one the caller supplies.
 * The model is set through the abstract setViewModel.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel;

public abstract class BottomSheetDialogRangeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ConstraintLayout constraintLayoutRange;

  @NonNull
  public final LinearLayout listKm;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Returned by getViewModel. A subclass writes it in setViewModel, so it stays null until a model
   * is set.
   */
  @Bindable
  protected RangePropertiesModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged. Each view argument is stored as
   * given, with no null check.
   */
  public BottomSheetDialogRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSend, ConstraintLayout constraintLayoutRange,
      LinearLayout listKm, SeekBar seekBar, TextView textViewSubtitle, TextView textViewTip,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.constraintLayoutRange = constraintLayoutRange;
    this.listKm = listKm;
    this.seekBar = seekBar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTip = textViewTip;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so the concrete binding decides how a new model is propagated to the views.
   */
  public abstract void setViewModel(@Nullable RangePropertiesModel viewModel);

  @Nullable
  public RangePropertiesModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetDialogRangeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<BottomSheetDialogRangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogRangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_range, null, false, component);
  }

  @Deprecated
  public static BottomSheetDialogRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_dialog_range.
    return (BottomSheetDialogRangeBinding)bind(component, view, R.layout.bottom_sheet_dialog_range);
  }
}
