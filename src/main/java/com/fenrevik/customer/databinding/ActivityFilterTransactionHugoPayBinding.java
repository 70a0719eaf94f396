/*
 * Binds the views of the transaction filter layout to typed fields. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up the sixteen required children by
 * id in a fixed order, wraps the two included layouts in their own bindings, and hands everything
 * to the private constructor. The fields are final, so a binding stays tied to one view tree. Any
 * missing child stops construction with an exception that names it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityFilterTransactionHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonFilter;

  /**
   * The two amount fields are EditText views; nothing in this class parses or checks what is typed
   * into them.
   */
  @NonNull
  public final EditText editTextMaxAmount;

  @NonNull
  public final EditText editTextMinAmount;

  @NonNull
  public final LinearLayout filterAmount;

  @NonNull
  public final LinearLayout filterDates;

  @NonNull
  public final LinearLayout header;

  /**
   * headerui and progressbar hold bindings of included layouts, not raw views, so their inner
   * views are reached through those objects.
   */
  @NonNull
  public final LayoutHeaderFilterHugoPayBinding headerui;

  @NonNull
  public final ProgressbarBinding progressbar;

  @NonNull
  public final TextView textViewDateEnd;

  @NonNull
  public final TextView textViewDateStart;

  @NonNull
  public final TextView textViewIndications;

  @NonNull
  public final TextView textViewIndicationsAmount;

  @NonNull
  public final TextView textViewIndicationsDate;

  @NonNull
  public final TextView textViewTitleFilter;

  @NonNull
  public final LinearLayout titleAmountFilter;

  @NonNull
  public final LinearLayout titleDateFilter;

  private ActivityFilterTransactionHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonFilter, @NonNull EditText editTextMaxAmount,
      @NonNull EditText editTextMinAmount, @NonNull LinearLayout filterAmount,
      @NonNull LinearLayout filterDates, @NonNull LinearLayout header,
      @NonNull LayoutHeaderFilterHugoPayBinding headerui, @NonNull ProgressbarBinding progressbar,
      @NonNull TextView textViewDateEnd, @NonNull TextView textViewDateStart,
      @NonNull TextView textViewIndications, @NonNull TextView textViewIndicationsAmount,
      @NonNull TextView textViewIndicationsDate, @NonNull TextView textViewTitleFilter,
      @NonNull LinearLayout titleAmountFilter, @NonNull LinearLayout titleDateFilter) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.editTextMaxAmount = editTextMaxAmount;
    this.editTextMinAmount = editTextMinAmount;
    this.filterAmount = filterAmount;
    this.filterDates = filterDates;
    this.header = header;
    this.headerui = headerui;
    this.progressbar = progressbar;
    this.textViewDateEnd = textViewDateEnd;
    this.textViewDateStart = textViewDateStart;
    this.textViewIndications = textViewIndications;
    this.textViewIndicationsAmount = textViewIndicationsAmount;
    this.textViewIndicationsDate = textViewIndicationsDate;
    this.textViewTitleFilter = textViewTitleFilter;
    this.titleAmountFilter = titleAmountFilter;
    this.titleDateFilter = titleDateFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityFilterTransactionHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTransactionHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so bind receives the layout's root rather
    // than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter_transaction_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTransactionHugoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up. For example, if filterAmount is missing,
    // editTextMaxAmount and editTextMinAmount were found, but nothing after filterAmount is
    // checked and the message names filterAmount.
    missingId: {
      id = R.id.buttonFilter;
      TextView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.editTextMaxAmount;
      EditText editTextMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxAmount == null) {
        break missingId;
      }

      id = R.id.editTextMinAmount;
      EditText editTextMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinAmount == null) {
        break missingId;
      }

      id = R.id.filterAmount;
      LinearLayout filterAmount = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount == null) {
        break missingId;
      }

      id = R.id.filterDates;
      LinearLayout filterDates = ViewBindings.findChildViewById(rootView, id);
      if (filterDates == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerui;
      // Looked up as a plain View because it is an included layout; it is wrapped as soon as it is
      // found, before the remaining lookups.
      View headerui = ViewBindings.findChildViewById(rootView, id);
      if (headerui == null) {
        break missingId;
      }
      // The nested bind runs here, so any exception it raises comes before later children such as
      // progressbar are checked.
      LayoutHeaderFilterHugoPayBinding binding_headerui = LayoutHeaderFilterHugoPayBinding.bind(headerui);

      id = R.id.progressbar;
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      // Handled the same way as headerui: the included root is checked first, then its binding is
      // built.
      ProgressbarBinding binding_progressbar = ProgressbarBinding.bind(progressbar);

      id = R.id.textViewDateEnd;
      TextView textViewDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateEnd == null) {
        break missingId;
      }

      id = R.id.textViewDateStart;
      TextView textViewDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateStart == null) {
        break missingId;
      }

      id = R.id.textViewIndications;
      TextView textViewIndications = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndications == null) {
        break missingId;
      }

      id = R.id.textViewIndicationsAmount;
      TextView textViewIndicationsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicationsAmount == null) {
        break missingId;
      }

      id = R.id.textViewIndicationsDate;
      TextView textViewIndicationsDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicationsDate == null) {
        break missingId;
      }

      id = R.id.textViewTitleFilter;
      TextView textViewTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFilter == null) {
        break missingId;
      }

      id = R.id.titleAmountFilter;
      LinearLayout titleAmountFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleAmountFilter == null) {
        break missingId;
      }

      id = R.id.titleDateFilter;
      LinearLayout titleDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleDateFilter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to RelativeLayout, so
      // a tree with another root type fails here with ClassCastException.
      return new ActivityFilterTransactionHugoPayBinding((RelativeLayout) rootView, buttonFilter,
          editTextMaxAmount, editTextMinAmount, filterAmount, filterDates, header, binding_headerui,
          binding_progressbar, textViewDateEnd, textViewDateStart, textViewIndications,
          textViewIndicationsAmount, textViewIndicationsDate, textViewTitleFilter,
          titleAmountFilter, titleDateFilter);
    }
    // Resolves the id to its package:type/name resource name for the message; every missing view
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
