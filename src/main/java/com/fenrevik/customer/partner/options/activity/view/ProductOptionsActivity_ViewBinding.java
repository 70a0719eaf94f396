/*
 * Looks up the product options screen's seven views by id and stores them in the activity's
 * fields, then nulls those fields on unbind. The one-argument constructor searches the whole
 * window, while the two-argument one accepts any root view. Both must run on the UI thread once
 * the layout is in place, because each lookup fails at once if an id is missing or its view has
 * another type. unbind works only once: the stored target is dropped first, so a second call
 * throws instead of doing nothing.
 */
package com.fenrevik.customer.partner.options.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

/**
 * Binds ProductOptionsActivity's @BindView fields (ButterKnife.bind finds this class by name).
 * The screen sets its click listeners itself, so no listener is bound here.
 */
public class ProductOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is null once unbind has run.
   */
  private ProductOptionsActivity target;

  @UiThread
  public ProductOptionsActivity_ViewBinding(ProductOptionsActivity target) {
    // The decor view contains the activity's content view, so every id in the screen's layout is
    // found through it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOptionsActivity_ViewBinding(ProductOptionsActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent or the view is not
    // an ImageButton.
    target.mBackArrowBtn = Utils.findRequiredViewAsType(source, R.id.back_arrow_btn, "field 'mBackArrowBtn'", ImageButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.options, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddToOrderBtn = Utils.findRequiredViewAsType(source, R.id.addToOrderBtn, "field 'mAddToOrderBtn'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a repeat call stops at the check above rather than
    // running again.
    this.target = null;

    target.mBackArrowBtn = null;
    target.mToolbar = null;
    target.mContainer = null;
    target.mLoadingView = null;
    target.mRecyclerView = null;
    target.mAddToOrderBtn = null;
    target.mTitle = null;
  }
}
