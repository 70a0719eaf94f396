/*
 * Binds the activity_search_address_shipment layout's fourteen views, rooted in a LinearLayout, to
 * public final fields. The inflate overloads create the tree and delegate to bind; bind can also
 * be called directly on an existing tree. bind checks the views in the order the fields are
 * declared and stops at the first absent one, throwing a NullPointerException with its resource
 * name. The back_btn and toolbar IDs also appear in ActivitySearchProductsBinding. Each binding
 * searches only the tree it is given, so reusing those IDs across layouts does not clash.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySearchAddressShipmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete type. bind's cast requires the layout's
   * top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView cancelSearchAddress;

  @NonNull
  public final LinearLayout currentLocation;

  @NonNull
  public final TextView currentLocationShipment;

  @NonNull
  public final LinearLayout emptyLayoutSearch;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final EditText input;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final ListView listAddressSearch;

  @NonNull
  public final LinearLayout pinInMap;

  @NonNull
  public final LinearLayout resultsLayoutSearch;

  @NonNull
  public final TextView searchLabelNotFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after each of the fourteen views
   * has been found.
   */
  private ActivitySearchAddressShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView barTitle,
      @NonNull TextView cancelSearchAddress, @NonNull LinearLayout currentLocation,
      @NonNull TextView currentLocationShipment, @NonNull LinearLayout emptyLayoutSearch,
      @NonNull ImageView indicator, @NonNull EditText input, @NonNull ListView listAddress,
      @NonNull ListView listAddressSearch, @NonNull LinearLayout pinInMap,
      @NonNull LinearLayout resultsLayoutSearch, @NonNull TextView searchLabelNotFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barTitle = barTitle;
    this.cancelSearchAddress = cancelSearchAddress;
    this.currentLocation = currentLocation;
    this.currentLocationShipment = currentLocationShipment;
    this.emptyLayoutSearch = emptyLayoutSearch;
    this.indicator = indicator;
    this.input = input;
    this.listAddress = listAddress;
    this.listAddressSearch = listAddressSearch;
    this.pinInMap = pinInMap;
    this.resultsLayoutSearch = resultsLayoutSearch;
    this.searchLabelNotFound = searchLabelNotFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout root itself, with parent used only for
    // layout params. Attaching is then done explicitly, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_address_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressShipmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Because id is overwritten just before each lookup, a break leaves it pointing at the view
    // that was not found. The first failure wins, and any later views are not checked.
    missingId: {
      // Snake-case IDs map to camel-case fields: back_btn becomes backBtn. An error message
      // reports the resource name, so search the layout for back_btn, not backBtn.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.cancel_search_address;
      TextView cancelSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchAddress == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      LinearLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.current_location_shipment;
      TextView currentLocationShipment = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationShipment == null) {
        break missingId;
      }

      id = R.id.empty_layout_search;
      LinearLayout emptyLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.listAddress;
      ListView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.listAddressSearch;
      ListView listAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (listAddressSearch == null) {
        break missingId;
      }

      id = R.id.pin_in_map;
      LinearLayout pinInMap = ViewBindings.findChildViewById(rootView, id);
      if (pinInMap == null) {
        break missingId;
      }

      id = R.id.results_layout_search;
      LinearLayout resultsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.search_label_not_found;
      TextView searchLabelNotFound = ViewBindings.findChildViewById(rootView, id);
      if (searchLabelNotFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. The cast throws ClassCastException rather than
      // NullPointerException if the root is not a LinearLayout.
      return new ActivitySearchAddressShipmentBinding((LinearLayout) rootView, backBtn, barTitle,
          cancelSearchAddress, currentLocation, currentLocationShipment, emptyLayoutSearch,
          indicator, input, listAddress, listAddressSearch, pinInMap, resultsLayoutSearch,
          searchLabelNotFound, toolbar);
    }
    // For example, if all views through listAddressSearch are found but pin_in_map is absent, id
    // holds R.id.pin_in_map, and the message ends with that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
