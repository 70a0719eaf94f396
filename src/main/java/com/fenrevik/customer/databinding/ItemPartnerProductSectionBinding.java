/*
 * Binds the item_partner_product_section layout, a RelativeLayout root with two text views,
 * sectionLabel and viewAll. inflate and bind work as in the header binding: inflate without
 * attaching, optionally add to the parent, then look up each child by id, throwing with the
 * resource name of the first one missing.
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

public final class ItemPartnerProductSectionBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView sectionLabel;

  @NonNull public final TextView viewAll;

  private ItemPartnerProductSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionLabel, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerProductSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; if section_label
    // is absent, view_all is never looked up and only section_label is reported.
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a RelativeLayout.
      return new ItemPartnerProductSectionBinding((RelativeLayout) rootView, sectionLabel, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
