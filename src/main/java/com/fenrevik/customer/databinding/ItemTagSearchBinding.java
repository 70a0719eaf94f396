/*
 * Declares the abstract data-binding holder for item_tag_search: one TextView, itemCat, and a
 * bindable Tag in mData. Every static entry point reaches ViewDataBinding with a component,
 * defaulting to DataBindingUtil's default one. setData is left to a subclass such as
 * ItemTagSearchBindingImpl, which writes the tag into itemCat on its next binding pass.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.products.search.models.Tag;

public abstract class ItemTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCat;

  /**
   * Protected so the subclass's setData can assign it; null until setData is called.
   */
  @Bindable
  protected Tag mData;

  public ItemTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCat = itemCat;
  }

  /**
   * Implementations store the tag and schedule a rebind rather than updating itemCat immediately.
   */
  public abstract void setData(@Nullable Tag Data);

  @Nullable
  public Tag getData() {
    // Returns the stored reference as is, with no rebind or notification.
    return mData;
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the component is handed on to the binding created
    // for this layout.
    return (ItemTagSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_search, null, false, component);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ItemTagSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_search, root, attachToRoot, component);
  }

  public static ItemTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_tag_search.
    return (ItemTagSearchBinding) ViewDataBinding.bind(component, view, R.layout.item_tag_search);
  }
}
