/*
 * Binds the activity_error_qr_pay layout. inflate builds the LinearLayout tree, and bind finds the
 * two TextView children, buttonExit and buttonOpenChat, by id and keeps them with the root. If
 * either is missing, binding stops with a NullPointerException that names its id.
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

public final class ActivityErrorQrPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView buttonOpenChat;

  private ActivityErrorQrPayBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonExit,
      @NonNull TextView buttonOpenChat) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonOpenChat = buttonOpenChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_error_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorQrPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonOpenChat;
      TextView buttonOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenChat == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityErrorQrPayBinding((LinearLayout) rootView, buttonExit, buttonOpenChat);
    }
    // Reached only after a break. If both TextViews are absent, only buttonExit is reported, since
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
