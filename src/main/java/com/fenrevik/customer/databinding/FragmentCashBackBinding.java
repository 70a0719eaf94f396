/*
 * Holds direct references to eighteen child views of the cash-back screen plus its root, looked up
 * once. inflate builds the tree from fragment_cash_back and hands it to bind. bind checks each
 * view in turn and builds the holder only when all of them are present. A missing view aborts with
 * a NullPointerException naming its resource, so a layout edit that drops or renames one of these
 * ids fails at bind time. The root must be a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class FragmentCashBackBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout goToLPButton;

  @NonNull
  public final ImageView headerBigYellow;

  @NonNull
  public final ImageView headerShortYellow;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageOptions;

  @NonNull
  public final ImageView imageViewCashBack;

  @NonNull
  public final LinearLayout layoutEmptyCashBack;

  @NonNull
  public final LinearLayout layoutLabelTransactions;

  @NonNull
  public final RecyclerView listCashBackHugoPay;

  @NonNull
  public final NestedScrollView nestedScrollCashBack;

  @NonNull
  public final TextView textViewCashBackAmount;

  @NonNull
  public final TextView textViewDescriptionCashBack;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAllTransactions;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentCashBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout goToLPButton,
      @NonNull ImageView headerBigYellow, @NonNull ImageView headerShortYellow,
      @NonNull ImageButton imageButtonBack, @NonNull ImageButton imageOptions,
      @NonNull ImageView imageViewCashBack, @NonNull LinearLayout layoutEmptyCashBack,
      @NonNull LinearLayout layoutLabelTransactions, @NonNull RecyclerView listCashBackHugoPay,
      @NonNull NestedScrollView nestedScrollCashBack, @NonNull TextView textViewCashBackAmount,
      @NonNull TextView textViewDescriptionCashBack, @NonNull TextView textViewEmptyTransactions,
      @NonNull TextView textViewStart, @NonNull TextView textViewTitleNavBar,
      @NonNull Toolbar toolbar, @NonNull TextView viewAllTransactions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.goToLPButton = goToLPButton;
    this.headerBigYellow = headerBigYellow;
    this.headerShortYellow = headerShortYellow;
    this.imageButtonBack = imageButtonBack;
    this.imageOptions = imageOptions;
    this.imageViewCashBack = imageViewCashBack;
    this.layoutEmptyCashBack = layoutEmptyCashBack;
    this.layoutLabelTransactions = layoutLabelTransactions;
    this.listCashBackHugoPay = listCashBackHugoPay;
    this.nestedScrollCashBack = nestedScrollCashBack;
    this.textViewCashBackAmount = textViewCashBackAmount;
    this.textViewDescriptionCashBack = textViewDescriptionCashBack;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.textViewStart = textViewStart;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.toolbar = toolbar;
    this.viewAllTransactions = viewAllTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so that the view is added explicitly
    // below; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cash_back, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind puts inflated views through the same missing-id checks as views supplied
    // from outside.
    return bind(root);
  }

  @NonNull
  public static FragmentCashBackBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null. Only a full pass reaches the return,
    // and every break falls through to the throw after the block.
    missingId: {
      id = R.id.appBarLayout;
      // Searches beneath rootView; a view found under this id but of another class fails the
      // implicit cast to the declared type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goToLPButton;
      LinearLayout goToLPButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLPButton == null) {
        break missingId;
      }

      // Resource names here and for layout_empty_cash_back use underscores, while the matching
      // fields use camel case.
      id = R.id.header_big_yellow;
      ImageView headerBigYellow = ViewBindings.findChildViewById(rootView, id);
      if (headerBigYellow == null) {
        break missingId;
      }

      id = R.id.header_short_yellow;
      ImageView headerShortYellow = ViewBindings.findChildViewById(rootView, id);
      if (headerShortYellow == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageOptions;
      ImageButton imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.imageViewCashBack;
      ImageView imageViewCashBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashBack == null) {
        break missingId;
      }

      id = R.id.layout_empty_cash_back;
      LinearLayout layoutEmptyCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCashBack == null) {
        break missingId;
      }

      id = R.id.layoutLabelTransactions;
      LinearLayout layoutLabelTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelTransactions == null) {
        break missingId;
      }

      id = R.id.listCashBackHugoPay;
      // The RecyclerView is looked up like any other view; this method sets no adapter or layout
      // manager on it.
      RecyclerView listCashBackHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (listCashBackHugoPay == null) {
        break missingId;
      }

      id = R.id.nestedScrollCashBack;
      NestedScrollView nestedScrollCashBack = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollCashBack == null) {
        break missingId;
      }

      id = R.id.textViewCashBackAmount;
      TextView textViewCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBackAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionCashBack;
      TextView textViewDescriptionCashBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionCashBack == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions;
      TextView textViewEmptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar, so a platform Toolbar under this id would fail the
      // cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAllTransactions;
      TextView viewAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTransactions == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCashBackBinding((RelativeLayout) rootView, appBarLayout, goToLPButton,
          headerBigYellow, headerShortYellow, imageButtonBack, imageOptions, imageViewCashBack,
          layoutEmptyCashBack, layoutLabelTransactions, listCashBackHugoPay, nestedScrollCashBack,
          textViewCashBackAmount, textViewDescriptionCashBack, textViewEmptyTransactions,
          textViewStart, textViewTitleNavBar, toolbar, viewAllTransactions);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name; for
    // example, a missing toolbar gives a message ending in the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
