/*
 * Holds direct references to the views of the area code item layout, whose root is a LinearLayout
 * containing the codeArea and nameCountry text views. inflate creates the layout and passes it to
 * bind. bind looks up each required child by id and throws if one is missing, so a successfully
 * built instance always has non-null fields. layoutCodeArea and getRoot both refer to the root
 * view.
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

public final class ItemCodeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeArea;

  @NonNull
  public final LinearLayout layoutCodeArea;

  @NonNull
  public final TextView nameCountry;

  private ItemCodeAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView codeArea,
      @NonNull LinearLayout layoutCodeArea, @NonNull TextView nameCountry) {
    this.rootView = rootView;
    this.codeArea = codeArea;
    this.layoutCodeArea = layoutCodeArea;
    this.nameCountry = nameCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so bind receives
    // the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_code_area, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path, with id holding the
    // last id tried.
    missingId: {
      id = R.id.codeArea;
      TextView codeArea = ViewBindings.findChildViewById(rootView, id);
      if (codeArea == null) {
        break missingId;
      }

      // The root itself serves as layoutCodeArea, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout layoutCodeArea = (LinearLayout) rootView;

      id = R.id.nameCountry;
      TextView nameCountry = ViewBindings.findChildViewById(rootView, id);
      if (nameCountry == null) {
        break missingId;
      }

      return new ItemCodeAreaBinding((LinearLayout) rootView, codeArea, layoutCodeArea,
          nameCountry);
    }
    // Converts the numeric id of the missing child to its resource name so the exception message
    // names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
