/*
 * Gives typed access to the back icon, list and search field of the area-code layout, whose root
 * is a LinearLayout. inflate creates R.layout.activity_codes_area and passes the root to bind.
 * bind finds the three children by ID, builds the instance and exposes them as final public fields
 * alongside getRoot.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityCodesAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backCodesArea;

  @NonNull
  public final ListView codesAreaList;

  @NonNull
  public final EditText editSearchCode;

  private ActivityCodesAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backCodesArea, @NonNull ListView codesAreaList,
      @NonNull EditText editSearchCode) {
    this.rootView = rootView;
    this.backCodesArea = backCodesArea;
    this.codesAreaList = codesAreaList;
    this.editSearchCode = editSearchCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodesAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodesAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind is handed the inflated root; a true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_codes_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodesAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in field order, and the first null breaks out with id still set to
    // that view's ID. Only the earliest missing view is therefore reported.
    missingId: {
      id = R.id.back_codes_area;
      ImageView backCodesArea = ViewBindings.findChildViewById(rootView, id);
      if (backCodesArea == null) {
        break missingId;
      }

      id = R.id.codesAreaList;
      ListView codesAreaList = ViewBindings.findChildViewById(rootView, id);
      if (codesAreaList == null) {
        break missingId;
      }

      id = R.id.editSearchCode;
      EditText editSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (editSearchCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new ActivityCodesAreaBinding((LinearLayout) rootView, backCodesArea, codesAreaList,
          editSearchCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
