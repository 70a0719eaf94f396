/*
 * Holds typed references to the views of the dialog_movil_yummy layout, plus two bindable
 * variables: a checkout view model and a data model. A concrete subclass implements the setters
 * for those variables. The static inflate overloads inflate that layout, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one. Callers get an instance
 * here, then set the view model and data so the subclass can fill the views and route input
 * events.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel;
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel;
import com.fenrevik.customer.architecture.presentation.utils.customViews.currency.CurrencyEditText;

/**
 * Each public view field is final and is assigned once by the constructor, so it can be read as
 * soon as inflate or bind returns.
 */
public abstract class DialogMovilYummyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetPrivate;

  @NonNull
  public final Button btnAcceptMovil;

  @NonNull
  public final Button btnCancelMovil;

  @NonNull
  public final LinearLayoutCompat btnCodeArea;

  @NonNull
  public final LinearLayoutCompat btnDate;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final CurrencyEditText currencyEditTextMovil;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownList;

  @NonNull
  public final EditText edtNumberPhone;

  @NonNull
  public final TextInputLayout exposedDropdownMenu;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayoutCompat layoutNumber;

  @NonNull
  public final TextView txtCodeArea;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  /**
   * Backing field for the view model variable, written by the subclass setter and returned by
   * getViewModelMovil; it stays null until a view model is set.
   */
  @Bindable
  protected CheckoutViewModel mViewModelMovil;

  /**
   * Backing field for the data model whose text fields fill the dialog; it stays null until
   * setData is called.
   */
  @Bindable
  protected CreditsZelleModel mData;

  /**
   * Only stores view instances the subclass has already located; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  public DialogMovilYummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetPrivate, Button btnAcceptMovil, Button btnCancelMovil,
      LinearLayoutCompat btnCodeArea, LinearLayoutCompat btnDate, ScrollView container,
      CurrencyEditText currencyEditTextMovil, MaterialAutoCompleteTextView dropdownList,
      EditText edtNumberPhone, TextInputLayout exposedDropdownMenu, ImageView imgFlag,
      LinearLayoutCompat layoutNumber, TextView txtCodeArea, TextView txtDay, TextView txtMonth,
      TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPrivate = bottomSheetPrivate;
    this.btnAcceptMovil = btnAcceptMovil;
    this.btnCancelMovil = btnCancelMovil;
    this.btnCodeArea = btnCodeArea;
    this.btnDate = btnDate;
    this.container = container;
    this.currencyEditTextMovil = currencyEditTextMovil;
    this.dropdownList = dropdownList;
    this.edtNumberPhone = edtNumberPhone;
    this.exposedDropdownMenu = exposedDropdownMenu;
    this.imgFlag = imgFlag;
    this.layoutNumber = layoutNumber;
    this.txtCodeArea = txtCodeArea;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  /**
   * The subclass implementation also marks the bindings dirty and requests a rebind, so the views
   * pick up the new value.
   */
  public abstract void setViewModelMovil(@Nullable CheckoutViewModel viewModelMovil);

  @Nullable
  public CheckoutViewModel getViewModelMovil() {
    return mViewModelMovil;
  }

  public abstract void setData(@Nullable CreditsZelleModel data);

  @Nullable
  public CreditsZelleModel getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root supplies layout params, but the inflated view is left
   * unattached.
   */
  @NonNull
  public static DialogMovilYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMovilYummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static DialogMovilYummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMovilYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_movil_yummy and returns the binding typed to this class; component
    // is passed through and may be null.
    return ViewDataBinding.<DialogMovilYummyBinding>inflateInternal(inflater, R.layout.dialog_movil_yummy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMovilYummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMovilYummyBinding>inflateInternal(inflater, R.layout.dialog_movil_yummy, null, false, component);
  }

  @Deprecated
  public static DialogMovilYummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_movil_yummy, whose layout id is passed to the
    // base bind.
    return (DialogMovilYummyBinding)bind(component, view, R.layout.dialog_movil_yummy);
  }
}
