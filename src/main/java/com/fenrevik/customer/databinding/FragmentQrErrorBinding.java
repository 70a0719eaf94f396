/*
 * Holds typed references to seven views of the fragment_qr_error layout, plus static factories
 * that inflate it or bind to an existing view tree. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_qr_error. The
 * concrete subclass returned there fills the final fields once in its constructor, and callers
 * read them directly afterwards.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentQrErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageErrorBack;

  @NonNull
  public final ImageView imageErrorDisplay;

  @NonNull
  public final ImageView imageErrorLogo;

  /**
   * The only ConstraintLayout field; the other six are image and text views.
   */
  @NonNull
  public final ConstraintLayout layoutErrorTopContainer;

  @NonNull
  public final TextView textErrorCancel;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView textErrorTryAgain;

  /**
   * Arguments come in alphabetical field order. textErrorCancel, textErrorTitle and
   * textErrorTryAgain share the TextView type, so swapping two of them would still compile but
   * bind the wrong views.
   */
  public FragmentQrErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageErrorBack, ImageView imageErrorDisplay, ImageView imageErrorLogo,
      ConstraintLayout layoutErrorTopContainer, TextView textErrorCancel, TextView textErrorTitle,
      TextView textErrorTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageErrorBack = imageErrorBack;
    this.imageErrorDisplay = imageErrorDisplay;
    this.imageErrorLogo = imageErrorLogo;
    this.layoutErrorTopContainer = layoutErrorTopContainer;
    this.textErrorCancel = textErrorCancel;
    this.textErrorTitle = textErrorTitle;
    this.textErrorTryAgain = textErrorTryAgain;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentQrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where inflation with a root names R.layout.fragment_qr_error.
    return ViewDataBinding.<FragmentQrErrorBinding>inflateInternal(inflater, R.layout.fragment_qr_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrErrorBinding>inflateInternal(inflater, R.layout.fragment_qr_error, null, false, component);
  }

  /**
   * For a view already inflated from fragment_qr_error; the cast assumes the base lookup returns
   * this layout's binding.
   */
  public static FragmentQrErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under fragment_qr_error, using the supplied
    // component instead of the default.
    return (FragmentQrErrorBinding)bind(component, view, R.layout.fragment_qr_error);
  }
}
