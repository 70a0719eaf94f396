/*
 * Holds typed references to the nine views of the layout_requests_insufficient_funds layout (a
 * progress bar, two images, two ConstraintLayouts and four text views), so callers reach them
 * without findViewById. Callers get an instance in one of two ways: the static inflate overloads
 * inflate the layout, and bind wraps a root that is already inflated. Every overload passes this
 * layout id to the base class's inflateInternal or bind and casts the result. The fields are final
 * and are set once in the constructor, which a concrete subclass calls with views it has already
 * located.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutRequestsInsufficientFundsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar confirmationLoader;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRequestsIcon;

  @NonNull
  public final ConstraintLayout requestsContainer;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCashIn;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * ui is the root view of the layout; the subclass passes index 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout ui;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * arrive in alphabetical field order, not in layout order.
   */
  public LayoutRequestsInsufficientFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar confirmationLoader, ImageView imageBack,
      ImageView imageRequestsIcon, ConstraintLayout requestsContainer, TextView textCancel,
      TextView textCashIn, TextView textSubTitle, TextView textTitle, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLoader = confirmationLoader;
    this.imageBack = imageBack;
    this.imageRequestsIcon = imageRequestsIcon;
    this.requestsContainer = requestsContainer;
    this.textCancel = textCancel;
    this.textCashIn = textCashIn;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.ui = ui;
  }

  /**
   * Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be null.
   */
  public static LayoutRequestsInsufficientFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root. With it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutRequestsInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestsInsufficientFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subtype of this class.
    return (LayoutRequestsInsufficientFundsBinding)bind(component, view, R.layout.layout_requests_insufficient_funds);
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRequestsInsufficientFundsBinding)inflateInternal(inflater, R.layout.layout_requests_insufficient_funds, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestsInsufficientFundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, and LayoutInflater
    // then ignores its layout_ attributes.
    return (LayoutRequestsInsufficientFundsBinding)inflateInternal(inflater, R.layout.layout_requests_insufficient_funds, null, false, component);
  }
}
