/*
 * Gives typed access to a short header layout's app bar, back button, options button, title text
 * and toolbar. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the five required children in order and returns a binding only when all are present. If one
 * is missing, it throws with that child's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class LayoutHeaderShortHugoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageOptions;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final Toolbar toolbar;

  private LayoutHeaderShortHugoPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageOptions, @NonNull TextView textViewTitleNavBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageButtonBack = imageButtonBack;
    this.imageOptions = imageOptions;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. All five bound views sit beneath it.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderShortHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderShortHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation detached, and attaching happens only through addView. attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_header_short_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderShortHugoPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order is appBarLayout, imageButtonBack, imageOptions, textViewTitleNavBar, toolbar. If
      // imageOptions is absent, id stays R.id.imageOptions and the last two lookups are skipped.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageOptions;
      // Like imageButtonBack, this must be an ImageButton. A view with this id of another class
      // throws ClassCastException on assignment instead of the missing-view exception.
      ImageButton imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after all five
      // lookups succeed.
      return new LayoutHeaderShortHugoPayBinding((LinearLayout) rootView, appBarLayout,
          imageButtonBack, imageOptions, textViewTitleNavBar, toolbar);
    }
    // getResourceName renders the failed id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
