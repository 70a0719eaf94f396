/*
 * Gives typed access to three views of the layout_requests_rejected layout: a back image, an
 * accept text and a ConstraintLayout named ui. The static inflate and bind methods pass the layout
 * id and DataBindingUtil's default component to ViewDataBinding, and the library builds the
 * concrete subclass whose constructor fills the final fields.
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

/**
 * The views of layout_requests_rejected that the code reaches through this binding.
 */
public abstract class LayoutRequestsRejectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textAccept;

  @NonNull
  public final ConstraintLayout ui;

  /**
   * Protected, so only subclasses build it; they pass the views found in the inflated tree, and
   * the fields keep them for the binding's life. LayoutRequestsRejectedBindingImpl passes 0 as the
   * local field count.
   */
  protected LayoutRequestsRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, TextView textAccept, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.textAccept = textAccept;
    this.ui = ui;
  }

  @NonNull
  public static LayoutRequestsRejectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRequestsRejectedBinding>inflateInternal(inflater, R.layout.layout_requests_rejected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRequestsRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the new tree is neither attached nor given layout parameters
    // from a container; the caller places it itself.
    return ViewDataBinding.<LayoutRequestsRejectedBinding>inflateInternal(inflater, R.layout.layout_requests_rejected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRequestsRejectedBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_requests_rejected, since the library
    // picks the binding class from the layout id given here.
    return (LayoutRequestsRejectedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_requests_rejected);
  }
}
