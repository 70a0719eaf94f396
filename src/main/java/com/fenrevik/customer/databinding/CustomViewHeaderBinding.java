/*
 * Abstract data-binding class for the custom_view_header layout. It holds the toolbar and the
 * title and subtitle text views as final fields, and offers static factories that either inflate
 * the layout or bind a view that is already inflated. The plain inflate and bind overloads add
 * DataBindingUtil's default component and defer to the deprecated overloads. Those overloads hand
 * the layout id to ViewDataBinding, whose concrete subclass locates the views and fills the
 * fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;

public abstract class CustomViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the binding may register, which the header subclass passes as 0.
   */
  public CustomViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CustomViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated overload below performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for R.layout.custom_view_header and
    // returns it typed as this class.
    return ViewDataBinding.<CustomViewHeaderBinding>inflateInternal(inflater, R.layout.custom_view_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewHeaderBinding>inflateInternal(inflater, R.layout.custom_view_header, null, false, component);
  }

  @Deprecated
  public static CustomViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of custom_view_header, because bind resolves the
    // binding class from that layout id.
    return (CustomViewHeaderBinding)bind(component, view, R.layout.custom_view_header);
  }
}
