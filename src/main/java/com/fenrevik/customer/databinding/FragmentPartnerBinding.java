/*
 * Declares the recycler of fragment_partner and a bindable paging list controller, with static
 * factories that inflate or bind that layout using the default data binding component. The
 * subclass's setRecyclerController stores the controller in mRecyclerController and schedules the
 * rebind that gives it to the recycler. The getter returns whatever was last stored, or null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyPagingController;

/**
 * The views of fragment_partner that the code reaches through this binding, and the list controller
 * (recyclerController) that the list screen sets.
 */
public abstract class FragmentPartnerBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recycler;

  @Bindable
  protected BaseEpoxyPagingController mRecyclerController;

  protected FragmentPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setRecyclerController(@Nullable BaseEpoxyPagingController recyclerController);

  @Nullable
  public BaseEpoxyPagingController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPartnerBinding bind(@NonNull View view) {
    // The cast narrows the library's general ViewDataBinding result. The view must already hold
    // fragment_partner.
    return (FragmentPartnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_partner);
  }
}
