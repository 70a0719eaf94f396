/*
 * Holds a screen's ConstraintLayout root and the binding of an error component nested inside it.
 * bind looks up the component by ID and throws with its resource name when it is absent. It then
 * lets ErrorViewBinding.bind type the component's contents. The root cast comes first, so a root
 * that is not a ConstraintLayout fails before any lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ErrorViewBinding errorComponent;

    public ErrorScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull ErrorViewBinding errorComponent
    ) {
        this.rootView = rootView;
        this.root = root;
        this.errorComponent = errorComponent;
    }

    @NonNull
    public static ErrorScreenBinding bind(@NonNull View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        var id = ViewIds.errorComponent;
        View errorComponent = ViewBindings.findChildViewById(view, id);
        if (errorComponent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Runs only after the null check, so ErrorViewBinding.bind never receives null from here.
        ErrorViewBinding binding = ErrorViewBinding.bind(errorComponent);
        // rootView and root both receive the same cast root view.
        return new ErrorScreenBinding(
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
