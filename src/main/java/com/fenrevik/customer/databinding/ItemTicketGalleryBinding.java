/*
 * Exposes the ConstraintLayout and ShapeableImageView of the item_ticket_gallery layout, plus a
 * GalleryModel and a click listener as bindable variables. Getters return the stored fields, and
 * setters are left abstract for a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ticket_gallery, and the default
 * component from DataBindingUtil is used when none is given.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel;

public abstract class ItemTicketGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGalery;

  @NonNull
  public final ShapeableImageView tvPhoto;

  /**
   * Holds the last value passed to setModel, and getModel returns it unchanged, so it is null
   * until set.
   */
  @Bindable
  protected GalleryModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve.
   */
  public ItemTicketGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGalery, ShapeableImageView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGalery = clGalery;
    this.tvPhoto = tvPhoto;
  }

  public abstract void setModel(@Nullable GalleryModel model);

  @Nullable
  public GalleryModel getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGalleryBinding>inflateInternal(inflater, R.layout.item_ticket_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemTicketGalleryBinding>inflateInternal(inflater, R.layout.item_ticket_gallery, null, false, component);
  }

  public static ItemTicketGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind matching R.layout.item_ticket_gallery to this binding type for the
    // given view.
    return (ItemTicketGalleryBinding)bind(component, view, R.layout.item_ticket_gallery);
  }
}
