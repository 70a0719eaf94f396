/*
 * Holds typed references to every view with an id in the layout fragment_register_page_2, plus the
 * nested binding of its included header. Callers use these fields to reach the spinners, text
 * fields, radio buttons and warning labels without looking views up by id. The static inflate
 * methods build the view tree from that layout, and the bind methods attach to a tree that already
 * exists. Both paths end in ViewDataBinding, which picks the concrete subclass for the layout and
 * fills these fields through the constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentRegisterPage2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RelativeLayout contentSpinnerActivity;

  @NonNull
  public final RelativeLayout contentSpinnerCity;

  @NonNull
  public final RelativeLayout contentSpinnerCountry;

  @NonNull
  public final RelativeLayout contentSpinnerProfession;

  @NonNull
  public final RelativeLayout contentSpinnerState;

  @NonNull
  public final EditText editFullAddress;

  @NonNull
  public final EditText editIncome;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editWorkPlace;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearCodeArea;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * The group and its two buttons are separate fields, so a caller can read radioYes or radioNo
   * directly without searching the group's children.
   */
  @NonNull
  public final RadioGroup radioExposedContainer;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Unlike the other fields, this one is a binding rather than a view: it wraps the included
   * header layout, and its own fields reach the header's views.
   */
  @NonNull
  public final RegisterHeaderBinding registerHeader;

  @NonNull
  public final Spinner spinnerActivity;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerProfession;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView textActivityLabel;

  @NonNull
  public final TextView textActivityWarning;

  @NonNull
  public final TextView textAddressLabel;

  @NonNull
  public final TextView textAddressWarning;

  @NonNull
  public final TextView textCityLabel;

  @NonNull
  public final TextView textCityWarning;

  @NonNull
  public final TextView textCodeArea;

  @NonNull
  public final TextView textCountryLabel;

  @NonNull
  public final TextView textCountryWarning;

  @NonNull
  public final TextView textExposedLabel;

  @NonNull
  public final TextView textFullAddressLabel;

  @NonNull
  public final TextView textIncomeLabel;

  @NonNull
  public final TextView textIncomeWarning;

  @NonNull
  public final TextView textOthersLabel;

  @NonNull
  public final TextView textOthersOptionalLabel;

  @NonNull
  public final TextView textPhoneWarning;

  @NonNull
  public final TextView textProfessionLabel;

  @NonNull
  public final TextView textProfessionWarning;

  @NonNull
  public final TextView textStateLabel;

  @NonNull
  public final TextView textStateWarning;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textWorkLabel;

  @NonNull
  public final TextView textWorkPhoneLabel;

  @NonNull
  public final TextView textWorkPlaceLabel;

  @NonNull
  public final TextView textWorkPlaceWarning;

  /**
   * Parameters arrive in the same alphabetical order as the fields. A subclass passes each view
   * cast from its slot in the mapped array, so adding, removing or renaming an id in the layout
   * changes this signature, and every caller must follow the new order.
   */
  public FragmentRegisterPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, RelativeLayout contentSpinnerActivity, RelativeLayout contentSpinnerCity,
      RelativeLayout contentSpinnerCountry, RelativeLayout contentSpinnerProfession,
      RelativeLayout contentSpinnerState, EditText editFullAddress, EditText editIncome,
      EditText editPhone, EditText editWorkPlace, ImageView imageFlag,
      LinearLayout linearCodeArea, LinearLayout phoneContainer,
      RadioGroup radioExposedContainer, RadioButton radioNo, RadioButton radioYes,
      RegisterHeaderBinding registerHeader, Spinner spinnerActivity, Spinner spinnerCity,
      Spinner spinnerCountry, Spinner spinnerProfession, Spinner spinnerState,
      TextView textActivityLabel, TextView textActivityWarning, TextView textAddressLabel,
      TextView textAddressWarning, TextView textCityLabel, TextView textCityWarning,
      TextView textCodeArea, TextView textCountryLabel, TextView textCountryWarning,
      TextView textExposedLabel, TextView textFullAddressLabel, TextView textIncomeLabel,
      TextView textIncomeWarning, TextView textOthersLabel, TextView textOthersOptionalLabel,
      TextView textPhoneWarning, TextView textProfessionLabel, TextView textProfessionWarning,
      TextView textStateLabel, TextView textStateWarning, TextView textSubTitle,
      TextView textWorkLabel, TextView textWorkPhoneLabel, TextView textWorkPlaceLabel,
      TextView textWorkPlaceWarning) {
    // The superclass is built first and receives the component, the root view and the count of
    // observable local fields. The assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.contentSpinnerActivity = contentSpinnerActivity;
    this.contentSpinnerCity = contentSpinnerCity;
    this.contentSpinnerCountry = contentSpinnerCountry;
    this.contentSpinnerProfession = contentSpinnerProfession;
    this.contentSpinnerState = contentSpinnerState;
    this.editFullAddress = editFullAddress;
    this.editIncome = editIncome;
    this.editPhone = editPhone;
    this.editWorkPlace = editWorkPlace;
    this.imageFlag = imageFlag;
    this.linearCodeArea = linearCodeArea;
    this.phoneContainer = phoneContainer;
    this.radioExposedContainer = radioExposedContainer;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.registerHeader = registerHeader;
    this.spinnerActivity = spinnerActivity;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerProfession = spinnerProfession;
    this.spinnerState = spinnerState;
    this.textActivityLabel = textActivityLabel;
    this.textActivityWarning = textActivityWarning;
    this.textAddressLabel = textAddressLabel;
    this.textAddressWarning = textAddressWarning;
    this.textCityLabel = textCityLabel;
    this.textCityWarning = textCityWarning;
    this.textCodeArea = textCodeArea;
    this.textCountryLabel = textCountryLabel;
    this.textCountryWarning = textCountryWarning;
    this.textExposedLabel = textExposedLabel;
    this.textFullAddressLabel = textFullAddressLabel;
    this.textIncomeLabel = textIncomeLabel;
    this.textIncomeWarning = textIncomeWarning;
    this.textOthersLabel = textOthersLabel;
    this.textOthersOptionalLabel = textOthersOptionalLabel;
    this.textPhoneWarning = textPhoneWarning;
    this.textProfessionLabel = textProfessionLabel;
    this.textProfessionWarning = textProfessionWarning;
    this.textStateLabel = textStateLabel;
    this.textStateWarning = textStateWarning;
    this.textSubTitle = textSubTitle;
    this.textWorkLabel = textWorkLabel;
    this.textWorkPhoneLabel = textWorkPhoneLabel;
    this.textWorkPlaceLabel = textWorkPlaceLabel;
    this.textWorkPlaceWarning = textWorkPlaceWarning;
  }

  /**
   * Uses the default component; the view must be the root of a tree inflated from
   * fragment_register_page_2 for the cast in the two-argument bind to hold.
   */
  public static FragmentRegisterPage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters; with a null root, nothing is attached.
   */
  @NonNull
  public static FragmentRegisterPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns its binding, typed by the explicit type
   * argument; the other inflate overloads reach this form or the two-argument one.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPage2Binding>inflateInternal(inflater, R.layout.fragment_register_page_2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegisterPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the tree detached; the caller must add the
   * binding's root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPage2Binding>inflateInternal(inflater, R.layout.fragment_register_page_2, null, false, component);
  }

  /**
   * Delegates to the static ViewDataBinding.bind with this layout's id; the cast succeeds only
   * when the view was inflated from that same layout, so the id and the view must match.
   */
  @Deprecated
  public static FragmentRegisterPage2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterPage2Binding)bind(component, view, R.layout.fragment_register_page_2);
  }
}
