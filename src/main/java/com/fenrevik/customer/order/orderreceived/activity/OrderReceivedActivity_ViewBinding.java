/*
 * Connects the activity's annotated fields to views found by id and routes taps on the button view
 * to goToTrackingOrder. A missing view, or a view of the wrong type, makes the lookup throw an
 * exception that names the field. unbind clears the fields and the click listener and may run only
 * once.
 */
package com.fenrevik.customer.order.orderreceived.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class OrderReceivedActivity_ViewBinding implements Unbinder {
  private OrderReceivedActivity target;

  private View goToTrackingOrderView;

  @UiThread
  public OrderReceivedActivity_ViewBinding(OrderReceivedActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceivedActivity_ViewBinding(final OrderReceivedActivity target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.paragraph = Utils.findRequiredViewAsType(source, R.id.paragraph, "field 'paragraph'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_tracking_order, "field 'goToTrackingOrder' and method 'goToTrackingOrder'");
    target.goToTrackingOrder = Utils.castView(view, R.id.go_to_tracking_order, "field 'goToTrackingOrder'", TextView.class);
    this.goToTrackingOrderView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap starts a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTrackingOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceivedActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.paragraph = null;
    target.heading = null;
    target.goToTrackingOrder = null;

    this.goToTrackingOrderView.setOnClickListener(null);
    this.goToTrackingOrderView = null;
  }
}
