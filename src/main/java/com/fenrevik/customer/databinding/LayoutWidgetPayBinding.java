/*
 * Declares the typed view holder for the pay widget layout. It has twenty public view fields, one
 * of which is the root, and they are filled once through the constructor. Static factories either
 * inflate R.layout.layout_widget_pay or wrap a view that was already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with that layout id, so the data binding runtime supplies the
 * concrete instance. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Abstract, so callers never construct it directly. The fields are public and final, so callers
 * read views straight from the binding instead of calling findViewById.
 */
public abstract class LayoutWidgetPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQr;

  /**
   * The implementation passes bindings[0] here, which is the layout's root view rather than an
   * inner container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayoutBalance;

  @NonNull
  public final ConstraintLayout constraintLayoutCashback;

  @NonNull
  public final ImageView imgLogoPay;

  @NonNull
  public final ConstraintLayout lySeparator;

  @NonNull
  public final LinearLayout lytOnlyCashback;

  @NonNull
  public final LinearLayout lytOnlyMessage;

  @NonNull
  public final ConstraintLayout lytWithOptions;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBalanceValue;

  @NonNull
  public final TextView textViewCashback;

  @NonNull
  public final TextView textViewCashbackValue;

  @NonNull
  public final TextView txtOnlyCashback;

  @NonNull
  public final TextView txtOnlyCashbackValue;

  @NonNull
  public final TextView txtOnlyMessage;

  @NonNull
  public final TextView txtOnlyMessageTemporalValue;

  @NonNull
  public final TextView txtOnlyMessageValue;

  @NonNull
  public final ImageView vBalanceArrow;

  @NonNull
  public final ImageView vCashbackArrow;

  public LayoutWidgetPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnQr, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayoutBalance,
      ConstraintLayout constraintLayoutCashback, ImageView imgLogoPay,
      ConstraintLayout lySeparator, LinearLayout lytOnlyCashback, LinearLayout lytOnlyMessage,
      ConstraintLayout lytWithOptions, TextView textViewBalance, TextView textViewBalanceValue,
      TextView textViewCashback, TextView textViewCashbackValue, TextView txtOnlyCashback,
      TextView txtOnlyCashbackValue, TextView txtOnlyMessage, TextView txtOnlyMessageTemporalValue,
      TextView txtOnlyMessageValue, ImageView vBalanceArrow, ImageView vCashbackArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQr = btnQr;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayoutBalance = constraintLayoutBalance;
    this.constraintLayoutCashback = constraintLayoutCashback;
    this.imgLogoPay = imgLogoPay;
    this.lySeparator = lySeparator;
    this.lytOnlyCashback = lytOnlyCashback;
    this.lytOnlyMessage = lytOnlyMessage;
    this.lytWithOptions = lytWithOptions;
    this.textViewBalance = textViewBalance;
    this.textViewBalanceValue = textViewBalanceValue;
    this.textViewCashback = textViewCashback;
    this.textViewCashbackValue = textViewCashbackValue;
    this.txtOnlyCashback = txtOnlyCashback;
    this.txtOnlyCashbackValue = txtOnlyCashbackValue;
    this.txtOnlyMessage = txtOnlyMessage;
    this.txtOnlyMessageTemporalValue = txtOnlyMessageTemporalValue;
    this.txtOnlyMessageValue = txtOnlyMessageValue;
    this.vBalanceArrow = vBalanceArrow;
    this.vCashbackArrow = vCashbackArrow;
  }

  @NonNull
  public static LayoutWidgetPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload further down, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view,
    // but the view is not added to it.
    return ViewDataBinding.<LayoutWidgetPayBinding>inflateInternal(inflater, R.layout.layout_widget_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached, so the caller must add it
    // somewhere itself.
    return ViewDataBinding.<LayoutWidgetPayBinding>inflateInternal(inflater, R.layout.layout_widget_pay, null, false, component);
  }

  public static LayoutWidgetPayBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for R.layout.layout_widget_pay.
    return (LayoutWidgetPayBinding)bind(component, view, R.layout.layout_widget_pay);
  }
}
