/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout: an app bar
 * and toolbar, a PinView for code entry, a progress bar, a scroll area, and several text and
 * linear layout views. inflate creates the view tree and passes it to bind, which finds each
 * required child in a fixed order. bind returns a complete binding only when all of them exist,
 * and otherwise throws an exception naming the first id that is absent. After construction the
 * object just exposes the views and holds no changing state.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class ActivityUpdateAtmPinHugoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSendAgain;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final LinearLayout linearLayoutUpdatePin;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textViewBodyPin;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessageWaitCodeValidation;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees that every argument
   * is non-null.
   */
  private ActivityUpdateAtmPinHugoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnSendAgain,
      @NonNull PinView codePinView, @NonNull ImageButton imageButtonBack,
      @NonNull ConstraintLayout layoutCreatePin, @NonNull LinearLayout linearLayoutError,
      @NonNull LinearLayout linearLayoutUpdatePin, @NonNull ProgressBar loadingView,
      @NonNull NestedScrollView scrollCorrespondent, @NonNull TextView textPhone,
      @NonNull TextView textViewBodyPin, @NonNull TextView textViewTitlePin,
      @NonNull TextView textViewTittleMessage, @NonNull Toolbar toolbar,
      @NonNull TextView txtMessageWaitCodeValidation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSendAgain = btnSendAgain;
    this.codePinView = codePinView;
    this.imageButtonBack = imageButtonBack;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutError = linearLayoutError;
    this.linearLayoutUpdatePin = linearLayoutUpdatePin;
    this.loadingView = loadingView;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textPhone = textPhone;
    this.textViewBodyPin = textViewBodyPin;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
    this.toolbar = toolbar;
    this.txtMessageWaitCodeValidation = txtMessageWaitCodeValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAtmPinHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container or pass it
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAtmPinHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true. In that
    // case parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_update_atm_pin_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAtmPinHugoPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so breaking out of this block leaves id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSendAgain;
      TextView btnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.codePinView;
      // The variable's type fixes the expected view class. If the view under codePinView is not a
      // PinView, a ClassCastException is thrown here rather than the missing-view error.
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never trigger the break, and id keeps
      // the previous value.
      ConstraintLayout layoutCreatePin = (ConstraintLayout) rootView;

      id = R.id.linearLayoutError;
      LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutError == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpdatePin;
      LinearLayout linearLayoutUpdatePin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpdatePin == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scroll_correspondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textViewBodyPin;
      TextView textViewBodyPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyPin == null) {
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
      // This must resolve to the AppCompat Toolbar type declared here; a view of another class
      // under this id fails with a cast error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMessageWaitCodeValidation;
      TextView txtMessageWaitCodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageWaitCodeValidation == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ActivityUpdateAtmPinHugoPayBinding((ConstraintLayout) rootView, appBarLayout,
          btnSendAgain, codePinView, imageButtonBack, layoutCreatePin, linearLayoutError,
          linearLayoutUpdatePin, loadingView, scrollCorrespondent, textPhone, textViewBodyPin,
          textViewTitlePin, textViewTittleMessage, toolbar, txtMessageWaitCodeValidation);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing textPhone passes the earlier lookups, then fails with a
    // message naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
