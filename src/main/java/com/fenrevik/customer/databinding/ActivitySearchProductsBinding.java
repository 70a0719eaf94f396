/*
 * Binds the activity_search_products layout's back button, section label and toolbar to final
 * fields, with the tree rooted in a LinearLayout. inflate builds the tree and hands it to bind.
 * bind looks up the three children in order, then either builds the holder or throws for the first
 * one it cannot find.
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

import com.fenrevik.customer.R;

public final class ActivitySearchProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView section;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView section, @NonNull Toolbar toolbar) {
    // All four references are set once here. The fields are final, so a binding cannot be
    // repointed at another tree.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.section = section;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, and parent only shapes layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after back_btn, section and toolbar are all non-null. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySearchProductsBinding((LinearLayout) rootView, backBtn, section, toolbar);
    }
    // If, say, back_btn and section resolve but toolbar does not, id still equals R.id.toolbar,
    // and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
