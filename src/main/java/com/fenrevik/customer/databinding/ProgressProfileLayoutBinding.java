/*
 * Gives typed access to the progress_profile_layout views: an update-profile button, five step
 * containers, and the count, title and subtitle texts. inflate creates the tree from the layout,
 * and bind looks up nine children by ID in order. If any is absent, bind throws with that view's
 * resource name, so a returned instance holds no null field. The root LinearLayout is exposed
 * through getRoot() and also as linearStepContainer.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ProgressProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUpdateProfile;

  @NonNull
  public final LinearLayout linearStepContainer;

  /**
   * Steps one to five are separate fields. The layout must define all five IDs, or bind fails at
   * the first one missing.
   */
  @NonNull
  public final RelativeLayout relativeStep1;

  @NonNull
  public final RelativeLayout relativeStep2;

  @NonNull
  public final RelativeLayout relativeStep3;

  @NonNull
  public final RelativeLayout relativeStep4;

  @NonNull
  public final RelativeLayout relativeStep5;

  @NonNull
  public final TextView textViewCountStep;

  @NonNull
  public final TextView textViewSubTitleStep;

  @NonNull
  public final TextView textViewTitleStep;

  /**
   * Private, so instances come only from bind, once all nine looked-up views are found.
   */
  private ProgressProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUpdateProfile, @NonNull LinearLayout linearStepContainer,
      @NonNull RelativeLayout relativeStep1, @NonNull RelativeLayout relativeStep2,
      @NonNull RelativeLayout relativeStep3, @NonNull RelativeLayout relativeStep4,
      @NonNull RelativeLayout relativeStep5, @NonNull TextView textViewCountStep,
      @NonNull TextView textViewSubTitleStep, @NonNull TextView textViewTitleStep) {
    this.rootView = rootView;
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.linearStepContainer = linearStepContainer;
    this.relativeStep1 = relativeStep1;
    this.relativeStep2 = relativeStep2;
    this.relativeStep3 = relativeStep3;
    this.relativeStep4 = relativeStep4;
    this.relativeStep5 = relativeStep5;
    this.textViewCountStep = textViewCountStep;
    this.textViewSubTitleStep = textViewSubTitleStep;
    this.textViewTitleStep = textViewTitleStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually if asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressProfileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search. After a break it holds the ID of the first missing view.
    // For example, if relativeStep3 is absent, it holds R.id.relativeStep3, and steps four and
    // five are never searched.
    missingId: {
      id = R.id.buttonUpdateProfile;
      Button buttonUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateProfile == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearStepContainer = (LinearLayout) rootView;

      id = R.id.relativeStep1;
      RelativeLayout relativeStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeStep1 == null) {
        break missingId;
      }

      id = R.id.relativeStep2;
      RelativeLayout relativeStep2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeStep2 == null) {
        break missingId;
      }

      id = R.id.relativeStep3;
      RelativeLayout relativeStep3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeStep3 == null) {
        break missingId;
      }

      id = R.id.relativeStep4;
      RelativeLayout relativeStep4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeStep4 == null) {
        break missingId;
      }

      id = R.id.relativeStep5;
      RelativeLayout relativeStep5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeStep5 == null) {
        break missingId;
      }

      id = R.id.textViewCountStep;
      TextView textViewCountStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountStep == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleStep;
      TextView textViewSubTitleStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleStep == null) {
        break missingId;
      }

      // Final lookup. Reaching the constructor means all nine child views were found below the
      // root.
      id = R.id.textViewTitleStep;
      TextView textViewTitleStep = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleStep == null) {
        break missingId;
      }

      return new ProgressProfileLayoutBinding((LinearLayout) rootView, buttonUpdateProfile,
          linearStepContainer, relativeStep1, relativeStep2, relativeStep3, relativeStep4,
          relativeStep5, textViewCountStep, textViewSubTitleStep, textViewTitleStep);
    }
    // Runs only after a break, converting the remembered ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
