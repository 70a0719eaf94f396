/*
 * Holds typed references to the twelve views of the layout_requests_reject_confirmation layout: a
 * progress bar, a radio group, three radio buttons, two images, two ConstraintLayouts and three
 * text views. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps an existing root. Both paths reach the base class's inflateInternal or bind
 * with this layout id and cast the result. The overloads without a component argument use
 * DataBindingUtil's default component. The constructor stores each located view once in a final
 * field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class LayoutRequestsRejectConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar confirmationLoader;

  /**
   * The selection can be read with groupOptions.getCheckedRadioButtonId(), which returns -1 while
   * nothing is checked, or with isChecked() on radioOption1 to radioOption3.
   */
  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRequestsIcon;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final ConstraintLayout requestsContainer;

  @NonNull
  public final TextView textAccept;

  @NonNull
  public final TextView textReasonLabel;

  @NonNull
  public final TextView textTitle;

  /**
   * ui is passed in by the concrete subclass together with the other views; this class only stores
   * it.
   */
  @NonNull
  public final ConstraintLayout ui;

  /**
   * The view arguments come in alphabetical field order. The three RadioButton parameters sit side
   * by side, so a swapped pair would still compile and would mislabel the options.
   */
  public LayoutRequestsRejectConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar confirmationLoader, RadioGroup groupOptions,
      ImageView imageBack, ImageView imageRequestsIcon, RadioButton radioOption1,
      RadioButton radioOption2, RadioButton radioOption3, ConstraintLayout requestsContainer,
      TextView textAccept, TextView textReasonLabel, TextView textTitle, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLoader = confirmationLoader;
    this.groupOptions = groupOptions;
    this.imageBack = imageBack;
    this.imageRequestsIcon = imageRequestsIcon;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.requestsContainer = requestsContainer;
    this.textAccept = textAccept;
    this.textReasonLabel = textReasonLabel;
    this.textTitle = textTitle;
    this.ui = ui;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been installed.
   */
  public static LayoutRequestsRejectConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRequestsRejectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root, and this binding is still what
    // gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestsRejectConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a subtype of this class.
    return (LayoutRequestsRejectConfirmationBinding)bind(component, view, R.layout.layout_requests_reject_confirmation);
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsRejectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, which passes a null
    // parent.
    return (LayoutRequestsRejectConfirmationBinding)inflateInternal(inflater, R.layout.layout_requests_reject_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestsRejectConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestsRejectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the root's layout_ attributes.
    return (LayoutRequestsRejectConfirmationBinding)inflateInternal(inflater, R.layout.layout_requests_reject_confirmation, null, false, component);
  }
}
