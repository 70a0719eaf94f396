/*
 * Wraps an inflated drawer-row layout and exposes its root and three child views as final fields.
 * inflate builds the view tree and passes it to bind, which looks up each child by id and either
 * constructs the holder or throws naming the first id it could not find.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * Instances are created only through inflate or bind, since the constructor is private.
 */
public final class ItemDrawerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameItemDrawer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewItem;

  private ItemDrawerCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameItemDrawer, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.frameItemDrawer = frameItemDrawer;
    this.imageViewIcon = imageViewIcon;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static ItemDrawerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_drawer_custom, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.frameItemDrawer;
      LinearLayout frameItemDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameItemDrawer == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemDrawerCustomBinding((RelativeLayout) rootView, frameItemDrawer, imageViewIcon,
          textViewItem);
    }
    // The id is turned into its resource name for the message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
