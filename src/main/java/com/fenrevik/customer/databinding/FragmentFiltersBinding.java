/*
 * Holds typed references to the views of the fragment_filters layout, so callers can reach them
 * without calling findViewById. Callers obtain an instance only through the static bind and
 * inflate factories. Each factory passes R.layout.fragment_filters to ViewDataBinding, which
 * builds the concrete binding and fills these fields once through the constructor. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The layout declares no binding
 * variables, so no setters sit on top of the view fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final EditText editAmountMax;

  @NonNull
  public final EditText editAmountMin;

  @NonNull
  public final Guideline filterGuideline;

  @NonNull
  public final ConstraintLayout filterNavBar;

  @NonNull
  public final ImageView imageFilterClose;

  @NonNull
  public final ConstraintLayout layoutFiltersContainer;

  @NonNull
  public final RadioGroup radioTypeContainer;

  @NonNull
  public final RadioButton radioTypeEgress;

  @NonNull
  public final RadioButton radioTypeIngress;

  @NonNull
  public final TextView textAmountTo;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textFilterApply;

  @NonNull
  public final TextView textFilterClear;

  @NonNull
  public final TextView textFilterSubtitle;

  @NonNull
  public final TextView textFilterTitle;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final TextView textTransactionAmount;

  @NonNull
  public final TextView textTransactionDate;

  @NonNull
  public final TextView textTransactionType;

  /**
   * The subclass looks up each view and passes it in the order of these parameters. The parameters
   * are in alphabetical order, not layout order. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  public FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountContainer, EditText editAmountMax, EditText editAmountMin,
      Guideline filterGuideline, ConstraintLayout filterNavBar, ImageView imageFilterClose,
      ConstraintLayout layoutFiltersContainer, RadioGroup radioTypeContainer,
      RadioButton radioTypeEgress, RadioButton radioTypeIngress, TextView textAmountTo,
      TextView textEndDate, TextView textFilterApply, TextView textFilterClear,
      TextView textFilterSubtitle, TextView textFilterTitle, TextView textStartDate,
      TextView textTransactionAmount, TextView textTransactionDate, TextView textTransactionType) {
    // Both the binding component and the root are registered with ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.editAmountMax = editAmountMax;
    this.editAmountMin = editAmountMin;
    this.filterGuideline = filterGuideline;
    this.filterNavBar = filterNavBar;
    this.imageFilterClose = imageFilterClose;
    this.layoutFiltersContainer = layoutFiltersContainer;
    this.radioTypeContainer = radioTypeContainer;
    this.radioTypeEgress = radioTypeEgress;
    this.radioTypeIngress = radioTypeIngress;
    this.textAmountTo = textAmountTo;
    this.textEndDate = textEndDate;
    this.textFilterApply = textFilterApply;
    this.textFilterClear = textFilterClear;
    this.textFilterSubtitle = textFilterSubtitle;
    this.textFilterTitle = textFilterTitle;
    this.textStartDate = textStartDate;
    this.textTransactionAmount = textTransactionAmount;
    this.textTransactionDate = textTransactionDate;
    this.textTransactionType = textTransactionType;
  }

  /**
   * Delegates to the two-argument overload, with the default binding component from
   * DataBindingUtil.
   */
  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments behave as in LayoutInflater.inflate. This overload only
   * adds the default component before it delegates.
   */
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning the binding that belongs to
   * R.layout.fragment_filters. The non-deprecated overload above ends up here.
   */
  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }

  /**
   * Inflates R.layout.fragment_filters through ViewDataBinding.inflateInternal and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFiltersBinding)inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent. It forwards to the component overload below.
   */
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent and gets no layout
    // params from one. The caller must attach it.
    return (FragmentFiltersBinding)inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }
}
