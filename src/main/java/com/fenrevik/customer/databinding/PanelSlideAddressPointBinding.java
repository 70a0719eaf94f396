/*
 * Binds panel_slide_address_point: a ConstraintLayout root holding a RelativeLayout and two
 * included layouts, each wrapped in its own binding class. bind finds each child under the root,
 * then hands the included views to LayoutConfirmGeoBinding.bind and PanelSlideUpEmailBinding.bind.
 * A view missing inside those layouts therefore fails in their bind rather than here.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideAddressPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutPanelSlideShipment;

  /**
   * A nested binding, not a view; its root is the view found under R.id.panelConfirm.
   */
  @NonNull
  public final LayoutConfirmGeoBinding panelConfirm;

  @NonNull
  public final PanelSlideUpEmailBinding panelEmail;

  private PanelSlideAddressPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutPanelSlideShipment, @NonNull LayoutConfirmGeoBinding panelConfirm,
      @NonNull PanelSlideUpEmailBinding panelEmail) {
    this.rootView = rootView;
    this.layoutPanelSlideShipment = layoutPanelSlideShipment;
    this.panelConfirm = panelConfirm;
    this.panelEmail = panelEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideAddressPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_slide_address_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideAddressPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutPanelSlideShipment;
      // Unlike layoutPanelSlideShipment in PanelSlideShipmentBinding, this one is a child found by
      // lookup, not the root.
      RelativeLayout layoutPanelSlideShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelSlideShipment == null) {
        break missingId;
      }

      id = R.id.panelConfirm;
      View panelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (panelConfirm == null) {
        break missingId;
      }
      // This runs before panelEmail is searched. A fault inside the confirm layout throws from the
      // nested bind, and the panelEmail check never happens.
      LayoutConfirmGeoBinding binding_panelConfirm = LayoutConfirmGeoBinding.bind(panelConfirm);

      id = R.id.panelEmail;
      View panelEmail = ViewBindings.findChildViewById(rootView, id);
      if (panelEmail == null) {
        break missingId;
      }
      PanelSlideUpEmailBinding binding_panelEmail = PanelSlideUpEmailBinding.bind(panelEmail);

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after every lookup and nested bind has passed.
      return new PanelSlideAddressPointBinding((ConstraintLayout) rootView,
          layoutPanelSlideShipment, binding_panelConfirm, binding_panelEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
