/*
 * Gives fragment code typed, final references to every identified view of the
 * fragment_expense_pay_full layout: the expense bar chart, the pie chart and its legend, the week
 * buttons and label, the transaction list with its empty state, and the toolbar. The class is
 * abstract. The inflate and bind factories pass the layout resource to ViewDataBinding, which
 * builds the concrete binding. That binding's constructor resolves each view and passes it up to
 * the constructor here. The overloads that take no component argument supply DataBindingUtil's
 * default component, so callers normally need only an inflater or an existing root view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPayFull.common.CustomBarChart;
import com.fenrevik.customer.hugoPayFull.common.CustomPieChart;

public abstract class FragmentExpensePayFullBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * CustomBarChart comes from the app's own chart package, so any chart setup has to go through
   * that class rather than a library type.
   */
  @NonNull
  public final CustomBarChart barChartExpenses;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final ConstraintLayout cardViewConsumptionDairy;

  @NonNull
  public final ConstraintLayout cardViewSlideDescription;

  @NonNull
  public final ConstraintLayout constraintLayoutContainerPieChart;

  @NonNull
  public final ConstraintLayout constraintLayoutPieChart;

  @NonNull
  public final CustomPieChart customPieChart;

  @NonNull
  public final ImageView headerBigYellow;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Container for the empty-transactions state, which has its own two text views. Fragment code
   * typically toggles it against listTransactionsExpensive.
   */
  @NonNull
  public final LinearLayout layoutEmptyTransactionsEx;

  @NonNull
  public final RecyclerView legendPie;

  @NonNull
  public final RecyclerView listTransactionsExpensive;

  @NonNull
  public final NestedScrollView nestedExpense;

  @NonNull
  public final TextView textViewConsumptionDairy;

  @NonNull
  public final TextView textViewConsumptionType;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView textViewEmptyTransactions2;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final TextView textViewTotalConsumptionType;

  @NonNull
  public final TextView textViewTypeExpenses;

  @NonNull
  public final TextView textViewWeek;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAllTransactionsExp;

  /**
   * Arguments map one-to-one onto the fields in declaration order. _localFieldCount is the number
   * of observable fields the binding watches; FragmentExpensePayFullBindingImpl passes 0. Adding a
   * view means adding a parameter here and keeping the subclass's argument list in the same order.
   */
  public FragmentExpensePayFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomBarChart barChartExpenses, ImageView buttonNext,
      ImageView buttonPrevious, ConstraintLayout cardViewConsumptionDairy,
      ConstraintLayout cardViewSlideDescription, ConstraintLayout constraintLayoutContainerPieChart,
      ConstraintLayout constraintLayoutPieChart, CustomPieChart customPieChart,
      ImageView headerBigYellow, ImageButton imageButtonBack,
      LinearLayout layoutEmptyTransactionsEx, RecyclerView legendPie,
      RecyclerView listTransactionsExpensive, NestedScrollView nestedExpense,
      TextView textViewConsumptionDairy, TextView textViewConsumptionType,
      TextView textViewEmptyTransactions, TextView textViewEmptyTransactions2,
      TextView textViewTitleNavBar, TextView textViewTotalConsumptionType,
      TextView textViewTypeExpenses, TextView textViewWeek, Toolbar toolbar,
      TextView viewAllTransactionsExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barChartExpenses = barChartExpenses;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.cardViewConsumptionDairy = cardViewConsumptionDairy;
    this.cardViewSlideDescription = cardViewSlideDescription;
    this.constraintLayoutContainerPieChart = constraintLayoutContainerPieChart;
    this.constraintLayoutPieChart = constraintLayoutPieChart;
    this.customPieChart = customPieChart;
    this.headerBigYellow = headerBigYellow;
    this.imageButtonBack = imageButtonBack;
    this.layoutEmptyTransactionsEx = layoutEmptyTransactionsEx;
    this.legendPie = legendPie;
    this.listTransactionsExpensive = listTransactionsExpensive;
    this.nestedExpense = nestedExpense;
    this.textViewConsumptionDairy = textViewConsumptionDairy;
    this.textViewConsumptionType = textViewConsumptionType;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.textViewEmptyTransactions2 = textViewEmptyTransactions2;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.textViewTotalConsumptionType = textViewTotalConsumptionType;
    this.textViewTypeExpenses = textViewTypeExpenses;
    this.textViewWeek = textViewWeek;
    this.toolbar = toolbar;
    this.viewAllTransactionsExp = viewAllTransactionsExp;
  }

  @NonNull
  public static FragmentExpensePayFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with a null parent and no
    // attachment. The root therefore gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpensePayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in. When
    // attachToRoot is true, root must be the container that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpensePayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_expense_pay_full into root, or attaches it there
    // when attachToRoot is set, and returns the binding created for that layout. The type argument
    // only fixes the return type; it performs no check.
    return ViewDataBinding.<FragmentExpensePayFullBinding>inflateInternal(inflater, R.layout.fragment_expense_pay_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExpensePayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created detached. The caller has to add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentExpensePayFullBinding>inflateInternal(inflater, R.layout.fragment_expense_pay_full, null, false, component);
  }

  public static FragmentExpensePayFullBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpensePayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view, so view must be
    // the root of an inflated fragment_expense_pay_full layout. The cast assumes the result is a
    // binding for this layout.
    return (FragmentExpensePayFullBinding)bind(component, view, R.layout.fragment_expense_pay_full);
  }
}
