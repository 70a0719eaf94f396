/*
 * Binding for item_cashback_promotion that exposes a card, a circular logo image and two text
 * views, and holds one bindable CashbackPromotion. Subclasses implement setPromotion, storing the
 * value in mPromotion and arranging the rebind, while getPromotion just returns that field. The
 * static bind and inflate overloads load or wrap the layout by its ID through the library and cast
 * the result to this type. They use the default binding component unless one is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemCashbackPromotionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtValue;

  /**
   * Stays null until setPromotion runs, and getPromotion reads it back.
   */
  @Bindable
  protected CashbackPromotion mPromotion;

  public ItemCashbackPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAdd, CircleImageView imgLogo, TextView txtCashback,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAdd = cvAdd;
    this.imgLogo = imgLogo;
    this.txtCashback = txtCashback;
    this.txtValue = txtValue;
  }

  /**
   * A null promotion is accepted, as the annotation allows.
   */
  public abstract void setPromotion(@Nullable CashbackPromotion Promotion);

  @Nullable
  public CashbackPromotion getPromotion() {
    return mPromotion;
  }

  /**
   * Expects a view whose tree came from item_cashback_promotion, since the overload it calls casts
   * the result to this type.
   */
  public static ItemCashbackPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashbackPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashbackPromotionBinding)bind(component, view, R.layout.item_cashback_promotion);
  }

  @Deprecated
  @NonNull
  public static ItemCashbackPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCashbackPromotionBinding)inflateInternal(inflater, R.layout.item_cashback_promotion, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemCashbackPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashbackPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCashbackPromotionBinding)inflateInternal(inflater, R.layout.item_cashback_promotion, null, false, component);
  }
}
