/*
 * Declares the typed view references and the single bindable step variable for the tutorial step
 * item, while a concrete subclass implementing setStep does the value-to-view work. Every static
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with the
 * item_step_tutorial layout, so callers get the subclass instance typed as this class. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep;

public abstract class ItemStepTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView imgElipse;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final TextView tvCashin;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGuideLine;

  /**
   * Holds the last step handed to setStep; getStep only reads it and does not trigger any
   * rebinding.
   */
  @Bindable
  protected TutorialStep mStep;

  /**
   * The subclass constructor resolves each view from the inflated tree and passes them in;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ItemStepTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, ImageView imgElipse, ImageView imgStep, TextView tvCashin,
      TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4,
      TextView tvSkip, TextView tvStart, TextView tvTitle, View viewGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.imgElipse = imgElipse;
    this.imgStep = imgStep;
    this.tvCashin = tvCashin;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewGuideLine = viewGuideLine;
  }

  /**
   * Abstract; the subclass stores the step in mStep, marks it dirty and schedules a rebind so the
   * views follow it.
   */
  public abstract void setStep(@Nullable TutorialStep step);

  @Nullable
  public TutorialStep getStep() {
    return mStep;
  }

  @NonNull
  public static ItemStepTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStepTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStepTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the root lets layout params come from it, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ItemStepTutorialBinding>inflateInternal(inflater, R.layout.item_step_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStepTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStepTutorialBinding>inflateInternal(inflater, R.layout.item_step_tutorial, null, false, component);
  }

  public static ItemStepTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStepTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_step_tutorial, so the returned
    // binding matches this layout's views.
    return (ItemStepTutorialBinding)bind(component, view, R.layout.item_step_tutorial);
  }
}
