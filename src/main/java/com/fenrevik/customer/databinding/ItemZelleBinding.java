/*
 * Abstract data binding for the item_zelle layout that holds the four views with IDs and the three
 * bindable variables. The subclass ItemZelleBindingImpl supplies the setters that store a value
 * and mark it dirty. The static inflate and bind overloads build an instance for
 * R.layout.item_zelle through ViewDataBinding. They use the default binding component from
 * DataBindingUtil unless a component is passed in.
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

public abstract class ItemZelleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnRefresh;

  @NonNull
  public final ImageView imgZelle;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtTitle;

  /**
   * These bindable fields are written only by the subclass setters and read by the getters below;
   * each stays null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListenerRefresh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected CreditsZelleModel mData;

  public ItemZelleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnRefresh, ImageView imgZelle, TextView txtCredits, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.imgZelle = imgZelle;
    this.txtCredits = txtCredits;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClickListenerRefresh(@Nullable View.OnClickListener onClickListenerRefresh);

  @Nullable
  public View.OnClickListener getOnClickListenerRefresh() {
    return mOnClickListenerRefresh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setData(@Nullable CreditsZelleModel Data);

  @Nullable
  public CreditsZelleModel getData() {
    return mData;
  }

  @NonNull
  public static ItemZelleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so both
    // paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZelleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZelleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates detached, passing a null parent and false for attaching.
    return ViewDataBinding.<ItemZelleBinding>inflateInternal(inflater, R.layout.item_zelle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemZelleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZelleBinding>inflateInternal(inflater, R.layout.item_zelle, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ItemZelleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZelleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the item_zelle layout, and the result is cast to
    // this type.
    return (ItemZelleBinding)bind(component, view, R.layout.item_zelle);
  }
}
