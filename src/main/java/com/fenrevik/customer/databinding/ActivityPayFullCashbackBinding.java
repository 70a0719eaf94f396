/*
 * View binding for the cashback screen: it inflates the layout and looks up its one required
 * child, the container that hosts the navigation fragments. bind returns a binding only when that
 * child is found; otherwise it throws a NullPointerException that names the missing id's resource
 * name.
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

public final class ActivityPayFullCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homeNavigationHostFragment;

  private ActivityPayFullCashbackBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFullCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when asked; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay_full_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFullCashbackBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside this labelled block, while a failed one breaks out
    // with id still holding the id that was searched for.
    missingId: {
      id = R.id.homeNavigationHostFragment;
      FragmentContainerView homeNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityPayFullCashbackBinding((ConstraintLayout) rootView,
          homeNavigationHostFragment);
    }
    // Resolves the numeric id to its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
