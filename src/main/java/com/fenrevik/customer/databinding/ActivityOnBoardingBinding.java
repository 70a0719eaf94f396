/*
 * Binds the views of the activity_on_boarding layout: a logo, a paging container with its
 * ViewPager and TabLayout, a skip label and a VideoView, all under a RelativeLayout root. inflate
 * builds the tree and hands the root to bind. bind looks up six children in order and constructs
 * the object only when none is missing. Otherwise it throws with the resource name of the first
 * view not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoApp;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final ViewPager pagerOnBoarding;

  @NonNull
  public final TextView skipOnBoarding;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way to obtain an instance, and each field is a view its lookup
   * found.
   */
  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoApp,
      @NonNull RelativeLayout pagerLayout, @NonNull ViewPager pagerOnBoarding,
      @NonNull TextView skipOnBoarding, @NonNull TabLayout tabDots, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.logoApp = logoApp;
    this.pagerLayout = pagerLayout;
    this.pagerOnBoarding = pagerOnBoarding;
    this.skipOnBoarding = skipOnBoarding;
    this.tabDots = tabDots;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it afterwards just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in field order from logoApp to videoView, and a failure at any step
      // skips the rest.
      id = R.id.logoApp;
      ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.pager_layout;
      RelativeLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.pagerOnBoarding;
      ViewPager pagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnBoarding == null) {
        break missingId;
      }

      id = R.id.skipOnBoarding;
      TextView skipOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (skipOnBoarding == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last required view. Once it is found, nothing else can fail except the root cast
      // below.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if the layout's root is
      // another type. The views found above are passed in the constructor's parameter order.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, logoApp, pagerLayout,
          pagerOnBoarding, skipOnBoarding, tabDots, videoView);
    }
    // For example, if the layout lacks tabDots, the first four lookups succeed, id stays at
    // R.id.tabDots, and the exception names com.fenrevik.customer:id/tabDots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
