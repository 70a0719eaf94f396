package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * View binding for layout_menu_container. ui is the root, while menuContainer is a separate child
 * ConstraintLayout found by id.
 */
public final class LayoutMenuContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final ConstraintLayout ui;

  private LayoutMenuContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuContainer, @NonNull ConstraintLayout ui) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.ui = ui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is found by id, so it must exist below the root for binding to succeed.
      id = R.id.menuContainer;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds.
      ConstraintLayout ui = (ConstraintLayout) rootView;

      return new LayoutMenuContainerBinding((ConstraintLayout) rootView, menuContainer, ui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
