/*
 * Holds typed references to each view with an id in the services fragment layout, plus the two
 * layout variables that drive it: a view model and a list controller. The static inflate and bind
 * methods pass through to the deprecated overloads with the default binding component. Those
 * overloads hand the fragment_services layout to ViewDataBinding and return the concrete subclass
 * it creates. The setters are abstract, so the subclass stores each variable and schedules the
 * rebind that pushes it into the views; the getters here only read the protected fields it writes.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController;
import com.fenrevik.customer.architecture.features.services.ui.ServicesViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;
import com.fenrevik.customer.widgets.widgetPay.WidgetPay;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewServices;

  @NonNull
  public final ConstraintLayout clPrime;

  @NonNull
  public final ConstraintLayout constraintLayoutSpace;

  @NonNull
  public final ConstraintLayout constraintLayoutWidget;

  @NonNull
  public final ConstraintLayout constraintLayoutWidgetPay;

  @NonNull
  public final ConstraintLayout contentSearch;

  @NonNull
  public final ShimmerEpoxyRecyclerView epoxyRecyclerServices;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageViewIconLocation;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final LottieAnimationView lavPrime;

  @NonNull
  public final ConstraintLayout layoutSpace;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewGreeting;

  @NonNull
  public final EditText textViewOfferServices;

  @NonNull
  public final WidgetPay widgetPay;

  /**
   * Stays null until setRecyclerController runs; the getter returns whatever the subclass setter
   * last stored.
   */
  @Bindable
  protected ServicesEpoxyController mRecyclerController;

  @Bindable
  protected ServicesViewModel mViewModel;

  /**
   * Receives each view already looked up by the subclass and keeps it in a final field, so the
   * references are fixed for the binding's lifetime. _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking.
   */
  public FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewServices, ConstraintLayout clPrime, ConstraintLayout constraintLayoutSpace,
      ConstraintLayout constraintLayoutWidget, ConstraintLayout constraintLayoutWidgetPay,
      ConstraintLayout contentSearch, ShimmerEpoxyRecyclerView epoxyRecyclerServices,
      Guideline guideline6, Guideline guideline7, Guideline guideline9,
      ImageView imageViewIconLocation, ImageView ivPrime, LottieAnimationView lavPrime,
      ConstraintLayout layoutSpace, TextView textViewAddress, TextView textViewGreeting,
      EditText textViewOfferServices, WidgetPay widgetPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewServices = cardViewServices;
    this.clPrime = clPrime;
    this.constraintLayoutSpace = constraintLayoutSpace;
    this.constraintLayoutWidget = constraintLayoutWidget;
    this.constraintLayoutWidgetPay = constraintLayoutWidgetPay;
    this.contentSearch = contentSearch;
    this.epoxyRecyclerServices = epoxyRecyclerServices;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.imageViewIconLocation = imageViewIconLocation;
    this.ivPrime = ivPrime;
    this.lavPrime = lavPrime;
    this.layoutSpace = layoutSpace;
    this.textViewAddress = textViewAddress;
    this.textViewGreeting = textViewGreeting;
    this.textViewOfferServices = textViewOfferServices;
    this.widgetPay = widgetPay;
  }

  /**
   * The subclass stores the value, marks the list bindings dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setRecyclerController(@Nullable ServicesEpoxyController recyclerController);

  @Nullable
  public ServicesEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  public abstract void setViewModel(@Nullable ServicesViewModel viewModel);

  @Nullable
  public ServicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the inflate overloads above. ViewDataBinding.inflateInternal does the actual view
   * creation and subclass construction, keyed by the fragment_services layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_services, since that layout id selects which
    // binding class is created.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
