/*
 * Binds client_maker_view, whose root is a FrameLayout rather than a LinearLayout, holding one
 * TextView, textViewInitials. inflate builds the tree and hands it to bind, which finds that text
 * view by id and throws naming the id if it is missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ClientMakerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewInitials;

  private ClientMakerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewInitials) {
    this.rootView = rootView;
    this.textViewInitials = textViewInitials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the inflater does not attach; attachToParent
    // adds the root afterwards, needing a non-null parent.
    View root = inflater.inflate(R.layout.client_maker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMakerViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if missing.
    int id;
    missingId: {
      id = R.id.textViewInitials;
      TextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; a root of another type throws ClassCastException
      // here.
      return new ClientMakerViewBinding((FrameLayout) rootView, textViewInitials);
    }
    // Reached only on a null textViewInitials lookup, so id still equals R.id.textViewInitials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
