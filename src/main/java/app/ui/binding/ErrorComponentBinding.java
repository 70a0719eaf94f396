/*
 * Binds a layout whose root is a ConstraintLayout holding one included error view, which gets its
 * own nested binding. bind casts the root first, then finds the error child by id and hands it to
 * ErrorViewBinding.bind. If the child is absent, the method throws a NullPointerException naming
 * the id. contentLayout and rootView are the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorViewBinding errorComponent;

  public ErrorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ErrorViewBinding errorComponent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorComponent = errorComponent;
  }

  @NonNull
  public static ErrorComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any search, so a root of the wrong type fails here before any
      // child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.errorComponent;
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding. Any exception from
      // ErrorViewBinding.bind propagates unchanged, since nothing here catches it.
      ErrorViewBinding binding_errorComponent = ErrorViewBinding.bind(errorComponent);

      return new ErrorComponentBinding((ConstraintLayout) rootView, contentLayout,
          binding_errorComponent);
    }
    // Reached only when the error child was missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
