/*
 * Declares the binding for the item_title_search layout. It exposes the delete button as a field
 * and holds the bound TitleSearchModel and click listener. Static factories either inflate the
 * layout or attach to a view that is already inflated. The setters are abstract, so callers set
 * the model and listener through this type while the subclass schedules the view update.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.search.data.TitleSearchModel;

public abstract class ItemTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  /**
   * Read by the subclass when it rebinds, and null until setModel is called; with no model the row
   * shows no title.
   */
  @Bindable
  protected TitleSearchModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the button that the subclass has already located. _localFieldCount is the number of
   * observable fields watched, and the subclass passes 0.
   */
  public ItemTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  public abstract void setModel(@Nullable TitleSearchModel Model);

  @Nullable
  public TitleSearchModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters for the inflated item.
   */
  @NonNull
  public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSearchBinding>inflateInternal(inflater, R.layout.item_title_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSearchBinding>inflateInternal(inflater, R.layout.item_title_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_title_search instead of inflating a new one; the cast
   * in the two-argument overload assumes the view came from that layout.
   */
  public static ItemTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleSearchBinding)bind(component, view, R.layout.item_title_search);
  }
}
