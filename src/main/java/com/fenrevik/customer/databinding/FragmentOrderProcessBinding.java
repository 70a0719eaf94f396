/*
 * Declares the views of fragment_order_process and a bindable list controller, plus static
 * factories that inflate or bind that layout through the data binding library with the default
 * component. The subclass's setRecyclerController stores the controller in mRecyclerController,
 * and the getter reads it back. The subclass later passes the controller to the recycler during a
 * rebind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController;
import com.fenrevik.customer.architecture.presentation.utils.customViews.CustomToolbar;

/**
 * The views of fragment_order_process that the code reaches through this binding, and the list controller
 * (recyclerController) that the list screen sets.
 */
public abstract class FragmentOrderProcessBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final FrameLayout orderProcessContainer;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @Bindable
  protected BaseEpoxyController mRecyclerController;

  protected FragmentOrderProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbar, FrameLayout orderProcessContainer, EpoxyRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.orderProcessContainer = orderProcessContainer;
    this.recycler = recycler;
  }

  /**
   * Implementations store the controller and schedule a rebind rather than touching the recycler
   * at once.
   */
  public abstract void setRecyclerController(@Nullable BaseEpoxyController recyclerController);

  @Nullable
  public BaseEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentOrderProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderProcessBinding>inflateInternal(inflater, R.layout.fragment_order_process, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes are ignored until the view
    // is added to a parent.
    return ViewDataBinding.<FragmentOrderProcessBinding>inflateInternal(inflater, R.layout.fragment_order_process, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderProcessBinding bind(@NonNull View view) {
    // The cast narrows the library's general result. The view must already hold
    // fragment_order_process.
    return (FragmentOrderProcessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_process);
  }
}
