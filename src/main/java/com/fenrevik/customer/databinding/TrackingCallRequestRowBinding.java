/*
 * Binds the tracking_call_request_row layout, a LinearLayout root holding one TextView with id
 * textViewSubject. inflate builds the tree and bind resolves that single child, throwing with its
 * resource name if it is absent, so textViewSubject is never null on a returned object.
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

public final class TrackingCallRequestRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSubject;

  private TrackingCallRequestRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSubject) {
    this.rootView = rootView;
    this.textViewSubject = textViewSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingCallRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingCallRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent as a source of layout params only; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.tracking_call_request_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingCallRequestRowBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is the break for an absent textViewSubject.
    missingId: {
      id = R.id.textViewSubject;
      TextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubject == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TrackingCallRequestRowBinding((LinearLayout) rootView, textViewSubject);
    }
    // The id is converted to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
