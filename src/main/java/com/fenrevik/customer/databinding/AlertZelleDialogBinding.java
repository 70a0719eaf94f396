/*
 * Declares typed view references for the alert_zelle_dialog layout and the static methods that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id. bind(View) goes through ViewDataBinding.bind with the same id. Both return an instance of a
 * concrete subclass built for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * they refer to the same view objects for the life of the binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Abstract: only subclasses are instantiated, and they pass the already-found views up through the
 * constructor.
 */
public abstract class AlertZelleDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinuePay;

  @NonNull
  public final Button buttonRefresh;

  /**
   * In the concrete binding, dissmiss is filled from slot 0, so it is the layout's root view
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout dissmiss;

  @NonNull
  public final ImageButton iconCancelButton;

  /**
   * linear is a CardView despite its name, and the subclass takes it from slot 1.
   */
  @NonNull
  public final CardView linear;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final TextView rechargeErrorMessage;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewPaymentWay;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in exactly
   * this order, because the subclass supplies them by casting array slots positionally.
   */
  public AlertZelleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonContinuePay, Button buttonRefresh,
      ConstraintLayout dissmiss, ImageButton iconCancelButton, CardView linear,
      LinearLayout linearAmount, TextView rechargeErrorMessage, TextView textViewAmount,
      TextView textViewContent, TextView textViewPaymentWay, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContinuePay = buttonContinuePay;
    this.buttonRefresh = buttonRefresh;
    this.dissmiss = dissmiss;
    this.iconCancelButton = iconCancelButton;
    this.linear = linear;
    this.linearAmount = linearAmount;
    this.rechargeErrorMessage = rechargeErrorMessage;
    this.textViewAmount = textViewAmount;
    this.textViewContent = textViewContent;
    this.textViewPaymentWay = textViewPaymentWay;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AlertZelleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent overload, so the result is a detached view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertZelleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertZelleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alert_zelle_dialog and returns its binding. attachToRoot
    // keeps LayoutInflater's meaning: the view is added to root only when it is true.
    return ViewDataBinding.<AlertZelleDialogBinding>inflateInternal(inflater, R.layout.alert_zelle_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertZelleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created detached, with no parent layout params
    // applied.
    return ViewDataBinding.<AlertZelleDialogBinding>inflateInternal(inflater, R.layout.alert_zelle_dialog, null, false, component);
  }

  public static AlertZelleDialogBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from this layout, since the layout id is what
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertZelleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the general binding
    // type.
    return (AlertZelleDialogBinding)bind(component, view, R.layout.alert_zelle_dialog);
  }
}
