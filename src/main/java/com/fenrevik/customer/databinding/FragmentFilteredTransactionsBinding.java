/*
 * Declares the binding for the fragment_filtered_transactions layout, exposing its loader,
 * empty-state container, empty-state title and transactions list as final fields set once by the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so those calls return an instance
 * of a subclass that passes the found views to the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public abstract class FragmentFilteredTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar filterLoader;

  @NonNull
  public final LinearLayout layoutEmptyTransactions;

  @NonNull
  public final RecyclerView recyclerFilteredTransactions;

  @NonNull
  public final TextView textEmptyTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must already be the views of this layout, since the fields are final.
   */
  public FragmentFilteredTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar filterLoader, LinearLayout layoutEmptyTransactions,
      RecyclerView recyclerFilteredTransactions, TextView textEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLoader = filterLoader;
    this.layoutEmptyTransactions = layoutEmptyTransactions;
    this.recyclerFilteredTransactions = recyclerFilteredTransactions;
    this.textEmptyTitle = textEmptyTitle;
  }

  @NonNull
  public static FragmentFilteredTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilteredTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilteredTransactionsBinding>inflateInternal(inflater, R.layout.fragment_filtered_transactions, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFilteredTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentFilteredTransactionsBinding)bind(component, view, R.layout.fragment_filtered_transactions);
  }

  @NonNull
  public static FragmentFilteredTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilteredTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentFilteredTransactionsBinding>inflateInternal(inflater, R.layout.fragment_filtered_transactions, null, false, component);
  }

  public static FragmentFilteredTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
