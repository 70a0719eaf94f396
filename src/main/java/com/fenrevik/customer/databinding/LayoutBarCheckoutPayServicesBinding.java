/*
 * Binds the checkout pay-services bar layout, whose LinearLayout root holds an app bar, a toolbar,
 * a finish button, an image and two text views. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id in a fixed order and stores
 * it in a final public field. The first id that is not found stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutBarCheckoutPayServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout frameOptions;

  @NonNull
  public final FrameLayout heading;

  @NonNull
  public final ImageButton imageButtonFinish;

  @NonNull
  public final ImageView imageViewCheckoutPayServices;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView texViewTagProvider;

  @NonNull
  public final TextView textViewNameProviderCheckout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutBarCheckoutPayServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout frameOptions,
      @NonNull FrameLayout heading, @NonNull ImageButton imageButtonFinish,
      @NonNull ImageView imageViewCheckoutPayServices, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView texViewTagProvider, @NonNull TextView textViewNameProviderCheckout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameOptions = frameOptions;
    this.heading = heading;
    this.imageButtonFinish = imageButtonFinish;
    this.imageViewCheckoutPayServices = imageViewCheckoutPayServices;
    this.relativeContainer = relativeContainer;
    this.texViewTagProvider = texViewTagProvider;
    this.textViewNameProviderCheckout = textViewNameProviderCheckout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarCheckoutPayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarCheckoutPayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the new view. The parent is still passed so the new
    // root gets layout params from it. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_bar_checkout_pay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarCheckoutPayServicesBinding bind(@NonNull View rootView) {
    // id holds the identifier currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, falling
    // through to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none has the id.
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
      FrameLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageButtonFinish;
      ImageButton imageButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFinish == null) {
        break missingId;
      }

      id = R.id.imageViewCheckoutPayServices;
      ImageView imageViewCheckoutPayServices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckoutPayServices == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.texView_tag_provider;
      TextView texViewTagProvider = ViewBindings.findChildViewById(rootView, id);
      if (texViewTagProvider == null) {
        break missingId;
      }

      id = R.id.textView_name_provider_checkout;
      TextView textViewNameProviderCheckout = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameProviderCheckout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here, after all lookups have succeeded.
      return new LayoutBarCheckoutPayServicesBinding((LinearLayout) rootView, appBarLayout,
          frameOptions, heading, imageButtonFinish, imageViewCheckoutPayServices, relativeContainer,
          texViewTagProvider, textViewNameProviderCheckout, toolbar);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing toolbar
    // leaves id at R.id.toolbar, and the message ends with the package-qualified name of that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
