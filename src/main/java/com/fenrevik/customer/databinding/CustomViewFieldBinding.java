/*
 * Declares the typed view holder for the custom_view_field layout, which has an input field, a
 * check image, an error text and a label. It also holds a bindable ObservableField<String> that
 * carries the input text. Subclasses implement setInputText to store and observe that field. The
 * inflate and bind overloads fall back to the default component when none is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class CustomViewFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextField;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textViewErrorText;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Written only via setInputText, so the subclass can register for its changes. It may be null.
   */
  @Bindable
  protected ObservableField<String> mInputText;

  /**
   * _localFieldCount sizes the base class's table of watched observables.
   */
  public CustomViewFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextField, ImageView imageViewCheck, TextView textViewErrorText,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextField = editTextField;
    this.imageViewCheck = imageViewCheck;
    this.textViewErrorText = textViewErrorText;
    this.textViewLabel = textViewLabel;
  }

  /**
   * Null is accepted. Implementations must also follow changes made inside the field itself.
   */
  public abstract void setInputText(@Nullable ObservableField<String> inputText);

  @Nullable
  public ObservableField<String> getInputText() {
    return mInputText;
  }

  @NonNull
  public static CustomViewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomViewFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates custom_view_field and returns the binding made for its root.
    return ViewDataBinding.<CustomViewFieldBinding>inflateInternal(inflater, R.layout.custom_view_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomViewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewFieldBinding>inflateInternal(inflater, R.layout.custom_view_field, null, false, component);
  }

  public static CustomViewFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the base class lookup to this holder type.
    return (CustomViewFieldBinding)bind(component, view, R.layout.custom_view_field);
  }
}
