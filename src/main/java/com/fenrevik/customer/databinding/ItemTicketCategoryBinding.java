/*
 * Declares the binding type for the item_ticket_category layout. It keeps direct references to an
 * image, a selectable container and a text view, and holds a CategoryModel and a click listener as
 * bindable variables. Every static inflate and bind overload passes R.layout.item_ticket_category
 * to ViewDataBinding and casts the result back to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead. The setters are abstract, so
 * ItemTicketCategoryBindingImpl decides how a new value reaches the views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel;

public abstract class ItemTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final LinearLayout selectedCat;

  @NonNull
  public final TextView txtCat;

  /**
   * Read back by getModel. The subclass writes it in setModel together with a dirty bit, so
   * assigning it directly would not refresh the views.
   */
  @Bindable
  protected CategoryModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, and ItemTicketCategoryBindingImpl passes 0.
   */
  public ItemTicketCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCat, LinearLayout selectedCat, TextView txtCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCat = imgCat;
    this.selectedCat = selectedCat;
    this.txtCat = txtCat;
  }

  /**
   * ItemTicketCategoryBindingImpl stores the model, sets its dirty bit and requests a rebind, so
   * the name and image change on the next binding pass.
   */
  public abstract void setModel(@Nullable CategoryModel Model);

  @Nullable
  public CategoryModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout params for it.
    return (ItemTicketCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the layout's root element are not resolved
    // here.
    return (ItemTicketCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_ticket_category, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated item_ticket_category layout.
   */
  public static ItemTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketCategoryBinding)bind(component, view, R.layout.item_ticket_category);
  }
}
