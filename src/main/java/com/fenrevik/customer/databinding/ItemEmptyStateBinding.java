/*
 * Declares the data-binding holder for the empty-state layout: four views as final fields plus one
 * bindable model. The static inflate and bind methods all route through ViewDataBinding with
 * either the default binding component or one passed in. The concrete subclass supplies setModel
 * and the work of pushing model values into the views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel;

public abstract class ItemEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The last model given to setModel, readable through getModel and read by the subclass's binding
   * pass.
   */
  @Bindable
  protected EmptyStateModel mModel;

  /**
   * Subclasses pass the mapped views in this parameter order; the field count goes to
   * ViewDataBinding unchanged.
   */
  public ItemEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LottieAnimationView lottie, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lottie = lottie;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, as
   * ItemEmptyStateBindingImpl does.
   */
  public abstract void setModel(@Nullable EmptyStateModel model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public EmptyStateModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; equivalent to inflating with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component overrides the default; the layout is always item_empty_state.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyStateBinding>inflateInternal(inflater, R.layout.item_empty_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a parent are applied.
    return ViewDataBinding.<ItemEmptyStateBinding>inflateInternal(inflater, R.layout.item_empty_state, null, false, component);
  }

  /**
   * Binds an already inflated item_empty_state view using the default component.
   */
  public static ItemEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_empty_state.
    return (ItemEmptyStateBinding)bind(component, view, R.layout.item_empty_state);
  }
}
