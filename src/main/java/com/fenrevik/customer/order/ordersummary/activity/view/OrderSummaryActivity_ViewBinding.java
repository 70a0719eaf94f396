/*
 * Connects an OrderSummaryActivity to the views of its layout and later releases them. A
 * constructor looks up each of twenty views by resource id under a root view, casts it to the
 * expected widget class and stores it in a field of the activity. unbind then sets the same fields
 * back to null and drops the reference to the activity. Construction must happen after the layout
 * is in place, and each binding can be unbound only once.
 */
package com.fenrevik.customer.order.ordersummary.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private OrderSummaryActivity target;

  @UiThread
  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
    // Each lookup below throws if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that error, so a broken layout points to the field
    // that needs the view.
    this.target = target;

    target.panicModeLayout = Utils.findRequiredViewAsType(source, R.id.panic_mode_layout, "field 'panicModeLayout'", LinearLayout.class);
    target.btnCloseDisclaimer = Utils.findRequiredViewAsType(source, R.id.btnCloseDisclaimer, "field 'btnCloseDisclaimer'", ImageView.class);
    target.textViewPanic = Utils.findRequiredViewAsType(source, R.id.textViewPanic, "field 'textViewPanic'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mRecyclerView'", RecyclerView.class);
    target.mBackArrowBtn = Utils.findRequiredViewAsType(source, R.id.back_arrow_btn, "field 'mBackArrowBtn'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTextViewCommerceName = Utils.findRequiredViewAsType(source, R.id.textViewCommerceName, "field 'mTextViewCommerceName'", TextView.class);
    target.mTextViewCommerceCategory = Utils.findRequiredViewAsType(source, R.id.textViewCommerceCategory, "field 'mTextViewCommerceCategory'", TextView.class);
    target.mTextViewCancelOrder = Utils.findRequiredViewAsType(source, R.id.textViewCancelOrder, "field 'mTextViewCancelOrder'", TextView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mProcessBtn = Utils.findRequiredViewAsType(source, R.id.processOrderBtn, "field 'mProcessBtn'", Button.class);
    target.switchSimilarProduct = Utils.findRequiredViewAsType(source, R.id.switchSimilarProduct, "field 'switchSimilarProduct'", SwitchCompat.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", ProgressBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mProcessWrapper = Utils.findRequiredViewAsType(source, R.id.process_wrapper, "field 'mProcessWrapper'", LinearLayout.class);
    target.layoutSimilarProducts = Utils.findRequiredViewAsType(source, R.id.layout_similar_products, "field 'layoutSimilarProducts'", LinearLayout.class);
    target.mCancelOrderButton = Utils.findRequiredViewAsType(source, R.id.imgCancelOrder, "field 'mCancelOrderButton'", ImageButton.class);
    target.mChangeLocationBtn = Utils.findRequiredViewAsType(source, R.id.buttonChangeLocation, "field 'mChangeLocationBtn'", Button.class);
    target.stockValidationBanner = Utils.findRequiredViewAsType(source, R.id.stockValidationBanner, "field 'stockValidationBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are, so a second
    // call hits the null check and throws instead of doing nothing.
    OrderSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding views after unbind. Any
    // field added to the constructor needs a matching line here.
    target.panicModeLayout = null;
    target.btnCloseDisclaimer = null;
    target.textViewPanic = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBackArrowBtn = null;
    target.mTitle = null;
    target.mTextViewCommerceName = null;
    target.mTextViewCommerceCategory = null;
    target.mTextViewCancelOrder = null;
    target.mCircleImageView = null;
    target.mProcessBtn = null;
    target.switchSimilarProduct = null;
    target.mLoadingView = null;
    target.mContainer = null;
    target.mProcessWrapper = null;
    target.layoutSimilarProducts = null;
    target.mCancelOrderButton = null;
    target.mChangeLocationBtn = null;
    target.stockValidationBanner = null;
  }
}
