/*
 * Declares typed handles to the ten id-bearing views of the cashback terms layout, plus the root
 * ui, and the static entry points that create a binding for that layout. Each bind and inflate
 * overload without a component supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. Those twins call into ViewDataBinding with
 * R.layout.layout_pay_full_cashback_terms, which creates the concrete subclass and fills these
 * final fields through the constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the concrete subclass supplies the dirty-flag handling and the mapping of views
 * to constructor arguments.
 */
public abstract class LayoutPayFullCashbackTermsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier: a positioning helper that draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgPartnerLogo;

  /**
   * List of terms; whatever populates it is attached elsewhere, since this class sets no adapter.
   */
  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoTerms;

  @NonNull
  public final TextView txtTitleTerms;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtValue;

  /**
   * The layout's root view, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout ui;

  /**
   * Assigns each view once; callers must pass them in exactly this parameter order, since several
   * arguments share the TextView type and a swap would not fail to compile.
   */
  public LayoutPayFullCashbackTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView imgClose, CircleImageView imgPartnerLogo,
      RecyclerView rvTerms, TextView tvExtraText, TextView txtName, TextView txtNoTerms,
      TextView txtTitleTerms, TextView txtType, TextView txtValue, ConstraintLayout ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgClose = imgClose;
    this.imgPartnerLogo = imgPartnerLogo;
    this.rvTerms = rvTerms;
    this.tvExtraText = tvExtraText;
    this.txtName = txtName;
    this.txtNoTerms = txtNoTerms;
    this.txtTitleTerms = txtTitleTerms;
    this.txtType = txtType;
    this.txtValue = txtValue;
    this.ui = ui;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutPayFullCashbackTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static LayoutPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayFullCashbackTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from a layout id and returns the general binding type, so the result is
    // cast to this class.
    return (LayoutPayFullCashbackTermsBinding)bind(component, view, R.layout.layout_pay_full_cashback_terms);
  }

  @Deprecated
  @NonNull
  public static LayoutPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and binds the result in one step.
    return ViewDataBinding.<LayoutPayFullCashbackTermsBinding>inflateInternal(inflater, R.layout.layout_pay_full_cashback_terms, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPayFullCashbackTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<LayoutPayFullCashbackTermsBinding>inflateInternal(inflater, R.layout.layout_pay_full_cashback_terms, null, false, component);
  }
}
