/*
 * Gives typed access to the views of the activity_shipment layout, so callers reach them as fields
 * instead of repeated ID lookups. Either inflate overload creates the view tree and hands it to
 * bind; bind can also be called on an existing tree. bind resolves each required child by ID,
 * wraps two included layouts in their own binding classes and passes everything to the private
 * constructor. The root must be a SlidingUpPanelLayout, and bind throws as soon as one required
 * view is missing, so a returned instance has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityShipmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as slidingLayoutShipment,
   * since bind passes the root view for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageButton backBtnShipment;

  @NonNull
  public final TextView buttonModify;

  @NonNull
  public final ImageButton infoShipment;

  /**
   * Holds the binding of an included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutConfirmGeoAddressBinding layoutConfirmAddress;

  @NonNull
  public final FloatingActionButton moveToMyCurrentLocation;

  /**
   * Also a nested binding, built by bind from the view found under the panelSlide ID.
   */
  @NonNull
  public final PanelSlideShipmentBinding panelSlide;

  @NonNull
  public final ImageView pinLocationConfirm;

  @NonNull
  public final ProgressBar progressBarArea;

  /**
   * Not looked up as a child: bind casts the root view itself into this field.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutShipment;

  @NonNull
  public final TextView textViewOrderActive;

  @NonNull
  public final TextView textViewTitleMap;

  @NonNull
  public final RelativeLayout toolbarLabels;

  @NonNull
  public final Toolbar toolbarShipment;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null
   * when the object is built.
   */
  private ActivityShipmentBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageButton backBtnShipment, @NonNull TextView buttonModify,
      @NonNull ImageButton infoShipment, @NonNull LayoutConfirmGeoAddressBinding layoutConfirmAddress,
      @NonNull FloatingActionButton moveToMyCurrentLocation,
      @NonNull PanelSlideShipmentBinding panelSlide, @NonNull ImageView pinLocationConfirm,
      @NonNull ProgressBar progressBarArea, @NonNull SlidingUpPanelLayout slidingLayoutShipment,
      @NonNull TextView textViewOrderActive, @NonNull TextView textViewTitleMap,
      @NonNull RelativeLayout toolbarLabels, @NonNull Toolbar toolbarShipment) {
    this.rootView = rootView;
    this.backBtnShipment = backBtnShipment;
    this.buttonModify = buttonModify;
    this.infoShipment = infoShipment;
    this.layoutConfirmAddress = layoutConfirmAddress;
    this.moveToMyCurrentLocation = moveToMyCurrentLocation;
    this.panelSlide = panelSlide;
    this.pinLocationConfirm = pinLocationConfirm;
    this.progressBarArea = progressBarArea;
    this.slidingLayoutShipment = slidingLayoutShipment;
    this.textViewOrderActive = textViewOrderActive;
    this.textViewTitleMap = textViewTitleMap;
    this.toolbarLabels = toolbarLabels;
    this.toolbarShipment = toolbarShipment;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the layout will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout parameters apply, but with attach always false, so
    // root is the layout's own top view rather than the parent. Attaching is done by hand below,
    // so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back_btn_shipment;
      // findChildViewById is generic, so if a view with this ID has a different class, this
      // assignment throws ClassCastException instead of breaking out.
      ImageButton backBtnShipment = ViewBindings.findChildViewById(rootView, id);
      if (backBtnShipment == null) {
        break missingId;
      }

      id = R.id.button_modify;
      TextView buttonModify = ViewBindings.findChildViewById(rootView, id);
      if (buttonModify == null) {
        break missingId;
      }

      id = R.id.info_shipment;
      ImageButton infoShipment = ViewBindings.findChildViewById(rootView, id);
      if (infoShipment == null) {
        break missingId;
      }

      id = R.id.layoutConfirmAddress;
      View layoutConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmAddress == null) {
        break missingId;
      }
      // The included layout is bound only after its container view is found, so a missing
      // container is reported under this ID.
      LayoutConfirmGeoAddressBinding binding_layoutConfirmAddress = LayoutConfirmGeoAddressBinding.bind(layoutConfirmAddress);

      id = R.id.move_to_my_current_location;
      FloatingActionButton moveToMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (moveToMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.panelSlide;
      View panelSlide = ViewBindings.findChildViewById(rootView, id);
      if (panelSlide == null) {
        break missingId;
      }
      PanelSlideShipmentBinding binding_panelSlide = PanelSlideShipmentBinding.bind(panelSlide);

      id = R.id.pin_location_confirm;
      ImageView pinLocationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationConfirm == null) {
        break missingId;
      }

      id = R.id.progress_bar_area;
      ProgressBar progressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (progressBarArea == null) {
        break missingId;
      }

      // A root that is not a SlidingUpPanelLayout raises ClassCastException here, partway through,
      // before the remaining lookups run.
      SlidingUpPanelLayout slidingLayoutShipment = (SlidingUpPanelLayout) rootView;

      id = R.id.textViewOrderActive;
      TextView textViewOrderActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderActive == null) {
        break missingId;
      }

      id = R.id.text_view_title_map;
      TextView textViewTitleMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMap == null) {
        break missingId;
      }

      id = R.id.toolbarLabels;
      RelativeLayout toolbarLabels = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabels == null) {
        break missingId;
      }

      id = R.id.toolbar_shipment;
      Toolbar toolbarShipment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShipment == null) {
        break missingId;
      }

      return new ActivityShipmentBinding((SlidingUpPanelLayout) rootView, backBtnShipment,
          buttonModify, infoShipment, binding_layoutConfirmAddress, moveToMyCurrentLocation,
          binding_panelSlide, pinLocationConfirm, progressBarArea, slidingLayoutShipment,
          textViewOrderActive, textViewTitleMap, toolbarLabels, toolbarShipment);
    }
    // id still holds the ID that failed; getResourceName turns it into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
