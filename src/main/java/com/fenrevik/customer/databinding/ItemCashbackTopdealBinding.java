/*
 * Declares what a top-deal row binding exposes: five views, namely a green button image, a card, a
 * circular logo and two TextViews, plus a @Bindable CashbackPromotion, with setTopDeal left to the
 * concrete subclass. Every static bind and inflate overload ends in the library's bind or
 * inflateInternal with R.layout.item_cashback_topdeal. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCashbackTopdealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGreen;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtValue;

  /**
   * Protected so the subclass setter writes it; getTopDeal returns it unchanged, null until set.
   */
  @Bindable
  protected CashbackPromotion mTopDeal;

  /**
   * The subclass passes the views in this exact order; swapping two of the same type, such as
   * txtCashback and txtValue, would compile but bind the wrong view.
   */
  public ItemCashbackTopdealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGreen, CardView cvAdd, CircleImageView imgLogo, TextView txtCashback,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGreen = btnGreen;
    this.cvAdd = cvAdd;
    this.imgLogo = imgLogo;
    this.txtCashback = txtCashback;
    this.txtValue = txtValue;
  }

  public abstract void setTopDeal(@Nullable CashbackPromotion TopDeal);

  @Nullable
  public CashbackPromotion getTopDeal() {
    return mTopDeal;
  }

  public static ItemCashbackTopdealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackTopdealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ItemCashbackTopdealBinding)bind(component, view, R.layout.item_cashback_topdeal);
  }

  @NonNull
  public static ItemCashbackTopdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashbackTopdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashbackTopdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach give a detached view.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCashbackTopdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here.
    return ViewDataBinding.<ItemCashbackTopdealBinding>inflateInternal(inflater, R.layout.item_cashback_topdeal, root, attachToRoot, component);
  }
}
