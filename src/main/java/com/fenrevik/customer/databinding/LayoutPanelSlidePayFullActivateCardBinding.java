/*
 * Declares the data-binding type for the card-activation slide panel. It exposes the back image,
 * the title and message text views and the constraint container as fields set by the constructor.
 * Instances come from the static inflate and bind methods, which pass this layout's id to
 * ViewDataBinding to obtain the concrete subclass. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutPanelSlidePayFullActivateCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout ui;

  /**
   * Called by the concrete subclass. _localFieldCount is the number of observed local fields that
   * ViewDataBinding tracks.
   */
  public LayoutPanelSlidePayFullActivateCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView txtMessage, TextView txtTitle,
      ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.ui = ui;
  }

  @NonNull
  public static LayoutPanelSlidePayFullActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanelSlidePayFullActivateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until a caller adds it.
    return ViewDataBinding.<LayoutPanelSlidePayFullActivateCardBinding>inflateInternal(inflater, R.layout.layout_panel_slide_pay_full_activate_card, null, false, component);
  }

  @NonNull
  public static LayoutPanelSlidePayFullActivateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPanelSlidePayFullActivateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return ViewDataBinding.<LayoutPanelSlidePayFullActivateCardBinding>inflateInternal(inflater, R.layout.layout_panel_slide_pay_full_activate_card, root, attachToRoot, component);
  }

  public static LayoutPanelSlidePayFullActivateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPanelSlidePayFullActivateCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for this layout id.
    return (LayoutPanelSlidePayFullActivateCardBinding)bind(component, view, R.layout.layout_panel_slide_pay_full_activate_card);
  }
}
