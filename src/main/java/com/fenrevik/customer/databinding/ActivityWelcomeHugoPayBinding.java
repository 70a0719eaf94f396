/*
 * Declares the eight views of the welcome layout as fields of an abstract data-binding base: one
 * ImageButton, three ImageViews and four TextViews. It also supplies the static factories that
 * inflate or bind that layout. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_welcome_hugo_pay and cast the
 * result to this type. A subclass passes the already-found views to the public constructor, which
 * stores them next to the superclass's binding state.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ActivityWelcomeHugoPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelDesc2;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ImageView leftStroke;

  @NonNull
  public final ImageView rightStroke;

  /**
   * _localFieldCount tells the superclass how many observable local fields it must track. The view
   * arguments are not looked up here.
   */
  public ActivityWelcomeHugoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonAccept, ImageButton imageBack, ImageView imageContainer, TextView labelDesc,
      TextView labelDesc2, TextView labelTitle, ImageView leftStroke, ImageView rightStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.imageBack = imageBack;
    this.imageContainer = imageContainer;
    this.labelDesc = labelDesc;
    this.labelDesc2 = labelDesc2;
    this.labelTitle = labelTitle;
    this.leftStroke = leftStroke;
    this.rightStroke = rightStroke;
  }

  @NonNull
  public static ActivityWelcomeHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged. The layout id decides which concrete binding
    // class the library creates.
    return ViewDataBinding.<ActivityWelcomeHugoPayBinding>inflateInternal(inflater, R.layout.activity_welcome_hugo_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeHugoPayBinding>inflateInternal(inflater, R.layout.activity_welcome_hugo_pay, null, false, component);
  }

  public static ActivityWelcomeHugoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeHugoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the library builds the binding registered for this layout.
    // The result is cast down to this type.
    return (ActivityWelcomeHugoPayBinding)bind(component, view, R.layout.activity_welcome_hugo_pay);
  }
}
