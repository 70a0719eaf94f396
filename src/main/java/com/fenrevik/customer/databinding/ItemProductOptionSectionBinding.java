/*
 * Wraps the item_product_option_section layout, whose root is a RelativeLayout, and exposes two
 * TextViews, required and sectionLabel. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both children and throws an exception naming
 * the first absent one.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemProductOptionSectionBinding implements ViewBinding {
  /**
   * Kept with its concrete RelativeLayout type so getRoot needs no cast by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView sectionLabel;

  private ItemProductOptionSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView required, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.required = required;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_option_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionSectionBinding bind(@NonNull View rootView) {
    // required is looked up before section_label. If required is missing, id still holds its value
    // at the break, so it is reported even when section_label is also absent.
    int id;
    missingId: {
      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // Succeeds only if rootView itself is a RelativeLayout; otherwise the cast throws after both
      // lookups have passed.
      return new ItemProductOptionSectionBinding((RelativeLayout) rootView, required, sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
