/*
 * Binds the header_pay_services layout, whose root is an AppBarLayout containing a search frame, a
 * search text view and a toolbar. inflate builds the tree and hands its root to bind, which
 * resolves the three children by id and throws naming the first one not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class HeaderPayServicesBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarFeed;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final TextView search;

  @NonNull
  public final Toolbar toolbar;

  private HeaderPayServicesBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarFeed,
      @NonNull FrameLayout layoutSearch, @NonNull TextView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarFeed = appBarFeed;
    this.layoutSearch = layoutSearch;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the AppBarLayout itself rather than parent, so bind
    // receives the root it casts.
    View root = inflater.inflate(R.layout.header_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPayServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as appBarFeed, so it needs no lookup; the cast throws ClassCastException
      // if rootView is not an AppBarLayout, before any id is assigned.
      AppBarLayout appBarFeed = (AppBarLayout) rootView;

      id = R.id.layoutSearch;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and appBarFeed are the same object here, so getRoot and the appBarFeed field both
      // yield the root.
      return new HeaderPayServicesBinding((AppBarLayout) rootView, appBarFeed, layoutSearch, search,
          toolbar);
    }
    // Reached only after a break; id then holds the failed lookup, for example R.id.search when
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
