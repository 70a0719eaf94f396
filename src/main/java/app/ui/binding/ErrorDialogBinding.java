/*
 * Wraps a dialog's ConstraintLayout root and a nested error component whose contents are bound by
 * ErrorViewBinding. bind finds that component by ID and throws naming it if it is absent.
 * Otherwise it delegates to ErrorViewBinding.bind and then builds this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ErrorViewBinding errorComponent;

    public ErrorDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull ErrorViewBinding errorComponent
    ) {
        this.rootView = rootView;
        this.root = root;
        this.errorComponent = errorComponent;
    }

    @NonNull
    public static ErrorDialogBinding bind(@NonNull View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        var id = ViewIds.errorComponent;
        // Kept as a plain View and handed whole to ErrorViewBinding.bind; this class never casts
        // it.
        View errorComponent = ViewBindings.findChildViewById(view, id);
        if (errorComponent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ErrorViewBinding binding = ErrorViewBinding.bind(errorComponent);
        // root is passed for both rootView and root, so the two are one object.
        return new ErrorDialogBinding(
                root,
                root,
                binding
        );
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
