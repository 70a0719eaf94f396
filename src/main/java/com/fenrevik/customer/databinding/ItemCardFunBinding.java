/*
 * Binding for the item_card_fun layout that exposes its ImageView `type` and carries two bindable
 * variables, a CardItem model and a click listener. Subclasses supply the setters that store these
 * values and schedule a rebind, while the getters here just return the stored fields. The static
 * bind and inflate entry points pass R.layout.item_card_fun to the library's bind or
 * inflateInternal and cast the result to this type, using the default binding component when none
 * is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.CardItem;

public abstract class ItemCardFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView type;

  /**
   * Stays null until setModel is called, and getModel returns it as it stands.
   */
  @Bindable
  protected CardItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public ItemCardFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  public abstract void setModel(@Nullable CardItem Model);

  @Nullable
  public CardItem getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Expects a view that was inflated from item_card_fun, because the overload it calls casts the
   * result to this type.
   */
  public static ItemCardFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardFunBinding)bind(component, view, R.layout.item_card_fun);
  }

  @Deprecated
  @NonNull
  public static ItemCardFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardFunBinding)inflateInternal(inflater, R.layout.item_card_fun, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemCardFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCardFunBinding)inflateInternal(inflater, R.layout.item_card_fun, null, false, component);
  }
}
