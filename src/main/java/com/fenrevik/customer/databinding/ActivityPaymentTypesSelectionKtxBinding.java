/*
 * Declares the data-binding class for the payment type selection layout, holding typed references
 * to its views plus two bindable variables, a view model and a delivery type. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads
 * end in ViewDataBinding.bind. When the caller gives no binding component, the default one is
 * filled in. The class is abstract, since setViewModel and setDeliveryType have no body here,
 * while the getters only read the protected fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel;

public abstract class ActivityPaymentTypesSelectionKtxBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, held as a binding object so its own children are reachable
   * through it.
   */
  @NonNull
  public final AuthCodeViewBinding authCodeView;

  @NonNull
  public final LinearLayout balanceCard;

  @NonNull
  public final Button buttonPaymentSelected;

  @NonNull
  public final ImageView buttonRefresh;

  @NonNull
  public final Button buttonRefreshPaymentType;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewPaymentTypeChecked;

  @NonNull
  public final LinearLayout labelYummyHeader;

  @NonNull
  public final RelativeLayout layoutCheckPoints;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearEmptyView;

  @NonNull
  public final ProgressBar progressBayPaymentTypes;

  @NonNull
  public final RecyclerView recyclerViewPaymentTypes;

  @NonNull
  public final RelativeLayout relativeActionButtons;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutPaymentType;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountLabel;

  @NonNull
  public final TextView textViewContentBanner;

  @NonNull
  public final TextView textViewYummyBalance;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing fields for the two layout variables; the getters below return them unchanged, null if
   * nothing has set them.
   */
  @Bindable
  protected String mDeliveryType;

  @Bindable
  protected PaymentTypeSelectionViewModel mViewModel;

  /**
   * Inflates the layout activity_payment_types_selection_ktx with the default binding
   * component.
   */
  @NonNull
  public static ActivityPaymentTypesSelectionKtxBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was registered through DataBindingUtil, which
    // may be null; that value is passed on as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout activity_payment_types_selection_ktx with the default binding
   * component, and optionally adds the inflated view to an existing parent.
   */
  @NonNull
  public static ActivityPaymentTypesSelectionKtxBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout activity_payment_types_selection_ktx with the given binding
   * component, and optionally adds the inflated view to an existing parent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentTypesSelectionKtxBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // inflateInternal inflates the layout under parent and, with attachToParent true, attaches it;
    // the result is cast to this type, which fails with ClassCastException if it is of another
    // class.
    return (ActivityPaymentTypesSelectionKtxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_types_selection_ktx, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout activity_payment_types_selection_ktx with the given binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentTypesSelectionKtxBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return (ActivityPaymentTypesSelectionKtxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_types_selection_ktx, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated activity_payment_types_selection_ktx view with the default
   * binding component.
   */
  public static ActivityPaymentTypesSelectionKtxBinding bind(@NonNull final View view) {
    // For a view that is already inflated; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_payment_types_selection_ktx view with the given
   * binding component.
   */
  @Deprecated
  public static ActivityPaymentTypesSelectionKtxBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // ViewDataBinding.bind is given this layout's id so it can create the matching binding for the
    // view; the cast fails with ClassCastException if the result is of another type.
    return (ActivityPaymentTypesSelectionKtxBinding)bind(bindingComponent, view, com.fenrevik.customer.R.layout.activity_payment_types_selection_ktx);
  }

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor;
   * the view arguments are then stored as given, without checks.
   */
  public ActivityPaymentTypesSelectionKtxBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final AuthCodeViewBinding authCodeView,
      final LinearLayout balanceCard, final Button buttonPaymentSelected,
      final ImageView buttonRefresh, final Button buttonRefreshPaymentType,
      final ImageView imageViewBack, final ImageView imageViewPaymentTypeChecked,
      final LinearLayout labelYummyHeader, final RelativeLayout layoutCheckPoints,
      final LinearLayout linearBanner, final LinearLayout linearEmptyView,
      final ProgressBar progressBayPaymentTypes, final RecyclerView recyclerViewPaymentTypes,
      final RelativeLayout relativeActionButtons, final SlidingUpPanelLayout slidingLayoutPaymentType,
      final TextView textViewAmount, final TextView textViewAmountLabel,
      final TextView textViewContentBanner, final TextView textViewYummyBalance,
      final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeView = authCodeView;
    this.balanceCard = balanceCard;
    this.buttonPaymentSelected = buttonPaymentSelected;
    this.buttonRefresh = buttonRefresh;
    this.buttonRefreshPaymentType = buttonRefreshPaymentType;
    this.imageViewBack = imageViewBack;
    this.imageViewPaymentTypeChecked = imageViewPaymentTypeChecked;
    this.labelYummyHeader = labelYummyHeader;
    this.layoutCheckPoints = layoutCheckPoints;
    this.linearBanner = linearBanner;
    this.linearEmptyView = linearEmptyView;
    this.progressBayPaymentTypes = progressBayPaymentTypes;
    this.recyclerViewPaymentTypes = recyclerViewPaymentTypes;
    this.relativeActionButtons = relativeActionButtons;
    this.slidingLayoutPaymentType = slidingLayoutPaymentType;
    this.textViewAmount = textViewAmount;
    this.textViewAmountLabel = textViewAmountLabel;
    this.textViewContentBanner = textViewContentBanner;
    this.textViewYummyBalance = textViewYummyBalance;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; a subclass decides how the model is stored, and getViewModel reads mViewModel.
   */
  public abstract void setViewModel(@Nullable final PaymentTypeSelectionViewModel viewModel);

  @Nullable
  public PaymentTypeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getDeliveryType returns mDeliveryType, null when nothing has set
   * it.
   */
  public abstract void setDeliveryType(@Nullable final String deliveryType);

  @Nullable
  public String getDeliveryType() {
    return mDeliveryType;
  }
}
