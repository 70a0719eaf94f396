/*
 * Connects GalleryActivity's fields to views in its layout and routes back-button clicks to
 * onViewClicked. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. The two-argument constructor finds each view by id, casts it, and
 * throws with the field name if it is absent or of the wrong type. unbind clears the fields and
 * the click listener, and may run only once.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.zoomview.ExtendedViewPager;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Kept apart from target.backArrowBtn so unbind can still remove the listener after the
   * activity's fields are nulled.
   */
  private View backArrowBtnView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerGallery = Utils.findRequiredViewAsType(source, R.id.viewPagerGallery, "field 'viewPagerGallery'", ExtendedViewPager.class);
    target.recyclerViewGallery = Utils.findRequiredViewAsType(source, R.id.recyclerViewGallery, "field 'recyclerViewGallery'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain View; the message names both the field and the click method
    // because the same view serves both.
    view = Utils.findRequiredView(source, R.id.back_arrow_btn, "field 'backArrowBtn' and method 'onViewClicked'");
    target.backArrowBtn = Utils.castView(view, R.id.back_arrow_btn, "field 'backArrowBtn'", ImageButton.class);
    backArrowBtnView = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one, so rapid
    // taps do not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerGallery = null;
    target.recyclerViewGallery = null;
    target.title = null;
    target.toolbar = null;
    target.backArrowBtn = null;

    // Removing the listener stops the view from calling the activity after unbind.
    backArrowBtnView.setOnClickListener(null);
    backArrowBtnView = null;
  }
}
