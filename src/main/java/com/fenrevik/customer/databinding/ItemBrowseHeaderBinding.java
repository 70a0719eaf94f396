/*
 * Wraps the item_browse_header layout: a FrameLayout root holding one CoverImageView. inflate
 * creates the tree and passes its root to bind. bind finds the image by id and throws
 * NullPointerException with the id's resource name if the image is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.products.activity.view.CoverImageView;

public final class ItemBrowseHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoverImageView imageViewBrowseHeader;

  private ItemBrowseHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CoverImageView imageViewBrowseHeader) {
    this.rootView = rootView;
    this.imageViewBrowseHeader = imageViewBrowseHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so bind sees the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.item_browse_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The single lookup either reaches the return or breaks to the throw below.
    missingId: {
      id = R.id.imageViewBrowseHeader;
      CoverImageView imageViewBrowseHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrowseHeader == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after the image
      // was already found.
      return new ItemBrowseHeaderBinding((FrameLayout) rootView, imageViewBrowseHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the image's id resource, the only id this method can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
