/*
 * Typed view holder for the menu_category layout: a LinearLayout root holding the TextView
 * option_category. Both inflate overloads inflate detached, attach to the parent on request, and
 * delegate to bind. bind throws a NullPointerException naming the id if the TextView is absent.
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

public final class MenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionCategory;

  /**
   * Private, so instances exist only after bind has found the TextView.
   */
  private MenuCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView optionCategory) {
    this.rootView = rootView;
    this.optionCategory = optionCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the explicit addView below does the attaching. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required view. If it is absent, the break carries R.id.option_category to the
      // error below.
      id = R.id.option_category;
      TextView optionCategory = ViewBindings.findChildViewById(rootView, id);
      if (optionCategory == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MenuCategoryBinding((LinearLayout) rootView, optionCategory);
    }
    // The message ends in id/option_category, from the package:id/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
