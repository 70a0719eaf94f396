/*
 * Binds the search-address layout, whose LinearLayout root holds one required EditText, to a typed
 * field. Both inflate overloads build R.layout.activity_search_address and pass the root to bind.
 * bind throws a NullPointerException naming the id when the EditText is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameLabelRegister;

  private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameLabelRegister) {
    this.rootView = rootView;
    this.nameLabelRegister = nameLabelRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_label_register;
      EditText nameLabelRegister = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelRegister == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. The cast expects a LinearLayout root and throws
      // ClassCastException for any other type.
      return new ActivitySearchAddressBinding((LinearLayout) rootView, nameLabelRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
