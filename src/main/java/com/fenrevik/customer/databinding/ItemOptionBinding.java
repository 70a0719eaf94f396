/*
 * Declares the typed views and the two bindable variables of an option row: an OptionModel and a
 * click listener. Reading the variables goes straight to the protected fields. Setting them is
 * left abstract so the concrete class can mark its dirty flags and schedule a rebind. The static
 * inflate and bind overloads resolve the concrete class through ViewDataBinding by the item_option
 * layout id, and use the default component when none is given.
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

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel;

public abstract class ItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Stored by the subclass setter and read in executeBindings. Access it through setModel so that
   * the row actually redraws.
   */
  @Bindable
  protected OptionModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three view fields are the views the layout gives ids. The root is not exposed here.
   */
  public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow, ImageView imageViewIcon, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
  }

  @Nullable
  public OptionModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the value and request a rebind. Changing mModel directly does not
   * update the views.
   */
  public abstract void setModel(@Nullable OptionModel Model);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The listener is attached when the bindings next execute, not at the moment this is called.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding registered for R.layout.item_option. The cast comes from the
    // type argument.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_option.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
