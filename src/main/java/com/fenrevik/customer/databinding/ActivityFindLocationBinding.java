/*
 * Holds typed references to the views of the find-location screen layout, so callers can use them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and pass the new tree to bind. They can also call bind directly on a tree
 * that already exists. bind resolves each required child by its ID and throws if any is absent, so
 * a constructed binding has all seven view fields set. The root view is kept private and returned
 * through getRoot.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityFindLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button buttonCurrentLocation;

  @NonNull
  public final RelativeLayout contentMapsFindLocation;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityFindLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button buttonCurrentLocation,
      @NonNull RelativeLayout contentMapsFindLocation, @NonNull EditText editQuery,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.contentMapsFindLocation = contentMapsFindLocation;
    this.editQuery = editQuery;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is false and
    // attaching is done separately below. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up the children in a fixed order and leaves the block at the first one not found. id
    // holds the ID of the last lookup, so after a break it names the missing view. For example, if
    // back_btn is found but button_current_location is not, id is R.id.button_current_location and
    // the later lookups are skipped.
    missingId: {
      id = R.id.back_btn;
      // Searches only the descendants of rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_current_location;
      Button buttonCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCurrentLocation == null) {
        break missingId;
      }

      id = R.id.content_maps_find_location;
      RelativeLayout contentMapsFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (contentMapsFindLocation == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFindLocationBinding((LinearLayout) rootView, backBtn,
          buttonCurrentLocation, contentMapsFindLocation, editQuery, recyclerView, searchButton,
          toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // which view in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
