/*
 * Declares the data-binding holder for the visa benefit form layout. It keeps final references to
 * ten views and a bindable view model. Static factories either inflate the layout or bind an
 * existing view, and each one ends in ViewDataBinding, which returns the concrete subclass for
 * this layout. Callers reach the views through this type, while the subclass stores the view model
 * and applies it. setViewModel is abstract and getViewModel only reads the stored field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.BenefitVisaFormViewModel;

public abstract class FragmentBenefitVisaFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPrimeConditions;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final TextView textSubscriptionDuration;

  @NonNull
  public final TextView textSubtitleForm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtEmailError;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it stays null until then, so
   * getViewModel may return null.
   */
  @Bindable
  protected BenefitVisaFormViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentBenefitVisaFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout btnPrimeConditions, Button btnSubscribe,
      LinearLayout container, EditText editTextEmail, EditText editTextName,
      TextView textSubscriptionDuration, TextView textSubtitleForm, TextView tvTitle,
      TextView txtEmailError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPrimeConditions = btnPrimeConditions;
    this.btnSubscribe = btnSubscribe;
    this.container = container;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.textSubscriptionDuration = textSubscriptionDuration;
    this.textSubtitleForm = textSubtitleForm;
    this.tvTitle = tvTitle;
    this.txtEmailError = txtEmailError;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BenefitVisaFormViewModel viewModel);

  @Nullable
  public BenefitVisaFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, as do the three-argument inflate and
   * the one-argument bind.
   */
  @NonNull
  public static FragmentBenefitVisaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without attachToRoot, root only supplies layout params; with it, the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentBenefitVisaFormBinding>inflateInternal(inflater, R.layout.fragment_benefit_visa_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitVisaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitVisaFormBinding>inflateInternal(inflater, R.layout.fragment_benefit_visa_form, null, false, component);
  }

  public static FragmentBenefitVisaFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitVisaFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view came from fragment_benefit_visa_form, because the layout id selects
    // the binding class.
    return (FragmentBenefitVisaFormBinding)bind(component, view, R.layout.fragment_benefit_visa_form);
  }
}
