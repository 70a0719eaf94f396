/*
 * Holds typed references to the views of fragment_expense_transactions2: an app bar with toolbar,
 * back and options image buttons, a title, a header and a transactions RecyclerView. Both inflate
 * overloads end in bind. bind looks up each required view under the root and builds the holder in
 * one step. If any id cannot be found, bind throws a NullPointerException naming that id, so a
 * layout change that drops or renames one of these views fails at bind time rather than at first
 * use.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class FragmentExpenseTransactions2Binding implements ViewBinding {
  /**
   * The root RelativeLayout of the inflated layout, kept private and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton imageButtonBackExpTrans;

  @NonNull
  public final ImageButton imageOptionsExpTrans;

  @NonNull
  public final RecyclerView listExpenseTransactionsHugoPay;

  @NonNull
  public final TextView textViewTitleNavBarExpTrans;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentExpenseTransactions2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout header,
      @NonNull ImageButton imageButtonBackExpTrans, @NonNull ImageButton imageOptionsExpTrans,
      @NonNull RecyclerView listExpenseTransactionsHugoPay,
      @NonNull TextView textViewTitleNavBarExpTrans, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.imageButtonBackExpTrans = imageButtonBackExpTrans;
    this.imageOptionsExpTrans = imageOptionsExpTrans;
    this.listExpenseTransactionsHugoPay = listExpenseTransactionsHugoPay;
    this.textViewTitleNavBarExpTrans = textViewTitleNavBarExpTrans;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseTransactions2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseTransactions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent (if given) supplies layout params without the view being
    // added. Attaching happens next, by hand. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_expense_transactions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseTransactions2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error message after the block can name the
    // one that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. Reaching the return inside it means
    // all seven views were found; falling out of the block means one was missing.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns the match
      // typed to the variable, or null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageButtonBackExpTrans;
      ImageButton imageButtonBackExpTrans = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackExpTrans == null) {
        break missingId;
      }

      id = R.id.imageOptionsExpTrans;
      ImageButton imageOptionsExpTrans = ViewBindings.findChildViewById(rootView, id);
      if (imageOptionsExpTrans == null) {
        break missingId;
      }

      id = R.id.listExpenseTransactionsHugoPay;
      RecyclerView listExpenseTransactionsHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (listExpenseTransactionsHugoPay == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBarExpTrans;
      TextView textViewTitleNavBarExpTrans = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBarExpTrans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExpenseTransactions2Binding((RelativeLayout) rootView, appBarLayout,
          header, imageButtonBackExpTrans, imageOptionsExpTrans, listExpenseTransactionsHugoPay,
          textViewTitleNavBarExpTrans, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name resource name, so the
    // exception names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
