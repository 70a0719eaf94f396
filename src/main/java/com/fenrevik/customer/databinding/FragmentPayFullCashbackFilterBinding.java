/*
 * Holds typed references to the nine child views of the fragment_pay_full_cashback_filter layout
 * so callers can reach them without repeated lookups. Both inflate overloads create the layout and
 * hand its root to bind. bind looks up every child by id and stops at the first one that is
 * absent. Only a fully resolved set of views reaches the private constructor, so every public
 * field is non-null on any instance.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class FragmentPayFullCashbackFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final TextView editDateEnd;

  @NonNull
  public final TextView editDateStart;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgCalendarFilter;

  @NonNull
  public final Toolbar tbCashback;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView txtSubTitleFilter;

  @NonNull
  public final TextView txtTitleFilter;

  /**
   * Private, so bind is the only way to build an instance and the non-null promise on each field
   * holds.
   */
  private FragmentPayFullCashbackFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFilter, @NonNull TextView editDateEnd, @NonNull TextView editDateStart,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgCalendarFilter,
      @NonNull Toolbar tbCashback, @NonNull TextView tvClean, @NonNull TextView txtSubTitleFilter,
      @NonNull TextView txtTitleFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.editDateEnd = editDateEnd;
    this.editDateStart = editDateStart;
    this.imgBackButton = imgBackButton;
    this.imgCalendarFilter = imgCalendarFilter;
    this.tbCashback = tbCashback;
    this.tvClean = tvClean;
    this.txtSubTitleFilter = txtSubTitleFilter;
    this.txtTitleFilter = txtTitleFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFullCashbackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFullCashbackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // returning the layout's own root rather than the parent. Attaching is done separately below,
    // and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_pay_full_cashback_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFullCashbackFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first and leaves this block on the first null. Only the first missing
    // view in this order is reported, and the ids after it are never checked.
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.editDateEnd;
      TextView editDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (editDateEnd == null) {
        break missingId;
      }

      id = R.id.editDateStart;
      TextView editDateStart = ViewBindings.findChildViewById(rootView, id);
      if (editDateStart == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.imgCalendarFilter;
      ImageView imgCalendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarFilter == null) {
        break missingId;
      }

      id = R.id.tbCashback;
      Toolbar tbCashback = ViewBindings.findChildViewById(rootView, id);
      if (tbCashback == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.txtSubTitleFilter;
      TextView txtSubTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleFilter == null) {
        break missingId;
      }

      id = R.id.txtTitleFilter;
      TextView txtTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFilter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentPayFullCashbackFilterBinding((ConstraintLayout) rootView, btnFilter,
          editDateEnd, editDateStart, imgBackButton, imgCalendarFilter, tbCashback, tvClean,
          txtSubTitleFilter, txtTitleFilter);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // "id/btnFilter", so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
