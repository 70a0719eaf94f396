/*
 * Binds the location confirmation layout: a LinearLayout root holding a confirm button and title
 * and indication text views. The inflate methods build the tree and call bind, which looks up the
 * button and both texts by id and takes the root itself as layoutConfirmGeo. The binding is
 * created only when all three lookups succeed; otherwise a NullPointerException reports the first
 * missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutConfirmGeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmLocation;

  @NonNull
  public final LinearLayout layoutConfirmGeo;

  @NonNull
  public final TextView textViewIndicationsConfirmGeo;

  @NonNull
  public final TextView textViewTitleConfirmGeo;

  /**
   * The constructor is private, so the only route to an instance is bind with all views found.
   */
  private LayoutConfirmGeoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmLocation, @NonNull LinearLayout layoutConfirmGeo,
      @NonNull TextView textViewIndicationsConfirmGeo, @NonNull TextView textViewTitleConfirmGeo) {
    this.rootView = rootView;
    this.buttonConfirmLocation = buttonConfirmLocation;
    this.layoutConfirmGeo = layoutConfirmGeo;
    this.textViewIndicationsConfirmGeo = textViewIndicationsConfirmGeo;
    this.textViewTitleConfirmGeo = textViewTitleConfirmGeo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmGeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because it receives addView.
   */
  @NonNull
  public static LayoutConfirmGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the root by hand keeps bind working on the layout root
    // itself.
    View root = inflater.inflate(R.layout.layout_confirm_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmGeoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries out the failing id. For example, if the
    // button exists but the indications text does not, the message names
    // textView_indications_confirm_geo.
    missingId: {
      id = R.id.buttonConfirmLocation;
      Button buttonConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmLocation == null) {
        break missingId;
      }

      // The root is the confirm-location container itself, so it is cast rather than found by id.
      LinearLayout layoutConfirmGeo = (LinearLayout) rootView;

      id = R.id.textView_indications_confirm_geo;
      TextView textViewIndicationsConfirmGeo = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicationsConfirmGeo == null) {
        break missingId;
      }

      id = R.id.textView_title_confirm_geo;
      TextView textViewTitleConfirmGeo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleConfirmGeo == null) {
        break missingId;
      }

      return new LayoutConfirmGeoBinding((LinearLayout) rootView, buttonConfirmLocation,
          layoutConfirmGeo, textViewIndicationsConfirmGeo, textViewTitleConfirmGeo);
    }
    // This runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
