/*
 * Holds typed references to the views with ids in fragment_register_page_3 and to the nested
 * binding of its included header. These cover the id type spinner, the id number field, day, month
 * and year inputs, the upload control, an image, a progress bar and several validation texts.
 * Static inflate methods build the tree from that layout, and bind methods attach to a tree that
 * already exists. Each path ends in ViewDataBinding, which creates the concrete subclass and
 * supplies every field through the constructor. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentRegisterPage3Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonFinish;

  /**
   * Declared as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonUpload;

  @NonNull
  public final RelativeLayout contentSpinnerIdType;

  @NonNull
  public final LinearLayout dateContainer;

  /**
   * Typed as ConstraintLayout, so constraint-specific calls on this container need no cast.
   */
  @NonNull
  public final ConstraintLayout documentsContainer;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * A binding rather than a view, giving access to the included header layout's own views through
   * its fields.
   */
  @NonNull
  public final RegisterHeaderBinding registerHeader;

  @NonNull
  public final Spinner spinnerIdType;

  /**
   * The month comes from a spinner, while day and year are EditText fields, so reading a full date
   * combines one selection with two typed values.
   */
  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final TextView textDateWarning;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textIdExpire;

  @NonNull
  public final TextView textIdNumber;

  @NonNull
  public final TextView textIdType;

  @NonNull
  public final TextView textIdTypeWarning;

  @NonNull
  public final TextView textNumberWarning;

  @NonNull
  public final TextView textValidation1;

  @NonNull
  public final TextView textValidation1Description;

  @NonNull
  public final TextView textValidation2;

  /**
   * Parameters follow the alphabetical field order. A subclass passes each view from its mapped
   * slot, so any change to the layout's ids changes this signature and its callers.
   */
  public FragmentRegisterPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFinish, TextView buttonUpload, RelativeLayout contentSpinnerIdType,
      LinearLayout dateContainer, ConstraintLayout documentsContainer, EditText editDay,
      EditText editIdNumber, EditText editYear, ImageView imageContainer,
      ProgressBar progressIndicator, RegisterHeaderBinding registerHeader, Spinner spinnerIdType,
      Spinner spinnerMonth, TextView textDateWarning, TextView textDescription,
      TextView textIdExpire, TextView textIdNumber, TextView textIdType,
      TextView textIdTypeWarning, TextView textNumberWarning, TextView textValidation1,
      TextView textValidation1Description, TextView textValidation2) {
    // The superclass receives the component, the root and the count of observable local fields
    // before any reference below is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFinish = buttonFinish;
    this.buttonUpload = buttonUpload;
    this.contentSpinnerIdType = contentSpinnerIdType;
    this.dateContainer = dateContainer;
    this.documentsContainer = documentsContainer;
    this.editDay = editDay;
    this.editIdNumber = editIdNumber;
    this.editYear = editYear;
    this.imageContainer = imageContainer;
    this.progressIndicator = progressIndicator;
    this.registerHeader = registerHeader;
    this.spinnerIdType = spinnerIdType;
    this.spinnerMonth = spinnerMonth;
    this.textDateWarning = textDateWarning;
    this.textDescription = textDescription;
    this.textIdExpire = textIdExpire;
    this.textIdNumber = textIdNumber;
    this.textIdType = textIdType;
    this.textIdTypeWarning = textIdTypeWarning;
    this.textNumberWarning = textNumberWarning;
    this.textValidation1 = textValidation1;
    this.textValidation1Description = textValidation1Description;
    this.textValidation2 = textValidation2;
  }

  /**
   * The view must be the root of a tree inflated from fragment_register_page_3, because the
   * two-argument bind casts the result to this type.
   */
  public static FragmentRegisterPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentRegisterPage3Binding>inflateInternal(inflater, R.layout.fragment_register_page_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the detached two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so the caller must place the
    // binding's root view in a parent.
    return ViewDataBinding.<FragmentRegisterPage3Binding>inflateInternal(inflater, R.layout.fragment_register_page_3, null, false, component);
  }

  @Deprecated
  public static FragmentRegisterPage3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the layout whose id is passed here.
    return (FragmentRegisterPage3Binding)bind(component, view, R.layout.fragment_register_page_3);
  }
}
