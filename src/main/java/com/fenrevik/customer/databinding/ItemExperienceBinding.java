/*
 * Declares the data-binding holder for the experience list item. It holds the item's views as
 * final fields plus a bindable model and click listener. A generated subclass implements the two
 * setters and the binding pass. The static inflate and bind methods go through ViewDataBinding
 * with item_experience and either the default or a given binding component.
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

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.ExperienceModel;

public abstract class ItemExperienceBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgStream;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMulti;

  @NonNull
  public final TextView txtPrecio;

  @NonNull
  public final TextView txtStream;

  /**
   * Model last passed to setData; null until set and read back through getData.
   */
  @Bindable
  protected ExperienceModel mData;

  /**
   * Listener last passed to setOnClickListener; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses must pass the mapped views in exactly this parameter order, since each argument is
   * assigned to the field of the same position.
   */
  public ItemExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout btnFlag, LinearLayout btnMulti, LinearLayout btnStream,
      LinearLayout conteinerDate, ImageView imgCat, ImageView imgFlag, ImageView imgMulti,
      ImageView imgStream, TextView txtDate, TextView txtMulti, TextView txtPrecio,
      TextView txtStream) {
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
    this.txtMulti = txtMulti;
    this.txtPrecio = txtPrecio;
    this.txtStream = txtStream;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setData(@Nullable ExperienceModel data);

  @Nullable
  public ExperienceModel getData() {
    return mData;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component while honouring the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_experience with an explicit component in place of the default.
    return ViewDataBinding.<ItemExperienceBinding>inflateInternal(inflater, R.layout.item_experience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attach, so no parent layout parameters apply.
    return ViewDataBinding.<ItemExperienceBinding>inflateInternal(inflater, R.layout.item_experience, null, false, component);
  }

  public static ItemExperienceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_experience.
    return (ItemExperienceBinding)bind(component, view, R.layout.item_experience);
  }
}
