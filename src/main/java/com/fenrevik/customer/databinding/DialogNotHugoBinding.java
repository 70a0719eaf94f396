/*
 * Abstract data-binding holder for the dialog_not_hugo layout. It keeps final references to six of
 * the layout's views, which a subclass resolves and passes to the constructor. Its static
 * factories either inflate that layout or bind a view that already holds it, then cast the result
 * to this type. The overloads that take no component pass DataBindingUtil's default component to
 * the Object-typed overloads, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_not_hugo.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class DialogNotHugoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imgSad;

  @NonNull
  public final ConstraintLayout orderSuccess;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtNotRegister;

  /**
   * Takes the six views as a subclass has already found them. _localFieldCount goes to
   * ViewDataBinding unchanged, and each view is stored in the public field of the same name.
   */
  public DialogNotHugoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnHome, ImageView imgSad, ConstraintLayout orderSuccess,
      TextView txtContact, TextView txtNotRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.imgSad = imgSad;
    this.orderSuccess = orderSuccess;
    this.txtContact = txtContact;
    this.txtNotRegister = txtNotRegister;
  }

  /**
   * Binds a view that already contains the dialog_not_hugo layout, using the default binding
   * component.
   */
  public static DialogNotHugoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNotHugoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the layout resource being
    // tied to a binding of this class.
    return (DialogNotHugoBinding)bind(component, view, R.layout.dialog_not_hugo);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogNotHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflateInternal unchanged, together with this layout's
    // resource id.
    return (DialogNotHugoBinding)inflateInternal(inflater, R.layout.dialog_not_hugo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotHugoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogNotHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false here, so this overload always returns a
    // detached root.
    return (DialogNotHugoBinding)inflateInternal(inflater, R.layout.dialog_not_hugo, null, false, component);
  }
}
