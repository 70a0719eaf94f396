/*
 * Abstract data binding for the item_discover_cat layout, matching the shape of the item_discover
 * binding except that imgCat is a Material ShapeableImageView. It keeps final references to the
 * layout's views plus two bindable variables, a click listener and an ExperienceModel. Their
 * setters are left abstract for a subclass that stores the value and schedules a rebind. Inflate
 * and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which go through ViewDataBinding using R.layout.item_discover_cat.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public abstract class ItemDiscoverCatBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnFlag;

  @NonNull
  public final LinearLayout btnMulti;

  @NonNull
  public final LinearLayout btnStream;

  @NonNull
  public final LinearLayout conteinerDate;

  /**
   * Typed as ShapeableImageView, so code reading this field gets the Material shape API without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView imgCat;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgStream;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrecio;

  /**
   * Holds the last listener set through the subclass's setter; null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ExperienceModel mData;

  /**
   * The int passed to super is the count of observable fields the binding tracks.
   */
  public ItemDiscoverCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout btnFlag, LinearLayout btnMulti, LinearLayout btnStream,
      LinearLayout conteinerDate, ShapeableImageView imgCat, ImageView imgFlag, ImageView imgMulti,
      ImageView imgStream, TextView txtDate, TextView txtPrecio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnFlag = btnFlag;
    this.btnMulti = btnMulti;
    this.btnStream = btnStream;
    this.conteinerDate = conteinerDate;
    this.imgCat = imgCat;
    this.imgFlag = imgFlag;
    this.imgMulti = imgMulti;
    this.imgStream = imgStream;
    this.txtDate = txtDate;
    this.txtPrecio = txtPrecio;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setData(@Nullable ExperienceModel Data);

  @Nullable
  public ExperienceModel getData() {
    return mData;
  }

  @NonNull
  public static ItemDiscoverCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated row is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_cat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_cat, null, false, component);
  }

  @Deprecated
  public static ItemDiscoverCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the view; the cast
    // narrows its result to this type.
    return (ItemDiscoverCatBinding)bind(component, view, R.layout.item_discover_cat);
  }
}
