/*
 * Holds typed references to the twenty views of the fragment_pay_full_request_confirmation layout
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The
 * class is abstract, and the data binding library builds a concrete subclass whose constructor
 * supplies each view. Callers then reach the views through the public final fields, which never
 * change after construction.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPayFullRequestConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar confirmationLoader;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editDestination;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageContactDismiss;

  /**
   * Declared as a CircleImageView from the de.hdodenhof library rather than ImageView, so the
   * subclass's cast of this slot only succeeds if the layout uses that widget.
   */
  @NonNull
  public final CircleImageView imageContactPhoto;

  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final ConstraintLayout layoutContactContainer;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final TextView textAddNote;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final TextView textDestination;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPlaceholderLetter;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observed local
   * fields. The view parameters follow alphabetical name order rather than layout order, so a
   * caller must match each argument by name.
   */
  public FragmentPayFullRequestConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar confirmationLoader, EditText editAmount,
      EditText editDestination, EditText editNote, ImageView imageBack, ImageView imageContactDismiss,
      CircleImageView imageContactPhoto, ImageView imagePlaceHolder,
      ConstraintLayout layoutContactContainer, ConstraintLayout layoutImageContainer,
      TextView textAddNote, TextView textAmount, TextView textAmountTitle, TextView textContactName,
      TextView textContactPhone, TextView textDestination, TextView textNext,
      TextView textPlaceholderLetter, TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationLoader = confirmationLoader;
    this.editAmount = editAmount;
    this.editDestination = editDestination;
    this.editNote = editNote;
    this.imageBack = imageBack;
    this.imageContactDismiss = imageContactDismiss;
    this.imageContactPhoto = imageContactPhoto;
    this.imagePlaceHolder = imagePlaceHolder;
    this.layoutContactContainer = layoutContactContainer;
    this.layoutImageContainer = layoutImageContainer;
    this.textAddNote = textAddNote;
    this.textAmount = textAmount;
    this.textAmountTitle = textAmountTitle;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.textDestination = textDestination;
    this.textNext = textNext;
    this.textPlaceholderLetter = textPlaceholderLetter;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentPayFullRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload, so the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayFullRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater resolve the root's layout params. With attachToRoot
    // true the root is also added to that parent before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id passed here decides which view tree is inflated. The library then
    // builds the binding object from that tree and returns it.
    return (FragmentPayFullRequestConfirmationBinding)ViewDataBinding.<FragmentPayFullRequestConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayFullRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, which is why the
    // one-argument inflate also ends without a parent.
    return (FragmentPayFullRequestConfirmationBinding)ViewDataBinding.<FragmentPayFullRequestConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pay_full_request_confirmation, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view should be the root
   * inflated from this same layout, because the lookup is keyed on that layout id.
   */
  public static FragmentPayFullRequestConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullRequestConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last, the reverse
    // of this overload's argument order.
    return (FragmentPayFullRequestConfirmationBinding)bind(component, view, R.layout.fragment_pay_full_request_confirmation);
  }
}
