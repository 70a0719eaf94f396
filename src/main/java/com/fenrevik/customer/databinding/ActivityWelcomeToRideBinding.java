/*
 * Binds the welcome-to-ride layout, whose root is a ConstraintLayout, to typed fields: an
 * AppCompatTextView, two AppCompatImageViews, a RelativeLayout, two TextViews and a ViewPager.
 * Every inflate call ends in bind, which looks up six child ids in order and throws naming the
 * first one that is absent. clMain is not looked up; it is the root view itself, so clMain and
 * getRoot() return the same object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;

public final class ActivityWelcomeToRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivAppbarLogo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTermsAndCond;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityWelcomeToRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivAppbarLogo, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout llActionBar, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvTermsAndCond, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clMain = clMain;
    this.ivAppbarLogo = ivAppbarLogo;
    this.ivBack = ivBack;
    this.llActionBar = llActionBar;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTermsAndCond = tvTermsAndCond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeToRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeToRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, with params
    // from parent. Attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_welcome_to_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeToRideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the missing id. Only full success
    // returns from inside.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's descendants,
      // so an id carried by the root itself would never be found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Example: if btnNext resolves but ivAppbarLogo does not, the break leaves id as
      // R.id.ivAppbarLogo, and that is the name reported.
      id = R.id.ivAppbarLogo;
      AppCompatImageView ivAppbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCond;
      TextView tvTermsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCond == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as clMain.
      return new ActivityWelcomeToRideBinding((ConstraintLayout) rootView, btnNext, clMain,
          ivAppbarLogo, ivBack, llActionBar, tvMoreInfo, tvTermsAndCond, viewPager);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
