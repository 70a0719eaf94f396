/*
 * View binding for layout_access_code_transport, whose LinearLayout root holds a PinView. bind
 * finds the PinView by ID and, if it is absent, throws a NullPointerException naming that
 * resource. inflate builds the view tree and then hands it to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenrevik.customer.R;

public final class LayoutAccessCodeTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final LinearLayout layoutAccessCode;

  private LayoutAccessCodeTransportBinding(@NonNull LinearLayout rootView,
      @NonNull PinView codePinView, @NonNull LinearLayout layoutAccessCode) {
    this.rootView = rootView;
    this.codePinView = codePinView;
    this.layoutAccessCode = layoutAccessCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessCodeTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessCodeTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, and
    // attaching is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_access_code_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessCodeTransportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codePinView;
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      // layoutAccessCode is the root itself, so the root must be a LinearLayout or this cast
      // fails.
      LinearLayout layoutAccessCode = (LinearLayout) rootView;

      return new LayoutAccessCodeTransportBinding((LinearLayout) rootView, codePinView,
          layoutAccessCode);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
