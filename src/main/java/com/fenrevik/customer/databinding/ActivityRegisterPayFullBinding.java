/*
 * Declares the typed view fields of the activity_register_pay_full data-binding layout and the
 * static entry points for getting a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with this
 * layout id. Both leave the choice of concrete subclass to the data binding library. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and the subclass constructor
 * supplies all ten views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityRegisterPayFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageStart;

  /**
   * A Guideline only positions other views in a ConstraintLayout; it draws nothing itself.
   */
  @NonNull
  public final Guideline logoGuide;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  /**
   * Five TextView arguments follow the Guideline, so a subclass that passes them out of order
   * compiles but binds the wrong views.
   */
  public ActivityRegisterPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentContainer, ImageView imageBack,
      ImageView imageLogo, ImageView imageStart, Guideline logoGuide, TextView textContinue,
      TextView textDescription, TextView textSubTitle, TextView textTerms, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.imageStart = imageStart;
    this.logoGuide = logoGuide;
    this.textContinue = textContinue;
    this.textDescription = textDescription;
    this.textSubTitle = textSubTitle;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityRegisterPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given parent and attach flag, then returns the binding the
    // library finds for this layout id.
    return ViewDataBinding.<ActivityRegisterPayFullBinding>inflateInternal(inflater, R.layout.activity_register_pay_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and attach false.
    return ViewDataBinding.<ActivityRegisterPayFullBinding>inflateInternal(inflater, R.layout.activity_register_pay_full, null, false, component);
  }

  public static ActivityRegisterPayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityRegisterPayFullBinding)bind(component, view, R.layout.activity_register_pay_full);
  }
}
