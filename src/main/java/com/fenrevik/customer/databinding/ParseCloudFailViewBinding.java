/*
 * Wraps the parse_cloud_fail_view layout and exposes its two buttons, two images, QR footer and
 * name text as typed fields, so callers reach them without repeated lookups. The inflate overloads
 * build the view tree and hand it to bind, which resolves each child and either returns a binding
 * with every field set or throws. The root ConstraintLayout is returned by getRoot() and is also
 * stored as parseCloudView.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ParseCloudFailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOpenChat;

  @NonNull
  public final Button buttonRetryConnection;

  @NonNull
  public final ConstraintLayout footerQR;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ConstraintLayout parseCloudView;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, after every view passed in has been found.
   */
  private ParseCloudFailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOpenChat, @NonNull Button buttonRetryConnection,
      @NonNull ConstraintLayout footerQR, @NonNull ImageView imgArrow, @NonNull ImageView imgQR,
      @NonNull ConstraintLayout parseCloudView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.buttonOpenChat = buttonOpenChat;
    this.buttonRetryConnection = buttonRetryConnection;
    this.footerQR = footerQR;
    this.imgArrow = imgArrow;
    this.imgQR = imgQR;
    this.parseCloudView = parseCloudView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParseCloudFailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParseCloudFailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned root is the layout's own view, not the parent. The view is added
    // by hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.parse_cloud_fail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParseCloudFailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view's ID, and the exception below names it.
    missingId: {
      id = R.id.buttonOpenChat;
      // findChildViewById searches the views below the root, not the root itself.
      Button buttonOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenChat == null) {
        break missingId;
      }

      id = R.id.buttonRetryConnection;
      Button buttonRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryConnection == null) {
        break missingId;
      }

      id = R.id.footerQR;
      ConstraintLayout footerQR = ViewBindings.findChildViewById(rootView, id);
      if (footerQR == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout parseCloudView = (ConstraintLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ParseCloudFailViewBinding((ConstraintLayout) rootView, buttonOpenChat,
          buttonRetryConnection, footerQR, imgArrow, imgQR, parseCloudView, txtName);
    }
    // Reached only after a break. For example, if imgQR is absent, id was last set to R.id.imgQR,
    // and the message ends with that entry in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
