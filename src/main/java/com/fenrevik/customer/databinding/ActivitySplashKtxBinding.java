/*
 * Gives typed access to the views of the activity_splash_ktx layout, built either by inflating
 * that layout or by binding an existing view tree. bind looks up eleven required children by ID.
 * It wraps two of them, cloudFailView and connectionFailView, in their own binding classes and
 * hands everything with the root to the private constructor. The root must be a ConstraintLayout,
 * and any missing child makes bind throw, so a returned instance has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrevik.customer.R;

public final class ActivitySplashKtxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewHolder;

  @NonNull
  public final Button buttonFake;

  /**
   * A nested binding for an included layout; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ParseCloudFailViewBinding cloudFailView;

  /**
   * Also a nested binding, built from the view found under the connectionFailView ID.
   */
  @NonNull
  public final InternetConnectionFailViewBinding connectionFailView;

  @NonNull
  public final ConstraintLayout footerQR;

  @NonNull
  public final ImageView imageViewMadeIn;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final LinearLayout linearMadeIn;

  @NonNull
  public final TextView textViewMadeIn;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which calls it once all lookups have succeeded.
   */
  private ActivitySplashKtxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewHolder, @NonNull Button buttonFake,
      @NonNull ParseCloudFailViewBinding cloudFailView,
      @NonNull InternetConnectionFailViewBinding connectionFailView,
      @NonNull ConstraintLayout footerQR, @NonNull ImageView imageViewMadeIn,
      @NonNull ImageView imgArrow, @NonNull ImageView imgQR, @NonNull LinearLayout linearMadeIn,
      @NonNull TextView textViewMadeIn, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.animationViewHolder = animationViewHolder;
    this.buttonFake = buttonFake;
    this.cloudFailView = cloudFailView;
    this.connectionFailView = connectionFailView;
    this.footerQR = footerQR;
    this.imageViewMadeIn = imageViewMadeIn;
    this.imgArrow = imgArrow;
    this.imgQR = imgQR;
    this.linearMadeIn = linearMadeIn;
    this.textViewMadeIn = textViewMadeIn;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashKtxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashKtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so root is the layout's own top view; when attachToParent is
    // true, root is added by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_splash_ktx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashKtxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.animationViewHolder;
      // The generic lookup casts the found view to LottieAnimationView at this assignment, so a
      // view of another class under this ID throws ClassCastException rather than breaking out.
      LottieAnimationView animationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationViewHolder == null) {
        break missingId;
      }

      id = R.id.buttonFake;
      Button buttonFake = ViewBindings.findChildViewById(rootView, id);
      if (buttonFake == null) {
        break missingId;
      }

      id = R.id.cloudFailView;
      View cloudFailView = ViewBindings.findChildViewById(rootView, id);
      if (cloudFailView == null) {
        break missingId;
      }
      // The included layout is bound only after its container is found, so a missing container is
      // reported under the cloudFailView ID itself.
      ParseCloudFailViewBinding binding_cloudFailView = ParseCloudFailViewBinding.bind(cloudFailView);

      id = R.id.connectionFailView;
      View connectionFailView = ViewBindings.findChildViewById(rootView, id);
      if (connectionFailView == null) {
        break missingId;
      }
      InternetConnectionFailViewBinding binding_connectionFailView = InternetConnectionFailViewBinding.bind(connectionFailView);

      id = R.id.footerQR;
      ConstraintLayout footerQR = ViewBindings.findChildViewById(rootView, id);
      if (footerQR == null) {
        break missingId;
      }

      id = R.id.imageViewMadeIn;
      ImageView imageViewMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMadeIn == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.linearMadeIn;
      LinearLayout linearMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (linearMadeIn == null) {
        break missingId;
      }

      id = R.id.textViewMadeIn;
      TextView textViewMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewMadeIn == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ActivitySplashKtxBinding((ConstraintLayout) rootView, animationViewHolder,
          buttonFake, binding_cloudFailView, binding_connectionFailView, footerQR, imageViewMadeIn,
          imgArrow, imgQR, linearMadeIn, textViewMadeIn, txtName);
    }
    // id holds the first ID that was not found; getResourceName converts it to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
