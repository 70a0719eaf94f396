/*
 * Binds the panel_slide_up_territory_selection layout: a back ImageButton, an ExpandableListView,
 * a RecyclerView and a Toolbar under a LinearLayout root. Both inflate overloads create the view
 * tree and pass it to bind. bind finds the four children by ID in order, throws if any is absent,
 * and otherwise builds the binding through the private constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpTerritorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonTerritoryBack;

  /**
   * bind requires both this list and recyclerViewTerritory to exist; neither is optional.
   */
  @NonNull
  public final ExpandableListView listTerritoryByCountry;

  @NonNull
  public final RecyclerView recyclerViewTerritory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private; bind is its only caller and checks every view for null first.
   */
  private PanelSlideUpTerritorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonTerritoryBack,
      @NonNull ExpandableListView listTerritoryByCountry,
      @NonNull RecyclerView recyclerViewTerritory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageButtonTerritoryBack = imageButtonTerritoryBack;
    this.listTerritoryByCountry = listTerritoryByCountry;
    this.recyclerViewTerritory = recyclerViewTerritory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpTerritorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and the root is added by addView below, so bind
    // receives the inflated root either way. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.panel_slide_up_territory_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpTerritorySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The order is imageButtonTerritoryBack, list_territory_by_country, recyclerViewTerritory,
    // toolbar. The first missing view ends the search, and id still holds its ID.
    missingId: {
      id = R.id.imageButtonTerritoryBack;
      ImageButton imageButtonTerritoryBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTerritoryBack == null) {
        break missingId;
      }

      id = R.id.list_territory_by_country;
      ExpandableListView listTerritoryByCountry = ViewBindings.findChildViewById(rootView, id);
      if (listTerritoryByCountry == null) {
        break missingId;
      }

      id = R.id.recyclerViewTerritory;
      RecyclerView recyclerViewTerritory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerritory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, after all lookups. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new PanelSlideUpTerritorySelectionBinding((LinearLayout) rootView,
          imageButtonTerritoryBack, listTerritoryByCountry, recyclerViewTerritory, toolbar);
    }
    // For example, if the ExpandableListView is absent, id is R.id.list_territory_by_country and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
