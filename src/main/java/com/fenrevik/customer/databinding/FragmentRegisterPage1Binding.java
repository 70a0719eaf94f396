/*
 * Holds final references to the views of the fragment_register_page_1 layout and offers static
 * bind and inflate factories that return a binding for it. Each factory without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated
 * overload. That overload passes R.layout.fragment_register_page_1 to ViewDataBinding.bind or
 * inflateInternal and casts the result back to this type. The abstract class only stores what a
 * subclass constructor hands it; FragmentRegisterPage1BindingImpl maps the inflated view tree and
 * supplies each view, plus the included header as a nested RegisterHeaderBinding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentRegisterPage1Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RelativeLayout contentSpinnerBirthNationality;

  @NonNull
  public final RelativeLayout contentSpinnerCivilState;

  @NonNull
  public final RelativeLayout contentSpinnerNationality;

  @NonNull
  public final RelativeLayout contentSpinnerSex;

  @NonNull
  public final LinearLayout dateContainer;

  /**
   * The birth date is split across three widgets: editDay and editYear are EditText fields, while
   * the month comes from spinnerMonth.
   */
  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editFirstSurname;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSecondName;

  @NonNull
  public final EditText editSecondSurname;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearCodeArea;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * This is not a View but the binding of the included register_header layout; the subclass
   * registers it as a contained binding, so rebinds and lifecycle owner changes on this binding
   * reach it too.
   */
  @NonNull
  public final RegisterHeaderBinding registerHeader;

  @NonNull
  public final Spinner spinnerBirthNationality;

  @NonNull
  public final Spinner spinnerCivilState;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerNationality;

  @NonNull
  public final Spinner spinnerSex;

  /**
   * The TextView fields come in label and warning pairs per input, for example textEmailLabel and
   * textEmailWarning; this class only holds them and never changes their text or visibility.
   */
  @NonNull
  public final TextView textBirthDateLabel;

  @NonNull
  public final TextView textBirthDateWarning;

  @NonNull
  public final TextView textBirthNationalityLabel;

  @NonNull
  public final TextView textBirthNationalityWarning;

  @NonNull
  public final TextView textCivilStateLabel;

  @NonNull
  public final TextView textCivilStateWarning;

  @NonNull
  public final TextView textCodeArea;

  @NonNull
  public final TextView textEmailLabel;

  @NonNull
  public final TextView textEmailWarning;

  @NonNull
  public final TextView textFirstLabel;

  @NonNull
  public final TextView textFirstSurnameLabel;

  @NonNull
  public final TextView textNameWarning;

  @NonNull
  public final TextView textNationalityLabel;

  @NonNull
  public final TextView textNationalityWarning;

  @NonNull
  public final TextView textPersonalDataLabel;

  @NonNull
  public final TextView textPersonalPhoneLabel;

  @NonNull
  public final TextView textPhoneWarning;

  @NonNull
  public final TextView textSecondLabel;

  @NonNull
  public final TextView textSecondSurnameLabel;

  @NonNull
  public final TextView textSexLabel;

  @NonNull
  public final TextView textSexWarning;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textSurnameWarning;

  @NonNull
  public final TextView textWorkLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 1 for the header. The other parameters must arrive in exactly this order: 24 of them
   * are TextViews, so a swapped pair would still compile but would wire a label or warning to the
   * wrong field.
   */
  public FragmentRegisterPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, RelativeLayout contentSpinnerBirthNationality,
      RelativeLayout contentSpinnerCivilState, RelativeLayout contentSpinnerNationality,
      RelativeLayout contentSpinnerSex, LinearLayout dateContainer, EditText editDay,
      EditText editEmail, EditText editFirstName, EditText editFirstSurname, EditText editPhone,
      EditText editSecondName, EditText editSecondSurname, EditText editYear, ImageView imageFlag,
      LinearLayout linearCodeArea, NestedScrollView mainContainer, LinearLayout phoneContainer,
      RegisterHeaderBinding registerHeader, Spinner spinnerBirthNationality,
      Spinner spinnerCivilState, Spinner spinnerMonth, Spinner spinnerNationality,
      Spinner spinnerSex, TextView textBirthDateLabel, TextView textBirthDateWarning,
      TextView textBirthNationalityLabel, TextView textBirthNationalityWarning,
      TextView textCivilStateLabel, TextView textCivilStateWarning, TextView textCodeArea,
      TextView textEmailLabel, TextView textEmailWarning, TextView textFirstLabel,
      TextView textFirstSurnameLabel, TextView textNameWarning, TextView textNationalityLabel,
      TextView textNationalityWarning, TextView textPersonalDataLabel,
      TextView textPersonalPhoneLabel, TextView textPhoneWarning, TextView textSecondLabel,
      TextView textSecondSurnameLabel, TextView textSexLabel, TextView textSexWarning,
      TextView textSubTitle, TextView textSurnameWarning, TextView textWorkLabel) {
    // Java requires the superclass constructor to run first, so ViewDataBinding holds the root and
    // component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.contentSpinnerBirthNationality = contentSpinnerBirthNationality;
    this.contentSpinnerCivilState = contentSpinnerCivilState;
    this.contentSpinnerNationality = contentSpinnerNationality;
    this.contentSpinnerSex = contentSpinnerSex;
    this.dateContainer = dateContainer;
    this.editDay = editDay;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editFirstSurname = editFirstSurname;
    this.editPhone = editPhone;
    this.editSecondName = editSecondName;
    this.editSecondSurname = editSecondSurname;
    this.editYear = editYear;
    this.imageFlag = imageFlag;
    this.linearCodeArea = linearCodeArea;
    this.mainContainer = mainContainer;
    this.phoneContainer = phoneContainer;
    this.registerHeader = registerHeader;
    this.spinnerBirthNationality = spinnerBirthNationality;
    this.spinnerCivilState = spinnerCivilState;
    this.spinnerMonth = spinnerMonth;
    this.spinnerNationality = spinnerNationality;
    this.spinnerSex = spinnerSex;
    this.textBirthDateLabel = textBirthDateLabel;
    this.textBirthDateWarning = textBirthDateWarning;
    this.textBirthNationalityLabel = textBirthNationalityLabel;
    this.textBirthNationalityWarning = textBirthNationalityWarning;
    this.textCivilStateLabel = textCivilStateLabel;
    this.textCivilStateWarning = textCivilStateWarning;
    this.textCodeArea = textCodeArea;
    this.textEmailLabel = textEmailLabel;
    this.textEmailWarning = textEmailWarning;
    this.textFirstLabel = textFirstLabel;
    this.textFirstSurnameLabel = textFirstSurnameLabel;
    this.textNameWarning = textNameWarning;
    this.textNationalityLabel = textNationalityLabel;
    this.textNationalityWarning = textNationalityWarning;
    this.textPersonalDataLabel = textPersonalDataLabel;
    this.textPersonalPhoneLabel = textPersonalPhoneLabel;
    this.textPhoneWarning = textPhoneWarning;
    this.textSecondLabel = textSecondLabel;
    this.textSecondSurnameLabel = textSecondSurnameLabel;
    this.textSexLabel = textSexLabel;
    this.textSexWarning = textSexWarning;
    this.textSubTitle = textSubTitle;
    this.textSurnameWarning = textSurnameWarning;
    this.textWorkLabel = textWorkLabel;
  }

  /**
   * Binds a view that is already inflated, using the application-wide default component held by
   * DataBindingUtil.
   */
  public static FragmentRegisterPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPage1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind hands the view and layout id to the data binding mapper, which builds
    // the concrete binding; the cast holds because this layout id maps to a subclass of this type.
    return (FragmentRegisterPage1Binding)bind(component, view, R.layout.fragment_register_page_1);
  }

  @NonNull
  public static FragmentRegisterPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied to the
    // inflated view but the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflated view is attached nowhere and its XML layout params
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that take an explicit component. inflateInternal
    // inflates the layout and builds the binding in one step, so every field of the returned
    // object is already set.
    return (FragmentRegisterPage1Binding)inflateInternal(inflater, R.layout.fragment_register_page_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the overload above with root null and attachToRoot false, which are the
    // values the no-parent overload needs.
    return (FragmentRegisterPage1Binding)inflateInternal(inflater, R.layout.fragment_register_page_1, null, false, component);
  }
}
