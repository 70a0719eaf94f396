/*
 * Binds an inflated layout with a ConstraintLayout root and one required fragment container.
 * Binding stops with a NullPointerException naming the container when it is absent.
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

public final class ActivityInvoiceHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView homeNavigationHostFragment;

  private ActivityInvoiceHostBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInvoiceHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and addView does the attaching. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHostBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the error path. id still holds the last id tried,
    // so when the container is absent the message ends with the resource name of
    // homeNavigationHostFragment.
    missingId: {
      id = R.id.homeNavigationHostFragment;
      FragmentContainerView homeNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationHostFragment == null) {
        break missingId;
      }

      return new ActivityInvoiceHostBinding((ConstraintLayout) rootView, homeNavigationHostFragment
          );
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
