/*
 * Binds content_address_book: a LinearLayout root holding the recyclerViewAddress list, the
 * selectAddressBtn button and a FrameLayout, selectAddressContainer. inflate builds the tree and
 * passes it to bind, which looks up the three children by id in order and either constructs the
 * binding or throws naming the first missing one. Holding the views as final fields spares
 * repeated lookups once bound.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ContentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final Button selectAddressBtn;

  @NonNull
  public final FrameLayout selectAddressContainer;

  private ContentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAddress, @NonNull Button selectAddressBtn,
      @NonNull FrameLayout selectAddressContainer) {
    this.rootView = rootView;
    this.recyclerViewAddress = recyclerViewAddress;
    this.selectAddressBtn = selectAddressBtn;
    this.selectAddressContainer = selectAddressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; the addView call below
    // attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup overwrites id before searching, so breaking out leaves id on the failed one; a
    // missing select_address_container, for instance, reports that id after the other two
    // succeeded.
    missingId: {
      id = R.id.recyclerViewAddress;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.select_address_btn;
      Button selectAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBtn == null) {
        break missingId;
      }

      id = R.id.select_address_container;
      FrameLayout selectAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressContainer == null) {
        break missingId;
      }

      // The binding is created only once the list, button and container are all found; the root
      // must be a LinearLayout.
      return new ContentAddressBookBinding((LinearLayout) rootView, recyclerViewAddress,
          selectAddressBtn, selectAddressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
