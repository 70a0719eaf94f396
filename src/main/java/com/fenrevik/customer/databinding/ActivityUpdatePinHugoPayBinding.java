/*
 * Binds the views of the R.layout.activity_update_pin_hugo_pay layout to typed final fields,
 * including an AppBarLayout, a PinView, a ProgressBar and a NestedScrollView. The inflate
 * overloads create the tree and always end in bind, which can also be called on an existing tree.
 * bind looks up twelve views by id under the root in a fixed order and reuses the root, cast to
 * RelativeLayout, as layoutCreatePin. If any lookup fails, bind throws instead of returning a
 * partly filled binding. After construction the fields never change.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class ActivityUpdatePinHugoPayBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; it is the same object that bind stores in
   * layoutCreatePin.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final ImageButton imageButtonBack;

  /**
   * Filled from the root view itself, not found by id, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout linearLayoutUpdatePin;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewBodyPin;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, after every required lookup returned a view.
   */
  private ActivityUpdatePinHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PinView codePinView,
      @NonNull ImageButton imageButtonBack, @NonNull RelativeLayout layoutCreatePin,
      @NonNull LinearLayout linearLayoutError, @NonNull LinearLayout linearLayoutFooter,
      @NonNull LinearLayout linearLayoutUpdatePin, @NonNull ProgressBar loadingView,
      @NonNull NestedScrollView scrollCorrespondent, @NonNull TextView textViewBodyPin,
      @NonNull TextView textViewTitlePin, @NonNull TextView textViewTittleMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.codePinView = codePinView;
    this.imageButtonBack = imageButtonBack;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutError = linearLayoutError;
    this.linearLayoutFooter = linearLayoutFooter;
    this.linearLayoutUpdatePin = linearLayoutUpdatePin;
    this.loadingView = loadingView;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewBodyPin = textViewBodyPin;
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
  public static ActivityUpdatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePinHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; passing
    // parent still gives the root layout params matching that container.
    View root = inflater.inflate(R.layout.activity_update_pin_hugo_pay, parent, false);
    // Attaching is done manually; a true flag with a null parent cannot reach addView safely, so
    // parent must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and externally supplied trees get the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePinHugoPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a null result leaves id naming the first view
      // that is missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.codePinView;
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // This cast does not touch id; a root that is not a RelativeLayout throws ClassCastException
      // here and never reaches the missing-view message.
      RelativeLayout layoutCreatePin = (RelativeLayout) rootView;

      // Checking resumes after the root cast, so the first missing view among the remaining ids
      // still determines the message.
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

      // Last required lookup; only after it succeeds can the constructor run.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the root is cast once more for the private rootView
      // field.
      return new ActivityUpdatePinHugoPayBinding((RelativeLayout) rootView, appBarLayout,
          codePinView, imageButtonBack, layoutCreatePin, linearLayoutError, linearLayoutFooter,
          linearLayoutUpdatePin, loadingView, scrollCorrespondent, textViewBodyPin,
          textViewTitlePin, textViewTittleMessage, toolbar);
    }
    // getResourceName gives the full name, e.g. "com.fenrevik.customer:id/toolbar", which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so a renamed or removed id in the layout
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
