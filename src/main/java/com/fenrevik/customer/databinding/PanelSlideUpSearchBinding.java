/*
 * Binds the panel_slide_up_search layout. It exposes a search EditText, a back ImageButton, a
 * heading LinearLayout, a RecyclerView, an empty-state TextView and a Toolbar, all under a
 * LinearLayout root. Both inflate overloads build the tree and call bind. bind looks up the six
 * children by ID in declaration order and throws on the first absent one. The private constructor
 * then stores the found views in final public fields for callers to use directly.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageButton imageButtonSearchBack;

  /**
   * A nested LinearLayout found by its own ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearHeading;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView textViewSearchEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This constructor is private and is called only by bind, which guarantees each argument is
   * non-null.
   */
  private PanelSlideUpSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageButton imageButtonSearchBack,
      @NonNull LinearLayout linearHeading, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView textViewSearchEmpty, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageButtonSearchBack = imageButtonSearchBack;
    this.linearHeading = linearHeading;
    this.recyclerViewSearch = recyclerViewSearch;
    this.textViewSearchEmpty = textViewSearchEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens through addView so that bind always
    // gets the inflated root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.panel_slide_up_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go editTextSearch, imageButtonSearchBack, linearHeading, recyclerViewSearch,
    // textViewSearchEmpty, toolbar. Only the first missing one is reported.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchBack;
      ImageButton imageButtonSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchBack == null) {
        break missingId;
      }

      id = R.id.linearHeading;
      LinearLayout linearHeading = ViewBindings.findChildViewById(rootView, id);
      if (linearHeading == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewSearchEmpty;
      TextView textViewSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchEmpty == null) {
        break missingId;
      }

      // The search only covers views under rootView, so other layouts that use the same toolbar ID
      // name do not affect this lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is unchecked and runs after all lookups, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new PanelSlideUpSearchBinding((LinearLayout) rootView, editTextSearch,
          imageButtonSearchBack, linearHeading, recyclerViewSearch, textViewSearchEmpty, toolbar);
    }
    // For example, with recyclerViewSearch absent, id is R.id.recyclerViewSearch and
    // getResourceName turns it into the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
