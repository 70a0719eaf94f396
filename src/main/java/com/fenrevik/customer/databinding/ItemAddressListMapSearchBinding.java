/*
 * Declares the data-binding holder for item_address_list_map_search, exposing five views,
 * including the ConstraintLayout content area and two address text views. It declares no bindable
 * variables or setters, so callers use it only to reach the views. ViewDataBinding chooses the
 * concrete class from the layout ID. The inflate overloads without a component argument supply
 * DataBindingUtil's default, and bind expects the root view of this same layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class ItemAddressListMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentSearch;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final LinearLayout lnyContainTextAddress;

  @NonNull
  public final TextView textTitleAddress;

  @NonNull
  public final TextView txtNameAddress;

  /**
   * The local field count goes to the base class along with the component and root; the five views
   * are stored as given.
   */
  public ItemAddressListMapSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentSearch, ImageView iconType,
      LinearLayout lnyContainTextAddress, TextView textTitleAddress, TextView txtNameAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSearch = contentSearch;
    this.iconType = iconType;
    this.lnyContainTextAddress = lnyContainTextAddress;
    this.textTitleAddress = textTitleAddress;
    this.txtNameAddress = txtNameAddress;
  }

  @NonNull
  public static ItemAddressListMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressListMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets inflateInternal inflate the layout and return the binding
    // registered for it, typed as this class.
    return ViewDataBinding.<ItemAddressListMapSearchBinding>inflateInternal(inflater, R.layout.item_address_list_map_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressListMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListMapSearchBinding>inflateInternal(inflater, R.layout.item_address_list_map_search, null, false, component);
  }

  public static ItemAddressListMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListMapSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the typed binding for view; the cast assumes the view is the root of this layout.
    return (ItemAddressListMapSearchBinding)bind(component, view, R.layout.item_address_list_map_search);
  }
}
