/*
 * Binds the order-process activity's view fields to views found by id and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root, and the two-argument
 * constructor looks up each id under that root and stores the view in the matching activity field.
 * Each lookup throws if its id is missing or the view has a different class, so the layout must
 * hold all ten ids. unbind drops the stored target and nulls every field, and it may run only once
 * per instance.
 */
package com.fenrevik.customer.order.orderprocess.activity.view;

import android.view.View;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderProcessActivity_ViewBinding implements Unbinder {
  private OrderProcessActivity target;

  @UiThread
  public OrderProcessActivity_ViewBinding(OrderProcessActivity target) {
    // The decor view is the window's top view, so the lookups search the whole activity layout;
    // this only finds the ids after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProcessActivity_ViewBinding(OrderProcessActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is absent or the view
    // is not of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mRecyclerView'", RecyclerView.class);
    target.mBackArrowBtn = Utils.findRequiredViewAsType(source, R.id.back_arrow_btn, "field 'mBackArrowBtn'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTextViewCommerceName = Utils.findRequiredViewAsType(source, R.id.textViewCommerceName, "field 'mTextViewCommerceName'", TextView.class);
    target.mTextViewCommerceCategory = Utils.findRequiredViewAsType(source, R.id.textViewCommerceCategory, "field 'mTextViewCommerceCategory'", TextView.class);
    target.mTextViewCancelOrder = Utils.findRequiredViewAsType(source, R.id.textViewCancelOrder, "field 'mTextViewCancelOrder'", TextView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", ProgressBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProcessActivity target = this.target;
    // A second call fails here because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer points at these views after unbind.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBackArrowBtn = null;
    target.mTitle = null;
    target.mTextViewCommerceName = null;
    target.mTextViewCommerceCategory = null;
    target.mTextViewCancelOrder = null;
    target.mCircleImageView = null;
    target.mLoadingView = null;
    target.mContainer = null;
  }
}
