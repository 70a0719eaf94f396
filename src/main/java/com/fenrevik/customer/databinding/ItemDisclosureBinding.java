/*
 * Holds direct references to the views of the item_disclosure layout: an arrow, a title and two
 * relative layouts. inflate creates the layout and hands its root to bind. bind checks the arrow,
 * relativeBlur and title in that order and throws with the resource name of the first one missing.
 * relativeContainer is the root itself, so it and getRoot return the same object.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * A view binding for a layout file.
 *
 * The ItemDisclosureBinding class holds a reference to the files views which have an ID attribute.
 * It can be used to access views directly instead of using findViewById() or similar methods.
 */
@SuppressWarnings("unused")
public final class ItemDisclosureBinding implements ViewBinding {
  /**
   * Same instance as relativeContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout relativeBlur;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView title;

  private ItemDisclosureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout relativeBlur, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.relativeBlur = relativeBlur;
    this.relativeContainer = relativeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_disclosure, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclosureBinding bind(@NonNull View rootView) {
    // Holds the id of the view being checked, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.relativeBlur;
      RelativeLayout relativeBlur = ViewBindings.findChildViewById(rootView, id);
      if (relativeBlur == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDisclosureBinding((RelativeLayout) rootView, arrow, relativeBlur,
          relativeContainer, title);
    }
    // Reached only after a break; getResourceName gives the package-qualified name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
