/*
 * Gives typed access to the views of the signup header layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by id in a fixed order,
 * reuses the root itself as the masterhead field, and returns one instance whose fields never
 * change. A missing child ends bind with a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutHeaderSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public masterhead
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackHeaader;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout masterhead;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtTitleHeader;

  private LayoutHeaderSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackHeaader, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout masterhead, @NonNull TextView txtSteps,
      @NonNull TextView txtTitleHeader) {
    this.rootView = rootView;
    this.btnBackHeaader = btnBackHeaader;
    this.imageView5 = imageView5;
    this.masterhead = masterhead;
    this.txtSteps = txtSteps;
    this.txtTitleHeader = txtTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout params for
    // the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_header_signup, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. For example, when both txtSteps and txtTitleHeader are
      // missing, the exception names txtSteps.
      id = R.id.btnBackHeaader;
      ImageView btnBackHeaader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeaader == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // masterhead is the root view itself, which findChildViewById does not examine, so it comes
      // from a cast rather than a lookup. A root of another type throws ClassCastException here.
      ConstraintLayout masterhead = (ConstraintLayout) rootView;

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txtTitleHeader;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      return new LayoutHeaderSignupBinding((ConstraintLayout) rootView, btnBackHeaader, imageView5,
          masterhead, txtSteps, txtTitleHeader);
    }
    // Gives the full resource name, e.g. com.fenrevik.customer:id/txtSteps, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
