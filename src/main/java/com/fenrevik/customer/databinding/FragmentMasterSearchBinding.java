/*
 * Gives typed access to the search screen's layout. It holds four views from that layout and two
 * bound variables: a view model and a list controller. The concrete subclass stores these
 * variables and pushes them into the views. Callers get an instance from one of the inflate or
 * bind factories, and each of them ends in the data binding library with this layout's resource
 * id. The getters return only what the setters last stored, so they return null until a setter
 * runs.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController;
import com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel;

public abstract class FragmentMasterSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLine;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar pgbAddSearch;

  /**
   * Holds the controller given to setRecyclerController; the subclass writes it and then schedules
   * a rebind so the list view picks it up.
   */
  @Bindable
  protected MasterSearchEpoxyController mRecyclerController;

  @Bindable
  protected MasterSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch at once; the
   * four views are the ones the subclass pulled out of the layout.
   */
  public FragmentMasterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutLine, EditText editTextSearch, ImageView imageViewBack,
      ProgressBar pgbAddSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLine = constraintLayoutLine;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.pgbAddSearch = pgbAddSearch;
  }

  public abstract void setRecyclerController(
      @Nullable MasterSearchEpoxyController recyclerController);

  @Nullable
  public MasterSearchEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable MasterSearchViewModel viewModel);

  @Nullable
  public MasterSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads pass the library's default component, so they act like the deprecated
    // overloads called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMasterSearchBinding>inflateInternal(inflater, R.layout.fragment_master_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMasterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentMasterSearchBinding>inflateInternal(inflater, R.layout.fragment_master_search, null, false, component);
  }

  public static FragmentMasterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call matches the view against this layout id, and the cast relies on the view
    // having come from this layout.
    return (FragmentMasterSearchBinding)bind(component, view, R.layout.fragment_master_search);
  }
}
