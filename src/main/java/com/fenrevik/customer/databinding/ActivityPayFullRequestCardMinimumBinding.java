/*
 * Declares typed view fields for the pay-full request-card-minimum screen, plus the static
 * factories that create its binding. Instances come from ViewDataBinding's inflateInternal or
 * bind, which choose the concrete class registered for
 * R.layout.activity_pay_full_request_card_minimum, so this abstract type is never instantiated
 * directly. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The class holds no bindable variables, only views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityPayFullRequestCardMinimumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final Toolbar tbRequestCardMinimum;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A subclass calls this with views it has already located. _localFieldCount tells the base class
   * how many observable fields to track, and passing 0 means no observable fields are tracked.
   */
  public ActivityPayFullRequestCardMinimumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAction, ImageView btnBack, ImageView imgBackButton,
      ImageView imgCard, Toolbar tbRequestCardMinimum, TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.imgBackButton = imgBackButton;
    this.imgCard = imgCard;
    this.tbRequestCardMinimum = tbRequestCardMinimum;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPayFullRequestCardMinimumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayFullRequestCardMinimumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayFullRequestCardMinimumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library maps to
    // that layout ID, typed here as this class.
    return ViewDataBinding.<ActivityPayFullRequestCardMinimumBinding>inflateInternal(inflater, R.layout.activity_pay_full_request_card_minimum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayFullRequestCardMinimumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<ActivityPayFullRequestCardMinimumBinding>inflateInternal(inflater, R.layout.activity_pay_full_request_card_minimum, null, false, component);
  }

  public static ActivityPayFullRequestCardMinimumBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayFullRequestCardMinimumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This bind is the inherited ViewDataBinding.bind(component, view, layoutId), which resolves
    // the binding registered for the layout. The cast holds only if the view came from this
    // layout.
    return (ActivityPayFullRequestCardMinimumBinding)bind(component, view, R.layout.activity_pay_full_request_card_minimum);
  }
}
