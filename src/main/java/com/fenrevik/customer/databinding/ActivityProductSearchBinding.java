/*
 * Wraps the product-search layout (R.layout.activity_product_search), rooted in a
 * ConstraintLayout. It exposes typed references to an order button, a loading progress bar, a
 * toolbar wrapper, separate product and tag RecyclerViews and an order-wrapper frame. The toolbar
 * container is an included layout, so instead of a view it is exposed as its own
 * ToolbarProductSearchActivatedBinding. That binding is built from the view found under
 * R.id.toolbarContainer. bind resolves the views in a fixed order and constructs the nested
 * binding midway. Any missing id aborts with a NullPointerException naming it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Holds a binding object rather than a view; the included layout's widgets are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarProductSearchActivatedBinding toolbarContainer;

  @NonNull
  public final FrameLayout viewOrderWrapper;

  private ActivityProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrder, @NonNull ProgressBar loadingView, @NonNull LinearLayout lyToolbar,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTags,
      @NonNull ToolbarProductSearchActivatedBinding toolbarContainer,
      @NonNull FrameLayout viewOrderWrapper) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.loadingView = loadingView;
    this.lyToolbar = lyToolbar;
    this.rvProducts = rvProducts;
    this.rvTags = rvTags;
    this.toolbarContainer = toolbarContainer;
    this.viewOrderWrapper = viewOrderWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    // For example, a missing rvTags reports R.id.rvTags even though four earlier views were found.
    missingId: {
      id = R.id.btnOrder;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lyToolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because it is the root of an included layout; here only its
      // presence is checked.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before viewOrderWrapper is looked up. Any exception it throws
      // propagates straight out of this method instead of reaching the missing-id path below.
      ToolbarProductSearchActivatedBinding binding_toolbarContainer = ToolbarProductSearchActivatedBinding.bind(toolbarContainer);

      id = R.id.viewOrderWrapper;
      FrameLayout viewOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityProductSearchBinding((ConstraintLayout) rootView, btnOrder, loadingView,
          lyToolbar, rvProducts, rvTags, binding_toolbarContainer, viewOrderWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
