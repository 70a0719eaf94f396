/*
 * Wraps the hugo_toolbar layout, whose root is itself a Toolbar holding a back ImageButton and a
 * title TextView. inflate creates the tree and passes it to bind, which finds the two children by
 * id and exposes the root twice, through getRoot and through the toolbar field.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class HugoToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backArrowBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private HugoToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backArrowBtn,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrowBtn = backArrowBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HugoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HugoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the Toolbar root as the returned view so bind can cast it; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.hugo_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HugoToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_arrow_btn;
      ImageButton backArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after both lookups, so a missing child is reported before a root of the wrong
      // type raises ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new HugoToolbarBinding((Toolbar) rootView, backArrowBtn, title, toolbar);
    }
    // id holds whichever of back_arrow_btn or title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
