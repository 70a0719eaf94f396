/*
 * Wraps the inflated tutorial front screen layout and gives typed access to its views. The static
 * inflate method inflates the layout with no parent and looks up six required children by ID in a
 * fixed order. Only when every lookup succeeds does it pass them, with the root, to the private
 * constructor. Otherwise it throws, naming the first ID that was not found. Callers then read the
 * root through getRoot or getRootLayout, and the two buttons and the pager through public final
 * fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class OnboardSdkActivityTutorialFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSkip;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private OnboardSdkActivityTutorialFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
      @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and no
    // parent layout params are applied to it.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_activity_tutorial_front, null, false);
    // resId is reassigned just before each lookup, so when a lookup yields null it still holds the
    // ID of the view that was missing.
    int resId;
    resId = ViewIds.btnContinue;
    IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(view, resId);
    if (btnContinue != null) {
      resId = ViewIds.btnSkip;
      IncodeButton btnSkip = (IncodeButton) ViewBindings.findChildViewById(view, resId);
      if (btnSkip != null) {
        resId = ViewIds.buttonsGuideline;
        Guideline buttonsGuideline = (Guideline) ViewBindings.findChildViewById(view, resId);
        if (buttonsGuideline != null) {
          resId = ViewIds.ivLogoTop;
          ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(view, resId);
          if (ivLogoTop != null) {
            resId = ViewIds.pageIndicatorView;
            PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(view, resId);
            if (pageIndicatorView != null) {
              resId = ViewIds.viewPager;
              ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, resId);
              if (viewPager != null) {
                // Reached only after all six lookups found a view; the root cast throws
                // ClassCastException if the layout's root is not a ConstraintLayout.
                return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) view, btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
              }
            }
          }
        }
      }
    }
    // Example: if btnContinue is found but btnSkip is null, resId equals ViewIds.btnSkip here, so
    // the message carries that full resource name and the later views are never looked up.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
