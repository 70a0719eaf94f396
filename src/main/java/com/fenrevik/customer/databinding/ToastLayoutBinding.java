/*
 * Wraps the toast_layout layout, exposing its LinearLayout root as customToastContainer and the
 * text_error_toast TextView. inflate builds the views unattached, optionally adds them to a
 * parent, and calls bind. bind requires the text view and throws NullPointerException naming it
 * when it is absent.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView textErrorToast;

  private ToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView textErrorToast) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.textErrorToast = textErrorToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, so bind always receives the layout root; true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout customToastContainer = (LinearLayout) rootView;

      // text_error_toast is the only child that must be present.
      id = R.id.text_error_toast;
      TextView textErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (textErrorToast == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, customToastContainer,
          textErrorToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
