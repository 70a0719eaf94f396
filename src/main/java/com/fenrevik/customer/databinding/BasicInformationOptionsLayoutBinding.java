/*
 * Binds the basic_information_options_layout layout, whose ConstraintLayout root holds one
 * required RecyclerView. inflate builds the tree and calls bind. bind looks the list up by id,
 * throws with its name if it is absent, and otherwise wraps the root and the list in a new
 * instance.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class BasicInformationOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView optionList1;

  private BasicInformationOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionList1) {
    this.rootView = rootView;
    this.optionList1 = optionList1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInformationOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_information_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInformationOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to R.id.option_list1 for the error
    // message.
    missingId: {
      id = R.id.option_list1;
      RecyclerView optionList1 = ViewBindings.findChildViewById(rootView, id);
      if (optionList1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BasicInformationOptionsLayoutBinding((ConstraintLayout) rootView, optionList1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
