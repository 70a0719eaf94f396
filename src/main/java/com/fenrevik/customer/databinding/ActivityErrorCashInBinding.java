/*
 * Binds the activity_error_cash_in layout, whose root is a SlidingUpPanelLayout from the
 * slidinguppanel library. inflate creates the tree, and bind finds the close text, back button,
 * error message text and toolbar by id and stores them with the root. slidingLayoutForgotPin is
 * the root itself rather than a looked-up child, so it and getRoot() return the same object.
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

public final class ActivityErrorCashInBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final ImageButton imageBackErrorCashIn;

  @NonNull
  public final SlidingUpPanelLayout slidingLayoutForgotPin;

  @NonNull
  public final TextView textViewMessageError;

  @NonNull
  public final Toolbar toolbar;

  private ActivityErrorCashInBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView buttonClose, @NonNull ImageButton imageBackErrorCashIn,
      @NonNull SlidingUpPanelLayout slidingLayoutForgotPin, @NonNull TextView textViewMessageError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageBackErrorCashIn = imageBackErrorCashIn;
    this.slidingLayoutForgotPin = slidingLayoutForgotPin;
    this.textViewMessageError = textViewMessageError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the panel layout itself is returned; a parent, if
    // given, supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_error_cash_in, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCashInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageBackErrorCashIn;
      ImageButton imageBackErrorCashIn = ViewBindings.findChildViewById(rootView, id);
      if (imageBackErrorCashIn == null) {
        break missingId;
      }

      // This reuses the root, so the step cannot fail on a missing id. It throws
      // ClassCastException if the layout's top element is not a SlidingUpPanelLayout.
      SlidingUpPanelLayout slidingLayoutForgotPin = (SlidingUpPanelLayout) rootView;

      id = R.id.textViewMessageError;
      TextView textViewMessageError = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageError == null) {
        break missingId;
      }

      // The view found under this id must be an AndroidX appcompat Toolbar; a view of another
      // class fails with ClassCastException at this assignment rather than being reported as
      // missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityErrorCashInBinding((SlidingUpPanelLayout) rootView, buttonClose,
          imageBackErrorCashIn, slidingLayoutForgotPin, textViewMessageError, toolbar);
    }
    // Reached only after a break; id is the first id, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
