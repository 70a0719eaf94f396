/*
 * Holds typed references to the views of the fragment_territory layout, so callers can use them
 * without repeated id lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by id and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, and the same object is stored both as the private root and as the public
 * addNumber field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class FragmentTerritoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field and does not
   * look it up among the children.
   */
  @NonNull
  public final CoordinatorLayout addNumber;

  @NonNull
  public final ImageView btnBackTerritory;

  @NonNull
  public final ConstraintLayout contentHeaderTerritorys;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final ProgressBar pgbCt;

  @NonNull
  public final RecyclerView rcyTerritory;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTitleHeader;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child view is non-null.
   */
  private FragmentTerritoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addNumber, @NonNull ImageView btnBackTerritory,
      @NonNull ConstraintLayout contentHeaderTerritorys, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout masterwelcome, @NonNull ProgressBar pgbCt,
      @NonNull RecyclerView rcyTerritory, @NonNull TextView txtSteps,
      @NonNull TextView txtTitleHeader) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.btnBackTerritory = btnBackTerritory;
    this.contentHeaderTerritorys = contentHeaderTerritorys;
    this.imageView5 = imageView5;
    this.masterwelcome = masterwelcome;
    this.pgbCt = pgbCt;
    this.rcyTerritory = rcyTerritory;
    this.txtSteps = txtSteps;
    this.txtTitleHeader = txtTitleHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was passed to bind, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. LayoutInflater
    // returns the parent instead of the layout root when it attaches, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_territory, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerritoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, and only a run
    // that passes every check reaches the return.
    missingId: {
      // The root itself is cast here, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any child lookup.
      CoordinatorLayout addNumber = (CoordinatorLayout) rootView;

      id = R.id.btnBackTerritory;
      // findChildViewById searches below rootView, and a null result means the inflated layout has
      // no view with this id.
      ImageView btnBackTerritory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTerritory == null) {
        break missingId;
      }

      id = R.id.content_header_territorys;
      ConstraintLayout contentHeaderTerritorys = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderTerritorys == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.masterwelcome;
      ConstraintLayout masterwelcome = ViewBindings.findChildViewById(rootView, id);
      if (masterwelcome == null) {
        break missingId;
      }

      id = R.id.pgbCt;
      ProgressBar pgbCt = ViewBindings.findChildViewById(rootView, id);
      if (pgbCt == null) {
        break missingId;
      }

      id = R.id.rcyTerritory;
      RecyclerView rcyTerritory = ViewBindings.findChildViewById(rootView, id);
      if (rcyTerritory == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txtTitleHeader;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      return new FragmentTerritoryBinding((CoordinatorLayout) rootView, addNumber, btnBackTerritory,
          contentHeaderTerritorys, imageView5, masterwelcome, pgbCt, rcyTerritory, txtSteps,
          txtTitleHeader);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // pgbCt is absent, the message carries the resource name of R.id.pgbCt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
