/*
 * Wraps the toolbar_product_search_activated layout, whose root must be a Toolbar, and exposes its
 * back button, search field, clear icon and search container as typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and creates
 * the object only if all four are found; otherwise it throws with the resource name of the first
 * absent id. The Toolbar root is held twice, as rootView for getRoot and again as toolbarSearch.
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

public final class ToolbarProductSearchActivatedBinding implements ViewBinding {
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
   * Same object as rootView, because bind casts the root to Toolbar and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  private ToolbarProductSearchActivatedBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton backButton, @NonNull EditText edtSearchElastic,
      @NonNull ImageView imgCleanSearch, @NonNull ConstraintLayout lyElasticSearch,
      @NonNull Toolbar toolbarSearch) {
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
  public static ToolbarProductSearchActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductSearchActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets the parent supply layout params while attaching
    // by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_product_search_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductSearchActivatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only when a lookup
    // broke out, with id still holding the failing view's id.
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

      // This cast is the only check of the root's type; a root that is not a Toolbar throws
      // ClassCastException here.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ToolbarProductSearchActivatedBinding((Toolbar) rootView, backButton,
          edtSearchElastic, imgCleanSearch, lyElasticSearch, toolbarSearch);
    }
    // Only the first absent view in lookup order is reported: if both imgCleanSearch and
    // lyElasticSearch were gone, the message names imgCleanSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
