/*
 * Binds the layout_list_telephony layout together with two nested layouts, each wrapped by its own
 * binding class. bind walks the required ids in order and stops at the first missing one. For each
 * nested layout it first locates that layout's root by id, then hands it to the nested class's
 * bind, which checks the nested children in turn. The root view is also exposed as
 * contentTelefony.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListTelephonyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ccOne;

  /**
   * Same object as the one getRoot returns; bind assigns it from rootView with no id lookup.
   */
  @NonNull
  public final RelativeLayout contentTelefony;

  @NonNull
  public final ImageView imageLogoTelephony;

  /**
   * Nested binding for the subtree whose root carries the includeTelephonyMark id; the views
   * inside that subtree are reached through its fields.
   */
  @NonNull
  public final LayoutListTelephonyMarkBinding includeTelephonyMark;

  @NonNull
  public final LayoutListTelephonyNoSelectedBinding includeTelephonyNoSelected;

  @NonNull
  public final TextView nameTelephony;

  /**
   * A CircleImageView here, unlike the ImageView held in the field of the same name in the
   * not-selected nested binding.
   */
  @NonNull
  public final CircleImageView telephonySelected;

  private LayoutListTelephonyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ccOne,
      @NonNull RelativeLayout contentTelefony, @NonNull ImageView imageLogoTelephony,
      @NonNull LayoutListTelephonyMarkBinding includeTelephonyMark,
      @NonNull LayoutListTelephonyNoSelectedBinding includeTelephonyNoSelected,
      @NonNull TextView nameTelephony, @NonNull CircleImageView telephonySelected) {
    this.rootView = rootView;
    this.ccOne = ccOne;
    this.contentTelefony = contentTelefony;
    this.imageLogoTelephony = imageLogoTelephony;
    this.includeTelephonyMark = includeTelephonyMark;
    this.includeTelephonyNoSelected = includeTelephonyNoSelected;
    this.nameTelephony = nameTelephony;
    this.telephonySelected = telephonySelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTelephonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTelephonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout parameters; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.layout_list_telephony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTelephonyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc_one;
      LinearLayout ccOne = ViewBindings.findChildViewById(rootView, id);
      if (ccOne == null) {
        break missingId;
      }

      // No lookup is needed because findChildViewById only searches below the root and this view
      // is the root itself; the cast also fails early if the root is not a RelativeLayout.
      RelativeLayout contentTelefony = (RelativeLayout) rootView;

      id = R.id.imageLogoTelephony;
      ImageView imageLogoTelephony = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoTelephony == null) {
        break missingId;
      }

      id = R.id.includeTelephonyMark;
      View includeTelephonyMark = ViewBindings.findChildViewById(rootView, id);
      if (includeTelephonyMark == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException naming an id inside the nested
      // layout, which leaves this method before the later lookups run; it also requires that
      // nested root to be a RelativeLayout.
      LayoutListTelephonyMarkBinding binding_includeTelephonyMark = LayoutListTelephonyMarkBinding.bind(includeTelephonyMark);

      id = R.id.includeTelephonyNoSelected;
      View includeTelephonyNoSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeTelephonyNoSelected == null) {
        break missingId;
      }
      // Same pattern as the previous nested binding, except that
      // LayoutListTelephonyNoSelectedBinding.bind requires a FrameLayout root.
      LayoutListTelephonyNoSelectedBinding binding_includeTelephonyNoSelected = LayoutListTelephonyNoSelectedBinding.bind(includeTelephonyNoSelected);

      id = R.id.nameTelephony;
      TextView nameTelephony = ViewBindings.findChildViewById(rootView, id);
      if (nameTelephony == null) {
        break missingId;
      }

      id = R.id.telephonySelected;
      CircleImageView telephonySelected = ViewBindings.findChildViewById(rootView, id);
      if (telephonySelected == null) {
        break missingId;
      }

      return new LayoutListTelephonyBinding((RelativeLayout) rootView, ccOne, contentTelefony,
          imageLogoTelephony, binding_includeTelephonyMark, binding_includeTelephonyNoSelected,
          nameTelephony, telephonySelected);
    }
    // id tracks only this method's own lookups; a failure inside a nested bind is reported by that
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
