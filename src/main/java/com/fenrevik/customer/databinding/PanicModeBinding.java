/*
 * Binds the panic_mode layout, whose LinearLayout root also serves as panicModeLayout, alongside
 * an ImageView and a TextView found by ID. Both inflate overloads inflate the layout and call
 * bind. bind throws if either child is absent; otherwise it returns a binding holding those views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanicModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseDisclaimer;

  /**
   * bind fills this by casting the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout panicModeLayout;

  @NonNull
  public final TextView textViewPanic;

  private PanicModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseDisclaimer,
      @NonNull LinearLayout panicModeLayout, @NonNull TextView textViewPanic) {
    this.rootView = rootView;
    this.btnCloseDisclaimer = btnCloseDisclaimer;
    this.panicModeLayout = panicModeLayout;
    this.textViewPanic = textViewPanic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanicModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanicModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; addView below
    // does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.panic_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanicModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseDisclaimer;
      ImageView btnCloseDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDisclaimer == null) {
        break missingId;
      }

      // No lookup happens here, so no null check is needed. A root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout panicModeLayout = (LinearLayout) rootView;

      id = R.id.textViewPanic;
      TextView textViewPanic = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanic == null) {
        break missingId;
      }

      return new PanicModeBinding((LinearLayout) rootView, btnCloseDisclaimer, panicModeLayout,
          textViewPanic);
    }
    // For example, if textViewPanic is absent, id is R.id.textViewPanic and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
