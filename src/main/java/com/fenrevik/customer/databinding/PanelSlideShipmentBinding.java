/*
 * Binds panel_slide_shipment: a RelativeLayout root with four included layouts, each exposed
 * through its own binding class, and the root itself exposed again as layoutPanelSlideShipment.
 * bind looks each included view up under the root and immediately binds it with that layout's
 * bind. The checks therefore run in the order confirm, description, init, email, and a view
 * missing inside any included layout fails from that layout's own bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideShipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutConfirmGeoBinding layoutConfirm;

  @NonNull
  public final LayoutDescriptionShipmentBinding layoutDescription;

  @NonNull
  public final LayoutInitBinding layoutInitMain;

  /**
   * bind assigns this the root itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutPanelSlideShipment;

  @NonNull
  public final PanelSlideUpEmailBinding slideEmail;

  private PanelSlideShipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutConfirmGeoBinding layoutConfirm,
      @NonNull LayoutDescriptionShipmentBinding layoutDescription,
      @NonNull LayoutInitBinding layoutInitMain, @NonNull RelativeLayout layoutPanelSlideShipment,
      @NonNull PanelSlideUpEmailBinding slideEmail) {
    this.rootView = rootView;
    this.layoutConfirm = layoutConfirm;
    this.layoutDescription = layoutDescription;
    this.layoutInitMain = layoutInitMain;
    this.layoutPanelSlideShipment = layoutPanelSlideShipment;
    this.slideEmail = slideEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_slide_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideShipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutConfirm;
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // Binding right after the null check means a fault inside the confirm layout stops bind
      // before layoutDescription is searched.
      LayoutConfirmGeoBinding binding_layoutConfirm = LayoutConfirmGeoBinding.bind(layoutConfirm);

      id = R.id.layoutDescription;
      View layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }
      // For example, if layoutConfirm binds but layoutDescription is absent, id still holds
      // R.id.layoutDescription at the break, and the message names it.
      LayoutDescriptionShipmentBinding binding_layoutDescription =
          LayoutDescriptionShipmentBinding.bind(layoutDescription);

      id = R.id.layoutInitMain;
      View layoutInitMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitMain == null) {
        break missingId;
      }
      LayoutInitBinding binding_layoutInitMain = LayoutInitBinding.bind(layoutInitMain);

      // The root needs no lookup or check. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first three included layouts are bound.
      RelativeLayout layoutPanelSlideShipment = (RelativeLayout) rootView;

      id = R.id.slideEmail;
      View slideEmail = ViewBindings.findChildViewById(rootView, id);
      if (slideEmail == null) {
        break missingId;
      }
      PanelSlideUpEmailBinding binding_slideEmail = PanelSlideUpEmailBinding.bind(slideEmail);

      // The root is cast a second time here, so rootView and layoutPanelSlideShipment are one
      // object.
      return new PanelSlideShipmentBinding((RelativeLayout) rootView, binding_layoutConfirm,
          binding_layoutDescription, binding_layoutInitMain, layoutPanelSlideShipment,
          binding_slideEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
