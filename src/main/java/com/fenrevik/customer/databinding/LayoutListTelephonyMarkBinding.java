/*
 * Binds the layout_list_telephony_mark layout, whose RelativeLayout root holds a LinearLayout, an
 * image, a label and an inner RelativeLayout. It can be used on its own through inflate, or, as
 * LayoutListTelephonyBinding does, by passing an already-inflated subtree to bind. bind resolves
 * the four children in order and throws on the first one that is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutListTelephonyMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the cc_one id with a field of LayoutListTelephonyBinding; lookups here are scoped to
   * this binding's root, so they resolve within this subtree only.
   */
  @NonNull
  public final LinearLayout ccOne;

  @NonNull
  public final ImageView imageLogoTelephonyMark;

  @NonNull
  public final TextView nameTelephonyMark;

  /**
   * An inner RelativeLayout found by id, separate from the root.
   */
  @NonNull
  public final RelativeLayout telephonySelectedimageLogoMark;

  private LayoutListTelephonyMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ccOne, @NonNull ImageView imageLogoTelephonyMark,
      @NonNull TextView nameTelephonyMark,
      @NonNull RelativeLayout telephonySelectedimageLogoMark) {
    this.rootView = rootView;
    this.ccOne = ccOne;
    this.imageLogoTelephonyMark = imageLogoTelephonyMark;
    this.nameTelephonyMark = nameTelephonyMark;
    this.telephonySelectedimageLogoMark = telephonySelectedimageLogoMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTelephonyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTelephonyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the add happens here rather than in the inflater, and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_list_telephony_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTelephonyMarkBinding bind(@NonNull View rootView) {
    // When called from LayoutListTelephonyBinding, rootView is the nested subtree, and a missing
    // child throws from here with that child's id.
    int id;
    missingId: {
      id = R.id.cc_one;
      LinearLayout ccOne = ViewBindings.findChildViewById(rootView, id);
      if (ccOne == null) {
        break missingId;
      }

      id = R.id.imageLogoTelephonyMark;
      ImageView imageLogoTelephonyMark = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoTelephonyMark == null) {
        break missingId;
      }

      id = R.id.nameTelephonyMark;
      TextView nameTelephonyMark = ViewBindings.findChildViewById(rootView, id);
      if (nameTelephonyMark == null) {
        break missingId;
      }

      id = R.id.telephonySelectedimageLogoMark;
      RelativeLayout telephonySelectedimageLogoMark = ViewBindings.findChildViewById(rootView, id);
      if (telephonySelectedimageLogoMark == null) {
        break missingId;
      }

      // This cast makes a RelativeLayout root a precondition for any caller that passes in its own
      // view.
      return new LayoutListTelephonyMarkBinding((RelativeLayout) rootView, ccOne,
          imageLogoTelephonyMark, nameTelephonyMark, telephonySelectedimageLogoMark);
    }
    // For example, if nameTelephonyMark is absent, id holds R.id.nameTelephonyMark and the last
    // lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
