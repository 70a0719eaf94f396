/*
 * Declares the abstract data-binding class for the dialog_visa__prime_benefits layout, holding its
 * conditions row, select button, icon, and title and message texts. Instances are not built here.
 * The static bind and inflate methods pass the layout id to ViewDataBinding's bind and
 * inflateInternal, which produce the concrete binding, and the result is cast to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and then
 * call the deprecated overloads that take one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class DialogVisaPrimeBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrimeConditions;

  @NonNull
  public final Button btnSelectCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor receives views that the data-binding runtime has already located.
   * _bindingComponent, _root and _localFieldCount are forwarded to ViewDataBinding unchanged.
   */
  public DialogVisaPrimeBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrimeConditions, Button btnSelectCard, AppCompatImageView ivIcon,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimeConditions = btnPrimeConditions;
    this.btnSelectCard = btnSelectCard;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static DialogVisaPrimeBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisaPrimeBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data-binding runtime pick the binding class for that layout.
    // The cast then narrows the returned ViewDataBinding to this type.
    return (DialogVisaPrimeBenefitsBinding)bind(component, view, R.layout.dialog_visa__prime_benefits);
  }

  @NonNull
  public static DialogVisaPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisaPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attaching to root and creation of the binding all happen inside
    // inflateInternal. This method only supplies the layout id and casts the result.
    return (DialogVisaPrimeBenefitsBinding)inflateInternal(inflater, R.layout.dialog_visa__prime_benefits, root, attachToParent, component);
  }

  @NonNull
  public static DialogVisaPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisaPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the inflated root is returned detached with no
    // parent layout params.
    return (DialogVisaPrimeBenefitsBinding)inflateInternal(inflater, R.layout.dialog_visa__prime_benefits, null, false, component);
  }
}
