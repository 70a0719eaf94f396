/*
 * Holds typed references to the views of the fragment_fun_checkout layout, such as the payment and
 * surcharge lists, the shimmer placeholders and the total labels. It also keeps two bindable
 * variables, an epoxy controller and a checkout view model. Instances come from the static bind
 * and inflate factories, which resolve R.layout.fragment_fun_checkout through ViewDataBinding. The
 * two variables are written through abstract setters that a concrete subclass must implement. They
 * are read back through getters that return the protected fields directly, so a getter reflects a
 * value only if the subclass setter stores it in that field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentFunCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnBin;

  @NonNull
  public final Button btnPayFun;

  @NonNull
  public final ConstraintLayout conteinerCredits;

  @NonNull
  public final ConstraintLayout conteinerDiscount;

  @NonNull
  public final ConstraintLayout contentBottom;

  @NonNull
  public final ConstraintLayout contentCenter;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ShapeableImageView imgExp;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final ProgressBar progressBarCheck;

  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerPayment;

  @NonNull
  public final RecyclerView recyclerSurcharges;

  @NonNull
  public final RecyclerView rvOrden;

  @NonNull
  public final View shimerName;

  @NonNull
  public final View shimerPrice;

  @NonNull
  public final ShimmerFrameLayout shimmerSlider;

  @NonNull
  public final TextView tvBookingLabel;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvChargesLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountCredits;

  @NonNull
  public final TextView tvSubBooking;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountCredits;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Null until setRecyclerController runs. getRecyclerController returns this field as it is.
   */
  @Bindable
  protected CheckoutEpoxyController mRecyclerController;

  /**
   * Null until setViewModel runs. getViewModel returns this field as it is.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Receives each view from the concrete subclass in this parameter order and stores it. The
   * binding variables are not part of construction and stay null here.
   */
  public FragmentFunCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, ImageView btnBack, ConstraintLayout btnBin, Button btnPayFun,
      ConstraintLayout conteinerCredits, ConstraintLayout conteinerDiscount,
      ConstraintLayout contentBottom, ConstraintLayout contentCenter, ConstraintLayout contentTop,
      ConstraintLayout header, ShapeableImageView imgExp, ConstraintLayout master,
      ProgressBar progressBarCheck, ShimmerEpoxyRecyclerView recyclerPayment,
      RecyclerView recyclerSurcharges, RecyclerView rvOrden, View shimerName, View shimerPrice,
      ShimmerFrameLayout shimmerSlider, TextView tvBookingLabel, TextView tvCharges,
      TextView tvChargesLabel, TextView tvDiscount, TextView tvDiscountCredits,
      TextView tvSubBooking, TextView tvSummary, TextView tvTotal, TextView tvTotalLabel,
      TextView txtDate, TextView txtDiscount, TextView txtDiscountCredits, TextView txtHeader,
      TextView txtSubTotal, TextView txtTitle, TextView txtTotal, View vLine, View vLine2) {
    // Registers the component, the root and the observable field count with ViewDataBinding before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnBack = btnBack;
    this.btnBin = btnBin;
    this.btnPayFun = btnPayFun;
    this.conteinerCredits = conteinerCredits;
    this.conteinerDiscount = conteinerDiscount;
    this.contentBottom = contentBottom;
    this.contentCenter = contentCenter;
    this.contentTop = contentTop;
    this.header = header;
    this.imgExp = imgExp;
    this.master = master;
    this.progressBarCheck = progressBarCheck;
    this.recyclerPayment = recyclerPayment;
    this.recyclerSurcharges = recyclerSurcharges;
    this.rvOrden = rvOrden;
    this.shimerName = shimerName;
    this.shimerPrice = shimerPrice;
    this.shimmerSlider = shimmerSlider;
    this.tvBookingLabel = tvBookingLabel;
    this.tvCharges = tvCharges;
    this.tvChargesLabel = tvChargesLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCredits = tvDiscountCredits;
    this.tvSubBooking = tvSubBooking;
    this.tvSummary = tvSummary;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtDiscountCredits = txtDiscountCredits;
    this.txtHeader = txtHeader;
    this.txtSubTotal = txtSubTotal;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static FragmentFunCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments are passed through as in LayoutInflater.inflate. Only the
   * default component is added.
   */
  @NonNull
  public static FragmentFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view to R.layout.fragment_fun_checkout and casts the result to this type.
   */
  @Deprecated
  public static FragmentFunCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFunCheckoutBinding)bind(component, view, R.layout.fragment_fun_checkout);
  }

  @Deprecated
  @NonNull
  public static FragmentFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fun_checkout and returns its binding, which is
    // cast here.
    return (FragmentFunCheckoutBinding)inflateInternal(inflater, R.layout.fragment_fun_checkout, root, attachToRoot, component);
  }

  /**
   * For a view with no parent. It forwards to the component overload below.
   */
  @NonNull
  public static FragmentFunCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFunCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return (FragmentFunCheckoutBinding)inflateInternal(inflater, R.layout.fragment_fun_checkout, null, false, component);
  }

  /**
   * Implemented by the concrete subclass. getRecyclerController reads mRecyclerController, so the
   * implementation has to write that field for the getter to return the new controller.
   */
  public abstract void setRecyclerController(
      @Nullable CheckoutEpoxyController recyclerController);

  /**
   * Returns null if no controller has been set.
   */
  @Nullable
  public CheckoutEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * Implemented by the concrete subclass. getViewModel returns mViewModel, so the setter must
   * store the model there.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  /**
   * Returns null if no view model has been set.
   */
  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }
}
