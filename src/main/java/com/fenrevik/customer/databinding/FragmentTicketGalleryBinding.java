/*
 * Declares the gallery screen binding: public references to its close button, toolbar container,
 * count and title texts, and pager, plus the bindable view model and Epoxy controller whose
 * setters a subclass supplies. The static inflate and bind methods create or attach the binding
 * for R.layout.fragment_ticket_gallery. Their short forms delegate using the default data binding
 * component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel;
import com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController;

public abstract class FragmentTicketGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout clButtonsToolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected GalleryEpoxyController mRecyclerController;

  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * Stores the views exactly as the subclass hands them in. _localFieldCount tells the base class
   * how many observed fields the subclass uses.
   */
  public FragmentTicketGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout clButtonsToolbar, TextView tvCount, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clButtonsToolbar = clButtonsToolbar;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the subclass decides whether a new controller marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setRecyclerController(@Nullable GalleryEpoxyController recyclerController);

  @Nullable
  public GalleryEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketGalleryBinding>inflateInternal(inflater, R.layout.fragment_ticket_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketGalleryBinding>inflateInternal(inflater, R.layout.fragment_ticket_gallery, null, false, component);
  }

  public static FragmentTicketGalleryBinding bind(@NonNull View view) {
    // Uses the default component. The result of the base bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketGalleryBinding)bind(component, view, R.layout.fragment_ticket_gallery);
  }
}
