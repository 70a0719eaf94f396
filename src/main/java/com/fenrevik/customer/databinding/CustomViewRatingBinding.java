/*
 * Abstract data-binding class for the custom_view_rating layout. It exposes three icon views, two
 * caption views and three ObservableBoolean variables that select each icon's state. The factory
 * methods work as in the header binding: the plain inflate and bind calls add DataBindingUtil's
 * default component and defer to overloads that pass R.layout.custom_view_rating to
 * ViewDataBinding. Getters read the protected fields directly, while the setters are abstract so
 * the subclass can register observers and mark the matching dirty bits before storing the value.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class CustomViewRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNormal;

  @NonNull
  public final ImageView imageViewUnsatisfied;

  @NonNull
  public final ImageView imageViewVerySatisfied;

  @NonNull
  public final TextView textViewUnsatisfied;

  @NonNull
  public final TextView textViewVerySatisfied;

  /**
   * Written by the subclass setter after the observable is registered; may be null, in which case
   * the bound value falls back to false.
   */
  @Bindable
  protected ObservableBoolean mNormalState;

  @Bindable
  protected ObservableBoolean mUnsatisfiedState;

  @Bindable
  protected ObservableBoolean mVerySatisfiedState;

  public CustomViewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewNormal, ImageView imageViewUnsatisfied, ImageView imageViewVerySatisfied,
      TextView textViewUnsatisfied, TextView textViewVerySatisfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNormal = imageViewNormal;
    this.imageViewUnsatisfied = imageViewUnsatisfied;
    this.imageViewVerySatisfied = imageViewVerySatisfied;
    this.textViewUnsatisfied = textViewUnsatisfied;
    this.textViewVerySatisfied = textViewVerySatisfied;
  }

  @NonNull
  public static CustomViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomViewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomViewRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class for the rating layout id and returns it typed as
    // this class.
    return ViewDataBinding.<CustomViewRatingBinding>inflateInternal(inflater, R.layout.custom_view_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewRatingBinding>inflateInternal(inflater, R.layout.custom_view_rating, null, false, component);
  }

  @Deprecated
  public static CustomViewRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomViewRatingBinding)bind(component, view, R.layout.custom_view_rating);
  }

  /**
   * Implementations register the observable before storing it, so later changes to its value
   * trigger a rebind.
   */
  public abstract void setNormalState(@Nullable ObservableBoolean normalState);

  @Nullable
  public ObservableBoolean getNormalState() {
    return mNormalState;
  }

  public abstract void setUnsatisfiedState(@Nullable ObservableBoolean unsatisfiedState);

  @Nullable
  public ObservableBoolean getUnsatisfiedState() {
    return mUnsatisfiedState;
  }

  public abstract void setVerySatisfiedState(@Nullable ObservableBoolean verySatisfiedState);

  @Nullable
  public ObservableBoolean getVerySatisfiedState() {
    return mVerySatisfiedState;
  }
}
