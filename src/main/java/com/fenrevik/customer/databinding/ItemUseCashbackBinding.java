/*
 * Declares the typed binding for the item_use_cashback layout. It holds the bindable CashbackModel
 * and click listener and exposes the guideline and icon views. A concrete subclass implements the
 * two setters. The static inflate and bind helpers all end in ViewDataBinding calls that use this
 * layout id and cast the result to this type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.CashbackModel;

public abstract class ItemUseCashbackBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel, which also marks the binding dirty. Assigning this
   * field directly would not refresh the views.
   */
  @Bindable
  protected CashbackModel mModel;
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The subclass passes 1,
   * for model.isSelected().
   */
  public ItemUseCashbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageViewIcon = imageViewIcon;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. A null model leaves the
   * bound values at their defaults.
   */
  public abstract void setModel(@Nullable CashbackModel model);

  @Nullable
  public CashbackModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemUseCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUseCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemUseCashbackBinding>inflateInternal(inflater, R.layout.item_use_cashback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUseCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUseCashbackBinding>inflateInternal(inflater, R.layout.item_use_cashback, null, false, component);
  }

  public static ItemUseCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that the view came from item_use_cashback.
    return (ItemUseCashbackBinding)bind(component, view, R.layout.item_use_cashback);
  }
}
