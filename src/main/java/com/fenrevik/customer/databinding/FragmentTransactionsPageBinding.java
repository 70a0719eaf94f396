/*
 * Declares the list, empty-state layout and progress bar of fragment_transactions_page, and the
 * static ways to obtain a binding for that layout. The overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id. Every entry point
 * therefore yields the binding the library maps to fragment_transactions_page.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data-binding base class for fragment_transactions_page (no variables).
 */
public abstract class FragmentTransactionsPageBinding extends ViewDataBinding {
  /**
   * The list that shows transactions; the empty layout and the loader below sit in the same tree,
   * so a fragment can switch between the three.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTransactions;

  @NonNull
  public final android.widget.LinearLayout layoutEmptyTransactions;

  @NonNull
  public final android.widget.ProgressBar transactionsLoader;

  /**
   * The views are stored by position, so callers must pass them in the same order as the fields.
   */
  protected FragmentTransactionsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerTransactions, android.widget.LinearLayout layoutEmptyTransactions, android.widget.ProgressBar transactionsLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTransactions = recyclerTransactions;
    this.layoutEmptyTransactions = layoutEmptyTransactions;
    this.transactionsLoader = transactionsLoader;
  }

  @NonNull
  public static FragmentTransactionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTransactionsPageBinding>inflateInternal(inflater, R.layout.fragment_transactions_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentTransactionsPageBinding>inflateInternal(inflater, R.layout.fragment_transactions_page, null, false, component);
  }

  public static FragmentTransactionsPageBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers avoid the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding to this layout's binding type.
    return (FragmentTransactionsPageBinding)bind(component, view, R.layout.fragment_transactions_page);
  }
}
