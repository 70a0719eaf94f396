/*
 * Exposes typed references to the views of the sheet_gift_card layout, among them the promoCode
 * EditText, along with static factories that inflate the layout or wrap a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component on. The
 * overloads that take one hand the layout resource to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class SheetGiftCardBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass fills it from array slot 0, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ConstraintLayout conteinerText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText promoCode;

  /**
   * Plain View, so no widget-specific methods are reachable through it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtHeader;

  /**
   * Arguments must stay in the order that the subclass's positional casts supply them.
   */
  public SheetGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetAlert, Button btnExchange, ConstraintLayout conteinerText,
      ImageView imgClose, EditText promoCode, View separator, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAlert = bottomSheetAlert;
    this.btnExchange = btnExchange;
    this.conteinerText = conteinerText;
    this.imgClose = imgClose;
    this.promoCode = promoCode;
    this.separator = separator;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static SheetGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<SheetGiftCardBinding>inflateInternal(inflater, R.layout.sheet_gift_card, null, false, component);
  }

  @NonNull
  public static SheetGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetGiftCardBinding>inflateInternal(inflater, R.layout.sheet_gift_card, root, attachToRoot, component);
  }

  public static SheetGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view.
    return (SheetGiftCardBinding)bind(component, view, R.layout.sheet_gift_card);
  }
}
