/*
 * Binds the delivery types layout, a LinearLayout holding three MaterialCardView, three ImageView
 * and six TextView children, to typed fields. inflate creates the view tree detached, optionally
 * attaches it to the parent, and passes the root to bind. bind resolves all twelve children by id
 * in the order the fields are declared and builds the binding only if every lookup succeeds. A
 * failed lookup stops the remaining ones and throws NullPointerException naming that id. The
 * fields are final and set once by the private constructor, so a binding always refers to a single
 * view tree.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenrevik.customer.R;

/**
 * Only bind creates instances because the constructor is private. Every field is non-null by
 * construction, since bind returns only after twelve successful lookups.
 */
public final class LayoutDeliveryTypesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnImmediateDelivery;

  @NonNull
  public final MaterialCardView btnScheduleDelivery;

  @NonNull
  public final MaterialCardView btnTakeoutDelivery;

  @NonNull
  public final ImageView imgOnDemandIcon;

  @NonNull
  public final ImageView imgScheduleIcon;

  @NonNull
  public final ImageView imgTakeoutIcon;

  @NonNull
  public final TextView txtOndemandSubtitle;

  @NonNull
  public final TextView txtOndemandTitle;

  @NonNull
  public final TextView txtScheduleSubtitle;

  @NonNull
  public final TextView txtScheduleTitle;

  @NonNull
  public final TextView txtTakeoutSubtitle;

  @NonNull
  public final TextView txtTakeoutTitle;

  private LayoutDeliveryTypesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnImmediateDelivery, @NonNull MaterialCardView btnScheduleDelivery,
      @NonNull MaterialCardView btnTakeoutDelivery, @NonNull ImageView imgOnDemandIcon,
      @NonNull ImageView imgScheduleIcon, @NonNull ImageView imgTakeoutIcon,
      @NonNull TextView txtOndemandSubtitle, @NonNull TextView txtOndemandTitle,
      @NonNull TextView txtScheduleSubtitle, @NonNull TextView txtScheduleTitle,
      @NonNull TextView txtTakeoutSubtitle, @NonNull TextView txtTakeoutTitle) {
    this.rootView = rootView;
    this.btnImmediateDelivery = btnImmediateDelivery;
    this.btnScheduleDelivery = btnScheduleDelivery;
    this.btnTakeoutDelivery = btnTakeoutDelivery;
    this.imgOnDemandIcon = imgOnDemandIcon;
    this.imgScheduleIcon = imgScheduleIcon;
    this.imgTakeoutIcon = imgTakeoutIcon;
    this.txtOndemandSubtitle = txtOndemandSubtitle;
    this.txtOndemandTitle = txtOndemandTitle;
    this.txtScheduleSubtitle = txtScheduleSubtitle;
    this.txtScheduleTitle = txtScheduleTitle;
    this.txtTakeoutSubtitle = txtTakeoutSubtitle;
    this.txtTakeoutTitle = txtTakeoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. With a non-null
    // parent the root still gets layout params generated from that parent.
    View root = inflater.inflate(R.layout.layout_delivery_types, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result while keeping the returned view the
      // root. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTypesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves id holding the id that failed. For example, if imgScheduleIcon is absent,
    // the three card lookups and imgOnDemandIcon succeed, id is R.id.imgScheduleIcon at the break,
    // the remaining six lookups never run, and the message carries that view's resource name.
    missingId: {
      id = R.id.btnImmediateDelivery;
      // findChildViewById searches the root's children, not the root itself. The result is cast to
      // the inferred MaterialCardView, so a view with this id of another type throws
      // ClassCastException instead of returning null.
      MaterialCardView btnImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateDelivery == null) {
        break missingId;
      }

      id = R.id.btnScheduleDelivery;
      MaterialCardView btnScheduleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleDelivery == null) {
        break missingId;
      }

      id = R.id.btnTakeoutDelivery;
      MaterialCardView btnTakeoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeoutDelivery == null) {
        break missingId;
      }

      id = R.id.imgOnDemandIcon;
      ImageView imgOnDemandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOnDemandIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleIcon;
      ImageView imgScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleIcon == null) {
        break missingId;
      }

      id = R.id.imgTakeoutIcon;
      ImageView imgTakeoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTakeoutIcon == null) {
        break missingId;
      }

      id = R.id.txtOndemandSubtitle;
      TextView txtOndemandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOndemandSubtitle == null) {
        break missingId;
      }

      id = R.id.txtOndemandTitle;
      TextView txtOndemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOndemandTitle == null) {
        break missingId;
      }

      id = R.id.txtScheduleSubtitle;
      TextView txtScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.txtScheduleTitle;
      TextView txtScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleTitle == null) {
        break missingId;
      }

      id = R.id.txtTakeoutSubtitle;
      TextView txtTakeoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTakeoutSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTakeoutTitle;
      TextView txtTakeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTakeoutTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The argument order must
      // match the private constructor, where each subtitle comes before its title. Swapping two
      // TextView arguments would still compile but would bind the wrong views.
      return new LayoutDeliveryTypesBinding((LinearLayout) rootView, btnImmediateDelivery,
          btnScheduleDelivery, btnTakeoutDelivery, imgOnDemandIcon, imgScheduleIcon,
          imgTakeoutIcon, txtOndemandSubtitle, txtOndemandTitle, txtScheduleSubtitle,
          txtScheduleTitle, txtTakeoutSubtitle, txtTakeoutTitle);
    }
    // getResourceName expands the id into package:type/name. If the id cannot be resolved, it
    // throws Resources.NotFoundException instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
