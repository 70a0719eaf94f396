/*
 * Binds the views of the cashback filter layout to typed fields, so callers reach them without
 * their own lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by id, wraps the included toolbar layout in its own
 * binding, and passes everything to the private constructor. Every field is final and set once, so
 * a binding keeps pointing at the views of the tree it was built from.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityFilterCashbackHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonFilter;

  @NonNull
  public final LinearLayout filterDates;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView textViewDateEnd;

  @NonNull
  public final TextView textViewDateStart;

  @NonNull
  public final TextView textViewIndications;

  @NonNull
  public final TextView textViewIndicationsDate;

  @NonNull
  public final TextView textViewTitleFilter;

  /**
   * Holds the binding of the included header layout, not the raw view; the header's inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutHeaderFilterHugoPayBinding toolbar;

  private ActivityFilterCashbackHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonFilter, @NonNull LinearLayout filterDates,
      @NonNull LinearLayout header, @NonNull TextView textViewDateEnd,
      @NonNull TextView textViewDateStart, @NonNull TextView textViewIndications,
      @NonNull TextView textViewIndicationsDate, @NonNull TextView textViewTitleFilter,
      @NonNull LayoutHeaderFilterHugoPayBinding toolbar) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.filterDates = filterDates;
    this.header = header;
    this.textViewDateEnd = textViewDateEnd;
    this.textViewDateStart = textViewDateStart;
    this.textViewIndications = textViewIndications;
    this.textViewIndicationsDate = textViewIndicationsDate;
    this.textViewTitleFilter = textViewTitleFilter;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top RelativeLayout that bind received, which is the view a caller shows or adds to
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterCashbackHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterCashbackHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so bind gets the layout's own
    // root rather than the parent that the inflater returns when attaching. With attachToParent
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter_cashback_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterCashbackHugoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the fixed order below, and each one stores its id before searching. For
    // example, if textViewDateEnd is absent but the views before it exist, the later views are
    // never looked up and the error names textViewDateEnd.
    missingId: {
      id = R.id.buttonFilter;
      TextView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view exists; the nested binding is built from that view
      // before this binding is constructed.
      LayoutHeaderFilterHugoPayBinding binding_toolbar = LayoutHeaderFilterHugoPayBinding.bind(toolbar);

      // Casts the root to RelativeLayout, so bind needs a view tree whose root is one.
      return new ActivityFilterCashbackHugoPayBinding((RelativeLayout) rootView, buttonFilter,
          filterDates, header, textViewDateEnd, textViewDateStart, textViewIndications,
          textViewIndicationsDate, textViewTitleFilter, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; every
    // missing view is reported as the same NullPointerException type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
