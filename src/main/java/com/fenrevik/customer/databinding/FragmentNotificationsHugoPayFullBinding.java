/*
 * Gives typed access to a notifications layout with twelve views. The views are exposed as final
 * public fields, with no bound variables or observables. Instances come from the inflate and bind
 * factories, and each of them ends in the data binding library with this layout's resource id. The
 * subclass finds the views and passes them to the constructor in one fixed order, so that order
 * must match the parameter list.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

/**
 * Kept abstract; the concrete subclass supplies the view lookup and the rebind logic the base
 * class requires.
 */
public abstract class FragmentNotificationsHugoPayFullBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout emptyViewNotification;

  @NonNull
  public final ImageView imageButtonBackNotificationFull;

  @NonNull
  public final ImageView imageHeaderOverlay;

  @NonNull
  public final ImageView imageHeaderOverlayDeletion;

  @NonNull
  public final ConstraintLayout notificationsNavBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerPayNotificationsList;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView textViewEmptyTransactions2;

  @NonNull
  public final TextView textViewTitleNavBar;

  /**
   * Every view parameter is stored as given; the shown subclass passes 0 for _localFieldCount
   * because nothing in this layout is observed.
   */
  public FragmentNotificationsHugoPayFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayout emptyViewNotification,
      ImageView imageButtonBackNotificationFull, ImageView imageHeaderOverlay,
      ImageView imageHeaderOverlayDeletion, ConstraintLayout notificationsNavBar,
      ProgressBar progress, RecyclerView recyclerPayNotificationsList, TextView textViewDelete,
      TextView textViewEmptyTransactions, TextView textViewEmptyTransactions2,
      TextView textViewTitleNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.emptyViewNotification = emptyViewNotification;
    this.imageButtonBackNotificationFull = imageButtonBackNotificationFull;
    this.imageHeaderOverlay = imageHeaderOverlay;
    this.imageHeaderOverlayDeletion = imageHeaderOverlayDeletion;
    this.notificationsNavBar = notificationsNavBar;
    this.progress = progress;
    this.recyclerPayNotificationsList = recyclerPayNotificationsList;
    this.textViewDelete = textViewDelete;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.textViewEmptyTransactions2 = textViewEmptyTransactions2;
    this.textViewTitleNavBar = textViewTitleNavBar;
  }

  @NonNull
  public static FragmentNotificationsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads pass the library's default component, so they behave like the
    // deprecated overloads called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root and attach flag are passed straight through; with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentNotificationsHugoPayFullBinding>inflateInternal(inflater, R.layout.fragment_notifications_hugo_pay_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsHugoPayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and a false attach flag: the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentNotificationsHugoPayFullBinding>inflateInternal(inflater, R.layout.fragment_notifications_hugo_pay_full, null, false, component);
  }

  public static FragmentNotificationsHugoPayFullBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from this layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsHugoPayFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationsHugoPayFullBinding)bind(component, view, R.layout.fragment_notifications_hugo_pay_full);
  }
}
