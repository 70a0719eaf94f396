/*
 * Abstract typed holder for the requests-page layout: it keeps four of that layout's views as
 * final fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_requests_page layout id. Those calls
 * create the concrete subclass, which fills these fields through the constructor. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public abstract class FragmentRequestsPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyRequests;

  @NonNull
  public final ConstraintLayout layoutRequestsContainer;

  @NonNull
  public final RecyclerView recyclerRequests;

  @NonNull
  public final ProgressBar requestsLoader;

  /**
   * Stores the views exactly as the subclass passes them; the local field count goes to
   * ViewDataBinding and sets how many observables the binding can track.
   */
  public FragmentRequestsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmptyRequests, ConstraintLayout layoutRequestsContainer,
      RecyclerView recyclerRequests, ProgressBar requestsLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyRequests = layoutEmptyRequests;
    this.layoutRequestsContainer = layoutRequestsContainer;
    this.recyclerRequests = recyclerRequests;
    this.requestsLoader = requestsLoader;
  }

  @NonNull
  public static FragmentRequestsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return FragmentRequestsPageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return FragmentRequestsPageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_requests_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRequestsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_requests_page, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must come from
   * this layout.
   */
  public static FragmentRequestsPageBinding bind(@NonNull View view) {
    return FragmentRequestsPageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentRequestsPageBinding)bind(component, view, R.layout.fragment_requests_page);
  }
}
