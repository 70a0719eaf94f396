/*
 * Declares the tutorial screen's views and its one bindable variable, a TutorialStep, which the
 * concrete subclass turns into indicator and button state. Callers create the binding through
 * inflate or bind; these forward the default component to ViewDataBinding, which returns the class
 * registered for R.layout.activity_pay_full_tutorial. They then assign a step through setStep.
 * getStep returns whatever was last set, which is null until then.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep;

public abstract class ActivityPayFullTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerIndicador;

  @NonNull
  public final ImageView imgHugoPayLogo;

  @NonNull
  public final ViewPager2 stepsPager;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkipLabel;

  @Bindable
  protected TutorialStep mStep;

  /**
   * The subclass passes the views it mapped, in this parameter order, and 0 observable local
   * fields.
   */
  public ActivityPayFullTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerIndicador, ImageView imgHugoPayLogo,
      ViewPager2 stepsPager, TextView tvContinue, TextView tvSkipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerIndicador = containerIndicador;
    this.imgHugoPayLogo = imgHugoPayLogo;
    this.stepsPager = stepsPager;
    this.tvContinue = tvContinue;
    this.tvSkipLabel = tvSkipLabel;
  }

  /**
   * Implementations must also mark the step dirty and request a rebind; assigning the field alone
   * would not update the views.
   */
  public abstract void setStep(@Nullable TutorialStep step);

  @Nullable
  public TutorialStep getStep() {
    return mStep;
  }

  @NonNull
  public static ActivityPayFullTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayFullTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library maps to it.
    return ViewDataBinding.<ActivityPayFullTutorialBinding>inflateInternal(inflater, R.layout.activity_pay_full_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayFullTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayFullTutorialBinding>inflateInternal(inflater, R.layout.activity_pay_full_tutorial, null, false, component);
  }

  public static ActivityPayFullTutorialBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFullTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the layout ID; the cast holds only for a view
    // inflated from this layout.
    return (ActivityPayFullTutorialBinding)bind(component, view, R.layout.activity_pay_full_tutorial);
  }
}
