/*
 * Binds an inflated layout with a RelativeLayout root to its back button, select button, location
 * list, toolbar and an included progress bar layout. Each view is looked up by id in turn. The
 * first one not found ends binding with a NullPointerException naming its resource. The included
 * layout is found as a plain view and wrapped in a ProgressbarBinding, so callers reach its parts
 * through that nested binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final Button btnSelect;

  /**
   * This is a nested binding for the included layout, not a single view.
   */
  @NonNull
  public final ProgressbarBinding lyProgressBar;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowBtn, @NonNull Button btnSelect,
      @NonNull ProgressbarBinding lyProgressBar, @NonNull RecyclerView rvLocations,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.btnSelect = btnSelect;
    this.lyProgressBar = lyProgressBar;
    this.rvLocations = rvLocations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView attaches the root. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id back_arrow_btn is exposed as the field backArrowBtn.
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.lyProgressBar;
      // The id sits on the root of the included layout, so the view is found as a plain View and
      // only then passed to ProgressbarBinding.bind.
      View lyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lyProgressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_lyProgressBar = ProgressbarBinding.bind(lyProgressBar);

      // The lookups continue in order after the include. A missing rvLocations or toolbar is
      // reported only when every earlier view was found.
      id = R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // here.
      return new ActivityLocationSelectionBinding((RelativeLayout) rootView, backArrowBtn,
          btnSelect, binding_lyProgressBar, rvLocations, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
