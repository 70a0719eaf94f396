/*
 * Holds typed references for the service-name item layout: the LinearLayout root and the TextView
 * showing the user name. inflate creates the layout detached, adds it to the parent if asked and
 * calls bind. bind throws if the name view is missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemNameServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWelcome;

  @NonNull
  public final TextView welcomeUserName;

  private ItemNameServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWelcome, @NonNull TextView welcomeUserName) {
    this.rootView = rootView;
    this.layoutWelcome = layoutWelcome;
    this.welcomeUserName = welcomeUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameServicesBinding bind(@NonNull View rootView) {
    // The root view itself is the welcome layout
    LinearLayout layoutWelcome = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.welcome_user_name;
      TextView welcomeUserName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeUserName == null) {
        break missingId;
      }

      return new ItemNameServicesBinding((LinearLayout) rootView, layoutWelcome, welcomeUserName);
    }
    // Reached only after the break, when id still holds the name view's id. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
