/*
 * Wraps the order-host layout in a typed binding; the layout's single required child is a fragment
 * container. inflate builds the tree and passes its root to bind. bind looks up that container by
 * ID and either constructs the binding or throws an exception naming the missing ID. The root must
 * be a ConstraintLayout for the cast in bind to succeed.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityOrderHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homeNavigationHostFragment;

  private ActivityOrderHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView homeNavigationHostFragment) {
    this.rootView = rootView;
    this.homeNavigationHostFragment = homeNavigationHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.homeNavigationHostFragment;
      FragmentContainerView homeNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationHostFragment == null) {
        break missingId;
      }

      // Reached only if the lookup found the container; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityOrderHostBinding((ConstraintLayout) rootView, homeNavigationHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
