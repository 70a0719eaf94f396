/*
 * Wraps the fragment_onboarding_sign_up layout in a view binding. inflate creates the layout, bind
 * looks up each required child by id, and a complete set of lookups yields an instance whose final
 * fields hold those views. The lookups run in a fixed order and stop at the first view not found,
 * which becomes a NullPointerException naming that id's resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Holds the views of fragment_onboarding_sign_up that its fragment reads.
 */
public final class FragmentOnboardingSignUpBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts the given view to LinearLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackOnb;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final LinearLayout containerIndicador;

  @NonNull
  public final Button btnDoneOnb;

  @NonNull
  public final TextView txtSwipeHelp;

  private FragmentOnboardingSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackOnb, @NonNull TextView btnSkip, @NonNull ViewPager2 onboardingPager, @NonNull LinearLayout containerIndicador, @NonNull Button btnDoneOnb, @NonNull TextView txtSwipeHelp) {
    this.rootView = rootView;
    this.btnBackOnb = btnBackOnb;
    this.btnSkip = btnSkip;
    this.onboardingPager = onboardingPager;
    this.containerIndicador = containerIndicador;
    this.btnDoneOnb = btnDoneOnb;
    this.txtSwipeHelp = txtSwipeHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, because LayoutInflater returns the parent
    // instead of the new view when it attaches. The parent is still passed so the root gets
    // matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_sign_up, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block knows which view to report.
    missingId: {
      id = R.id.btnBackOnb;
      ImageView btnBackOnb = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOnb == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.containerIndicador;
      LinearLayout containerIndicador = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicador == null) {
        break missingId;
      }

      id = R.id.btnDoneOnb;
      Button btnDoneOnb = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneOnb == null) {
        break missingId;
      }

      id = R.id.txtSwipeHelp;
      TextView txtSwipeHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeHelp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentOnboardingSignUpBinding((LinearLayout) rootView, btnBackOnb, btnSkip, onboardingPager, containerIndicador, btnDoneOnb, txtSwipeHelp);
    }
    // Turns the numeric id into its full resource name, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
