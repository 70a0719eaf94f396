/*
 * Builds a typed handle onto the activity_on_boarding_hugo_pay layout, so callers reach its views
 * through fields instead of repeated id lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor. bind
 * throws a NullPointerException naming the first id it cannot find, so every field of a returned
 * instance is non-null.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;

public final class ActivityOnBoardingHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonGoHugoPay;

  @NonNull
  public final Button buttonMoreInformation;

  /**
   * Holds a binding object rather than a raw view: it wraps the child found under R.id.progress
   * through ProgressbarBinding.bind.
   */
  @NonNull
  public final ProgressbarBinding progress;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TabLayout tabLayoutOnBoarding;

  @NonNull
  public final TextView termsConditionsHugoPay;

  /**
   * Like progress, this wraps an included layout, here through LayoutHeaderWhiteBinding.bind on
   * the child with id R.id.toolbar.
   */
  @NonNull
  public final LayoutHeaderWhiteBinding toolbar;

  @NonNull
  public final ViewPager viewPagerOnBoarding;

  private ActivityOnBoardingHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonGoHugoPay, @NonNull Button buttonMoreInformation,
      @NonNull ProgressbarBinding progress, @NonNull NestedScrollView scrollCorrespondent,
      @NonNull TabLayout tabLayoutOnBoarding, @NonNull TextView termsConditionsHugoPay,
      @NonNull LayoutHeaderWhiteBinding toolbar, @NonNull ViewPager viewPagerOnBoarding) {
    this.rootView = rootView;
    this.buttonGoHugoPay = buttonGoHugoPay;
    this.buttonMoreInformation = buttonMoreInformation;
    this.progress = progress;
    this.scrollCorrespondent = scrollCorrespondent;
    this.tabLayoutOnBoarding = tabLayoutOnBoarding;
    this.termsConditionsHugoPay = termsConditionsHugoPay;
    this.toolbar = toolbar;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and comes back
    // detached, so the caller must add it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater still uses parent to
    // build layout params, but it returns the new root rather than parent. Attaching is done by
    // hand below, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingHugoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor while id still
    // holds the id that was not found. Lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.buttonGoHugoPay;
      TextView buttonGoHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoHugoPay == null) {
        break missingId;
      }

      id = R.id.buttonMoreInformation;
      Button buttonMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInformation == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, before the remaining ids are
      // checked; anything thrown here propagates before later lookups run.
      ProgressbarBinding progressBinding = ProgressbarBinding.bind(progress);

      id = R.id.scrollCorrespondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnBoarding;
      TabLayout tabLayoutOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnBoarding == null) {
        break missingId;
      }

      id = R.id.termsConditionsHugoPay;
      TextView termsConditionsHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsHugoPay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderWhiteBinding toolbarBinding = LayoutHeaderWhiteBinding.bind(toolbar);

      id = R.id.viewPagerOnBoarding;
      ViewPager viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when all eight children are found.
      return new ActivityOnBoardingHugoPayBinding((RelativeLayout) rootView, buttonGoHugoPay,
          buttonMoreInformation, progressBinding, scrollCorrespondent, tabLayoutOnBoarding,
          termsConditionsHugoPay, toolbarBinding, viewPagerOnBoarding);
    }
    // Reached only through a break. For example, if tabLayoutOnBoarding is absent, id equals
    // R.id.tabLayoutOnBoarding and the message ends with its full resource name, of the form
    // package:id/tabLayoutOnBoarding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
