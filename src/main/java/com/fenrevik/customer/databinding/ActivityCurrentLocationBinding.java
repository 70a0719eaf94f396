/*
 * Holds typed references to the views of the current-location map screen. inflate loads the layout
 * and passes its root to bind, which looks up ten children by id in a fixed order. The holder is
 * built only if all ten are found; otherwise a NullPointerException names the first missing id.
 * The root SlidingUpPanelLayout is returned by getRoot and is also exposed as slidingLayoutMap.
 * mapContainer is typed as the app's CustomFrameLayout, and viewClic is a plain View.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.CustomFrameLayout;

public final class ActivityCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button buttonSelectLocation;

  @NonNull
  public final FloatingActionButton findLocation;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as the app's own CustomFrameLayout; if that view is declared with another class, the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomFrameLayout mapContainer;

  @NonNull
  public final RelativeLayout mapR;

  @NonNull
  public final FloatingActionButton moveToMyLocation;

  @NonNull
  public final LinearLayout selectMyLocationBtn;

  /**
   * Not looked up: bind fills it with the root itself.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutMap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so callers get only the base View methods unless they cast it.
   */
  @NonNull
  public final View viewClic;

  /**
   * Private; bind is the only caller, once every view has been found.
   */
  private ActivityCurrentLocationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button buttonSelectLocation,
      @NonNull FloatingActionButton findLocation, @NonNull LinearLayout linearLayout2,
      @NonNull CustomFrameLayout mapContainer, @NonNull RelativeLayout mapR,
      @NonNull FloatingActionButton moveToMyLocation, @NonNull LinearLayout selectMyLocationBtn,
      @NonNull SlidingUpPanelLayout slidingLayoutMap, @NonNull Toolbar toolbar,
      @NonNull View viewClic) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSelectLocation = buttonSelectLocation;
    this.findLocation = findLocation;
    this.linearLayout2 = linearLayout2;
    this.mapContainer = mapContainer;
    this.mapR = mapR;
    this.moveToMyLocation = moveToMyLocation;
    this.selectMyLocationBtn = selectMyLocationBtn;
    this.slidingLayoutMap = slidingLayoutMap;
    this.toolbar = toolbar;
    this.viewClic = viewClic;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that only on request.
    View root = inflater.inflate(R.layout.activity_current_location, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return and reaches the throw with id still
    // holding that lookup's value.
    missingId: {
      // Lookups run in a fixed order, so if two views are missing, only the earlier one is
      // reported.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_select_location;
      Button buttonSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectLocation == null) {
        break missingId;
      }

      id = R.id.find_location;
      FloatingActionButton findLocation = ViewBindings.findChildViewById(rootView, id);
      if (findLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // findChildViewById returns a value typed to match the variable, so a view of a different
      // class fails here with a ClassCastException rather than the missing-view error.
      id = R.id.map_container;
      CustomFrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapR;
      RelativeLayout mapR = ViewBindings.findChildViewById(rootView, id);
      if (mapR == null) {
        break missingId;
      }

      id = R.id.move_to_my_location;
      FloatingActionButton moveToMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (moveToMyLocation == null) {
        break missingId;
      }

      id = R.id.select_my_location_btn;
      LinearLayout selectMyLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectMyLocationBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below the
      // root; a root of any other type throws ClassCastException.
      SlidingUpPanelLayout slidingLayoutMap = (SlidingUpPanelLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Any view type satisfies this lookup; only a missing id fails it.
      id = R.id.view_clic;
      View viewClic = ViewBindings.findChildViewById(rootView, id);
      if (viewClic == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the root is passed twice, as rootView
      // and as slidingLayoutMap.
      return new ActivityCurrentLocationBinding((SlidingUpPanelLayout) rootView, backBtn,
          buttonSelectLocation, findLocation, linearLayout2, mapContainer, mapR, moveToMyLocation,
          selectMyLocationBtn, slidingLayoutMap, toolbar, viewClic);
    }
    // getResourceName turns the failed id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
