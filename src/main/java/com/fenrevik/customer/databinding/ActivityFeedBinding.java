/*
 * Wraps the activity_feed layout, whose only bound view is its SlidingUpPanelLayout root, exposed
 * both through getRoot and as slidingLayoutFeed.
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

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutFeed;

  private ActivityFeedBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull SlidingUpPanelLayout slidingLayoutFeed) {
    this.rootView = rootView;
    this.slidingLayoutFeed = slidingLayoutFeed;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here; with
    // no child lookups, this is the only failure check besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so no ID lookup is needed; a root of any other type makes this
    // cast throw ClassCastException.
    SlidingUpPanelLayout slidingLayoutFeed = (SlidingUpPanelLayout) rootView;

    return new ActivityFeedBinding((SlidingUpPanelLayout) rootView, slidingLayoutFeed);
  }
}
