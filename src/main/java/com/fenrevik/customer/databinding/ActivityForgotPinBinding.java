/*
 * Holds typed references to the forgot-PIN screen. Its root is a SlidingUpPanelLayout containing a
 * toolbar, a back image button, a recovery text view and an included panel layout. bind resolves
 * each child by ID and wraps the included panel in its own LayoutPanelSlideForgotPinBinding, so
 * callers reach the panel's views through layoutPanel. Any missing view makes bind throw an
 * exception naming the missing ID.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public final class ActivityForgotPinBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView buttonRecoveryPassword;

  @NonNull
  public final ImageButton imageBackForgotPin;

  /**
   * Nested binding for the included panel, built by LayoutPanelSlideForgotPinBinding.bind on the
   * view found under R.id.layoutPanel.
   */
  @NonNull
  public final LayoutPanelSlideForgotPinBinding layoutPanel;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutForgotPin;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotPinBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView buttonRecoveryPassword, @NonNull ImageButton imageBackForgotPin,
      @NonNull LayoutPanelSlideForgotPinBinding layoutPanel,
      @NonNull SlidingUpPanelLayout slidingLayoutForgotPin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecoveryPassword = buttonRecoveryPassword;
    this.imageBackForgotPin = imageBackForgotPin;
    this.layoutPanel = layoutPanel;
    this.slidingLayoutForgotPin = slidingLayoutForgotPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonRecoveryPassword;
      TextView buttonRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.imageBackForgotPin;
      ImageButton imageBackForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (imageBackForgotPin == null) {
        break missingId;
      }

      id = R.id.layoutPanel;
      // Found as a plain View because the included layout is bound by its own binding class next.
      View layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }
      // Wraps the included root in its own binding; this block's null check covers only the
      // include's root view.
      LayoutPanelSlideForgotPinBinding binding_layoutPanel = LayoutPanelSlideForgotPinBinding.bind(layoutPanel);

      // No lookup is done for this field: the root is cast, so it needs no null check and cannot
      // break out of the block.
      SlidingUpPanelLayout slidingLayoutForgotPin = (SlidingUpPanelLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgotPinBinding((SlidingUpPanelLayout) rootView, buttonRecoveryPassword,
          imageBackForgotPin, binding_layoutPanel, slidingLayoutForgotPin, toolbar);
    }
    // id still holds the last ID attempted, so the message names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
