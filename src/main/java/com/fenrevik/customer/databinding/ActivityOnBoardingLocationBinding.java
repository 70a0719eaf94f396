/*
 * Wraps the activity_on_boarding_location layout in a binding object. Its root is itself a
 * SlidingUpPanelLayout, and no child views are looked up. inflate creates the tree and bind casts
 * its root, so getRoot and slidingLayoutBoarding return the same object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityOnBoardingLocationBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutBoarding;

  private ActivityOnBoardingLocationBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull SlidingUpPanelLayout slidingLayoutBoarding) {
    this.rootView = rootView;
    this.slidingLayoutBoarding = slidingLayoutBoarding;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the new root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_on_boarding_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingLocationBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound, and a root of any other type fails this cast with
    // ClassCastException.
    SlidingUpPanelLayout slidingLayoutBoarding = (SlidingUpPanelLayout) rootView;
    return new ActivityOnBoardingLocationBinding((SlidingUpPanelLayout) rootView,
        slidingLayoutBoarding);
  }
}
