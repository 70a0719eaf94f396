/*
 * Binds the layout_list_telephony_no_selected layout, a FrameLayout root holding a text view and
 * an image view. bind looks up the two children and exposes the root a second time as
 * noSelectedTelephony. It throws naming the first child that is not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutListTelephonyNoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTelephony2;

  /**
   * Refers to the same FrameLayout that getRoot returns; bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout noSelectedTelephony;

  @NonNull
  public final ImageView telephonySelected;

  private LayoutListTelephonyNoSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameTelephony2, @NonNull FrameLayout noSelectedTelephony,
      @NonNull ImageView telephonySelected) {
    this.rootView = rootView;
    this.nameTelephony2 = nameTelephony2;
    this.noSelectedTelephony = noSelectedTelephony;
    this.telephonySelected = telephonySelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTelephonyNoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTelephonyNoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater; a caller asking to attach must supply a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_list_telephony_no_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTelephonyNoSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameTelephony2;
      TextView nameTelephony2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTelephony2 == null) {
        break missingId;
      }

      // Taken from rootView directly, because findChildViewById only searches below the root and
      // would not match the root's own id.
      FrameLayout noSelectedTelephony = (FrameLayout) rootView;

      id = R.id.telephonySelected;
      ImageView telephonySelected = ViewBindings.findChildViewById(rootView, id);
      if (telephonySelected == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, which is why LayoutListTelephonyBinding can only
      // pass this binding a subtree of that type.
      return new LayoutListTelephonyNoSelectedBinding((FrameLayout) rootView, nameTelephony2,
          noSelectedTelephony, telephonySelected);
    }
    // If nameTelephony2 is found but telephonySelected is not, id holds R.id.telephonySelected and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
