/*
 * Holds typed references to the views of the activity_login_hugo_pay layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind finds every required child, wraps the
 * two included layouts in their own bindings, and only then builds the immutable instance. A view
 * absent from the hierarchy makes bind throw instead of returning a partial binding. The root also
 * serves as layoutCreatePin, so getRoot and that field return the same RelativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenrevik.customer.R;

public final class ActivityLoginHugoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  /**
   * Binding for the included progress layout, built from the view found under R.id.progress rather
   * than holding that raw view.
   */
  @NonNull
  public final ProgressbarBinding progress;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  /**
   * Binding for the included header layout found under R.id.toolbar, not a toolbar widget itself.
   */
  @NonNull
  public final LayoutHeaderWhiteBinding toolbar;

  private ActivityLoginHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull PinView codePinView, @NonNull RelativeLayout layoutCreatePin,
      @NonNull LinearLayout linearLayoutCreatePin, @NonNull LinearLayout linearLayoutError,
      @NonNull LinearLayout linearLayoutFooter, @NonNull ProgressbarBinding progress,
      @NonNull NestedScrollView scrollCorrespondent, @NonNull TextView textViewTitlePin,
      @NonNull TextView textViewTittleMessage, @NonNull LayoutHeaderWhiteBinding toolbar) {
    this.rootView = rootView;
    this.codePinView = codePinView;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutError = linearLayoutError;
    this.linearLayoutFooter = linearLayoutFooter;
    this.progress = progress;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_hugo_pay, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHugoPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.codePinView;
      // findChildViewById searches the root's children but not the root itself. That is why
      // layoutCreatePin below is taken from the root by a cast instead of a lookup.
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      // The same object as rootView, so it needs no lookup or null check.
      RelativeLayout layoutCreatePin = (RelativeLayout) rootView;

      id = R.id.linearLayoutCreatePin;
      LinearLayout linearLayoutCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreatePin == null) {
        break missingId;
      }

      id = R.id.linearLayoutError;
      LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutError == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which runs before the remaining lookups
      // here.
      ProgressbarBinding binding_progress = ProgressbarBinding.bind(progress);

      id = R.id.scrollCorrespondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      id = R.id.textViewTitlePin;
      TextView textViewTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePin == null) {
        break missingId;
      }

      id = R.id.textViewTittleMessage;
      TextView textViewTittleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderWhiteBinding binding_toolbar = LayoutHeaderWhiteBinding.bind(toolbar);

      return new ActivityLoginHugoPayBinding((RelativeLayout) rootView, codePinView, layoutCreatePin,
          linearLayoutCreatePin, linearLayoutError, linearLayoutFooter, binding_progress,
          scrollCorrespondent, textViewTitlePin, textViewTittleMessage, binding_toolbar);
    }
    // id still holds the identifier of the view that failed, because each step assigns it before
    // its lookup. If linearLayoutError is absent, the message names the package followed by
    // ":id/linearLayoutError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
