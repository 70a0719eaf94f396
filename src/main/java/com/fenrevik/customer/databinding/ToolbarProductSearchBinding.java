/*
 * Binds the toolbar_product_search layout to typed fields for its back button, search EditText,
 * clear ImageView and ConstraintLayout container, with a Toolbar as root. The inflate overloads
 * create the tree and hand it to bind, which resolves the four children in a fixed order. A failed
 * lookup aborts construction with an exception naming the absent id, so a returned object never
 * has a null field. toolbarSearch and getRoot return the same Toolbar instance.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ToolbarProductSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText edtSearchElastic;

  @NonNull
  public final ImageView imgCleanSearch;

  @NonNull
  public final ConstraintLayout lyElasticSearch;

  /**
   * Not looked up by id; it is the root view itself after the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  private ToolbarProductSearchBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull EditText edtSearchElastic, @NonNull ImageView imgCleanSearch,
      @NonNull ConstraintLayout lyElasticSearch, @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.edtSearchElastic = edtSearchElastic;
    this.imgCleanSearch = imgCleanSearch;
    this.lyElasticSearch = lyElasticSearch;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.toolbar_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves id set to the view that was not found; the lookups run in order
    // backButton, edtSearchElastic, imgCleanSearch, lyElasticSearch.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edtSearchElastic;
      EditText edtSearchElastic = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchElastic == null) {
        break missingId;
      }

      id = R.id.imgCleanSearch;
      ImageView imgCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSearch == null) {
        break missingId;
      }

      id = R.id.lyElasticSearch;
      ConstraintLayout lyElasticSearch = ViewBindings.findChildViewById(rootView, id);
      if (lyElasticSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is any other view type.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ToolbarProductSearchBinding((Toolbar) rootView, backButton, edtSearchElastic,
          imgCleanSearch, lyElasticSearch, toolbarSearch);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
