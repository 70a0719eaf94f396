/*
 * Binds the activity_exchange_rate layout, which is rooted at a CoordinatorLayout. inflate builds
 * the tree and passes its root to bind, which finds two EditText fields, a back image, three
 * TextViews and a toolbar by id and stores them in one instance. All seven are looked up as
 * children, and none reuses the root. The first id without a view stops binding with a
 * NullPointerException that names it, so a returned instance always has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityExchangeRateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editTextUsd;

  @NonNull
  public final EditText editTextVes;

  @NonNull
  public final ImageView imgExchangeRateBack;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbarExchange;

  @NonNull
  public final TextView tvExchangeRateCountryCode;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private ActivityExchangeRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText editTextUsd, @NonNull EditText editTextVes,
      @NonNull ImageView imgExchangeRateBack, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull Toolbar toolbarExchange,
      @NonNull TextView tvExchangeRateCountryCode) {
    this.rootView = rootView;
    this.editTextUsd = editTextUsd;
    this.editTextVes = editTextVes;
    this.imgExchangeRateBack = imgExchangeRateBack;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.toolbarExchange = toolbarExchange;
    this.tvExchangeRateCountryCode = tvExchangeRateCountryCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CoordinatorLayout itself is returned; a parent that is
    // given still provides its layout parameters.
    View root = inflater.inflate(R.layout.activity_exchange_rate, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.editTextUsd;
      EditText editTextUsd = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsd == null) {
        break missingId;
      }

      id = R.id.editTextVes;
      EditText editTextVes = ViewBindings.findChildViewById(rootView, id);
      if (editTextVes == null) {
        break missingId;
      }

      id = R.id.imgExchangeRateBack;
      ImageView imgExchangeRateBack = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeRateBack == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This must be an AndroidX appcompat Toolbar; a view of another class under this id fails
      // with ClassCastException instead of the missing-view message.
      id = R.id.toolbarExchange;
      Toolbar toolbarExchange = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateCountryCode;
      TextView tvExchangeRateCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateCountryCode == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivityExchangeRateBinding((CoordinatorLayout) rootView, editTextUsd,
          editTextVes, imgExchangeRateBack, textView4, textView6, toolbarExchange,
          tvExchangeRateCountryCode);
    }
    // Reached only after a break. For example, if only textView6 is absent, the first four lookups
    // succeed, id is R.id.textView6, and toolbarExchange and the view after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
