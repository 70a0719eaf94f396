/*
 * Gives typed access to the twelve child views of the all-products screen layout, such as an
 * EditText, a GridView, a ProgressBar, three ImageButtons, a Toolbar and a Button inside a
 * FrameLayout, so callers skip repeated lookups. Both inflate overloads end in bind, which looks
 * up every child by id under a ConstraintLayout root. It builds an instance only when all of them
 * are found, and otherwise throws naming the first id that is absent. All fields are final and set
 * once by the private constructor.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityViewAllProductsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final GridView gridAll;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final ProgressBar pgAdd;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button viewOrderBtn;

  @NonNull
  public final FrameLayout viewOrderWrapper;

  /**
   * Private, so instances come only from bind, which passes views that it has already checked are
   * non-null.
   */
  private ActivityViewAllProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageButton deleteBtn, @NonNull EditText editSearch,
      @NonNull GridView gridAll, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout lyToolbar, @NonNull ProgressBar pgAdd, @NonNull ImageButton searchBtn,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull Button viewOrderBtn,
      @NonNull FrameLayout viewOrderWrapper) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.editSearch = editSearch;
    this.gridAll = gridAll;
    this.linearLayout6 = linearLayout6;
    this.lyToolbar = lyToolbar;
    this.pgAdd = pgAdd;
    this.searchBtn = searchBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.viewOrderBtn = viewOrderBtn;
    this.viewOrderWrapper = viewOrderWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than the layout's own root. The parent still supplies matching layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.activity_view_all_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout lacking any required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and id still holds the
    // id being sought. Only the success path returns from inside.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: if back_btn is found but delete_btn is not, id holds R.id.delete_btn at the
      // break, and the exception names that entry.
      id = R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.grid_all;
      GridView gridAll = ViewBindings.findChildViewById(rootView, id);
      if (gridAll == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.lyToolbar;
      LinearLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.pg_add;
      ProgressBar pgAdd = ViewBindings.findChildViewById(rootView, id);
      if (pgAdd == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_order_btn;
      Button viewOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      id = R.id.view_order_wrapper;
      FrameLayout viewOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWrapper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityViewAllProductsBinding((ConstraintLayout) rootView, backBtn, deleteBtn,
          editSearch, gridAll, linearLayout6, lyToolbar, pgAdd, searchBtn, title, toolbar,
          viewOrderBtn, viewOrderWrapper);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/delete_btn,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
