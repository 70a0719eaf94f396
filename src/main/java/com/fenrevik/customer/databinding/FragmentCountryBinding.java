/*
 * Finds the fragment_country layout's views by ID and holds them as typed fields, with no binding
 * variables or observers. inflate creates the view tree and hands it to bind. bind looks up each
 * required child in a fixed order and throws as soon as one is absent, naming that view's
 * resource. The root CoordinatorLayout is exposed both through getRoot and as addNumber.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout addNumber;

  @NonNull
  public final LayoutHeaderSignupBinding lytHeader;

  @NonNull
  public final ConstraintLayout masterwelcome;

  @NonNull
  public final ProgressBar pgbCt;

  @NonNull
  public final RecyclerView rcyCountry;

  @NonNull
  public final TextView txtTitleSelectCountry;

  private FragmentCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addNumber, @NonNull LayoutHeaderSignupBinding lytHeader,
      @NonNull ConstraintLayout masterwelcome, @NonNull ProgressBar pgbCt,
      @NonNull RecyclerView rcyCountry, @NonNull TextView txtTitleSelectCountry) {
    this.rootView = rootView;
    this.addNumber = addNumber;
    this.lytHeader = lytHeader;
    this.masterwelcome = masterwelcome;
    this.pgbCt = pgbCt;
    this.rcyCountry = rcyCountry;
    this.txtTitleSelectCountry = txtTitleSelectCountry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, which still takes layout params from parent, then
    // attaches the root by hand. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. When a lookup returns null and breaks out of this block, id still
    // names the missing view for the exception below.
    missingId: {
      // Throws ClassCastException if the root is not a CoordinatorLayout; the root gets no ID
      // check.
      CoordinatorLayout addNumber = (CoordinatorLayout) rootView;

      id = R.id.lytHeader;
      View lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }
      // The found header view is wrapped by its own binding class before construction.
      LayoutHeaderSignupBinding binding_lytHeader = LayoutHeaderSignupBinding.bind(lytHeader);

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

      id = R.id.rcyCountry;
      RecyclerView rcyCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcyCountry == null) {
        break missingId;
      }

      id = R.id.txtTitle_select_country;
      TextView txtTitleSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectCountry == null) {
        break missingId;
      }

      return new FragmentCountryBinding((CoordinatorLayout) rootView, addNumber, binding_lytHeader,
          masterwelcome, pgbCt, rcyCountry, txtTitleSelectCountry);
    }
    // Reached only through a break. For example, if rcyCountry is absent, id is R.id.rcyCountry
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
