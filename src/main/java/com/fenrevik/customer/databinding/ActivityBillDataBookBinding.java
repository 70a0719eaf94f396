/*
 * Holds the views of the activity_bill_data_book layout, and for two children, contentBill and
 * toolbarBotom, it holds nested bindings instead of bare views. bind looks up each child by id in
 * a fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names it. For the two nested children it only checks that the child view exists, then hands it
 * to that nested class's own bind. Any check on their inner views is left to those classes. Both
 * inflate overloads reach this same bind after inflating the layout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public final class ActivityBillDataBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding over the contentBill child, not the child view itself.
   */
  @NonNull
  public final ContentBillDataBookBinding contentBill;

  @NonNull
  public final FloatingActionButton floatingButtonAdd;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonRemove;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding over the toolbarBotom child view.
   */
  @NonNull
  public final ToolbarBottomLineBinding toolbarBotom;

  private ActivityBillDataBookBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBillDataBookBinding contentBill,
      @NonNull FloatingActionButton floatingButtonAdd, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonRemove, @NonNull Toolbar toolbar,
      @NonNull ToolbarBottomLineBinding toolbarBotom) {
    this.rootView = rootView;
    this.contentBill = contentBill;
    this.floatingButtonAdd = floatingButtonAdd;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonRemove = imageButtonRemove;
    this.toolbar = toolbar;
    this.toolbarBotom = toolbarBotom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDataBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDataBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_data_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDataBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBill;
      // Fetched as a plain View because only its presence is checked here; what it must contain is
      // left to ContentBillDataBookBinding.bind.
      View contentBill = ViewBindings.findChildViewById(rootView, id);
      if (contentBill == null) {
        break missingId;
      }
      // Runs before the later lookups, so this nested binding is built even when a later child is
      // missing and bind then throws.
      ContentBillDataBookBinding binding_contentBill = ContentBillDataBookBinding.bind(contentBill);

      id = R.id.floatingButtonAdd;
      FloatingActionButton floatingButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAdd == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonRemove;
      ImageButton imageButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRemove == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBotom;
      // Like contentBill, only the presence of the view is checked here before it is handed to its
      // own binding.
      View toolbarBotom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBotom == null) {
        break missingId;
      }
      ToolbarBottomLineBinding binding_toolbarBotom = ToolbarBottomLineBinding.bind(toolbarBotom);

      // The cast assumes a LinearLayout root; a root of any other type fails here with
      // ClassCastException.
      return new ActivityBillDataBookBinding((LinearLayout) rootView, binding_contentBill,
          floatingButtonAdd, imageButtonBack, imageButtonRemove, toolbar, binding_toolbarBotom);
    }
    // Reached only through a break, so id holds the lookup that just failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
