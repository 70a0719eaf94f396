/*
 * Gives typed access to the views of the passport tutorial layout after inflating it. The inflate
 * method checks the same six IDs as the front tutorial binding, in the same order: two buttons, a
 * guideline, a logo image, a page indicator and a pager. Each lookup runs only if the one before
 * it found a view. A complete set goes to the private constructor. A gap ends in an exception that
 * names the missing resource. The root is returned untyped by getRoot for the ViewBinding contract
 * and as a ConstraintLayout by getRootLayout.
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

public final class OnboardSdkActivityTutorialPassportBinding implements ViewBinding {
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

  /**
   * Only inflate calls this, and only with non-null arguments, so an existing instance never holds
   * a null view.
   */
  private OnboardSdkActivityTutorialPassportBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same reference as getRoot; this accessor just keeps the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller gets the bare layout root and
    // decides where to place it.
    final View view = inflater.inflate(LayoutIds.onboard_sdk_activity_tutorial_passport, null, false);
    int resId;
    resId = ViewIds.btnContinue;
    // findChildViewById yields null when no view under the root has this ID; the cast would throw
    // ClassCastException if a view with the ID had a different type.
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
                // All six views exist at this point; the root is cast to ConstraintLayout, which
                // fails at runtime if the layout root is another type.
                return new OnboardSdkActivityTutorialPassportBinding((ConstraintLayout) view, btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
              }
            }
          }
        }
      }
    }
    // resId still holds the ID of the first lookup that returned null; for example, a missing
    // ivLogoTop leaves ViewIds.ivLogoTop here. getResourceName turns it into a readable name for
    // the NullPointerException message.
    final String resName = view.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resName));
  }
}
