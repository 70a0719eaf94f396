/*
 * Holds direct references to the id-bearing views of the fragment_expense layout so callers can
 * use them without their own lookups. inflate builds the view tree and hands it to bind, which
 * looks up each view by id and passes them all to the private constructor. If any lookup fails,
 * bind throws a NullPointerException that names the first missing id, so an instance only exists
 * when every view was found. The layout's top view must be a RelativeLayout, because bind casts
 * the root to that type.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.hugoPay.common.CustomBarChart;
import com.fenrevik.customer.hugoPay.common.CustomPieChart;

public final class FragmentExpenseBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; every other field is one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final ImageButton imageButtonBackExp;

  @NonNull
  public final LinearLayout layoutComingSoon;

  @NonNull
  public final LinearLayout layoutEmptyTransactionsEx;

  @NonNull
  public final LinearLayout layoutExpense;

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

  private FragmentExpenseBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomBarChart barChartExpenses, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPrevious, @NonNull ConstraintLayout cardViewConsumptionDairy,
      @NonNull ConstraintLayout cardViewSlideDescription,
      @NonNull ConstraintLayout constraintLayoutContainerPieChart,
      @NonNull ConstraintLayout constraintLayoutPieChart, @NonNull CustomPieChart customPieChart,
      @NonNull ImageView headerBigYellow, @NonNull ImageButton imageButtonBackExp,
      @NonNull LinearLayout layoutComingSoon, @NonNull LinearLayout layoutEmptyTransactionsEx,
      @NonNull LinearLayout layoutExpense, @NonNull RecyclerView legendPie,
      @NonNull RecyclerView listTransactionsExpensive, @NonNull NestedScrollView nestedExpense,
      @NonNull TextView textViewConsumptionDairy, @NonNull TextView textViewConsumptionType,
      @NonNull TextView textViewEmptyTransactions, @NonNull TextView textViewEmptyTransactions2,
      @NonNull TextView textViewTitleNavBar, @NonNull TextView textViewTotalConsumptionType,
      @NonNull TextView textViewTypeExpenses, @NonNull TextView textViewWeek,
      @NonNull Toolbar toolbar, @NonNull TextView viewAllTransactionsExp) {
    this.rootView = rootView;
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
    this.imageButtonBackExp = imageButtonBackExp;
    this.layoutComingSoon = layoutComingSoon;
    this.layoutEmptyTransactionsEx = layoutEmptyTransactionsEx;
    this.layoutExpense = layoutExpense;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the view a fragment would show.
    return rootView;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is then added explicitly, which requires a non-null
    // parent whenever attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both the attached and unattached cases, so a layout lacking a view fails here
    // even after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChartExpenses;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class causes a ClassCastException rather than the missing-view error.
      CustomBarChart barChartExpenses = ViewBindings.findChildViewById(rootView, id);
      if (barChartExpenses == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.cardViewConsumptionDairy;
      ConstraintLayout cardViewConsumptionDairy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConsumptionDairy == null) {
        break missingId;
      }

      id = R.id.cardViewSlideDescription;
      ConstraintLayout cardViewSlideDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSlideDescription == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainerPieChart;
      ConstraintLayout constraintLayoutContainerPieChart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainerPieChart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPieChart;
      ConstraintLayout constraintLayoutPieChart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPieChart == null) {
        break missingId;
      }

      id = R.id.customPieChart;
      // Same rule for the custom chart: the layout element with this id must be a CustomPieChart
      // or a subclass of it.
      CustomPieChart customPieChart = ViewBindings.findChildViewById(rootView, id);
      if (customPieChart == null) {
        break missingId;
      }

      // The resource id is written in snake case while the field uses camel case; the lookup
      // depends only on the id.
      id = R.id.header_big_yellow;
      ImageView headerBigYellow = ViewBindings.findChildViewById(rootView, id);
      if (headerBigYellow == null) {
        break missingId;
      }

      id = R.id.imageButtonBackExp;
      ImageButton imageButtonBackExp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackExp == null) {
        break missingId;
      }

      id = R.id.layoutComingSoon;
      LinearLayout layoutComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutComingSoon == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing id is reported. If both this view
      // and toolbar are absent, this id is named because it is checked first.
      id = R.id.layoutEmptyTransactionsEx;
      LinearLayout layoutEmptyTransactionsEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTransactionsEx == null) {
        break missingId;
      }

      id = R.id.layoutExpense;
      LinearLayout layoutExpense = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpense == null) {
        break missingId;
      }

      id = R.id.legendPie;
      RecyclerView legendPie = ViewBindings.findChildViewById(rootView, id);
      if (legendPie == null) {
        break missingId;
      }

      id = R.id.listTransactionsExpensive;
      RecyclerView listTransactionsExpensive = ViewBindings.findChildViewById(rootView, id);
      if (listTransactionsExpensive == null) {
        break missingId;
      }

      id = R.id.nestedExpense;
      NestedScrollView nestedExpense = ViewBindings.findChildViewById(rootView, id);
      if (nestedExpense == null) {
        break missingId;
      }

      id = R.id.textViewConsumptionDairy;
      TextView textViewConsumptionDairy = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsumptionDairy == null) {
        break missingId;
      }

      id = R.id.textViewConsumptionType;
      TextView textViewConsumptionType = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsumptionType == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions;
      TextView textViewEmptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions2;
      TextView textViewEmptyTransactions2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions2 == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.textViewTotalConsumptionType;
      TextView textViewTotalConsumptionType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalConsumptionType == null) {
        break missingId;
      }

      id = R.id.textViewTypeExpenses;
      TextView textViewTypeExpenses = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeExpenses == null) {
        break missingId;
      }

      id = R.id.textViewWeek;
      TextView textViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeek == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the AppCompat Toolbar, so a framework android.widget.Toolbar with
      // this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAllTransactionsExp;
      // This is the last lookup, so reaching the return below means all 27 child views were found.
      TextView viewAllTransactionsExp = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTransactionsExp == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new FragmentExpenseBinding((RelativeLayout) rootView, appBarLayout, barChartExpenses,
          buttonNext, buttonPrevious, cardViewConsumptionDairy, cardViewSlideDescription,
          constraintLayoutContainerPieChart, constraintLayoutPieChart, customPieChart,
          headerBigYellow, imageButtonBackExp, layoutComingSoon, layoutEmptyTransactionsEx,
          layoutExpense, legendPie, listTransactionsExpensive, nestedExpense,
          textViewConsumptionDairy, textViewConsumptionType, textViewEmptyTransactions,
          textViewEmptyTransactions2, textViewTitleNavBar, textViewTotalConsumptionType,
          textViewTypeExpenses, textViewWeek, toolbar, viewAllTransactionsExp);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // id as declared in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view at bind time instead of leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
