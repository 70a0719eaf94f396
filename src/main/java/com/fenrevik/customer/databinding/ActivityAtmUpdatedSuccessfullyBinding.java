/*
 * Declares the typed view handles for the activity_atm_updated_successfully layout and the static
 * entry points that produce a binding for it. Each bind and inflate overload ends in one of two
 * ViewDataBinding helpers, bind or inflateInternal, keyed by that layout's id. The non-deprecated
 * overloads fill in DataBindingUtil's default component. A subclass supplies the views through the
 * constructor, and the fields are final, so they stay fixed after construction.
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

public abstract class ActivityAtmUpdatedSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ConstraintLayout onBoardingHeader;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The remaining arguments are stored unchanged in the public final fields.
   */
  public ActivityAtmUpdatedSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageButton imageBack, ImageView imageLogo,
      ImageView imgCard, ConstraintLayout onBoardingHeader, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.imgCard = imgCard;
    this.onBoardingHeader = onBoardingHeader;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityAtmUpdatedSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtmUpdatedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtmUpdatedSuccessfullyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding made for this layout id.
    return (ActivityAtmUpdatedSuccessfullyBinding)bind(component, view, R.layout.activity_atm_updated_successfully);
  }

  @Deprecated
  @NonNull
  public static ActivityAtmUpdatedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so any attaching is done by the inflater itself.
    return (ActivityAtmUpdatedSuccessfullyBinding)inflateInternal(inflater, R.layout.activity_atm_updated_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtmUpdatedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtmUpdatedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return (ActivityAtmUpdatedSuccessfullyBinding)inflateInternal(inflater, R.layout.activity_atm_updated_successfully, null, false, component);
  }
}
