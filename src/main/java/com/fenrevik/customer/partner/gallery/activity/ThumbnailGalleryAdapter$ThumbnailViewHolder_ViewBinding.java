/*
 * Binds the thumbnail view holder's image field to the imageViewThumbnail view found under the
 * given root view, and sets that field back to null on unbind.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class ThumbnailGalleryAdapter$ThumbnailViewHolder_ViewBinding implements Unbinder {
  private ThumbnailGalleryAdapter.ThumbnailViewHolder target;

  @UiThread
  public ThumbnailGalleryAdapter$ThumbnailViewHolder_ViewBinding(
      ThumbnailGalleryAdapter.ThumbnailViewHolder target, View source) {
    this.target = target;

    target.imageViewThumbnail = Utils.findRequiredViewAsType(source, R.id.imageViewThumbnail, "field 'imageViewThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailGalleryAdapter.ThumbnailViewHolder target = this.target;
    // A second unbind throws here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewThumbnail = null;
  }
}
