/*
 * Declares the typed view fields for the dialog_cancel_transfer data-binding layout and the static
 * entry points that create it. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls build a
 * concrete subclass and return it cast to this type.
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

/**
 * Abstract: holds only the five view references and the entry points; rebind state and slot
 * mapping live in the subclass.
 */
public abstract class DialogCancelTransferBinding extends ViewDataBinding {

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnTicket;

  @NonNull
  public final ImageView imgSad;

  @NonNull
  public final ConstraintLayout orderSuccess;

  @NonNull
  public final TextView txtNotRegister;

  public DialogCancelTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHome, Button btnTicket, ImageView imgSad, ConstraintLayout orderSuccess,
      TextView txtNotRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnTicket = btnTicket;
    this.imgSad = imgSad;
    this.orderSuccess = orderSuccess;
    this.txtNotRegister = txtNotRegister;
  }

  @NonNull
  public static DialogCancelTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component, so they behave
    // like the deprecated ones called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the layout id tells the library which binding class
    // to build.
    return ViewDataBinding.<DialogCancelTransferBinding>inflateInternal(inflater, R.layout.dialog_cancel_transfer, null, false, component);
  }

  @NonNull
  public static DialogCancelTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelTransferBinding>inflateInternal(inflater, R.layout.dialog_cancel_transfer, root, attachToRoot, component);
  }

  public static DialogCancelTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_cancel_transfer layout; the cast relies on the library
    // returning a binding of this type for that id.
    return (DialogCancelTransferBinding)bind(component, view, R.layout.dialog_cancel_transfer);
  }
}
