/*
 * Inflates the results screen layout and gathers its root FrameLayout and fourteen child views
 * into one holder. Because the constructor is private, the static inflate method is the only way
 * to get an instance. It looks up each child by id in a fixed order, then either passes every view
 * to the constructor or throws, naming the first id it could not find. Callers reach the views
 * through the public fields, or through getRoot and getRootFrame, which both return the same
 * FrameLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnReport;

  @NonNull
  private FrameLayout containerAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  private ProgressBar pbPreparing;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final PersistentIconsTabLayout tabLayout;

  @NonNull
  public final TextViewName tvName;

  @NonNull
  private IncodeTextView tvProgress;

  @NonNull
  public final IncodeTextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  private OnboardSdkActivityResultsBinding(@NonNull FrameLayout rootFrame,
      @NonNull AppBarLayout appBarLayout, @NonNull IncodeButton btnDone,
      @NonNull IncodeButton btnReport, @NonNull FrameLayout containerAvatar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
      @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
      @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
      @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootFrame = rootFrame;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.btnReport = btnReport;
    this.containerAvatar = containerAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.pbPreparing = pbPreparing;
    this.progressContainer = progressContainer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers can use FrameLayout
   * methods without a cast.
   */
  @NonNull
  public final FrameLayout getRootFrame() {
    return rootFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static OnboardSdkActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the view detached, so the caller
    // must add it to a container itself; layout params declared on the root element are not
    // applied by this call.
    View view = inflater.inflate(LayoutIds.onboard_sdk_activity_results, null, false);
  // Holds the id of the lookup in progress, so that when a lookup fails it names the missing view.
  int viewId;
	// Each lookup sets viewId first and breaks out of this block on null, which skips the
	// constructor call. Checks run in the listed order, so if both btnDone and tvScore were
	// absent, only btnDone would be reported.
	missingId: {
    viewId = ViewIds.appBarLayout;
      // findChildViewById searches the children of the inflated root, not the root itself, and
      // returns null when no descendant carries the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, viewId);
      if (appBarLayout == null) {
        break missingId;
      }

    viewId = ViewIds.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(view, viewId);
      if (btnDone == null) {
        break missingId;
      }

    viewId = ViewIds.btnReport;
      IncodeButton btnReport = ViewBindings.findChildViewById(view, viewId);
      if (btnReport == null) {
        break missingId;
      }

    viewId = ViewIds.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(view, viewId);
      if (containerAvatar == null) {
        break missingId;
      }

    viewId = ViewIds.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, viewId);
      if (coordinatorLayout == null) {
        break missingId;
      }

    viewId = ViewIds.ivAvatar;
      RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(view, viewId);
      if (ivAvatar == null) {
        break missingId;
      }

    viewId = ViewIds.ivAvatarStatus;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(view, viewId);
      if (ivAvatarStatus == null) {
        break missingId;
      }

    viewId = ViewIds.pb_preparing;
      ProgressBar pbPreparing = ViewBindings.findChildViewById(view, viewId);
      if (pbPreparing == null) {
        break missingId;
      }

    viewId = ViewIds.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(view, viewId);
      if (progressContainer == null) {
        break missingId;
      }

    viewId = ViewIds.tabLayout;
      PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(view, viewId);
      if (tabLayout == null) {
        break missingId;
      }

    viewId = ViewIds.tvName;
      TextViewName tvName = ViewBindings.findChildViewById(view, viewId);
      if (tvName == null) {
        break missingId;
      }

    viewId = ViewIds.tv_progress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(view, viewId);
      if (tvProgress == null) {
        break missingId;
      }

    viewId = ViewIds.tvScore;
      IncodeTextView tvScore = ViewBindings.findChildViewById(view, viewId);
      if (tvScore == null) {
        break missingId;
      }

    viewId = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, viewId);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new OnboardSdkActivityResultsBinding((FrameLayout) view, appBarLayout, btnDone,
          btnReport, containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus, pbPreparing,
          progressContainer, tabLayout, tvName, tvProgress, tvScore, viewPager);
    }
    // This is reached only through a break, so viewId is always the id that failed;
    // getResourceName turns it into its full resource name for the message.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
