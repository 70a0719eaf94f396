/*
 * Gives the required-assistance layout's two text views typed fields on top of the data binding
 * base class. Every inflate and bind overload is routed to ViewDataBinding's helpers keyed by
 * R.layout.activity_required_assistance. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers pass a component only through the deprecated
 * forms.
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

public abstract class ActivityRequiredAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView onboardinT;

  /**
   * Both views arrive already resolved, and _localFieldCount goes to the base class unchanged.
   */
  public ActivityRequiredAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonExit, TextView onboardinT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.onboardinT = onboardinT;
  }

  @NonNull
  public static ActivityRequiredAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequiredAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequiredAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not this class, decides which binding the data binding runtime creates. The
    // result is returned as this type.
    return ViewDataBinding.<ActivityRequiredAssistanceBinding>inflateInternal(inflater, R.layout.activity_required_assistance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRequiredAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same lookup as the overload above, but with no parent and nothing attached.
    return ViewDataBinding.<ActivityRequiredAssistanceBinding>inflateInternal(inflater, R.layout.activity_required_assistance, null, false, component);
  }

  public static ActivityRequiredAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequiredAssistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from activity_required_assistance, since the runtime maps a
    // view to its binding by that layout id.
    return (ActivityRequiredAssistanceBinding)bind(component, view, R.layout.activity_required_assistance);
  }
}
