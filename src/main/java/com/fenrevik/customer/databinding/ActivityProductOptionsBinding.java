/*
 * Wraps the product-options layout (R.layout.activity_product_options), whose root is a
 * RelativeLayout. It holds typed references to an add-button frame, an add-to-order button, a
 * focus view, a linear layout, an options RecyclerView and a plain view. The container field is
 * not a looked-up child but the root itself. The inflate overloads feed the inflated root to bind.
 * bind checks the ids in order and throws, naming the first missing one, before any binding is
 * built.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityProductOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addBtn;

  @NonNull
  public final Button addToOrderBtn;

  /**
   * Holds the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * focusView and view are typed only as View, so whatever widget the layout declares under those
   * ids will bind.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final View view;

  private ActivityProductOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addBtn, @NonNull Button addToOrderBtn,
      @NonNull RelativeLayout container, @NonNull View focusView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView options, @NonNull View view) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addToOrderBtn = addToOrderBtn;
    this.container = container;
    this.focusView = focusView;
    this.linearLayout4 = linearLayout4;
    this.options = options;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields the layout root, not the parent, while
    // still using the parent's layout parameters.
    View root = inflater.inflate(R.layout.activity_product_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_btn;
      FrameLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addToOrderBtn;
      Button addToOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup, so it can never trigger the missing-id
      // error. The cast runs after add_btn and addToOrderBtn are found but before the remaining
      // ids. A root that is not a RelativeLayout therefore fails with ClassCastException before
      // focus_view is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is passed both as the root and,
      // through container, as a field.
      return new ActivityProductOptionsBinding((RelativeLayout) rootView, addBtn, addToOrderBtn,
          container, focusView, linearLayout4, options, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
