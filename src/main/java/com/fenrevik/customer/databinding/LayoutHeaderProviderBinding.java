/*
 * Binds a provider header layout with an app bar and toolbar, a back button, a title, a search
 * text field with a clear icon, and several container layouts. inflate builds the tree from the
 * layout resource and hands it to bind. bind resolves ten required children one after another and
 * constructs the binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenrevik.customer.R;

public final class LayoutHeaderProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout frameOptions;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView imgCleanText;

  @NonNull
  public final LinearLayout linearCodeArea;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final EditText searchProviders;

  @NonNull
  public final TextView titleProvider;

  @NonNull
  public final Toolbar toolbar;

  private LayoutHeaderProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout frameOptions,
      @NonNull LinearLayout heading, @NonNull ImageButton imageButtonBack,
      @NonNull ImageView imgCleanText, @NonNull LinearLayout linearCodeArea,
      @NonNull RelativeLayout relativeContainer, @NonNull EditText searchProviders,
      @NonNull TextView titleProvider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameOptions = frameOptions;
    this.heading = heading;
    this.imageButtonBack = imageButtonBack;
    this.imgCleanText = imgCleanText;
    this.linearCodeArea = linearCodeArea;
    this.relativeContainer = relativeContainer;
    this.searchProviders = searchProviders;
    this.titleProvider = titleProvider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. Attaching it displays all ten bound views.
    return rootView;
  }

  @NonNull
  public static LayoutHeaderProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the layout_ attributes declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView below does so only on request. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderProviderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The ten lookups run in declaration order. For example, if the first seven succeed but
      // search_providers is absent, id stays R.id.search_providers, title_provider and toolbar are
      // never searched, and the message names search_providers.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frameOptions;
      RelativeLayout frameOptions = ViewBindings.findChildViewById(rootView, id);
      if (frameOptions == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imgCleanText;
      ImageView imgCleanText = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanText == null) {
        break missingId;
      }

      id = R.id.linearCodeArea;
      LinearLayout linearCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeArea == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.search_providers;
      // The declared type sets the cast. A view with id search_providers that is not an EditText
      // throws ClassCastException here, not the missing-view exception.
      EditText searchProviders = ViewBindings.findChildViewById(rootView, id);
      if (searchProviders == null) {
        break missingId;
      }

      id = R.id.title_provider;
      TextView titleProvider = ViewBindings.findChildViewById(rootView, id);
      if (titleProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only once every child is found. If it is not a LinearLayout, this throws
      // ClassCastException.
      return new LayoutHeaderProviderBinding((LinearLayout) rootView, appBarLayout, frameOptions,
          heading, imageButtonBack, imgCleanText, linearCodeArea, relativeContainer,
          searchProviders, titleProvider, toolbar);
    }
    // id holds the lookup that broke out, and getResourceName turns it into package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
