/*
 * Binds the item_summary_section layout, a RelativeLayout root holding one required TextView
 * called title. Views come either from inflate, which inflates detached and optionally adds to the
 * parent, or from an existing view passed to bind, which throws if title is absent.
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

public final class ItemSummarySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private ItemSummarySectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_summary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ItemSummarySectionBinding((RelativeLayout) rootView, title);
    }
    // Only reached when the title lookup fails; the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
