/*
 * Holds typed references to the gallery screen views: a toolbar row, a RecyclerView and an
 * ExtendedViewPager inside a RelativeLayout root. Both inflate methods build
 * R.layout.activity_gallery and pass the result to bind. bind looks the three children up by ID
 * and throws if any is absent, so an instance always has every field set.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.zoomview.ExtendedViewPager;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final RecyclerView recyclerViewGallery;

  /**
   * Pager type from the app's zoomview widgets package.
   */
  @NonNull
  public final ExtendedViewPager viewPagerGallery;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearToolbar, @NonNull RecyclerView recyclerViewGallery,
      @NonNull ExtendedViewPager viewPagerGallery) {
    this.rootView = rootView;
    this.linearToolbar = linearToolbar;
    this.recyclerViewGallery = recyclerViewGallery;
    this.viewPagerGallery = viewPagerGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left at the first lookup that returns null, and id then names that view for the
    // message below. For example, a missing recyclerViewGallery skips the pager lookup.
    missingId: {
      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewGallery;
      RecyclerView recyclerViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGallery == null) {
        break missingId;
      }

      id = R.id.viewPagerGallery;
      ExtendedViewPager viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      // Runs only when all three lookups found a view; the root cast throws if the layout's root
      // is not a RelativeLayout.
      return new ActivityGalleryBinding((RelativeLayout) rootView, linearToolbar,
          recyclerViewGallery, viewPagerGallery);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
