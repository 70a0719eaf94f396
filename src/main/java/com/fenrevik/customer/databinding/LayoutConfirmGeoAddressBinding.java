/*
 * Binds the address confirmation layout, whose root is a FrameLayout containing a back button, an
 * image, two address text views and an inner linear layout. The inflate methods create the tree
 * and pass it to bind, which resolves five children by id and uses the root itself as
 * layoutConfirmGeoAddress. The private constructor runs only after every lookup succeeds;
 * otherwise bind throws a NullPointerException that names the missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutConfirmGeoAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButtonPin;

  @NonNull
  public final ImageView imageOvalAddress;

  @NonNull
  public final TextView inputAddressPin;

  @NonNull
  public final TextView inputAddressPin2;

  @NonNull
  public final FrameLayout layoutConfirmGeoAddress;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Instances are created only by bind, with every view already resolved.
   */
  private LayoutConfirmGeoAddressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButtonPin, @NonNull ImageView imageOvalAddress,
      @NonNull TextView inputAddressPin, @NonNull TextView inputAddressPin2,
      @NonNull FrameLayout layoutConfirmGeoAddress, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.backButtonPin = backButtonPin;
    this.imageOvalAddress = imageOvalAddress;
    this.inputAddressPin = inputAddressPin;
    this.inputAddressPin2 = inputAddressPin2;
    this.layoutConfirmGeoAddress = layoutConfirmGeoAddress;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmGeoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutConfirmGeoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater, so the value passed to bind
    // is always the layout root.
    View root = inflater.inflate(R.layout.layout_confirm_geo_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmGeoAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break exits with the id of the first view that was
    // not found, in the order listed.
    missingId: {
      id = R.id.backButtonPin;
      ImageView backButtonPin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPin == null) {
        break missingId;
      }

      // The resource id is image_oval_address while the field is imageOvalAddress; both names must
      // stay in step with the layout.
      id = R.id.image_oval_address;
      ImageView imageOvalAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageOvalAddress == null) {
        break missingId;
      }

      id = R.id.inputAddressPin;
      TextView inputAddressPin = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressPin == null) {
        break missingId;
      }

      id = R.id.inputAddressPin2;
      TextView inputAddressPin2 = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressPin2 == null) {
        break missingId;
      }

      // The root is used as this container directly; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      FrameLayout layoutConfirmGeoAddress = (FrameLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      return new LayoutConfirmGeoAddressBinding((FrameLayout) rootView, backButtonPin,
          imageOvalAddress, inputAddressPin, inputAddressPin2, layoutConfirmGeoAddress,
          linearLayout3);
    }
    // This line is reached only through a break, so id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
