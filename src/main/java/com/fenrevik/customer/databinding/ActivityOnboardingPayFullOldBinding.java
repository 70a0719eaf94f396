/*
 * Binds the activity_onboarding_pay_full_old layout, a ConstraintLayout root holding one
 * ViewPager, to a typed object. inflate creates the tree and bind looks up tourPages by id. bind
 * returns the binding, or throws a NullPointerException carrying that id's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;

public final class ActivityOnboardingPayFullOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager tourPages;

  private ActivityOnboardingPayFullOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager tourPages) {
    this.rootView = rootView;
    this.tourPages = tourPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingPayFullOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingPayFullOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root. When attachToParent
    // is true it is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_pay_full_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingPayFullOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the only id that can reach the throw below is R.id.tourPages.
    missingId: {
      id = R.id.tourPages;
      ViewPager tourPages = ViewBindings.findChildViewById(rootView, id);
      if (tourPages == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // tourPages was found.
      return new ActivityOnboardingPayFullOldBinding((ConstraintLayout) rootView, tourPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
