/*
 * Declares the base binding for the ticket search layout. It holds the seven views with ids as
 * final fields and keeps two SearchEpoxyController slots and a SearchTicketViewModel as bindable
 * fields, whose setters are left abstract. Static inflate and bind factories build it: each short
 * factory adds DataBindingUtil.getDefaultComponent() and calls its longer overload, which hands
 * R.layout.fragment_ticket_search to ViewDataBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel;
import com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentTicketSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgNotSearch;

  @NonNull
  public final ShimmerEpoxyRecyclerView listSearch;

  @NonNull
  public final TextView txtSelect;

  /**
   * Both controller fields share the SearchEpoxyController type, so only the setter chosen decides
   * which slot a controller fills.
   */
  @Bindable
  protected SearchEpoxyController mCategoryRecyclerController;

  @Bindable
  protected SearchEpoxyController mRecyclerController;

  @Bindable
  protected SearchTicketViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the view arguments
   * are stored as given.
   */
  public FragmentTicketSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClose, EditText editSearch, ConstraintLayout header,
      ImageView imgNotSearch, ShimmerEpoxyRecyclerView listSearch, TextView txtSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.editSearch = editSearch;
    this.header = header;
    this.imgNotSearch = imgNotSearch;
    this.listSearch = listSearch;
    this.txtSelect = txtSelect;
  }

  /**
   * Abstract, so each subclass decides how a new value reaches the views; the matching getter only
   * returns the field.
   */
  public abstract void setCategoryRecyclerController(@Nullable SearchEpoxyController categoryRecyclerController);

  @Nullable
  public SearchEpoxyController getCategoryRecyclerController() {
    return mCategoryRecyclerController;
  }

  public abstract void setRecyclerController(@Nullable SearchEpoxyController recyclerController);

  @Nullable
  public SearchEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable SearchTicketViewModel viewModel);

  @Nullable
  public SearchTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTicketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ticket_search into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTicketSearchBinding>inflateInternal(inflater, R.layout.fragment_ticket_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and its layout
    // params are left to the caller.
    return ViewDataBinding.<FragmentTicketSearchBinding>inflateInternal(inflater, R.layout.fragment_ticket_search, null, false, component);
  }

  @Deprecated
  public static FragmentTicketSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentTicketSearchBinding)bind(component, view, R.layout.fragment_ticket_search);
  }
}
