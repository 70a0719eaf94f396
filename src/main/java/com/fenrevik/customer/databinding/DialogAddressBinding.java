/*
 * View binding for the dialog_address layout, which holds one text view inside a root
 * LinearLayout. inflate creates the layout unattached, adds it to the parent when asked, and hands
 * the root to bind. bind finds the text view by id and builds the binding, or throws a
 * NullPointerException naming the id when the view is absent.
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

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDialog;

  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDialog) {
    this.rootView = rootView;
    this.addressDialog = addressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned even when it is then added to parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // There is a single lookup, so a break here always reports R.id.address_dialog.
    missingId: {
      id = R.id.address_dialog;
      TextView addressDialog = ViewBindings.findChildViewById(rootView, id);
      if (addressDialog == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the layout's root, as inflate supplies.
      return new DialogAddressBinding((LinearLayout) rootView, addressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
