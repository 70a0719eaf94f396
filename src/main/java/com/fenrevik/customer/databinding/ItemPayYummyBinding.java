/*
 * Data-binding type for item_pay_yummy. Unlike the card bindings, it carries one bindable
 * variable, a CreditsZelleModel, alongside four views with ids. Callers inflate or bind it through
 * the same ViewDataBinding paths as the other types here, then pass the model through setData,
 * which a subclass implements; getData reads the stored value back.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;

public abstract class ItemPayYummyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnRefresh;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgZelle;

  @NonNull
  public final TextView txtTitleZelle;

  @Bindable
  protected CreditsZelleModel mData;

  public ItemPayYummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnRefresh, ImageView imgCheck, ImageView imgZelle, TextView txtTitleZelle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.imgCheck = imgCheck;
    this.imgZelle = imgZelle;
    this.txtTitleZelle = txtTitleZelle;
  }

  /**
   * The parameter is nullable, so callers may pass null to clear the model.
   */
  public abstract void setData(@Nullable CreditsZelleModel data);

  @Nullable
  public CreditsZelleModel getData() {
    return mData;
  }

  @NonNull
  public static ItemPayYummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id; the two-argument forms pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemPayYummyBinding>inflateInternal(inflater, R.layout.item_pay_yummy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayYummyBinding>inflateInternal(inflater, R.layout.item_pay_yummy, null, false, component);
  }

  public static ItemPayYummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayYummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the returned ViewDataBinding is cast to this
    // type.
    return (ItemPayYummyBinding)bind(component, view, R.layout.item_pay_yummy);
  }
}
