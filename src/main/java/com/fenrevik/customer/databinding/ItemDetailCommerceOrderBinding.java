/*
 * Declares the data-binding surface for a commerce-order detail row: five view references, a
 * bindable order model and a click listener. inflate builds it from item_detail_commerce_order,
 * and bind wraps a view already inflated from that layout. Both go through ViewDataBinding with
 * the default component unless one is passed. A subclass supplies the two abstract setters, and
 * the getters only return what the last setter stored, so they read null before any setter runs.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDetailCommerceOrderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageLogo;

  @NonNull
  public final ConstraintLayout constraintLayoutCancelOrder;

  @NonNull
  public final TextView textViewCancelOrder;

  @NonNull
  public final TextView textViewCommerceCategories;

  @NonNull
  public final TextView textViewCommerceName;

  /**
   * Protected so the subclass can write it in setModel and read it when bindings execute.
   */
  @Bindable
  protected DetailCommerceOrderModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  public ItemDetailCommerceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageLogo, ConstraintLayout constraintLayoutCancelOrder,
      TextView textViewCancelOrder, TextView textViewCommerceCategories,
      TextView textViewCommerceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageLogo = circleImageLogo;
    this.constraintLayoutCancelOrder = constraintLayoutCancelOrder;
    this.textViewCancelOrder = textViewCancelOrder;
    this.textViewCommerceCategories = textViewCommerceCategories;
    this.textViewCommerceName = textViewCommerceName;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind, so the views follow on
   * the next binding pass.
   */
  public abstract void setModel(@Nullable DetailCommerceOrderModel model);

  @Nullable
  public DetailCommerceOrderModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemDetailCommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommerceOrderBinding>inflateInternal(inflater, R.layout.item_detail_commerce_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommerceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommerceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommerceOrderBinding>inflateInternal(inflater, R.layout.item_detail_commerce_order, null, false, component);
  }

  /**
   * For a view already inflated elsewhere from the same layout; no new views are created.
   */
  public static ItemDetailCommerceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommerceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCommerceOrderBinding)bind(component, view, R.layout.item_detail_commerce_order);
  }
}
