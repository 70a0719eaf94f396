/*
 * Holds typed references to the fragment_dynamic_dialog layout's two buttons, a horizontal
 * guideline and two text views, plus one bindable DynamicDialogProperties value. The value is
 * written through setProperties, which a concrete subclass implements, and read back through
 * getProperties. Instances come from the inflate overloads or from bind, which go through
 * ViewDataBinding with R.layout.fragment_dynamic_dialog. When no component is given, they use
 * DataBindingUtil's default.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties;

public abstract class FragmentDynamicDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DynamicDialogProperties mProperties;

  public FragmentDynamicDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive,
      Guideline guidelineCenterHorizontal, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how a value reaches mProperties and the views is decided by the concrete
   * subclass.
   */
  public abstract void setProperties(@Nullable DynamicDialogProperties properties);

  @Nullable
  public DynamicDialogProperties getProperties() {
    // Returns null until a non-null value has been stored.
    return mProperties;
  }

  @NonNull
  public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_dynamic_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDynamicDialogBinding>inflateInternal(inflater, R.layout.fragment_dynamic_dialog, null, false, component);
  }

  public static FragmentDynamicDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dynamic_dialog.
    return (FragmentDynamicDialogBinding)bind(component, view, R.layout.fragment_dynamic_dialog);
  }
}
