/*
 * Wraps an inflated section-name layout so callers get its `LinearLayout` root and its one
 * `TextView` without repeated lookups. Both `inflate` overloads end in `bind`, which finds the
 * `TextView` by ID. If the `TextView` is absent, `bind` throws a `NullPointerException` naming the
 * missing resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemSectionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSectionName;

  private ItemSectionNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSectionName) {
    this.rootView = rootView;
    this.txtSectionName = txtSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; `parent` is passed only so the inflater can build layout
    // params from it. When `attachToParent` is true, `parent` must be non-null or `addView`
    // throws.
    View root = inflater.inflate(R.layout.item_section_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionNameBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside this labeled block, while `break` falls through to
    // the error path below it.
    missingId: {
      id = R.id.txt_section_name;
      TextView txtSectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a `LinearLayout` throws
      // `ClassCastException` here.
      return new ItemSectionNameBinding((LinearLayout) rootView, txtSectionName);
    }
    // `getResourceName` turns the numeric ID into its resource name so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
